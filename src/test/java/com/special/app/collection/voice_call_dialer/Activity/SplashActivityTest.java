/*
 * Tests the splash screen's start-up paths, with the network state and the remote-config backend
 * set per test. Online, a successful fetch copies each remote ad unit into the local ad-unit store
 * under its local key and sets the app-open unit. It then moves to StartActivity 1500 ms later. A
 * failing fetch toasts and stores nothing. Offline, a no-internet card appears, and tapping it
 * relaunches the splash with its own intent.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.special.app.collection.voice_call_dialer.R;
import com.special.app.collection.voice_call_dialer.utils.AppOpenManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.ads.RemoteConfigController;
import testing.Device;
import utils.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /** Local key of the ad-unit store, then the remote key whose value it must hold. */
    private static final String[] STORED = {
            "first_a_interstitial", "f_interstitial", "first_a_native", "f_native", "first_a_banner", "f_banner",
            "second_a_interstitial", "f_interstitial1", "second_a_native", "f_native1",
            "third_a_interstitial", "f_interstitial2", "third_a_native", "f_native2",
            "first_interstitial", "interstitial", "first_native", "native", "first_banner", "banner",
            "second_interstitial", "interstitial1", "second_native", "native1",
            "third_interstitial", "interstitial2", "third_native", "native2"};

    /** Starts the splash as the launcher does, the remote config's backend answering from backend. */
    private static SplashActivity splash(boolean online, String backend) {
        Device.network(online);
        // The fetch handler answers from the named backend resource, so a name with no such
        // resource makes the fetch fail.
        RemoteConfigController.getInstance().fetchHandler.backend = backend;
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static boolean nothingStored(Context context) {
        // Checks that the whole ad-unit store is empty, so even a partial write from a failed
        // fetch fails the test.
        return context.getSharedPreferences(AdConfig.PREFS, Context.MODE_PRIVATE).getAll().isEmpty();
    }

    @Test
    public void onlineStoresTheRemoteUnitsUnderLocalKeysAndOpensStartScreen() {
        Device.startProcess();
        SplashActivity splash = splash(true, "test_remote_config.json");
        idleFor(0);
        for (int i = 0; i < STORED.length; i += 2) {
            // Each local key must hold "remote:" plus its paired remote key, the pairs being read
            // two entries at a time from STORED.
            assertEquals(STORED[i], "remote:" + STORED[i + 1], AdConfig.getString(splash, STORED[i]));
        }
        assertEquals("remote:app_open", AppOpenManager.adUnitId);
        // the app-open manager now exists: its first ad is shown at once
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(l -> l.msg.equals("Will show ad.")));
        // Nothing has started after 1499 ms. One more millisecond reaches the 1500 ms delay, which
        // launches StartActivity and finishes the splash.
        idleFor(1499);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fetchFailureShowsToastStoresNothingAndStaysOnSplash() {
        SplashActivity splash = splash(true, "absent.json");
        // Three seconds is well past the 1500 ms launch delay, so the missing launch shows the
        // failure really stops navigation.
        idleFor(3000);
        assertEquals("Fetch failed", ShadowToast.getTextOfLatestToast());
        assertTrue(nothingStored(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void offlineShowsTheCardWithoutFetchingAndTapRestartsSplash() {
        SplashActivity splash = splash(false, "test_remote_config.json");
        View card = splash.findViewById(R.id.no_internet);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Please connect internet", ShadowToast.getTextOfLatestToast());
        idleFor(3000);
        assertTrue(nothingStored(splash));
        assertNull(shadowOf(splash).getNextStartedActivity());

        card.performClick();
        assertTrue(splash.isFinishing());
        Intent restart = shadowOf(splash).getNextStartedActivity();
        // filterEquals compares action, data, type, class and categories but not extras, so this
        // checks the restart reuses the splash's launch intent.
        assertTrue(restart.filterEquals(splash.getIntent()));
        // The card is hidden again once it has been tapped.
        assertEquals(View.GONE, card.getVisibility());
    }
}
