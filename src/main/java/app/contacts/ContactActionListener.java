/*
 * Click handler shared by two adapters, with the mode set by whichever constructor ran. Mode 0,
 * from ContactAdapter, opens the dialer prefilled with the row's number; ACTION_DIAL waits for the
 * user to press call. Mode 1, from FavoritesAdapter, builds a favorite dialog and starts a native
 * ad load into it. It then fills the dialog's name, number and initial, and wires its remove,
 * call, message and close buttons to listeners that share the same adapter, position and dialog.
 */
package app.contacts;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.special.app.collection.voice_call_dialer.R;

import utils.AdConfig;
import app.model.Contact;
import app.model.FavoriteContact;

public final class ContactActionListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds either adapter; onClick casts it back according to mode, so the two must stay paired
     * as the constructors set them.
     */
    public final Object target;
    public final int position;

    public ContactActionListener(ContactAdapter adapter, int position) {
        this.mode = 0;
        this.target = adapter;
        this.position = position;
    }

    public ContactActionListener(FavoritesAdapter adapter, int position) {
        this.mode = 1;
        this.target = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ContactAdapter adapter = (ContactAdapter) this.target;
                // The contact is read at click time, so position must still index the adapter's
                // current contacts list.
                Contact contact = adapter.contacts.get(position);
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                callIntent.setData(Uri.parse("tel:" + contact.number));

                // Start the dialer
                adapter.context.startActivity(callIntent);

                Log.e("positon_name", "" + contact.number);
                Log.e("positon_position", "" + position);
                return;
            }
            default: {
                FavoritesAdapter adapter = (FavoritesAdapter) this.target;

                // Show the dialog
                Dialog dialog = new Dialog(adapter.activity, R.style.Theme_AppCompat_Dialog_MinWidth);
                dialog.setContentView(R.layout.dialog_fav_user);

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);

                // Get the selected contact
                FavoriteContact contact = adapter.contacts.get(position);

                // Returns the phone number of the contact whose display name is contact.name, or
                // the literal "Unsaved" when none matches.
                String number = adapter.findContactNumber(contact.name, adapter.activity);


                TextView nameView = dialog.findViewById(R.id.name);
                TextView numberView = dialog.findViewById(R.id.number);
                TextView initialView = dialog.findViewById(R.id.storein);


                // The adapter's ad view fields are pointed at this dialog's views before the load
                // starts; each new dialog replaces the ones before it.
                adapter.nativeFrame = dialog.findViewById(R.id.google_native_lay1);
                adapter.nativeContainer = dialog.findViewById(R.id.ads_native);
                adapter.loadNativeAd(AdConfig.getString(adapter.activity, "second_a_native"));

                // With no saved contact the name fills the number field too, e.g. a favorite named
                // "555" with no match shows "555" on both lines.
                if (number.equals("Unsaved")) {
                    numberView.setText(contact.name);
                } else {
                    numberView.setText(number);
                }
                nameView.setText(contact.name);
                // The first character becomes the initial; an empty name shows none.
                initialView.setText(nameView.getText().toString().substring(0, Math.min(1, nameView.length())));

                // Remove
                dialog.findViewById(R.id.cv_remove).setOnClickListener(new FavoriteActionListener(adapter, position, contact, dialog));
                // Action 0 calls and 1 messages; the number passed may be "Unsaved", which
                // FavoriteActionListener replaces with the favorite's name.
                dialog.findViewById(R.id.cv_call).setOnClickListener(new FavoriteActionListener(adapter, number, position, dialog, 0));
                dialog.findViewById(R.id.cv_message).setOnClickListener(new FavoriteActionListener(adapter, number, position, dialog, 1));
                dialog.findViewById(R.id.ic_close).setOnClickListener(new FavoriteDialogCloseListener(adapter, dialog));
                dialog.show();
            }
        }
    }
}
