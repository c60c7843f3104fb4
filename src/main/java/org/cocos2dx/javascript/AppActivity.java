package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sdk.AdsManager;
import sdk.NativeAdAlertConfirm;
import sdk.SplashDetailsLandscapeActivity;

/**
 * The game's main activity. The game engine is not part of this project: here it is a plain
 * activity whose root layout carries the ads.
 */
public class AppActivity extends Activity {

    public static AppActivity activity;
    public static FrameLayout root;
    public static NativeAdAlertConfirm nativeAdAlertConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        root = new FrameLayout(this);
        setContentView(root);
        nativeAdAlertConfirm = new NativeAdAlertConfirm(this);
        AdsManager.adsInit();
        // The splash goes over the game and finishes back to it.
        startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
    }

    /**
     * Today's date, as adsInit compares it: yyyy-MM-dd.
     */
    public String GetTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
