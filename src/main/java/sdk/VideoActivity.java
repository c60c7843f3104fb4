/*
 * Loads a rewarded video ad and shows it as soon as the ad reports ready. loadVideo reads the
 * position id from SettingSp, builds the request, and creates a new ad bound to
 * AppActivity.activity. It stores that ad in the static field before loading it, and the ready
 * callback shows whatever ad the field holds at that moment. Failures and shows are only logged
 * under TAG.
 */
package sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

/**
 * Rewarded video helper. Each loadVideo() builds and loads a new ad and shows it once ready.
 */
public class VideoActivity extends Activity {

    /**
     * AdsManagerTest detects a shown video by the "onAdShow-----" message under this tag, so
     * renaming it breaks those checks.
     */
    private static final String TAG = "VideoActivity";
    /**
     * Holds only the latest ad built, so a second loadVideo before the first is ready replaces it.
     */
    public static UnifiedVivoRewardVideoAd mVivoRewardVideoAd;

    public static void loadVideo() {

        String Video_id = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");

        AdParams.Builder builder = new AdParams.Builder(Video_id);
        builder.setWxAppid("开发者自己的微信appid");

        // The field is assigned before loadAd below, and these ad classes answer through a
        // main-looper post rather than inside loadAd, so onAdReady finds it set.
        mVivoRewardVideoAd = new UnifiedVivoRewardVideoAd(AppActivity.activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdReady() {
                Log.d(TAG, "onAdReady-----");
                if (mVivoRewardVideoAd != null) {
                    mVivoRewardVideoAd.showAd(AppActivity.activity);
                }
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // Nothing is retried and the game is not told of the failure.
                Log.d(TAG, "onAdFailed-----" + vivoAdError.toString());
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow-----");
            }
        });
        mVivoRewardVideoAd.loadAd();
    }
}
