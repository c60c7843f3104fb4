/*
 * Loads and shows an interstitial ad over the game activity. Each show() call builds new AdParams
 * with the position id from SettingSp and a floor price of 10, creates a new ad object in the
 * static field, and starts loading. The listener shows the ad as soon as it is ready, so for
 * callers loading and display are one step. Video playback events only go to the log.
 */
package sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

public class InterstialActivity extends Activity {

    private static final String TAG = "InterstialActivity";
    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;

    public static AdParams imageAdParams;
    private static FrameLayout mFrameLayout;

    private static VivoNativeAd mVivoNativeAd;

    public static boolean isClick;

    public static String posid = "YOUR_POSITION_ID";

    /**
     * Shared by every interstitial that show() creates; each callback only writes to the log under
     * TAG.
     */
    public static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Replaces mVivoInterstitialAd on every call. onAdReady reads that field, not the ad it was
     * created with, so it shows whichever ad the latest call created.
     */
    public static void show() {

        // The placeholder default is used when the setting is missing.
        String Interstitial_id = SettingSp.getInstance().getStringValue("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");

        AdParams.Builder builder = new AdParams.Builder(Interstitial_id);
        //开发者自己的微信appid
        builder.setWxAppid("开发者自己的微信appid");
        //设置竞价底价
        builder.setFloorPrice(10);
        imageAdParams = builder.build();

        mVivoInterstitialAd = new UnifiedVivoInterstitialAd(AppActivity.activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {

            @Override
            public void onAdReady() {
                Log.d("2023--Interstia", "onAdReady-----");
                // Showing inside onAdReady means callers cannot preload: each show() pays for a
                // full load before anything appears.
                if (mVivoInterstitialAd != null) {
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023--Interstia", "onAdFailed-----" + vivoAdError.toString());
            }

            @Override
            public void onAdClick() {
            }


            @Override
            public void onAdShow() {
                Log.d("2023--Interstia", "onAdShow-----");
            }
        });

        //发起广告请求
        mVivoInterstitialAd.loadAd();
        //如果广告是视频则需要传入此参数
        mVivoInterstitialAd.setMediaListener(mediaListener);
    }


    public static void handlerBidding(int event_type) {
    }

}
