/*
 * Handles the call and message buttons of a contact's dialog: action 0 starts a phone call to the
 * contact's number, and any other action opens an SMS composer addressed to it. Both branches
 * start the activity from the adapter's activity, then dismiss the dialog whether or not the start
 * succeeded.
 */
package app.contacts;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.model.Contact;

public final class CallSmsClickListener implements View.OnClickListener {
    public final int action;
    public final ContactListAdapter adapter;
    public final Contact contact;
    public final Dialog dialog;

    /**
     * The action code picks the branch in onClick; ContactListAdapter passes 0 for call and 1 for
     * message.
     */
    public CallSmsClickListener(ContactListAdapter adapter, Contact contact, Dialog dialog, int action) {
        this.action = action;
        this.adapter = adapter;
        this.contact = contact;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                try {
                    // A null number gets its own toast and no intent is built.
                    if (contact.number != null) {
                        // ACTION_CALL dials at once and needs the CALL_PHONE permission. Any
                        // exception here, a missing permission included, is told in a toast and
                        // the dialog still closes.
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        callIntent.setData(Uri.parse("tel:" + contact.number));
                        adapter.activity.startActivity(callIntent);

                    } else {
                        Toast.makeText(adapter.activity, "Unable to Get Number", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(adapter.activity, "Unable to Call", Toast.LENGTH_LONG).show();
                }
                dialog.dismiss();
                return;
            }
            default:
                try {
                    Activity activity = adapter.activity;
                    String number = contact.number;

                    // ACTION_SENDTO with a bare sms: URI lets the messaging app take the recipient
                    // from the address extra; only a missing SMS app is caught and told.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.setData(Uri.parse("sms:"));
                    sendIntent.putExtra("address", number);
                    activity.startActivity(sendIntent);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(adapter.activity, "\"Can\\'t find SMS app in your device", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
        }
    }
}
