package com.special.app.collection.voice_call_dialer.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import testing.Device;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private ActivityController<Activity> app;
    private AppOpenManager manager;

    /** As the splash does after the fetch: one activity runs and the manager gets the app_open unit. */
    private void create(String appOpenUnit) {
        // This resets the process lifecycle first, so the manager's observers see a process with
        // no activity started yet.
        Device.startProcess();
        app = Robolectric.buildActivity(Activity.class).setup();
        // adUnitId is static and must be set before the manager is built.
        AppOpenManager.adUnitId = appOpenUnit;
        manager = new AppOpenManager(app.get());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The manager logs "Will show ad." as it shows an ad and the unit (tag App_______) as it requests one. */
    private static long shown() {
        return ShadowLog.getLogsForTag("AppOpenManager").stream().filter(l -> l.msg.equals("Will show ad.")).count();
    }

    private static int loads() {
        return ShadowLog.getLogsForTag("App_______").size();
    }

    /** The user leaves the app and comes back: the process stops, then starts again. */
    private void returnToApp() {
        app.pause().stop();
        // One simulated second lets the process owner's delayed stop event go out, so the restart
        // counts as a return to the app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.restart().resume();
    }

    @Test
    public void firstLoadedAdShowsAtOnceAndANewOneLoadsAfterDismissal() {
        create("unit:app_open");
        assertEquals(1, shown());
        // There are two loads: one for the ad shown at once, one after its dismissal.
        assertEquals(2, loads());
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void returnsShowAnAdLoadedLessThanFourHoursAgoOnlyAndOneAtATime() {
        create("unit:app_open");
        // The load time is one minute inside the four-hour limit, so the ad is shown on return.
        manager.loadTime = new Date().getTime() - 4 * HOUR + 60_000;
        returnToApp();
        assertEquals(2, shown());
        manager.onStart(); // while that ad shows: nothing more is shown or requested
        assertEquals(2, shown());
        assertEquals(2, loads());
        idle(); // dismissed: the next one loads
        assertEquals(3, loads());

        // The load time is one minute past the limit, so the ad is dropped and a new one is
        // requested instead.
        manager.loadTime = new Date().getTime() - 4 * HOUR - 60_000;
        returnToApp(); // too old: not shown, a new one is requested
        idle();
        assertEquals(2, shown());
        assertEquals(4, loads());
    }

    @Test
    public void anEarlierActivityDestroyedLaterLeavesTheCurrentOneForTheNextAd() {
        create("unit:app_open");
        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        // Destroying the earlier activity after the next one started must not clear
        // currentActivity.
        app.pause().stop().destroy();
        manager.onStart();
        idle();
        assertEquals(2, shown());
        assertEquals(3, loads());
        assertEquals(next, manager.currentActivity);
    }

    @Test
    public void emptyAppOpenUnitFailsToLoadAndShowsNothing() {
        // An empty unit fails to load, so appOpenAd stays null.
        create("");
        assertEquals(0, shown());
        assertNull(manager.appOpenAd);
    }
}
