/*
 * Stand-in for vivo's ad SDK, which no registry serves: just what this project calls, so that
 * its code runs. It shows no real ads.
 */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * The banner is a blue strip of a fixed size.
 */
public class UnifiedVivoBannerAd {

    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;
    private final View view;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.params = params;
        this.listener = listener;
        view = new View(activity) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                setMeasuredDimension(300, 50);
            }
        };
        view.setBackgroundColor(0xFF1565C0);
    }

    public void loadAd() {
        VivoAdError.answer(params, () -> {
            if (!destroyed) {
                listener.onAdReady(view);
            }
        }, listener::onAdFailed);
    }

    /**
     * Takes the banner off the screen; a load still pending answers no more.
     */
    public void destroy() {
        destroyed = true;
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
