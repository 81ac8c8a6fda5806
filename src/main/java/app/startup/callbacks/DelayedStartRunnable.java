package app.startup.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.Activity.SplashActivity;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;

import app.dialer.VoiceSmsFragment;

/**
 * Posted 1500 ms after its trigger. Kind 0 (start screen) closes the loading dialog, shows the
 * loaded interstitial and opens the home screen; kind 1 (splash) opens the start screen and closes
 * the splash; kind 2 (voice SMS page) closes the dialog, shows the loaded interstitial and opens
 * targetClass.
 */
public final class DelayedStartRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Class<? extends Activity> targetClass;

    public DelayedStartRunnable(StartActivity activity) {
        this.kind = 0;
        this.target = activity;
        this.targetClass = HomeActivity.class;
    }

    public DelayedStartRunnable(SplashActivity activity) {
        this.kind = 1;
        this.target = activity;
        this.targetClass = StartActivity.class;
    }

    public DelayedStartRunnable(VoiceSmsFragment fragment, Class<? extends Activity> targetClass) {
        this.kind = 2;
        this.target = fragment;
        this.targetClass = targetClass;
    }

    @Override
    public void run() {
        // Each constructor sets kind together with target's type, so the cast in each case
        // matches.
        switch (kind) {
            case 0 -> {
                StartActivity activity = (StartActivity) target;
                // The dialog is closed first, so it is not left showing over the ad or the next
                // screen.
                activity.progressDialog.dismiss();
                // Null when no interstitial has loaded; the next screen then opens without an ad.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                // The home screen opens whether or not an ad was shown, and the start screen is
                // not finished.
                activity.startActivity(new Intent(activity, targetClass));
            }
            case 1 -> {
                SplashActivity activity = (SplashActivity) target;
                activity.startActivity(new Intent(activity, targetClass));
                // Finishing the splash keeps Back from returning to it.
                activity.finish();
            }
            default -> {
                VoiceSmsFragment fragment = (VoiceSmsFragment) target;
                fragment.adProgressDialog.dismiss();
                if (fragment.interstitialAd != null) {
                    // The ad is shown over the fragment's activity, which must still be attached.
                    fragment.interstitialAd.show(fragment.activity);
                }
                fragment.startActivity(new Intent(fragment.activity, targetClass));
            }
        }
    }
}
