/*
 * Stand-in for vivo's ad SDK, which no registry serves: just what this project calls, so that
 * its code runs. It shows no real ads.
 */
package com.vivo.mobilead.unified.splash;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoSplashAdListener {
    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdTimeOver();

    void onAdReady(View adView);
}
