/*
 * Tests the card taps and ad fallbacks of the Voice SMS and Test pages. The tap count is read
 * before it is incremented: taps one to three see 0, 1 and 2, and only the first, even while
 * online, takes the dialog path. Each open builds a new HomeActivity, so the stored count is the
 * only state carried between pages.
 */
package app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.Activity.STTActivity;
import com.special.app.collection.voice_call_dialer.Activity.TTSActivity;
import com.special.app.collection.voice_call_dialer.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import common.ClickCounter;
import testing.Device;
import utils.AdConfig;

/** The Voice SMS page (pager page 1) and the Test page (page 3) of HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class VoiceSmsFragmentTest {
    private HomeActivity home;

    /**
     * Ad ids, an empty contact list and an online network are set before any activity is built.
     */
    @Before
    public void device() {
        Device.adUnits();
        Device.contacts();
        Device.network(true);
    }

    /**
     * Clicks the Voice SMS tab and runs the work already due on the main looper before returning
     * page 1's fragment.
     */
    private VoiceSmsFragment openVoiceSms() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.voicesms).performClick();
        idle(0);
        return (VoiceSmsFragment) home.pagerAdapter.fragments.get(1);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String tap(int card) {
        home.findViewById(card).performClick();
        return startedScreen();
    }

    private String startedScreen() {
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * -1 means no count was ever stored.
     */
    private static int storedCount() {
        return Device.context().getSharedPreferences(ClickCounter.PREFS, 0).getInt(ClickCounter.KEY, -1);
    }

    /** Even + online: dialog, 1.5 s, interstitial shown, screen; odd, and even offline: at once. */
    private void cardPaths(int card, Class<?> screen) {
        VoiceSmsFragment page = openVoiceSms();
        // Kept so the test can check that a new interstitial replaces it once the shown one is
        // dismissed.
        InterstitialAd loaded = page.interstitialAd;
        // The count is 0 (even) and the device is online, so the tap only opens the dialog.
        assertNull(tap(card));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf((AlertDialog) dialog).getMessage().toString());
        // At 1499 ms nothing has started; one more millisecond reaches 1500, the dialog closes and
        // the screen starts.
        idle(1499);
        assertNull(startedScreen());
        idle(1);
        assertFalse(dialog.isShowing());
        assertEquals(screen.getName(), startedScreen());
        idle(0); // the shown interstitial is dismissed and the next one loads
        assertNotSame(loaded, page.interstitialAd);
        assertEquals(1, storedCount());

        // The count is 1 (odd), so the screen starts at once without the dialog.
        assertEquals(screen.getName(), tap(card));
        assertFalse(dialog.isShowing());
        Device.network(false);
        // The count is 2 (even) but the device is offline, so the screen also starts at once;
        // three taps leave 3 stored.
        assertEquals(screen.getName(), tap(card));
        assertFalse(dialog.isShowing());
        assertEquals(3, storedCount());
    }

    @Test
    public void voiceSmsCardPaths() {
        cardPaths(R.id.cv_vsms, STTActivity.class);
    }

    @Test
    public void textToSpeechCardPaths() {
        cardPaths(R.id.cv_textto, TTSActivity.class);
    }

    @Test
    public void tapCountIsStoredAndSurvivesANewFragment() {
        // Offline, the first tap sees count 0, starts the screen at once and stores 1.
        Device.network(false);
        openVoiceSms();
        assertEquals(STTActivity.class.getName(), tap(R.id.cv_vsms));
        Device.network(true);
        openVoiceSms(); // a new HomeActivity and a new page read the stored 1: odd, at once
        assertEquals(TTSActivity.class.getName(), tap(R.id.cv_textto));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, storedCount());
    }

    @Test
    public void interstitialFallsBackThenReloadsFromThePrimaryAfterDismissal() {
        // With the primary id empty, the fallback unit loads first. Restoring the primary before
        // the ad is dismissed makes the reload use it.
        AdConfig.putString(Device.context(), "third_a_interstitial", "");
        VoiceSmsFragment page = openVoiceSms();
        assertEquals("unit:third_interstitial", page.interstitialAd.adUnitId);
        AdConfig.putString(Device.context(), "third_a_interstitial", "unit:third_a_interstitial");
        tap(R.id.cv_vsms);
        // After 1500 ms the ad is shown and the screen starts; the next idle handles the dismissal
        // and the reload.
        idle(1500);
        idle(0);
        assertEquals("unit:third_a_interstitial", page.interstitialAd.adUnitId);
    }

    @Test
    public void nativeAdsFallBackIntoTheVoiceSmsAndTestSlots() {
        // An empty second_a_native id forces the fallback native unit on both pages.
        AdConfig.putString(Device.context(), "second_a_native", "");
        Fragment voiceSms = openVoiceSms();
        home.findViewById(R.id.test).performClick();
        idle(0);
        // Each page's slot must hold exactly one NativeAdView whose headline is filled in.
        for (Fragment page : new Fragment[]{voiceSms, home.pagerAdapter.fragments.get(3)}) {
            ViewGroup slot = page.getView().findViewById(R.id.google_native_lay1);
            assertEquals(1, slot.getChildCount());
            View ad = slot.getChildAt(0);
            assertTrue(ad instanceof NativeAdView);
            assertFalse(((TextView) ad.findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        }
    }
}
