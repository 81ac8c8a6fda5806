/*
 * Flips a contact's favorite state from its dialog. It keys the locked_contact table by the
 * contact's looked-up name, or by the number when no name is found, the same key
 * ContactListAdapter uses to draw the icon. A stored key is deleted and an absent one inserted; in
 * both cases the icon is set first and the dialog then closes.
 */
package app.contacts;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.special.app.collection.voice_call_dialer.R;

import app.database.LockedContactDb;
import app.dialer.ContactsFragment;

public class FavoriteToggleListener implements View.OnClickListener {
    public final ContactListAdapter adapter;
    public final int position;
    public final ImageView iconView;
    public final Dialog dialog;

    public FavoriteToggleListener(ContactListAdapter adapter, int position, ImageView iconView, Dialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.iconView = iconView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Position is read against the adapter's current contacts, and dbHelper must already
        // exist, which getView ensures once a row is drawn.
        String number = adapter.contacts.get(position).number;
        String lookedUpName = ContactsFragment.lookupContactName(adapter.activity, number);

        String name = (lookedUpName != null) ? lookedUpName : number;
        Cursor cursor = adapter.dbHelper.database.rawQuery("SELECT phone_number FROM locked_contact WHERE phone_number= ?", new String[]{name});
        boolean isFavorite = cursor.getCount() > 0;
        cursor.close();

        if (isFavorite) {
            iconView.setImageResource(R.drawable.ic_fav_dialog);
            try {
                adapter.dbHelper.database.delete("locked_contact", "phone_number = ?", new String[]{name});
                // A second delete also clears every row whose name column is the literal text '
                // null ', spaces included.
                adapter.dbHelper.database.delete("locked_contact", " name = ' null ' ", null);
                Toast.makeText(adapter.activity.getApplicationContext(), name + " Removed", Toast.LENGTH_LONG).show();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            iconView.setImageResource(R.drawable.ic_favadd_dialog);
            try {
                LockedContactDb db = adapter.dbHelper;
                ContentValues contentValues = new ContentValues();
                contentValues.put("phone_number", name);
                // The key goes into phone_number and name stays SQL NULL.
                contentValues.put("name", (String) null);

                db.database.insert("locked_contact", null, contentValues);
                Toast.makeText(adapter.activity.getApplicationContext(), name + " Added", Toast.LENGTH_LONG).show();
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        dialog.dismiss();
    }
}
