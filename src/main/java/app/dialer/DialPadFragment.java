/*
 * Shows a phone dial pad with a filtered contact list, voice dialing and an ad banner. Keypad
 * buttons append to a number field whose text watcher filters the contact list by phone number.
 * The call button opens the system dialer, adding a SIM slot extra chosen from the SIM state read
 * when the view is created. Contacts come from the ContactStorage cache, or from ContactImportTask
 * when the cache is empty or the refresh button is tapped. The task appends into the same contacts
 * and contactNames lists the adapter and filter use, then writes both back to the cache.
 */
package app.dialer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.special.app.collection.voice_call_dialer.R;

import app.contacts.ContactAdapter;
import app.mobileads.NativeAdListener;
import app.model.Contact;
import utils.AdConfig;
import util.ContactStorage;
import util.SimInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

/**
 * Handles clicks only for the speak and refresh buttons. The call, delete and keypad buttons get
 * their own anonymous listeners in onCreateView.
 */
public class DialPadFragment extends Fragment implements View.OnClickListener {

    public RecyclerView contactsList;
    public LinearLayout noContactsLayout;
    public EditText numberField;
    public CardView callButton;
    public ImageView deleteButton;
    public CardView dialKey1;
    public CardView dialKey2;
    public CardView dialKey3;
    public CardView dialKey4;
    public CardView dialKey5;
    public CardView dialKey6;
    public CardView dialKey7;
    public CardView dialKey8;
    public CardView dialKey9;
    public CardView starKey;
    public CardView dialKey0;
    public CardView hashKey;
    public CardView speakButton;

