package app.dialer;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The dial pad number field's editor action listener: it handles no action, so the field's
 * default action runs.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    /**
     * The handler keeps no state, so one instance serves every field.
     */
    public static final EditorActionHandler INSTANCE = new EditorActionHandler();

    private EditorActionHandler() {
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
