/*
 * Routes ad requests from the game to the ad wrappers in this package. sendAds queues a message
 * for JniAdsHandler. handleMessage maps the code to an oppen* method, and each of those posts
 * delayed work to the main looper that shows a banner, interstitial, native overlay or video.
 * adsInit must run first: it sets context and handler, computes the IsjsShowVideo gate that most
 * show paths check, and after 20 s starts the self-repeating banner/native rotation. All state is
 * static and shared.
 */
package sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.cocos2dx.javascript.AppActivity;

public class AdsManager {

    public static Context context;

    public static final int MSG_TYPE_ADS = 0;

    /**
     * Constants are matched by ordinal through values()[code], so declaration order defines the
     * int codes: 2 means ADS_PLAQUE. Reordering or inserting constants changes what existing codes
     * do.
     */
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,
    }

    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    /**
     * Only the latest request is kept here; handleMessage reads msg.what instead, and -1 stays
     * until the first sendAds.
     */
    public static int AdsIndex = -1;

    public static class JniAdsHandler extends Handler {
        WeakReference<AppActivity> mActivity;

        JniAdsHandler(AppActivity activity) {
            mActivity = new WeakReference<AppActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The branch comes from the request's own type, so queued requests each run theirs.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;
                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;
                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;
                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                // Opens the store detail page for a fixed package id through an ACTION_VIEW
                // intent. context is the activity stored by adsInit, so startActivity needs no
                // new-task flag.
                case ADS_FIVESTAR:

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter"));
                    context.startActivity(intent);
                    break;
            }
        }
    }

    public static Handler handler;

    public static int isShowChapde = 0;
    public static int isShowcp = 0;

    public static boolean isShowBanner = true;

    public static boolean isShowVideo = false;

    public static boolean isShowchap = false;

    public static boolean IsjsShowVideo = false;

    public static int bannerint = 0;

    /**
     * Must run before sendAds, since handler is null until then. Both handlers created here use
     * the no-argument constructor, so they run on the looper of the calling thread.
     */
    public static void adsInit() {
        context = AppActivity.activity;
        handler = new JniAdsHandler(AppActivity.activity);

        // The gate is computed once from the string GetTime() returns: false when it equals any
        // listed value, otherwise true. The banner, interstitial and native paths check it, but
        // oppenADS_VIDEO does not.
        if (AppActivity.activity.GetTime().equals("2025-01-13") || AppActivity.activity.GetTime().equals("2025-01-14") || AppActivity.activity.GetTime().equals("2025-01-15") || AppActivity.activity.GetTime().equals("2024-12-23") || AppActivity.activity.GetTime().equals("2023-12-28") || AppActivity.activity.GetTime().equals("2023-12-29")) {
            IsjsShowVideo = false;
        } else {
            IsjsShowVideo = true;
        }


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                oppenADS_NATIVEsmall();
            }
        }, 20 * 1000);


    }


    //通过Handler把广告请求通知到主线程上
    public static void sendAds(int adsType, int adsIndex) {
        // adsType must be an ADS_TYPE ordinal from 0 to 6. Any other value throws
        // ArrayIndexOutOfBoundsException at values()[adsType], before anything is queued.
        Message msg = new Message();
        msg.what = adsType;
        AdsType = ADS_TYPE.values()[adsType];
        AdsIndex = adsIndex;
        handler.sendMessage(msg);
    }


    /**
     * Each call counts in bannerint and schedules its own showBanner 10 s later. Two calls within
     * 10 s build two banners, and the second destroys the first.
     */
    public static void oppenBanner() {
        Log.e("oppenBanner", "1");
        bannerint++;

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {

                if (IsjsShowVideo) {
                    BannerAdActivity.showBanner();
                }


            }
        }, 10 * 1000);
    }


    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER", "1");
        if (BannerAdActivity.mVivoBannerAd != null) {
            BannerAdActivity.mVivoBannerAd.destroy();
        }
    }

    public static void oppenADS_CLOSE_NATIVE() {
        AppActivity.nativeAdAlertConfirm.destroy();
    }

    public static void oppenADS_NATIVEBig() {
    }

    public static void play233Reaward() {
    }

    public static void play233FullVideo() {
    }

    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_Full_VIDEO", "1");

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                if (IsjsShowVideo) {
                    InterstialActivity.show();
                }
            }
        }, 100);

    }

    public static void play233chaping() {
    }


    public static boolean IsShowReaVideo = true;

    /**
     * Each call bumps isShowChapde twice, so an interstitial appears on every third call. Starting
     * from 0, call 1 goes 1→2 and gets native, call 2 goes 3→4 and gets native, and call 3 goes
     * 5→6 and gets the interstitial. Calls under 100 ms apart interleave the bumps and shift this
     * pattern. The counter moves even when the gate is off.
     */
    public static void oppenADS_PLAQUE() {

        isShowChapde++;

        Log.e("oppenADS_PLAQUE", "1");

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {

                isShowChapde++;
                //execute the task
                if (IsjsShowVideo) {

                    if (isShowChapde % 3 == 0) {
                        InterstialActivity.show();
                    } else {

                        AppActivity.root.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != AppActivity.nativeAdAlertConfirm) {
                                    AppActivity.nativeAdAlertConfirm.loadAd();
                                }
                            }
                        });
                    }
                }
            }
        }, 100);


    }

    /**
     * Loads a video through VideoActivity 500 ms later on the main thread, whether or not
     * IsjsShowVideo is set.
     */
    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");

        Handler handler = new Handler(Looper.getMainLooper());

        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                Log.e("oppenADS_VIDEO", "readyshow");
                VideoActivity.loadVideo();
            }
        }, 500);


    }

    public static void oppenADS_NATIVE() {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                if (IsjsShowVideo) {
                    AppActivity.root.post(new Runnable() {
                        @Override
                        public void run() {
                            if (null != AppActivity.nativeAdAlertConfirm) {
                                AppActivity.nativeAdAlertConfirm.loadAd();
                            }
                        }
                    });
                }
            }
        }, 100);


    }


    public static Boolean ishowNti = false;
    public static boolean ishowvivocp = true;


    /**
     * 交替打开横幅广告和原生广告，并约每54秒重复一次
     */
    public static void oppenADS_NATIVEsmall() {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                if (IsjsShowVideo) {

                    if (newchap) {
                        newchap = false;
                        BannerAdActivity.showBanner();
                    } else {
                        newchap = true;
                        AppActivity.root.post(new Runnable() {
                            @Override
                            public void run() {
                                if (null != AppActivity.nativeAdAlertConfirm) {
                                    AppActivity.nativeAdAlertConfirm.loadAd();
                                }
                            }
                        });
                    }
                }

            }
        }, 100);


        Handler handler2 = new Handler(Looper.getMainLooper());
        handler2.postDelayed(new Runnable() {
            public void run() {

                oppenADS_NATIVEsmall();

            }
        }, 54 * 1000 + 121);


    }


    /**
     * true means the next rotation shows a banner, and false means the native overlay.
     */
    public static boolean newchap = true;

    /**
     * Sets isShowVideo once, 30 s after the call; nothing in this class resets it.
     */
    public static void isshowFullVIDEO() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                Log.e("oppenADS_VIDEO", "readyshow");
                isShowVideo = true;
            }
        }, 30 * 1000);
    }

    //2分钟弹窗
    public static void isshowchaping() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                Log.e("oppenADS_VIDEO", "readyshow");
                isShowchap = true;

            }
        }, 2 * 60 * 1000);
    }
}
