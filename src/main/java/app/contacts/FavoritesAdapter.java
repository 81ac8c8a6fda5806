/*
 * List adapter for the favorites grid. Each row shows a FavoriteContact's name and the phone
 * number found for that exact display name in the system contacts, or "Unsaved"; a card click
 * opens the favorite dialog through ContactActionListener. The adapter's fields are shared state.
 * FavoriteActionListener reads and replaces contacts and dbHelper and writes selectedNumber, and
 * ContactActionListener sets the ad views before calling loadNativeAd.
 */
package app.contacts;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.special.app.collection.voice_call_dialer.R;

import app.ads.NativeAdLoadedListener;

import utils.AdConfig;
import app.core.AdRequestConfig;
import app.core.AdTestConfigBuilder;
import app.core.NativeAdOptions;
import app.database.LockedContactDb;
import app.logging.AppLogger;
import com.google.android.gms.ads.LoadAdError;
import app.mobileads.NativeAdListener;
import app.mobileads.NativeAdLoader;
import app.model.FavoriteContact;

import java.util.ArrayList;
import java.util.List;

public class FavoritesAdapter extends BaseAdapter {
    /**
     * Null until FavoriteActionListener's remove action creates it; nothing in this class opens
     * it.
     */
    public LockedContactDb dbHelper;
    public List<FavoriteContact> contacts;
    public Activity activity;
    public static final int defaultIndex = 0;
    public RelativeLayout nativeContainer;
    /**
     * Last number or name used by a dialog's call or message button.
     */
    public String selectedNumber;
    /**
     * Ad views of the dialog opened last, set by ContactActionListener before each ad load.
     */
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
    @SuppressLint({"WrongConstant", "InflateParams"})
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public View getView(int position, View view, ViewGroup parent) {

        // If view is not inflated
        if (view == null) {
            // Getting layout inflater
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.fav_list_item, null);
        }

        // Name & Number
        TextView nameView = (TextView) view.findViewById(R.id.name);
        TextView numberView = (TextView) view.findViewById(R.id.number);
        CardView card = view.findViewById(R.id.rl_main);

        TextView initialView = (TextView) view.findViewById(R.id.store);

        // Setting data
        final FavoriteContact contact = contacts.get(position);
        // Runs a contacts query on every bind, so each scroll that rebinds a row queries again.
        String number = findContactNumber(contact.name, activity);


        nameView.setText(contact.name);
        numberView.setText(number);


        // The listener keeps the position, so a click opens whichever favorite sits at that index
        // when tapped.
        card.setOnClickListener(new ContactActionListener(this, position));
        // The first character becomes the initial; an empty name shows none.
        initialView.setText(nameView.getText().toString().substring(0, Math.min(1, nameView.length())));


        return view;
    }

    /**
     * Constructor
     *
     * @param contacts Contact List
     * @param activity Activity
     */
    public FavoritesAdapter(List<FavoriteContact> contacts, ArrayList<String> names, Activity activity) {
        // contacts is kept as the caller's own list, so the caller's changes show on the next
        // refresh.
        this.contacts = contacts;
        this.activity = activity;
        new ArrayList().addAll(this.contacts);
    }

    /**
     * Queries system contacts for the display name equal to name and returns its phone number.
     */
    public final String findContactNumber(String name, Context context) {

        String number = null;
        // "data1" is the phone number column of the Phone table, so the first column read below is
        // the number.
        String[] projection = new String[]{"data1"};
        // For example, name "Ann" matches "Ann" but neither "Ann Lee" nor "Joanne".
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, "display_name = ?", new String[]{name}, null);
        // When several phone rows match, the first the provider returns wins; with none, number
        // stays null and becomes "Unsaved".
        if (cursor.moveToFirst()) {
            number = cursor.getString(0);
        }
        cursor.close();

        // Callers compare against "Unsaved", so a contact whose stored number reads exactly that
        // would be taken as missing.
        if (number == null) number = "Unsaved";

        return number;
    }

    public final void loadNativeAd(String id) {
        NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(activity, id);

        // NativeAdLoadedListener gets this adapter as the receiver of a loaded ad.
        builder.setLoadedListener(new NativeAdLoadedListener(this));

        builder.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Only a failure of the first configured id retries with the second; matches reads
                // the first id as a regular expression over the whole string.
                if (id.matches(AdConfig.getString(activity, "second_a_native"))) {
                    loadNativeAd(AdConfig.getString(activity, "second_native"));
                }
            }
        });

        try {
            // A RemoteException here is logged and the load goes ahead without these options.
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
            // A failure to send the request is logged and not retried.
            adLoader.loader.loadAd(adLoader.requestConverter.create(adLoader.context, adRequestConfig));
        } catch (RemoteException e) {
            AppLogger.error("Failed to load ad.", e);
        }
    }
}
