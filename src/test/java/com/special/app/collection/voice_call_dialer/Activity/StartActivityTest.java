/*
 * Robolectric tests for StartActivity covering its permission request, ad loading with fallback
 * units, the start card online and offline, the privacy row, the exit dialog and the update-result
 * handling. Before each test, every local ad-unit key is stored as "unit:<key>" and the network is
 * marked connected. Most tests build the activity through open(), which also drains the main
 * looper so work posted during startup has run before the assertions read fields such as
 * interstitialAd or exitNativeAdFrame. Tests that need another review or update manager swap the
 * activity's field for a Play fake after open().
 */
package com.special.app.collection.voice_call_dialer.Activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.special.app.collection.voice_call_dialer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testing.Device;
import utils.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Order matters: the request test expects the missing permissions in exactly this array order.
     */
    private static final String[] PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CALL_PHONE"};

    /**
     * Runs before every test, so each one starts online with all ad units set; offline or
     * failing-unit tests override this afterwards.
     */
    @Before
    public void device() {
        Device.adUnits();
        Device.network(true);
    }

    private static StartActivity open() {
        // setup() drives the activity to resumed; the idle afterwards runs work it posted to the
        // main looper, without which the ad fields could still be empty.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        idle();
        return start;
    }

    private static void idle() {
        // Runs only tasks due now; delayed ones need idleFor with a duration.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void requestsOnlyMissingPermissionsInItsOrderWithCode1() {
        // Grants indices 2 and 4, so only indices 0, 1 and 3 are expected in the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[2], PERMISSIONS[4]);
        PermissionsRequest request = shadowOf(open()).getLastRequestedPermission();
        assertArrayEquals(new String[]{PERMISSIONS[0], PERMISSIONS[1], PERMISSIONS[3]}, request.requestedPermissions);
        assertEquals(1, request.requestCode);

        // With every permission granted, a freshly opened activity requests nothing, so the last
        // request is null.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertNull(shadowOf(open()).getLastRequestedPermission());
    }

    @Test
    public void startOnlineShowsAdsDialogThenInterstitialAndHome() {
        StartActivity start = open();
        // The native ad is inflated as the frame's first child.
        View ad = start.exitNativeAdFrame.getChildAt(0);
        assertEquals("Voice Dialer Pro", text(ad, R.id.ad_headline));
        assertEquals("Open", text(ad, R.id.ad_call_to_action));
        // The icon is removed from layout (GONE) while the price keeps its space (INVISIBLE).
        assertEquals(View.GONE, ad.findViewById(R.id.ad_app_icon).getVisibility());
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.ad_price).getVisibility());
        // Kept to prove a different interstitial instance is loaded after the one shown.
        InterstitialAd loaded = start.interstitialAd;

        start.startCard.performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Show Ads...", shadowOf(dialog).getMessage());
        // Advances simulated time 1500 ms so the delayed dismissal and the move to HomeActivity
        // run; a plain idle would leave the dialog showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));

        assertFalse(dialog.isShowing());
        assertEquals(HomeActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Shown and dismissed: the chain has loaded the next one from the first unit.
        assertNotSame(loaded, start.interstitialAd);
        // Device.adUnits stored this value under the first_a_interstitial key.
        assertEquals("unit:first_a_interstitial", start.interstitialAd.adUnitId);
    }

    @Test
    public void failingFirstUnitsFallBack() {
        // Empty unit strings make the first-choice units fail, so the activity must fall back to
        // the first_interstitial and first_native keys.
        AdConfig.putString(Device.context(), "first_a_interstitial", "");
        AdConfig.putString(Device.context(), "first_a_native", "");
        StartActivity start = open();
        assertEquals("unit:first_interstitial", start.interstitialAd.adUnitId);
        // One child shows the native frame was still filled from the fallback unit.
        assertEquals(1, start.exitNativeAdFrame.getChildCount());
    }

    @Test
    public void startOfflineOffersDataRoamingSettings() {
        // Overrides the connected network set in device().
        Device.network(false);
        StartActivity start = open();
        start.startCard.performClick();
        // The snackbar is added through the main looper, so it is only found after idling.
        idle();
        assertEquals("No Internet Connection!", text(start.coordinatorLayout, com.google.android.material.R.id.snackbar_text));
        assertEquals("TURN ON", text(start.coordinatorLayout, com.google.android.material.R.id.snackbar_action));

        start.coordinatorLayout.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, shadowOf(start).getNextStartedActivity().getAction());
    }

    @Test
    public void privacyRowOpensPolicy() {
        StartActivity start = open();
        start.privacyPolicyLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(start).getNextStartedActivity().getAction());
    }

    /**
     * Back press shows the exit dialog instead of finishing; the idle lets its native ad fill
     * google_native_lay1, checked to hold exactly one view.
     */
    private static Dialog exitDialog(StartActivity start) {
        start.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(1, ((FrameLayout) dialog.findViewById(R.id.google_native_lay1)).getChildCount());
        return dialog;
    }

    @Test
    public void exitDialogCancelCloses() {
        StartActivity start = open();
        Dialog dialog = exitDialog(start);
        dialog.findViewById(R.id.cv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog and leaves the activity running.
        assertFalse(start.isFinishing());
    }

    @Test
    public void exitDialogCloseReviewsThenFinishes() {
        StartActivity start = open();
        // The fake review manager completes its request successfully, and reviewTask is replaced
        // so the close button waits on the fake's task.
        FakeReviewManager store = new FakeReviewManager(start);
        start.reviewManager = store;
        start.reviewTask = store.requestReviewFlow();
        Dialog dialog = exitDialog(start);
        dialog.findViewById(R.id.cv_close).performClick();
        assertFalse(dialog.isShowing());
        // The review task's listener runs on the main looper; finishing only happens after this
        // idle.
        idle();
        assertTrue(start.isFinishing());
    }

    @Test
    public void exitDialogCloseWithFailedReviewRequestStays() {
        // No Play Store review service on the device: the review request fails.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // Without a fake, the activity's own review manager is used and its request fails because
        // the service cannot be bound.
        StartActivity start = open();
        exitDialog(start).findViewById(R.id.cv_close).performClick();
        idle();
        assertFalse(start.reviewTask.isSuccessful());
        assertFalse(start.isFinishing());
    }

    @Test
    public void updateResultsToastAndFailureStartsImmediateUpdate() {
        StartActivity start = open();
        FakeAppUpdateManager store = new FakeAppUpdateManager(start);
        // Reports an available update with version code 2, needed so a failure result can start a
        // flow.
        store.setUpdateAvailable(2);
        start.appUpdateManager = store;

        // Request code 123 is the one the activity handles; canceled (0) and OK (-1) only toast.
        start.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled by user! Result Code: 0", ShadowToast.getTextOfLatestToast());
        start.onActivityResult(123, Activity.RESULT_OK, null);
        assertEquals("Update success! Result Code: -1", ShadowToast.getTextOfLatestToast());
        idle();
        assertFalse(store.isImmediateFlowVisible());

        // RESULT_FIRST_USER (1) counts as a failure: a toast plus an immediate update flow started
        // on the fake.
        start.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update Failed! Result Code: 1", ShadowToast.getTextOfLatestToast());
        idle();
        assertTrue(store.isImmediateFlowVisible());
        assertEquals(Integer.valueOf(AppUpdateType.IMMEDIATE), store.getTypeForUpdateInProgress());
    }
}
