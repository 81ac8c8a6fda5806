package com.special.app.collection.voice_call_dialer.Activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import com.special.app.collection.voice_call_dialer.R;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.contacts.MainPagerAdapter;

import app.dialer.ContactsFragment;
import app.dialer.DialPadFragment;
import app.dialer.FavoritesFragment;
import app.dialer.SpeechFragment;
import app.dialer.VoiceSmsFragment;

import loader.LoaderSupport;

import settings.AdConfig;
import settings.DisplaySettings;

public class HomeActivity extends CompatActivity implements View.OnClickListener, LoaderSupport.Callbacks<Cursor> {
    public static final String[] CONTACT_PROJECTION = new String[]{"_id", "display_name", "data1", "photo_uri"};

    public ProgressDialog progressDialog;
    public interstitial.Interstitial mInterstitialAd;

    public List<model.Contact> contacts = new ArrayList();
    public List<model.Contact> favourites = new ArrayList();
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
    public final void readContacts(Cursor c, List<model.Contact> list) {
        if (c != null) {
            try {
                c.moveToFirst();
                String oldNumber = "";
                while (!c.isAfterLast()) {
                    String name = c.getString(1);
                    String number = c.getString(2);
                    if (number != null && name != null && !number.replaceAll(" ", "").replaceAll("-", "")
                            .equals(oldNumber.replaceAll(" ", "").replaceAll("-", ""))) {
                        list.add(new model.Contact(name, number, c.getString(3)));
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
        bottomTab.setVisibility(View.VISIBLE);
        if (viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0);
        } else {
            backPressedDispatcher.onBackPressed();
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
        ads.AdLoadRequest adRequest = new ads.AdLoadRequest(new ads.AdLoadRequest.Builder());
        interstitial.Interstitial.load(this, adUnitId, adRequest, new listener.InterstitialLoadCallback(this, adUnitId));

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

        contactButton.setImageResource(R.drawable.ic_contact_sel);
        voiceSmsButton.setImageResource(R.drawable.ic_voicesms_unsel);
        dialpadButton.setImageResource(R.drawable.ic_voicedialpad_unsel);
        testButton.setImageResource(R.drawable.ic_test_usel);
        favouriteButton.setImageResource(R.drawable.ic_favourite_usel);
        ViewPager2.e_2 callBack = new ViewPager2.e_2() {
            @Override
            public void c(int position) {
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
        viewPager.o.a.add(callBack);

        viewPager.setOffscreenPageLimit(3);
        settingButton.setOnClickListener(new app.startup.callbacks.MicButtonListener(this));
        LoaderSupport.get(this).start(0, null, this);
        LoaderSupport.get(this).start(1, null, this);
    }

    @Override
    public void onClick(View v) {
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

    public class HomePageTransformer implements ViewPager2.g_2 {
    }
}
