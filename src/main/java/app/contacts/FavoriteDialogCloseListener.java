/*
 * Dismisses the given dialog on any click; the adapter passed to the constructor is not stored or
 * used.
 */
package app.contacts;

import android.app.Dialog;
import android.view.View;

public class FavoriteDialogCloseListener implements View.OnClickListener {

    public final Dialog dialog;

    public FavoriteDialogCloseListener(FavoritesAdapter adapter, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
