/*
 * Shows a banner at the bottom of the game activity. showBanner destroys the previous SDK banner
 * and builds AdParams with the position id from SettingSp and a 30 s refresh. It creates the ad
 * and starts loading. When the SDK reports ready, the listener adds the ad view to the activity's
 * content frame. The ad state is static, so every call replaces the one shared banner.
 */
package sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

import org.cocos2dx.javascript.AppActivity;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener {

    public static UnifiedVivoBannerAd mVivoBannerAd;
    private static ViewGroup mContainer;
    private static AdParams adParams;

    private static FrameLayout mFrameLayout;
    private static View adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * Reached from AdsManager on the main thread. It needs AppActivity.activity to exist, since it
     * reads that activity's window.
     */
    public static void showBanner() {

        Log.d("2023---------", "showBanner-----");

        // Destroying first keeps at most one live SDK banner object.
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }

        Log.d("2023---------", "3333-----");

        // The placeholder default is used when the setting is missing.
        String Banner_id = SettingSp.getInstance().getStringValue("banner_position_id", "YOUR_BANNER_POSITION_ID");

        AdParams.Builder builder = new AdParams.Builder(Banner_id);
        //开发者自己的微信appid
        builder.setWxAppid("开发者自己的微信appid");
        builder.setRefreshIntervalSeconds(30);// 刷新间隔，单位秒
        adParams = builder.build();

        // android.R.id.content is the frame holding the game activity's layout, so the banner
        // overlays the game and does not live inside this Activity subclass.
        mFrameLayout = AppActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);

        mVivoBannerAd = new UnifiedVivoBannerAd(AppActivity.activity, adParams, new UnifiedVivoBannerAdListener() {


            @Override
            public void onAdShow() {
                Log.d("2023---------", "onAdShow-----");
            }

            @Override
            public void onAdClose() {
                Log.d("2023---------", "onAdClose-----");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("2023---------", "onAdFailed-----" + vivoAdError.toString());
            }

            @Override
            public void onAdReady(View view) {
                Log.d("2023---------", "onAdReady-----");
                adView = view;
                if (adView != null) {
                    // The view keeps its own size and sits centred at the bottom.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                    mFrameLayout.addView(adView, params);
                }
            }

            @Override
            public void onAdClick() {
            }

        });
        mVivoBannerAd.loadAd();

    }

    /**
     * Runs only when an instance of this Activity is destroyed. Banners from showBanner are placed
     * on the game activity, not here.
     */
    private void closeAD() {
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        if (mVivoBannerAd != null) {
            mVivoBannerAd.destroy();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }


    private void displayAD() {
    }


}
