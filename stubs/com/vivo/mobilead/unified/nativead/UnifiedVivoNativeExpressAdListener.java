/*
 * Stand-in for vivo's ad SDK, which no registry serves: just what this project calls, so that
 * its code runs. It shows no real ads.
 */
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdClick(VivoNativeExpressView nativeAd);

    void onAdReady(VivoNativeExpressView nativeAd);

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClose(VivoNativeExpressView nativeAd);
}
