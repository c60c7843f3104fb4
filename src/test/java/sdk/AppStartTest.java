/*
 * Checks startup and the splash. AppActivity publishes itself, its root and the native ad helper
 * in static fields, switches ads on, and starts the splash. A splash activity built from that
 * intent is then driven to each of its ends: the countdown running out, a failed load, and a pause
 * followed by a resume. The splash's load answers on the main looper, so the tests idle it before
 * checking.
 */
package sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import com.qly.yhhmmn.vivo.R;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Launches the app as Android does. */
    private static AppActivity startApp() {
        return Robolectric.buildActivity(AppActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    }

    /** Starts the app and builds the splash that it starts over itself. */
    private static ActivityController<SplashDetailsLandscapeActivity> launch() {
        // Robolectric records the started intent without running the activity, so the splash is
        // built here from that same intent.
        Intent next = shadowOf(startApp()).getNextStartedActivity();
        return Robolectric.buildActivity(SplashDetailsLandscapeActivity.class, next).setup();
    }

    @Test
    public void startSetsUpAdsAndStartsTheSplash() {
        // It is set false first so that the true checked below proves onCreate set it.
        AdsManager.IsjsShowVideo = false;
        AppActivity app = startApp();

        assertSame(app, AppActivity.activity);
        // root becomes the content view, so its parent is the frame with id android.R.id.content.
        assertSame(app.findViewById(android.R.id.content), AppActivity.root.getParent());
        assertTrue(AppActivity.nativeAdAlertConfirm != null);
        assertTrue(AdsManager.IsjsShowVideo);
        assertEquals(SplashDetailsLandscapeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheAdAndFinishesWhenTheCountdownEnds() {
        SplashDetailsLandscapeActivity splash = launch().get();
        // Idling runs the posted load answer, which puts the ad view into the container.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = splash.findViewById(R.id.splash_container);
        assertEquals(1, container.getChildCount());
        assertSame(SplashDetailsLandscapeActivity.adView, container.getChildAt(0));
        assertFalse(splash.isFinishing());

        // After the ad is ready, the onAdTimeOver call runs once COUNTDOWN_MS has passed, and the
        // splash is expected to finish then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(UnifiedVivoSplashAd.COUNTDOWN_MS));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWhenTheAdFails() {
        // An empty position id makes the load answer with a failure. commit writes it
        // synchronously, before the splash reads the setting.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("splash_position_id", "").commit();
        SplashDetailsLandscapeActivity splash = launch().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container)).getChildCount());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWhenPausedAndResumed() {
        ActivityController<SplashDetailsLandscapeActivity> splash = launch();
        // No idle is needed here: the pause and resume alone are expected to finish the splash.
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());
    }
}
