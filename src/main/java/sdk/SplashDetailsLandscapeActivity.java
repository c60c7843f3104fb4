/*
 * Loads a splash ad into its own layout and finishes as soon as the ad flow ends. onCreate reads
 * the position id and fetch timeout from SettingSp, builds AdParams and starts loading, then
 * leaves display to the listener. onAdReady puts the view into the container, while skip, failure
 * and time-over each call finish. onPause and onResume together close the screen when the user
 * returns from elsewhere.
 */
package sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qly.yhhmmn.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import util.SettingSp;

/**
 * 开屏splash广告，广告结束或失败后关闭本页面
 * Full-screen splash. It closes itself on skip, failure, time-out or return from background.
 */
public class SplashDetailsLandscapeActivity extends Activity {
    private static final String TAG = "SplashDetailsLandscapeActivity";

    /**
     * Static reference to the most recently created instance, until it is destroyed.
     */
    public static SplashDetailsLandscapeActivity activity;
    private FrameLayout mSplashContainer;
    private AdParams adParams;

    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;

        // setContentView must come before findViewById, or mSplashContainer would be null.
        setContentView(R.layout.activity_splash);

        mSplashContainer = findViewById(R.id.splash_container);

        // adParams must be built before the ad object, which receives it in its constructor.
        initLandscapeParams();

        UnifiedVivoSplashAd splashAD = new UnifiedVivoSplashAd(this, splashAdListener, adParams);
        splashAD.loadAd();

    }

    @Override
    public void onBackPressed() {
    }

    private void initLandscapeParams() {

        String splash_position_id = SettingSp.getInstance().getStringValue("splash_position_id", "YOUR_SPLASH_POSITION_ID");

        AdParams.Builder builder = new AdParams.Builder(splash_position_id);

        // The fetch timeout comes from splash_ad_time and defaults to 3 when the setting is
        // missing.
        builder.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));

        builder.setWxAppid("开发者自己的微信appid");

        builder.setSplashOrientation(1);
        builder.setFloorPrice(15);

        adParams = builder.build();

    }

    protected void loadAd() {
    }

    public static View adView;

    private UnifiedVivoSplashAdListener splashAdListener = new UnifiedVivoSplashAdListener() {
        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdSkip() {

            goToMainActivity();

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {

            goToMainActivity();

        }

        @Override
        public void onAdTimeOver() {

            goToMainActivity();

        }

        @Override
        public void onAdReady(View adView) {


            SplashDetailsLandscapeActivity.adView = adView;
            if (SplashDetailsLandscapeActivity.adView != null) {

                mSplashContainer.setVisibility(View.VISIBLE);
                // Clearing first keeps only one ad view in the container.
                mSplashContainer.removeAllViews();
                mSplashContainer.addView(adView);
            }

        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as leaving after tapping the ad, makes the next onResume finish the
        // activity.
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the statics lets the finished activity and its ad view be garbage-collected.
        activity = null;
        adView = null;
    }

    private void goToMainActivity() {
        // Only calls finish; no next screen is started here.
        finish();
    }


}
