/*
 * Handles clicks on start-screen links, with the action chosen by the mode given at construction.
 * Mode 0 attaches a ReviewFlowListener to the activity's pending review request and dismisses the
 * exit dialog. Mode 1 opens the privacy policy page in a viewer app. Any other mode opens the
 * system data roaming settings.
 */
package app.startup.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.special.app.collection.voice_call_dialer.Activity.StartActivity;

public final class SettingsLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final StartActivity activity;

    public SettingsLinkClickListener(final StartActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                final StartActivity act = activity;

                // The listener is attached before the dialog is dismissed. Once the review flow
                // finishes, ReviewFlowListener's chain calls finishAffinity.
                act.reviewTask.addOnCompleteListener(new ReviewFlowListener(act, 1));

                act.exitDialog.dismiss();
            }
            case 1 -> {

                final Activity act = activity;
                String urlLink = "https://policy.example/privacy.html";

                // startActivity throws ActivityNotFoundException if no installed app can view the
                // link.
                act.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink)));
            }
            default -> {
                final Activity act = activity;
                act.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
            }

        }
    }
}
