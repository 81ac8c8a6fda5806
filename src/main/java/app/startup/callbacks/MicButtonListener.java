/*
 * Click listener for two screens, chosen by which constructor set kind; onClick casts target back
 * to that screen's type.
 */
package app.startup.callbacks;

import android.content.Intent;
import android.view.View;

import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.Activity.SettingsActivity;
import com.special.app.collection.voice_call_dialer.Activity.TTSActivity;

/**
 * Kind 0 (home screen's settings button) opens SettingsActivity; kind 1 (text-to-speech screen's
 * back button) goes back.
 */
public final class MicButtonListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public MicButtonListener(HomeActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public MicButtonListener(TTSActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeActivity home = (HomeActivity) this.target;
                // The new screen opens on top of home without finishing it, so home stays in the
                // back stack.
                home.startActivity(new Intent(home, SettingsActivity.class));
                return;
            // Only the TTSActivity constructor sets kind 1, so this branch is reached only with a
            // TTSActivity target.
            default:
                ((TTSActivity) this.target).onBackPressed();
        }
    }
}
