/*
 * Click listener for three screens, chosen by which constructor set kind; onClick casts target
 * back to that screen's type before acting.
 */
package app.startup.callbacks;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.Activity.SettingsActivity;
import com.special.app.collection.voice_call_dialer.Activity.TTSActivity;

/**
 * Kind 0 (home screen's back button) and kind 1 (settings screen's back button) go back; kind 2
 * (text-to-speech screen's speak card) speaks the typed text with the chosen pitch and rate.
 */
public final class SpeakButtonListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public SpeakButtonListener(HomeActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public SpeakButtonListener(SettingsActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public SpeakButtonListener(TTSActivity activity) {
        this.kind = 2;
        this.target = activity;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((HomeActivity) this.target).onBackPressed();
                return;
            case 1:
                ((SettingsActivity) this.target).onBackPressed();
                return;
            // Only the TTSActivity constructor sets kind 2, the one value that reaches this
            // branch.
            default:
                TTSActivity self = (TTSActivity) this.target;
                // Pitch and rate are narrowed to float and set on each click, so changes made
                // since the last click apply to this utterance.
                self.tts.setPitch((float) self.pitch);
                self.tts.setSpeechRate((float) self.rate);
                // QUEUE_FLUSH drops any speech still playing or queued, so the new text starts at
                // once.
                self.tts.speak(self.pronounceInput.getText().toString(), TextToSpeech.QUEUE_FLUSH, null, null);
        }
    }
}
