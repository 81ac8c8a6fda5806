/*
 * Runs the dialer's main screen: a ViewPager2 holding five fragments, switched by a row of bottom
 * icons. onCreate starts loading an interstitial ad, builds the pager and starts two contact
 * loaders. onLoadFinished refills the shared contacts or favourites list through readContacts and
 * then tells the first page to refresh. Each tab change is drawn twice, once by onClick and again
 * by the page-change callback, so icons, title and bottom-bar visibility must match in both
 * places. Back returns to page 0 before the screen is left.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.special.app.collection.voice_call_dialer.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.contacts.MainPagerAdapter;

import app.dialer.ContactsFragment;
import app.dialer.DialPadFragment;
import app.dialer.FavoritesFragment;
import app.dialer.SpeechFragment;
import app.dialer.VoiceSmsFragment;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import utils.AdConfig;
import settings.DisplaySettings;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * readContacts reads by index: 1 is the name, 2 is the number and 3 is the photo URI.
     * Reordering this array breaks that mapping. For phone rows, "data1" is the phone number
     * column.
     */
    public static final String[] CONTACT_PROJECTION = new String[]{"_id", "display_name", "data1", "photo_uri"};

    public ProgressDialog progressDialog;
    public InterstitialAd mInterstitialAd;

    /**
     * Cleared and refilled on every result from loader 0. The list object itself is never
     * replaced, so anything holding this reference sees the new rows.
     */
    public List<app.model.Contact> contacts = new ArrayList();
    /**
     * Filled the same way as contacts, but from loader 1.
     */
    public List<app.model.Contact> favourites = new ArrayList();
    public ImageView backButton;

    public ImageView contactButton;
    public TextView titleView;
    public ImageView voiceSmsButton;
    public ImageView dialpadButton;
    public ImageView testButton;
    public ImageView favouriteButton;
    public ViewPager2 viewPager;
    public MainPagerAdapter pagerAdapter;
    public ImageView settingButton;
    public CardView bottomTab;
    public int displayMode;

    public void onBack(View v) {
        onBackPressed();
    }

    // Adds each contact whose number differs from the previous row's number, ignoring spaces and dashes
    public final void readContacts(Cursor c, List<app.model.Contact> list) {
        if (c != null) {
            try {
                // On an empty cursor moveToFirst leaves it past the end, so the loop does not run
                // and the list stays as it was.
                c.moveToFirst();
                // The comparison is against the last number that was added, not against every
                // number seen. Example: "555-1234", "555 1234", "5551234" in a row give one
                // contact. "555-1234", "555-9999", "5551234" give three contacts.
                String oldNumber = "";
                while (!c.isAfterLast()) {
                    String name = c.getString(1);
                    String number = c.getString(2);
                    // A row with a null name or number is skipped and leaves oldNumber unchanged.
                    // The next row is then compared with the last number that was added.
                    if (number != null && name != null && !number.replaceAll(" ", "").replaceAll("-", "")
                            .equals(oldNumber.replaceAll(" ", "").replaceAll("-", ""))) {
                        // Column 3 is the photo URI and may be null for contacts without a photo.
                        list.add(new app.model.Contact(name, number, c.getString(3)));
                        oldNumber = number;
                    }
                    c.moveToNext();
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The bottom bar is shown first because page 2 hides it. On any page other than 0, back
        // only moves to page 0. Only from page 0 does it reach the dispatcher, which leaves the
        // screen.
        bottomTab.setVisibility(View.VISIBLE);
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Show Ads...");

        //Load Interstitial Ad
        String adUnitId = AdConfig.getString(HomeActivity.this, "second_a_interstitial");
        // The ad unit id is looked up in AdConfig by key. The load runs asynchronously, and its
        // listener receives this activity and the id, so the result is handled there rather than
        // here.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, adUnitId, adRequest, new app.startup.callbacks.InterstitialLoadListener(this, adUnitId));

        RelativeLayout nativeAds = (RelativeLayout) findViewById(R.id.ads_native);
        titleView = (TextView) this.findViewById(R.id.txt_title);
        displayMode = DisplaySettings.getMode(this);

        contactButton = (ImageView) this.findViewById(R.id.contact);
        voiceSmsButton = (ImageView) this.findViewById(R.id.voicesms);
        dialpadButton = (ImageView) this.findViewById(R.id.voicedialpad);
        testButton = (ImageView) this.findViewById(R.id.test);
        favouriteButton = (ImageView) this.findViewById(R.id.favourite);

        contactButton.setOnClickListener(this);
        voiceSmsButton.setOnClickListener(this);
        dialpadButton.setOnClickListener(this);
        testButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        settingButton = (ImageView) this.findViewById(R.id.cv_setting);
        bottomTab = (CardView) this.findViewById(R.id.tabb_bottom);

        backButton = (ImageView) this.findViewById(R.id.ivBack);
        titleView.setText("Contact");

        backButton.setOnClickListener(new app.startup.callbacks.SpeakButtonListener(this));

        viewPager = (ViewPager2) findViewById(R.id.viewpager);
        viewPager.setPageTransformer(new HomePageTransformer());
        pagerAdapter = new MainPagerAdapter(this);

        // Fragments are added in page order, so their list indices are the page numbers used by
        // onClick, the page callback and onLoadFinished. onLoadFinished casts index 0 to
        // ContactsFragment. Inserting a fragment earlier in the list shifts every page number.
        ContactsFragment contactsFragment = new ContactsFragment(this);
        pagerAdapter.fragments.add(contactsFragment);

        VoiceSmsFragment voiceSmsFragment = new VoiceSmsFragment(this);
        pagerAdapter.fragments.add(voiceSmsFragment);

        DialPadFragment dialPadFragment = new DialPadFragment(this);
        pagerAdapter.fragments.add(dialPadFragment);

        SpeechFragment speechFragment = new SpeechFragment(this);
        pagerAdapter.fragments.add(speechFragment);

        FavoritesFragment favoritesFragment = new FavoritesFragment(this);
        pagerAdapter.fragments.add(favoritesFragment);

        viewPager.setAdapter(pagerAdapter);

        // Sets the icons for page 0 up front, matching the "Contact" title set above.
        contactButton.setImageResource(R.drawable.ic_contact_sel);
        voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
        dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
        testButton.setImageResource(R.drawable.ic_test_usel);
        favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
        // Keeps icons, title and bottom bar in step with swipes, which onClick never sees. Page 2
        // is the only page that hides the bottom bar. A position outside 0 to 4 changes nothing.
        ViewPager2.OnPageChangeCallback callBack = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    contactButton.setImageResource(R.drawable.ic_contact_sel);
                    voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                    dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                    testButton.setImageResource(R.drawable.ic_test_usel);
                    favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                    titleView.setText("Contact");
                    bottomTab.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    titleView.setText("Voice SMS");
                    contactButton.setImageResource(R.drawable.ic_contact_unsel);
                    voiceSmsButton.setImageResource(R.drawable.ic_voicesms_sel);
                    dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                    testButton.setImageResource(R.drawable.ic_test_usel);
                    favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                    bottomTab.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    titleView.setText("Voice Dialpad");
                    contactButton.setImageResource(R.drawable.ic_contact_unsel);
                    voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                    dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                    testButton.setImageResource(R.drawable.ic_test_usel);
                    favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                    bottomTab.setVisibility(View.GONE);
                } else if (position == 3) {
                    titleView.setText("Test");
                    contactButton.setImageResource(R.drawable.ic_contact_unsel);
                    voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                    dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                    testButton.setImageResource(R.drawable.ic_test_sel);
                    favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                    bottomTab.setVisibility(View.VISIBLE);
                } else if (position == 4) {
                    titleView.setText("Favourite");
                    contactButton.setImageResource(R.drawable.ic_contact_unsel);
                    voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                    dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                    testButton.setImageResource(R.drawable.ic_test_usel);
                    favouriteButton.setImageResource(R.drawable.ic_favourite_sel);
                    bottomTab.setVisibility(View.VISIBLE);
                }
            }
        };
        viewPager.registerOnPageChangeCallback(callBack);

        // With five pages, a limit of 3 keeps page 4 alive from page 1 onward. From page 0, only
        // pages 1 to 3 stay alive.
        viewPager.setOffscreenPageLimit(3);
        settingButton.setOnClickListener(new app.startup.callbacks.MicButtonListener(this));
        // Both loaders report to this activity. Id 0 or 1 chooses the query in onCreateLoader and
        // the target list in onLoadFinished. initLoader reuses an existing loader with the same
        // id, so a recreated activity gets the last result instead of a new query.
        LoaderManager.getInstance(this).initLoader(0, null, this);
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onClick(View v) {
        // Button to page mapping: contact is 0, voicesms is 1, voicedialpad is 2, test is 3 and
        // favourite is 4. Each case draws the same state that the page callback draws for that
        // page. setCurrentItem then triggers the callback, which repeats the same values, so the
        // order of the two steps does not change the result. A click on an already selected page
        // does not trigger the callback.
        switch (v.getId()) {
            case R.id.contact:
                viewPager.setCurrentItem(0);
                contactButton.setImageResource(R.drawable.ic_contact_sel);
                voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                testButton.setImageResource(R.drawable.ic_test_usel);
                favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                titleView.setText("Contact");
                bottomTab.setVisibility(View.VISIBLE);
                return;
            case R.id.test:
                titleView.setText("Test");
                contactButton.setImageResource(R.drawable.ic_contact_unsel);
                voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                testButton.setImageResource(R.drawable.ic_test_sel);
                favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                bottomTab.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(3);
                return;
            case R.id.voicedialpad:
                titleView.setText("Voice Dialpad");
                contactButton.setImageResource(R.drawable.ic_contact_unsel);
                voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                testButton.setImageResource(R.drawable.ic_test_usel);
                favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                bottomTab.setVisibility(View.GONE);
                viewPager.setCurrentItem(2);
                return;
            case R.id.voicesms:
                titleView.setText("Voice SMS");
                contactButton.setImageResource(R.drawable.ic_contact_unsel);
                voiceSmsButton.setImageResource(R.drawable.ic_voicesms_sel);
                dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                testButton.setImageResource(R.drawable.ic_test_usel);
                favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
                bottomTab.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(1);
                return;
            case R.id.favourite:
                titleView.setText("Favourite");
                contactButton.setImageResource(R.drawable.ic_contact_unsel);
                voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
                dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
                testButton.setImageResource(R.drawable.ic_test_usel);
                favouriteButton.setImageResource(R.drawable.ic_favourite_sel);
                bottomTab.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(4);
                return;
            default:
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Loader 0 reads every phone row, loader 1 the starred ones (the phone's favourites), both by name
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Example: id 1 gives the selection "starred = ?" with the argument "1". Id 0, or any
        // other id, gives no selection and returns every phone row. Sorting by display name keeps
        // each contact's numbers on adjacent rows, which is what lets readContacts catch repeated
        // numbers by comparing with the previous row only.
        boolean starred = id == 1;
        return new CursorLoader(this, ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACT_PROJECTION,
                starred ? ContactsContract.CommonDataKinds.Phone.STARRED + " = ?" : null,
                starred ? new String[]{"1"} : null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // Any id other than 1 fills contacts. Clearing first stops a reload from appending a
        // second copy of every row. For either loader, only page 0 is told to refresh.
        List<app.model.Contact> list = loader.getId() == 1 ? favourites : contacts;
        list.clear();
        readContacts(data, list);
        ((ContactsFragment) pagerAdapter.fragments.get(0)).refresh();
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Leaves each page unchanged, so pages move with ViewPager2's plain slide.
     */
    public class HomePageTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
