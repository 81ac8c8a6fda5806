/*
 * Handles a click on the start screen in one of two ways, chosen by the mode given at
 * construction. Mode 0 only dismisses the activity's exit dialog. Any other mode checks
 * connectivity. If the network is up, it shows the progress dialog and schedules
 * DelayedStartRunnable for 1.5 seconds later. If it is down, it shows a long snackbar whose TURN
 * ON action is a SettingsLinkClickListener in mode 2, which falls to that listener's default
 * branch and opens the data roaming settings.
 */
package app.startup.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.special.app.collection.voice_call_dialer.Activity.StartActivity;
import com.special.app.collection.voice_call_dialer.R;

import utils.NetworkUtils;

public final class ConnectionSnackbarClickListener implements View.OnClickListener {

    public final StartActivity activity;
    public final int mode;

    public ConnectionSnackbarClickListener(final StartActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0 -> activity.exitDialog.dismiss();
            default -> {

                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.progressDialog.show();

                    // The no-argument Handler binds to the calling thread's Looper. Click
                    // callbacks arrive on the main thread, so the delayed runnable also runs there
                    // and can touch the activity's views.
                    Handler handler = new Handler();
                    handler.postDelayed(new DelayedStartRunnable(activity), 1500);
                } else {
                    // Shows the snackbar with its action
                    View target = activity.coordinatorLayout;

                    String message = "No Internet Connection!";
                    String actionString = "TURN ON";

                    SettingsLinkClickListener action = new SettingsLinkClickListener(activity, 2);

                    int colorPrimary, colorBlack, colorSurface;

                    // The snackbar anchors to the coordinator layout so it can find a suitable
                    // parent.
                    final Snackbar snackbar = Snackbar.make(target, message, Snackbar.LENGTH_LONG).setAction(actionString, action);

                    // The three colours are resolved against the activity's theme and applied
                    // before show() so the snackbar never appears with its default styling.
                    colorPrimary = ContextCompat.getColor(activity, R.color.colorPrimary);

                    snackbar.setActionTextColor(colorPrimary);

                    colorBlack = ContextCompat.getColor(activity, R.color.black);

                    snackbar.setTextColor(colorBlack);

                    colorSurface = ContextCompat.getColor(activity, R.color.white);

                    snackbar.getView().setBackgroundColor(colorSurface);

                    snackbar.show();
                }
            }
        }

    }
}
