/*
 * Handles the buttons of a favorite's dialog. Action 0 calls and action 1 messages the given
 * number, swapping the literal "Unsaved" for the favorite's name; both record the address in the
 * adapter's selectedNumber. Action 2, set by the four-argument constructor, removes the favorite
 * from the database and the list and refreshes the favorites grid. Each branch dismisses the
 * dialog.
 */
package app.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.database.LockedContactDb;
import app.dialer.FavoritesFragment;
import app.model.FavoriteContact;

public final class FavoriteActionListener implements View.OnClickListener {
    public final int action;
    public final FavoritesAdapter adapter;
    /**
     * A String number for actions 0 and 1, the FavoriteContact for action 2; onClick casts by
     * action.
     */
    public final Object value;
    public final int position;
    public final Dialog dialog;

    public FavoriteActionListener(FavoritesAdapter adapter, String value, int position, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.value = value;
        this.position = position;
        this.dialog = dialog;
    }

    public FavoriteActionListener(FavoritesAdapter adapter, int position, FavoriteContact value, Dialog dialog) {
        this.action = 2;
        this.adapter = adapter;
        this.position = position;
        this.value = value;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                String number = (String) this.value;
                // E.g. "Unsaved" for a favorite named "555" dials tel:555.
                adapter.selectedNumber = number.equals("Unsaved") ? adapter.contacts.get(position).name : number;
                // ACTION_CALL dials at once and needs CALL_PHONE; a failure is told in a toast.
                Intent callIntent = new Intent(Intent.ACTION_CALL);
                callIntent.setData(Uri.parse("tel:" + adapter.selectedNumber));
                try {
                    adapter.activity.startActivity(callIntent);
                } catch (Exception e) {
                    Toast.makeText(adapter.activity, "Unable to Call", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                String number = (String) this.value;
                String address = number.equals("Unsaved") ? adapter.contacts.get(position).name : number;

                adapter.selectedNumber = address;

                Activity activity = adapter.activity;

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("sms:"));
                sendIntent.putExtra("address", address);
                activity.startActivity(sendIntent);

                dialog.dismiss();

                return;
            }
            default: {
                // The contact is used only for the toast text; the row deleted is chosen by
                // position.
                FavoriteContact contact = (FavoriteContact) this.value;

                adapter.dbHelper = new LockedContactDb(adapter.activity);
                // The list is reloaded from the database and position is applied to it, so the
                // right entry goes only when the database order matches the order the grid showed.
                adapter.contacts = adapter.dbHelper.getAllContacts();
                adapter.dbHelper.deleteContact(adapter.contacts.get(position));
                adapter.contacts.remove(position);

                // Refreshes go through the static fields in FavoritesFragment, which must be set
                // before this click runs.
                FavoritesFragment.favoritesAdapter.notifyDataSetChanged();
                FavoritesFragment.favoritesGrid.invalidateViews();
                Toast.makeText(adapter.activity, contact.name + " Removed", Toast.LENGTH_LONG).show();

                dialog.dismiss();
                return;
            }
        }
    }
}
