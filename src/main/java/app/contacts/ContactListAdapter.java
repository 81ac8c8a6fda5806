/*
 * List adapter for contact rows, each of which opens a contact dialog on click. The dialog shows
 * the contact, starts a native ad load into its ad views, and marks the favorite icon from a
 * lookup in the locked_contact table. Its call, message, favorite and close buttons go to
 * CallSmsClickListener, FavoriteToggleListener and ContactDialogCloseListener. The table helper,
 * ad views and contacts list live on the adapter, so those listeners reach them through it. On
 * failure, loadNativeAd falls back from the first configured ad id to the second.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.special.app.collection.voice_call_dialer.R;

import app.ads.FetchCompleteHandler;
import utils.AdConfig;
import app.core.AdRequestConfig;
import app.core.AdTestConfigBuilder;
import app.core.NativeAdOptions;
import app.database.LockedContactDb;
import app.dialer.ContactsFragment;
import app.logging.AppLogger;
import com.google.android.gms.ads.LoadAdError;
import app.mobileads.NativeAdListener;
import app.mobileads.NativeAdLoader;
import app.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactListAdapter extends BaseAdapter {
    /**
     * The list shown; it is the caller's own list, so any change to it shows after
     * notifyDataSetChanged.
     */
    public List<Contact> contacts;
    public Activity activity;
    /**
     * Ad views of the dialog opened last; each row click points these at its new dialog before the
     * ad load.
     */
    public RelativeLayout nativeContainer;
    /**
     * Copy of the contacts given at construction; later changes to contacts do not reach it.
     */
    public ArrayList<Contact> allContacts = new ArrayList<>();
    public LockedContactDb dbHelper;
    public FrameLayout nativeFrame;

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public Object getItem(int position) {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressLint({"InflateParams", "UseCompatLoadingForDrawables", "SetTextI18n"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(final int position, View view, ViewGroup parent) {

        // If view is not inflated
        if (view == null) {
            // Getting layout inflater
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A null root means the row layout's own layout params are not applied; a recycled
            // view skips inflation and is refilled below.
            view = inflater.inflate(R.layout.contact_list_item, null);
        }

        // Getting contact names
        final Contact contact = contacts.get(position);

        // Name & Number
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView numberView = (TextView) view.findViewById(R.id.number);


        // One helper is made on the first getView call and serves the dialog lookup and
        // FavoriteToggleListener.
        if (dbHelper == null) dbHelper = new LockedContactDb(activity);

        TextView initialView = (TextView) view.findViewById(R.id.store);
        // An empty name shows no initial.
        initialView.setText(contact.name.isEmpty() ? "" : "" + Character.toUpperCase(contact.name.charAt(0)));
        nameView.setText(contact.name);
        numberView.setText(contact.number);


        RelativeLayout contactLayout = (RelativeLayout) view.findViewById(R.id.rel_contact);


        // On click event
        contactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Get the selected contact
                final Contact contact = contacts.get(position);

                // Show the dialog
                final Dialog dialog = new Dialog(activity, R.style.Theme_AppCompat_Dialog_MinWidth);
                dialog.setContentView(R.layout.dialog_user);

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCancelable(true);

                nativeFrame = dialog.findViewById(R.id.google_native_lay1);
                nativeContainer = dialog.findViewById(R.id.ads_native);
                loadNativeAd(AdConfig.getString(activity, "second_a_native"));


                // Name & Number
                TextView nameView = (TextView) dialog.findViewById(R.id.name);
                TextView numberView = (TextView) dialog.findViewById(R.id.number);
                TextView initialView = (TextView) dialog.findViewById(R.id.storein);

                ImageView favicon = (ImageView) dialog.findViewById(R.id.cv_fav);

                // Setting data
                numberView.setText(contact.number);
                nameView.setText(contact.name);
                // An empty name shows no initial.
                initialView.setText(nameView.getText().toString().substring(0, Math.min(1, nameView.length())));

                final String number = contacts.get(position).number;
                // The favorite key is the contact's looked-up name, or the raw number when none is
                // found, e.g. number 555 saved as Ann is keyed "Ann".
                String lookedUpName = ContactsFragment.lookupContactName(activity, number);
                String contactName = (lookedUpName != null) ? lookedUpName : number;
                // Whether the contact is already stored as a favorite
                Cursor cursor = dbHelper.database.rawQuery("SELECT phone_number FROM locked_contact WHERE phone_number= ?", new String[]{contactName});
                boolean isFavorite = cursor.getCount() > 0;
                cursor.close();
                if (isFavorite) {
                    // ic_favadd_dialog marks a stored favorite and ic_fav_dialog a non-favorite;
                    // FavoriteToggleListener sets the same pair when it flips the state.
                    favicon.setImageResource(R.drawable.ic_favadd_dialog);
                } else {
                    favicon.setImageResource(R.drawable.ic_fav_dialog);

                }


                // Close button click event
                dialog.findViewById(R.id.ic_close).setOnClickListener(new ContactDialogCloseListener(ContactListAdapter.this, dialog));
                dialog.findViewById(R.id.cv_call).setOnClickListener(new CallSmsClickListener(ContactListAdapter.this, contact, dialog, 0));
                dialog.findViewById(R.id.cv_message).setOnClickListener(new CallSmsClickListener(ContactListAdapter.this, contact, dialog, 1));
                // The toggle re-reads contacts by position and uses this dialog's icon, so it can
                // update the icon before closing.
                dialog.findViewById(R.id.cv_fav).setOnClickListener(new FavoriteToggleListener(ContactListAdapter.this, position, favicon, dialog));
                dialog.show();
            }

        });


        // Set the data in tag
        view.setTag(contact);
        return view;
    }

    public ContactListAdapter(List<Contact> contacts, Activity activity) {
        super();
        this.allContacts.addAll(contacts);
        this.contacts = contacts;
        this.activity = activity;
    }


    public final void loadNativeAd(String id) {
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(activity, id);

        // FetchCompleteHandler is given this adapter as the receiver of a loaded ad.
        builder.setLoadedListener(new FetchCompleteHandler(this));

        builder.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only a failure of the first configured id retries, using the second id; matches
                // treats the first id as a regular expression that must match the whole string. A
                // failure of the second id does not retry unless its value also matches.
                if (id.matches(AdConfig.getString(activity, "second_a_native"))) {
                    loadNativeAd(AdConfig.getString(activity, "second_native"));
                }
            }
        });

        try {
            // A RemoteException here is logged and the load still goes ahead without these
            // options.
            builder.delegate.setNativeAdOptions(new NativeAdOptions(4,
                    false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AppLogger.warn("Failed to specify native ad options", e);
        }

        NativeAdLoader adLoader = builder.build(); // Build the NativeAdLoader.

        AdTestConfigBuilder testConfigBuilder = new AdTestConfigBuilder();
        testConfigBuilder.testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
        AdRequestConfig adRequestConfig = new AdRequestConfig(testConfigBuilder);

        // Load the native ad.
        try {
            // The request is built from the loader's context and the test config just made; a
            // RemoteException is logged and no retry follows.
            adLoader.loader.loadAd(adLoader.requestConverter.create(adLoader.context, adRequestConfig));
        } catch (RemoteException e) {
            AppLogger.error("Failed to load ad.", e);
        }
    }
}
