/*
 * Robolectric tests that drive AdsManager through sendAds and its timers, then read the effects
 * from the view tree, the started intents and the log. Each test first resets AdsManager's static
 * flags and the stored banner, then starts a fresh AppActivity. idle advances the main looper's
 * clock, so each delay is checked one millisecond before it ends and again when it ends.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /**
     * These are the log tags under which the interstitial and video listeners are expected to
     * write "onAdShow-----"; shown() matches on them.
     */
    private static final String INTERSTITIAL = "2023--Interstia";
    private static final String VIDEO = "VideoActivity";

    private AppActivity app;

    @Before
    public void start() {
        // AdsManager keeps its state in static fields that outlive a single test, so a plaque
        // count or banner left over from an earlier test would change the result.
        AdsManager.isShowChapde = 0;
        AdsManager.newchap = true;
        AdsManager.isShowVideo = false;
        AdsManager.isShowchap = false;
        BannerAdActivity.mVivoBannerAd = null;
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The splash intent is dropped here so that assertMarketOpened reads the next intent an ad
        // starts.
        shadowOf(app).getNextStartedActivity(); // the splash
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The banner views in the content frame, beside the game's root. */
    private View[] banners() {
        ViewGroup content = app.findViewById(android.R.id.content);
        // The size is the child count minus one because the content frame always holds root; every
        // other child counts as a banner.
        View[] views = new View[content.getChildCount() - 1];
        for (int i = 0, n = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) != AppActivity.root) {
                views[n++] = content.getChildAt(i);
            }
        }
        return views;
    }

    /** The native ad on root, or null; fails if more than one stands. */
    private static VivoNativeExpressView nativeAd() {
        // A native ad sits inside a container that is a child of root, so both levels are walked,
        // and finding a second ad fails the test.
        VivoNativeExpressView found = null;
        for (int i = 0; i < AppActivity.root.getChildCount(); i++) {
            ViewGroup container = (ViewGroup) AppActivity.root.getChildAt(i);
            for (int j = 0; j < container.getChildCount(); j++) {
                assertNull("a second native ad stands", found);
                found = (VivoNativeExpressView) container.getChildAt(j);
            }
        }
        return found;
    }

    private static boolean shown(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.equals("onAdShow-----"));
    }

    private void assertMarketOpened() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
    }

    @Test
    public void openBannerShowsOneBannerAtTheBottomAfterTenSeconds() {
        // Type 0 opens a banner, which is expected exactly at 10,000 ms. A second open 10,000 ms
        // later must not stack another banner.
        AdsManager.sendAds(0, 0);
        idle(9_999);
        assertEquals(0, banners().length);
        idle(1);
        assertEquals(1, banners().length);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banners()[0].getLayoutParams();
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, params.gravity);

        AdsManager.sendAds(0, 0);
        idle(10_000);
        assertEquals(1, banners().length);
    }

    @Test
    public void closeBannerTakesTheBannerOff() {
        AdsManager.sendAds(0, 0);
        idle(10_000);
        assertEquals(1, banners().length);
        AdsManager.sendAds(1, 0);
        // idle(0) runs only tasks already due, so the close is expected to be posted or done
        // within sendAds, with no delay.
        idle(0);
        assertEquals(0, banners().length);
    }

    @Test
    public void plaqueLoadsTheNativeAdTwiceThenShowsTheInterstitial() {
        // The plaque type is expected to show a new native ad on the first two requests and the
        // interstitial on the third; idle(100) lets each load answer.
        AdsManager.sendAds(2, 0);
        idle(100);
        VivoNativeExpressView first = nativeAd();
        assertTrue(first != null);
        AdsManager.sendAds(2, 0);
        idle(100);
        assertNotSame(first, nativeAd());
        assertFalse(shown(INTERSTITIAL));
        AdsManager.sendAds(2, 0);
        idle(100);
        assertTrue(shown(INTERSTITIAL));
    }

    @Test
    public void videoLoadsAndShowsAfterHalfASecond() {
        AdsManager.sendAds(3, 0);
        // Idling 499 ms and then 1 ms pins the video delay at exactly 500 ms.
        idle(499);
        assertFalse(shown(VIDEO));
        idle(1);
        assertTrue(shown(VIDEO));
    }

    @Test
    public void fiveStarOpensTheStorePage() {
        AdsManager.sendAds(4, 0);
        idle(0);
        assertMarketOpened();
    }

    @Test
    public void nativeAdStandsCentredAndATapClosesIt() {
        AdsManager.sendAds(5, 0);
        idle(100);
        VivoNativeExpressView first = nativeAd();
        // The ad's parent is the container and the container's parent is root.
        assertSame(AppActivity.root, first.getParent().getParent());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) first.getLayoutParams()).gravity);

        AdsManager.sendAds(5, 0);
        idle(100);
        VivoNativeExpressView second = nativeAd();
        assertNotSame(first, second);

        // A tap on the ad view is reported as the ad's click, which is expected to close it.
        second.performClick();
        idle(0);
        assertNull(nativeAd());
    }

    @Test
    public void twoNativeAdsReadyAtOnceLeaveOneStanding() {
        // Both requests are sent before either load answers, so both ready callbacks run in the
        // same idle; root must end with one container.
        AdsManager.sendAds(5, 0);
        AdsManager.sendAds(5, 0);
        idle(100);
        assertTrue(nativeAd() != null);
        assertEquals(1, AppActivity.root.getChildCount());
    }

    @Test
    public void closeNativeTakesTheOverlayOff() {
        AdsManager.sendAds(5, 0);
        idle(100);
        assertTrue(nativeAd() != null);
        AdsManager.sendAds(6, 0);
        idle(0);
        assertNull(nativeAd());
    }

    @Test
    public void queuedRequestsEachRunTheirOwnType() {
        // Both requests are queued before any runs, which checks that each keeps its own type
        // rather than taking the later one's.
        AdsManager.sendAds(4, 0);
        AdsManager.sendAds(3, 0);
        idle(500);
        assertMarketOpened();
        assertTrue(shown(VIDEO));
    }

    @Test
    public void rotationAlternatesBannerAndNativeAd() {
        // With no request at all, the first banner is expected between 19,900 and 20,100 ms after
        // start. The native ad follows at 74,221 ms and a new banner at 128,342 ms, and the native
        // ad stays the same throughout.
        idle(19_900);
        assertEquals(0, banners().length);
        idle(200);
        UnifiedVivoBannerAd banner = BannerAdActivity.mVivoBannerAd;
        assertEquals(1, banners().length);
        assertNull(nativeAd());

        idle(54_121);
        assertSame(banner, BannerAdActivity.mVivoBannerAd);
        VivoNativeExpressView ad = nativeAd();
        assertTrue(ad != null);

        idle(54_121);
        assertNotSame(banner, BannerAdActivity.mVivoBannerAd);
        assertEquals(1, banners().length);
        assertSame(ad, nativeAd());
    }

    @Test
    public void fullVideoShowsTheInterstitial() {
        // The full-video call is expected to show the interstitial within 100 ms.
        AdsManager.oppenADS_Full_VIDEO();
        idle(100);
        assertTrue(shown(INTERSTITIAL));
    }

    @Test
    public void flagsAreSetAfterTheirDelays() {
        // Both timers start together: isShowVideo turns true at 30,000 ms and isShowchap at
        // 120,000 ms, since 29,999 + 1 + 89,999 + 1 = 120,000.
        AdsManager.isshowFullVIDEO();
        AdsManager.isshowchaping();
        idle(29_999);
        assertFalse(AdsManager.isShowVideo);
        idle(1);
        assertTrue(AdsManager.isShowVideo);
        idle(89_999);
        assertFalse(AdsManager.isShowchap);
        idle(1);
        assertTrue(AdsManager.isShowchap);
    }

    @Test
    public void adsOffShowsNothingButTheVideo() {
        // This is set after setup because starting AppActivity sets it back to true, as
        // AppStartTest checks.
        AdsManager.IsjsShowVideo = false;
        AdsManager.isShowChapde = 1; // the next plaque request goes to the interstitial
        AdsManager.sendAds(0, 0);
        AdsManager.sendAds(2, 0);
        AdsManager.sendAds(5, 0);
        AdsManager.sendAds(3, 0);
        // 10,000 ms covers both the banner delay and the 500 ms video delay.
        idle(10_000);
        assertEquals(0, banners().length);
        assertNull(nativeAd());
        assertFalse(shown(INTERSTITIAL));
        assertTrue(shown(VIDEO));
    }
}
