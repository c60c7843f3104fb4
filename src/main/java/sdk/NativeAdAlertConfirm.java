/*
 * The request object, the returned ad view and its wrapping container belong to this instance, and
 * each load replaces them. loadAd destroys the previous view before requesting. onAdReady wraps
 * the new view in a fresh container. Clicking or closing the ad calls destroy, which hides the
 * container and detaches it from the root layout on the UI thread.
 */
package sdk;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;

/**
 * 原生模板广告弹层，广告加载完成后居中添加到游戏根布局上。
 * One overlay per activity. loadAd() requests a template ad, and the ready view is added
 * centred on AppActivity.root.
 */
public class NativeAdAlertConfirm {
    private AppActivity appActivity;
    private static String TAG;
    private FrameLayout container = null;
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;

    /**
     * Only stores the activity; no request is made until loadAd.
     */
    public NativeAdAlertConfirm(AppActivity activity) {
        Log.v(TAG, "NativeAdAfterStage ");
        this.appActivity = activity;


    }
    /**
     * The old view is destroyed and the container emptied before the new request, so the old ad is
     * gone before the new one arrives. The container itself stays attached until onAdReady or
     * destroy removes it.
     */
    private void initAd() {
        Log.v(TAG, "initAd ");
        if (null != nativeExpressView) {
            nativeExpressView.destroy();
            if (null != container) {
                container.removeAllViews();
            }
        }
        // 发起原生广告请求的广告位id
        String Native_id = "YOUR_NATIVE_POSITION_ID";
        AdParams adParams = new AdParams.Builder(Native_id)
                //设置视频广告的播放策略
                .setVideoPolicy(2)
                .build();
        // Each load creates a new request object; readiness, clicks, closing and failure come back
        // through mNativeAdListener.
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(this.appActivity, adParams, mNativeAdListener);
        //首先在该页面将原生广告加载出来
        mNativeAdvanceAd.loadAd();
    }

    /**
     * 隐藏广告容器并将其从游戏根布局中移除。
     */
    protected void destroy() {
        // Posting moves the view changes onto the UI thread, so destroy can be called from SDK
        // callbacks or from AdsManager's handler. The container field is kept after removal, so a
        // later removeView on it does nothing.
        AppActivity.root.post(new Runnable() {
            @Override
            public void run() {

                if (null != container) {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    AppActivity.root.removeView(container);
                }
            }
        });
    }
    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {

        /*
         *    广告点击后会回调此方法。
         *    @param nativeAd 当前返回的可以用于显示到界面上的广告对象
         */
        public void onAdClick(VivoNativeExpressView nativeAd) {
            // A click closes the overlay at once.
            destroy();

        }

        /*
         *    广告曝光后会回调此方法。
         *    @param nativeAd 当前返回的可以用于显示到界面上的广告对象
         */
        public void onAdShow(VivoNativeExpressView nativeAd) {
        }

        public void onAdReady(VivoNativeExpressView nativeAd) {


            nativeExpressView = nativeAd;
            nativeExpressView.setMediaListener(mediaListener);
            // The previous container is detached directly, not posted, before the field points to
            // a new one.
            if (null != container) {
                container.removeAllViews();
                AppActivity.root.removeView(container);
            }

            // A new container is made on each ready callback. Its parameters keep the ad at its
            // own size, centred.
            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);

            if (null != container) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;

                container.addView(nativeAd, params);
            }

            // addView is posted so it runs on the UI thread after any pending destroy() task
            // queued earlier. Ads ready before it runs share one task's add of the current container.
            AppActivity.root.post(new Runnable() {

                @Override
                public void run() {
                    if (null == container.getParent()) {
                        AppActivity.root.addView(container);
                    }
                }
            });


        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.e("NativeAdAlertConfirm", "000000" + vivoAdError.toString());
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeAd) {
            // Closing the ad removes the overlay the same way a click does.
            destroy();
        }
    };

    /**
     * 原生视频的生命周期回调。
     */
    private MediaListener mediaListener = new MediaListener() {

        // Playback callbacks only log; a video error does not close the overlay.
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");

        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.e("NativeAdAlertConfirm--", vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoCached() {
        }
    };


    /**
     * Entry point used by AdsManager; each call starts a new request.
     */
    public void loadAd() {
        initAd();
    }

}