    public View rootView;
    /**
     * Snapshot of the field text, taken in appendDigit before a key's character is appended.
     */
    public String typedNumber;
    /**
     * A new dialog is created by each ContactImportTask.onPreExecute, so this is null until the
     * first import starts; the refresh error path checks for that.
     */
    public ProgressDialog progressDialog;
    public ContactStorage contactStorage;
    /**
     * Message for the import dialog, persisted under "key_pdtitle" so later imports can reuse it.
     */
    public String refreshTitle;
    /**
     * Names shown by the adapter, cached under "key_mdataaarya"; ContactImportTask appends to this
     * list object rather than replacing it.
     */
    public ArrayList<String> contactNames = new ArrayList<>();
    /**
     * Full contact list that filterContact searches, cached under "contact" and appended to in
     * place by ContactImportTask.
     */
    public ArrayList<Contact> contacts;
    public ContactAdapter contactAdapter;
    public Activity hostActivity;
    /**
     * Index of the single value that publishProgress passes to onProgressUpdate.
     */
    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code the speak button passes to startActivityForResult; cancelled
        // recognitions are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Log.e("onActivityResult", "speak");
                ArrayList<String> arrlist = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The first recognition hypothesis, with spaces removed, goes to the dial screen
                // even when it is a spoken name and not a number.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + arrlist.get(0).replace(" ", "")));
                startActivity(callIntent);
                // Each contact whose name equals the spoken text, ignoring spaces and case, opens
                // another dial screen with its number. For example "home office" matches a contact
                // named "Home Office".
                for (int i = 0; i < contacts.size(); i++) {
                    if (contacts.get(i).name.replace(" ", "")
                            .equalsIgnoreCase(arrlist.get(0).replace(" ", ""))) {
                        String phoneNo_intent = contacts.get(i).number;
                        Log.e("MainActivity-->", "match found contact_number::" + phoneNo_intent);
                        Intent callIntent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo_intent));
                        startActivity(callIntent1);

                    } else {
                        String phoneNo_intent = contacts.get(i).number;
                    }
                }

            }

        }
    }

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The view is inflated unattached; the fragment manager attaches it to the container
        // later.
        rootView = layoutInflater.inflate(R.layout.activity_dial_pad, viewGroup, false);

        contactStorage = new ContactStorage(hostActivity);

        contacts = new ArrayList<>();

        ContentResolver cr = hostActivity.getContentResolver();
        Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, "display_name ASC");

        while (cur != null && cur.moveToNext()) {
            @SuppressLint("Range") String name = cur.getString(cur.
                    getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            @SuppressLint("Range") String phoneNumber = cur.getString(cur.
                    getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            Contact contact = new Contact();
            contact.name = name == null ? "Unknown" : name;
            contact.number = phoneNumber;

            contacts.add(contact);
        }

        if (cur != null) {
            cur.close();
        }

        // The ad unit id comes from the config key "first_a_banner"; loadAdBanner looks up its
        // container in rootView, so it must run after the inflate.
        String adBanner = AdConfig.getString(hostActivity, "first_a_banner");
        loadAdBanner(adBanner);

        deleteButton = rootView.findViewById(R.id.dial_pad_delete);
        speakButton = rootView.findViewById(R.id.cv_speak);
        numberField = rootView.findViewById(R.id.et_number);
        noContactsLayout = rootView.findViewById(R.id.layoutnocontacts);
        dialKey1 = rootView.findViewById(R.id.cv1);
        dialKey2 = rootView.findViewById(R.id.cv2);
        dialKey3 = rootView.findViewById(R.id.cv3);
        dialKey4 = rootView.findViewById(R.id.cv4);
        dialKey5 = rootView.findViewById(R.id.cv5);
        dialKey6 = rootView.findViewById(R.id.cv6);
        dialKey7 = rootView.findViewById(R.id.cv7);
        dialKey8 = rootView.findViewById(R.id.cv8);
        dialKey9 = rootView.findViewById(R.id.cv9);
        starKey = rootView.findViewById(R.id.cvstr);
        dialKey0 = rootView.findViewById(R.id.cv0);
        hashKey = rootView.findViewById(R.id.cvhash);

        speakButton.setOnClickListener(this);
        rootView.findViewById(R.id.imgRefresh).setOnClickListener(this);
        // Together with the action mode callback below, this stops the edit menu from appearing on
        // the number field.
        numberField.setLongClickable(false);
        // The SIM state is read once here and captured by the call listener, so a SIM change is
        // only seen after the view is recreated.
        SimInfo simInfo = SimInfo.getInstance(hostActivity);
        boolean isSim1 = simInfo.isSIM1Ready();
        boolean isSim2 = simInfo.isSIM2Ready();
        boolean isDualSim = simInfo.isDualSIM();

        callButton = rootView.findViewById(R.id.cv_call);
        disableSoftKeyboard(numberField);

        contactsList = rootView.findViewById(R.id.rv_contacts);

        // Picks how to dial from the captured SIM flags: a dual-SIM device with one ready SIM gets
        // that slot's extra, and a single-SIM device dials without one. An empty field shows a
        // toast in every branch that dials; when no SIM is ready, only a log line is written.
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isDualSim) {

                    if (isSim1 && isSim2) {
                        Log.e("dialog==>", " ready");
                        // With both SIMs ready no slot is asked for, so the dialer lets the user
                        // choose one.
                        if (numberField.getText().length() != 0) {
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            // Uri.encode escapes every '#' in the number but leaves digits and
                            // '*', so "*123#" is sent as "tel:*123%23".
                            callIntent.setData(Uri.parse("tel:" + Uri.encode(numberField.getText().toString())));
                            startActivity(callIntent);
                        } else {
                            Toast.makeText(hostActivity.getApplicationContext(), "Please Enter Number!", Toast.LENGTH_SHORT).show();
                        }

                    } else if (isSim1 && !isSim2) {
                        // A number is dialed only when the field is not empty, a trailing '#'
                        // encoded as %23. Otherwise the toast below is shown.
                        if (numberField.getText().length() != 0) {
                            // An unescaped '#' in a tel: URI starts the URI fragment and would be
                            // cut from the number. So a trailing '#' is removed and appended again
                            // as "%23"; a '#' elsewhere in the number is left as it is.
                            if (numberField.getText().toString().charAt(numberField.getText().length() - 1) != '#') {
                                Log.e("isDualSIM==>", " sim 1");
                                Intent callIntent1 = new Intent(Intent.ACTION_DIAL);
                                callIntent1.setData(Uri.parse("tel:" + numberField.getText().toString()));
                                // Slot 0 is the first SIM; the SIM 2 branch below sends 1 under
                                // the same extra key.
                                callIntent1.putExtra("com.android.phone.extra.slot", 0);
                                startActivity(callIntent1);
                                return;
                            } else {
                                String value = numberField.getText().toString().substring(0, numberField.getText().length() - 1);
                                Log.e("isDualSIM==>", "sim 1" + value);
                                Intent callintent_sim1 = new Intent(Intent.ACTION_DIAL);
                                Log.e("btn_sim1", "===>" + value + Uri.encode("#"));
                                callintent_sim1.setData(Uri.parse("tel:" + value + Uri.encode("#")));
                                callintent_sim1.putExtra("com.android.phone.extra.slot", 0);
                                startActivity(callintent_sim1);
                                return;
                            }
                        }
                        // Reached only with an empty field, because both dialing paths above
                        // return.
                        Toast.makeText(hostActivity.getApplicationContext(), "Please Enter Number!", Toast.LENGTH_SHORT).show();

                    } else if (!isSim1 && isSim2) {
                        if (numberField.getText().length() != 0) {
                            if (numberField.getText().toString().charAt(numberField.getText().length() - 1) != '#') {
                                Log.e("isDualSIM==>", " sim 2");
                                Intent callIntent1 = new Intent(Intent.ACTION_DIAL);
                                callIntent1.setData(Uri.parse("tel:" + numberField.getText().toString()));
                                callIntent1.putExtra("com.android.phone.extra.slot", 1);
                                startActivity(callIntent1);
                                return;
                            } else {
                                String value = numberField.getText().toString().substring(0, numberField.getText().length() - 1);
                                Log.e("isDualSIM==>", "sim 2" + value);
                                Intent callintent_sim1 = new Intent(Intent.ACTION_DIAL);
                                Log.e("btn_sim1", "===>" + value + Uri.encode("#"));
                                callintent_sim1.setData(Uri.parse("tel:" + value + Uri.encode("#")));
                                callintent_sim1.putExtra("com.android.phone.extra.slot", 1);
                                startActivity(callintent_sim1);
                                return;
                            }
                        }
                        Toast.makeText(hostActivity.getApplicationContext(), "Please Enter Number!", Toast.LENGTH_SHORT).show();

                    } else {
                        // No SIM ready on a dual-SIM device: nothing is dialed and no toast is
                        // shown.
                        Log.e("dialog==>", " insert sim");
                    }

                } else {
                    if (isSim1 || isSim2) {
                        // Both SIMs ready on a device that does not report dual SIM: only a log
                        // line, and nothing is dialed.
                        if (isSim1 && isSim2) {
                            Log.e("dialog==>", " ready");

                        } else {
                            if (numberField.getText().length() != 0) {
                                // Same trailing '#' handling as the dual-SIM branches, but no slot
                                // extra is added, so the dialer uses its default.
                                if (numberField.getText().toString().charAt(numberField.getText().length() - 1) == '#') {
                                    String value = numberField.getText().toString().substring(0, numberField.getText().length() - 1);
                                    Log.e("single sim==>", "direct call" + value);
                                    Intent callintent = new Intent(Intent.ACTION_DIAL);
                                    Log.e("single sim", "===>" + value + Uri.encode("#"));
                                    callintent.setData(Uri.parse("tel:" + value + Uri.encode("#")));
                                    startActivity(callintent);

                                } else {

                                    Log.e("single sim==>", "direct call");
                                    Intent callIntent1 = new Intent(Intent.ACTION_DIAL);
                                    callIntent1.setData(Uri.parse("tel:" + numberField.getText().toString()));
                                    startActivity(callIntent1);
                                }
                            } else {
                                Toast.makeText(hostActivity.getApplicationContext(), "Please Enter Number!", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } else {
                        Log.e("dialog==>", " insert sim");
                    }
                }
            }

        });

        contacts = new ArrayList<>();

        // The cached lists from ContactStorage replace the list built from the provider above.
        contacts = this.contactStorage.getContactList("contact");
        this.contactNames = this.contactStorage.getStringList("key_mdataaarya");

        // If either cached list is empty, both are cleared and re-imported, so names and contacts
        // come from the same import. The task appends to these same objects. Its onPostExecute
        // runs on the main thread after this method returns, so the adapter created below exists
        // by then.
        if (this.contacts.size() == 0 || this.contactNames.size() == 0) {
            this.contacts.clear();
            this.contactNames.clear();

            new ContactImportTask().execute();
        }

        contactsList.setLayoutManager(new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter is given the same list objects that the import and the refresh button
        // change.
        contactAdapter = new ContactAdapter(hostActivity, contactNames, contacts);

        contactsList.setAdapter(contactAdapter);
        contactsList.addItemDecoration(new DividerItemDecoration(hostActivity, DividerItemDecoration.HORIZONTAL));

        numberField.setOnClickListener(null);
        // Returning false from onCreateActionMode cancels the selection action mode, so no cut,
        // copy or paste bar appears.
        numberField.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }
            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });

        numberField.setOnEditorActionListener(EditorActionHandler.INSTANCE);

        // Each tap on the field reapplies the keyboard suppression, in case focus would bring the
        // keyboard back.
        numberField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                disableSoftKeyboard(numberField);
                numberField.setShowSoftInputOnFocus(false);

            }
        });

        numberField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                if (numberField.getText().toString().equals("")) {
                }

                // Every change refilters the full contacts list; setText calls from the keypad and
                // delete buttons also land here.
                ArrayList<Contact> filteredList = filterContact(charSequence.toString());
                contactAdapter.updateList(filteredList);

                // An empty match shows the no-contacts layout in place of the list.
                if (filteredList.size() == 0) {
                    contactsList.setVisibility(View.GONE);
                    noContactsLayout.setVisibility(View.VISIBLE);
                } else {
                    contactsList.setVisibility(View.VISIBLE);
                    noContactsLayout.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable editable) {

            }
        });


        numberField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                numberField.setTextIsSelectable(true);

                // Returning false lets the EditText still handle the touch itself, for example to
                // place the cursor.
                return false;
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Removes the last character, for example "5551" becomes "555"; an empty field is
                // left alone.
                if (numberField.getText().length() != 0) {
                    numberField.setText(numberField.getText().toString().substring(0, numberField.getText().length() - 1));
                }
            }

        });

        // Each keypad button appends its single character through appendDigit.
        dialKey1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("1");
            }
        });

        dialKey2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("2");
            }
        });

        dialKey3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("3");
            }
        });

        dialKey4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("4");
            }
        });

        dialKey5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("5");
            }
        });

        dialKey6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("6");
            }
        });

        dialKey7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("7");
            }
        });

        dialKey8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("8");
            }
        });

        dialKey9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("9");
            }
        });

        dialKey0.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("0");
            }
        });

        starKey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("*");
            }
        });

        hashKey.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                appendDigit("#");
            }
        });

        return rootView;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cv_speak:
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Recognition uses the device's default locale with free-form language.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                try {
                    // The result comes back to onActivityResult under request code 100; a device
                    // without a recognizer gets the toast instead.
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(hostActivity.getApplicationContext(),
                            getString(R.string.speech_not_supported),
                            Toast.LENGTH_SHORT).show();
                }

                Log.e("speak===>", "contact");
                break;

            case R.id.imgBack:

                break;

            case R.id.imgRefresh:

                try {
                    // The button stays disabled until ContactImportTask.onPostExecute re-enables
                    // it, so a second import cannot start while one is running.
                    View refreshButton = rootView.findViewById(R.id.imgRefresh);
                    refreshButton.setClickable(false);
                    // Lists are cleared in place and the adapter notified before the import, so
                    // the screen shows no rows rather than stale ones while loading.
                    contacts.clear();
                    contactNames.clear();
                    contactsList.getRecycledViewPool().clear();
                    contactsList.stopScroll();
                    contactAdapter.notifyDataSetChanged();
                    contactsList.invalidate();

                    new ContactImportTask().execute();
                } catch (Exception e) {
                    // If the refresh fails, an existing import dialog is shown again.
                    if ((progressDialog != null) && (!progressDialog.isShowing()))
                        progressDialog.show();
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Builds an anchored adaptive banner sized from the screen, adds it to the adView container
     * and loads it. If the primary unit fails, it calls itself once with the "first_banner" unit.
     */
    public void loadAdBanner(final String adUnitId) {
        RelativeLayout relativeLayout = rootView.findViewById(R.id.adView);
        BaseAdView adView = new AdView(hostActivity);

        Display display = hostActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Ad width in dp: for example 1080 px at density 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);

        // Anchored adaptive banner size: height follows the screen height and the ad width
        Context context = hostActivity;
        Resources resources;
        DisplayMetrics screenMetrics;
        int screenHeight;
        // Screen height in dp from the application resources, or -1 when these are unavailable,
        // which leads to AdSize.INVALID.
        if (context != null && (resources = (context.getApplicationContext() != null ? context.getApplicationContext()
                : context).getResources()) != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // The banner may take at most 90 dp or 15% of the screen height, whichever is smaller.
            // For an 846 dp screen, 15% is 127, so the cap is 90.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int adHeight;
            // Width bands choose the base height: for example 700 dp gives round(700/728*90) = 87,
            // and 411 dp gives round(411/320*50) = 64.
            if (adWidth > 655) {
                adHeight = Math.round((adWidth / 728.0F) * 90.0F);
            } else if (adWidth > 632) {
                adHeight = 81;
            } else if (adWidth > 526) {
                adHeight = Math.round((adWidth / 468.0F) * 60.0F);
            } else if (adWidth > 432) {
                adHeight = 68;
            } else {
                adHeight = Math.round((adWidth / 320.0F) * 50.0F);
            }
            // The height is clamped to at least 50 and at most the cap: 411 dp wide on an 846 dp
            // screen gives 411x64.
            adSize = new AdSize(adWidth, Math.max(Math.min(adHeight, maxHeight), 50));
        }
        adSize.anchoredAdaptive = true;
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                // String.matches treats the configured primary id as a regular expression. Only a
                // failure of the primary unit leads to the fallback load.
                if (adUnitId.matches(AdConfig.getString(hostActivity, "first_a_banner"))) {
                    String adBanner2 = AdConfig.getString(hostActivity, "first_banner");
                    loadAdBanner(adBanner2);
                }
            }
        });
        // Each call adds a new AdView, so after a fallback the container holds both views.
        relativeLayout.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        adView.loadAd(new AdRequest(builder));

    }

    /**
     * The host activity is supplied here, or on attach, and used for every content query, dialog
     * and toast in this fragment.
     */
    public DialPadFragment(Activity mActivity){
        hostActivity = mActivity;
    }

    /** Android re-creates the page after a configuration change or process death with this one. */
    public DialPadFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Replaces any activity given to the constructor; attach runs before onCreateView, so
        // hostActivity is set there even with the no-argument constructor. The context must be an
        // Activity or the cast throws.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does the same as the delete button listener: removes the last character if the field is not
     * empty.
     */
    public void delete(View view) {
        if (this.numberField.getText().length() != 0) {

            numberField.setText(numberField.getText().toString().substring(0, numberField.getText().length() - 1));
        }
    }

    public void disableSoftKeyboard(EditText editText) {
        // The hidden soft input mode applies to the whole host window, not only this field.
        hostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            // setShowSoftInputOnFocus(false) is called through reflection. On any exception it is
            // only logged, and the keyboard is kept down by the window mode alone.
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[]{Boolean.TYPE});
            method.setAccessible(true);
            method.invoke(editText, new Object[]{Boolean.FALSE});
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    public void appendDigit(String text) {

        typedNumber = numberField.getText().toString();

        // Both branches set the old text plus the new character, for example "55" and "1" give
        // "551".
        if (this.numberField.getText().length() == 0) {
            numberField.setText(text);
        } else {
            numberField.setText(typedNumber + text);
        }

        // Centers the number once the first character is typed.
        numberField.setGravity(Gravity.CENTER);

    }

    /**
     * Keeps each contact whose number, lower-cased with '-' and spaces removed, contains the typed
     * text. For example "+1 555-0100" becomes "+15550100" and matches "5550". Empty text matches
     * every contact.
     */
    public ArrayList<Contact> filterContact(String text) {

        ArrayList<Contact> filteredList = new ArrayList<>();

        for (Contact cont : contacts) {
            if (cont.number.toLowerCase().replace("-", "").replace(" ", "").contains
                    (text.toLowerCase())) {
                filteredList.add(cont);
            }
        }
        return filteredList;
    }

    /**
     * Imports every phone row from the contacts provider into the shared contacts and contactNames
     * lists. Callers clear both lists first, because rows are only ever appended. The rows are read
     * into the task's own lists off the main thread and appended on it in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public class ContactImportTask extends AsyncTask<String, Integer, String> {

        public static final int DEFAULT_PROGRESS = 0;

        /**
         * totalCount is set in both onPreExecute and doInBackground. progress counts rows read and
         * drives the dialog bar.
         */
        public int totalCount, progress = 0;
        /**
         * Filled only in doInBackground and merged into the shared lists in onPostExecute, so the
         * shared lists are touched only on the main thread.
         */
        public ArrayList<Contact> imported = new ArrayList<>();
        public ArrayList<String> importedNames = new ArrayList<>();

        @Override
        public String doInBackground(String... params) {

            ContentResolver cr = hostActivity.getContentResolver();
            Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, null, null, "display_name ASC");
            // The count is taken again here because this runs on a new cursor, separate from the
            // one in onPreExecute.
            totalCount = cur.getCount();
            Log.e("TAG", "onPreExecute: " + totalCount);

            while (cur.moveToNext()) {
                @SuppressLint("Range") String name = cur.getString(cur.
                        getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                @SuppressLint("Range") String phoneNumber = cur.getString(cur.
                        getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                Contact contact = new Contact();
                // As in onCreateView, a row without a display name is stored as "Unknown".
                contact.name = name == null ? "Unknown" : name;
                // The names list gets the same value as the contact's name, so both lists have one
                // entry per phone row.
                importedNames.add(contact.name);

                contact.number = phoneNumber;

                // Contact id from a phone lookup, random when no contact matches the number
                long contactId = new Random().nextInt();
                String encodedNumber = Uri.encode(phoneNumber);
                // Uri.encode returns null only for a null number; the lookup is then skipped and
                // the random id kept.
                if (encodedNumber != null) {
                    try {
                        Cursor lookupCursor = hostActivity.getContentResolver().query(
                                Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, encodedNumber),
                                new String[]{"display_name", "_id"}, null, null, null);
                        // When several contacts match the number, the last row's _id is kept.
                        while (lookupCursor.moveToNext()) {
                            contactId = lookupCursor.getLong(lookupCursor.getColumnIndexOrThrow("_id"));
                        }
                        lookupCursor.close();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                contact.id = String.valueOf(contactId);

                imported.add(contact);

                progress++;
                // One progress update per row moves the dialog bar toward totalCount.
                publishProgress(progress);
                Log.e("prog", "" + progress);
            }
            cur.close();
            return null;
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // Appends to the shared lists in place, which is why callers clear them first.
                contacts.addAll(imported);
                contactNames.addAll(importedNames);
                // Re-enables the refresh button, looked up through the activity's views, even when
                // the import found nothing.
                hostActivity.findViewById(R.id.imgRefresh).setClickable(true);
                // With no rows, nothing is sorted, cached or dismissed, and the list's visibility
                // is left as it was.
                if (contacts.size() != 0) {
                    // Names and contacts are sorted independently, names case-insensitively and
                    // contacts with ContactNameComparator.
                    Collections.sort(contactNames, String::compareToIgnoreCase);
                    Collections.sort(contacts, ContactNameComparator.INSTANCE);

                    contactAdapter.updateList(contacts, contactNames);
                    // These are the keys onCreateView reads, so the next view creation uses this
                    // cache and skips the import.
                    contactStorage.putContactList("contact", contacts);
                    contactStorage.putStringList("key_mdataaarya", contactNames);
                    // Stored so every later import's dialog shows "Refreshing..." in place of the
                    // default title.
                    refreshTitle = "Refreshing...";
                    contactStorage.putString("key_pdtitle", refreshTitle);
                    if (contactNames.size() == 0){
                        contactsList.setVisibility(View.GONE);
                        noContactsLayout.setVisibility(View.VISIBLE);
                    }else{
                        contactsList.setVisibility(View.VISIBLE);
                        noContactsLayout.setVisibility(View.GONE);
                    }
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @SuppressLint("Recycle")
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            try {
                // The first import, with nothing stored yet, shows "Importing Contact...".
                refreshTitle = contactStorage.preferences.getString("key_pdtitle", "Importing Contact...");
                progressDialog = new ProgressDialog(hostActivity);
                progressDialog.setMessage(refreshTitle);
                progressDialog.setIndeterminate(true);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);

                ContentResolver cr = hostActivity.getContentResolver();
                Cursor cur = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null, null, null, "display_name ASC");
                // A separate count query sets the bar's maximum before any rows are read.
                totalCount = cur.getCount();
                cur.close();
                progressDialog.setMax(totalCount);
                if ((!progressDialog.isShowing())) {
                    // The dialog is shown only while the host activity is not finishing.
                    if (progressDialog != null && !hostActivity.isFinishing()) {
                        progressDialog.show();
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            progressDialog.dismiss();
        }

        @Override
        public void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
            try {
                if (!hostActivity.isFinishing() && progressDialog != null) {
                    // The first update switches the bar from indeterminate to determinate, using
                    // the value publishProgress sent.
                    progressDialog.setIndeterminate(false);
                    progressDialog.setProgress(progress[DEFAULT_INDEX]);
                }
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
