/*
 * Drives the dial pad page through HomeActivity under Robolectric. Each test sets the SIM slots,
 * builds the home screen, switches to page 2 and clicks its views. It then reads the number field,
 * the contact list, the stored contacts, started intents and toasts. Order matters: ad ids,
 * contacts and SIM states must be in place before open() builds the activity, because each open()
 * reads them into a new activity.
 */
package app.dialer;

import static android.telephony.TelephonyManager.SIM_STATE_ABSENT;
import static android.telephony.TelephonyManager.SIM_STATE_READY;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.contacts.ContactAdapter;
import app.model.Contact;
import device.ContactsProvider;
import testing.Device;
import util.ContactStorage;
import utils.AdConfig;

/** The Voice Dialpad page (HomeActivity's page 2) on the contacts stand-in and the telephony shadow. */
@RunWith(RobolectricTestRunner.class)
public class DialPadFragmentTest {
    /**
     * The key views in the order of "0123456789*#", so type() finds a character's key by its index
     * in that string.
     */
    private static final int[] KEYS = {R.id.cv0, R.id.cv1, R.id.cv2, R.id.cv3, R.id.cv4, R.id.cv5,
            R.id.cv6, R.id.cv7, R.id.cv8, R.id.cv9, R.id.cvstr, R.id.cvhash};
    private HomeActivity home;
    private View page;

    @Before
    public void device() {
        Device.adUnits();
        // Three contacts given as name and number pairs; the mixed-case names and the spaced or
        // dashed numbers feed the sort and filter tests.
        Device.contacts("bob", "777 8888", "Carl", "555-1234", "ann", "123");
        // The contact import (an AsyncTask) runs its background part in place, its results on the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // By default there is one slot with a ready SIM; tests needing another setup call sims()
        // again before open().
        sims(1, SIM_STATE_READY);
    }

    /**
     * Uses the slot count as both phone count and active modem count, then sets a state for each
     * slot starting at 0; slots without a given state keep the shadow's default.
     */
    private static void sims(int slots, int... states) {
        TelephonyManager telephony = Device.context().getSystemService(TelephonyManager.class);
        shadowOf(telephony).setPhoneCount(slots);
        shadowOf(telephony).setActiveModemCount(slots);
        for (int slot = 0; slot < states.length; slot++) {
            shadowOf(telephony).setSimState(slot, states[slot]);
        }
    }

    /**
     * Builds a fresh HomeActivity, clicks the dial pad tab and lets 100 ms of main-looper time
     * pass before taking page 2's fragment view.
     */
    private void open() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.voicedialpad).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        page = home.pagerAdapter.fragments.get(2).getView();
    }

    /**
     * Clicks the view the given number of times, then runs the pending main-looper work so filter
     * and list updates are visible.
     */
    private void tap(int id, int times) {
        for (int i = 0; i < times; i++) {
            page.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String keys) {
        for (char key : keys.toCharArray()) {
            tap(KEYS["0123456789*#".indexOf(key)], 1);
        }
    }

    private String number() {
        return ((EditText) page.findViewById(R.id.et_number)).getText().toString();
    }

    /**
     * Returns null when the tap started nothing.
     */
    private Intent call() {
        tap(R.id.cv_call, 1);
        return shadowOf(home).getNextStartedActivity();
    }

    private RecyclerView list() {
        return page.findViewById(R.id.rv_contacts);
    }

    private String firstRowName() {
        return ((TextView) list().getChildAt(0).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void keysAppendDeleteRemovesTheLastAndTheFieldTakesNoKeyboardOrSelection() {
        open();
        type("1234567890*#");
        assertEquals("1234567890*#", number());
        tap(R.id.dial_pad_delete, 1);
        assertEquals("1234567890*", number());
        // Twelve deletes on eleven characters: the extra delete on an empty field leaves it empty.
        tap(R.id.dial_pad_delete, 12);
        assertEquals("", number());

        EditText field = page.findViewById(R.id.et_number);
        type("12");
        long now = SystemClock.uptimeMillis();
        // A full tap on the field must not bring up the soft keyboard.
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf((InputMethodManager) home.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
        // Android opens the text selection menu through this callback; refused, no menu opens and the selection is dropped
        assertNull(field.startActionMode(field.getCustomSelectionActionModeCallback(), ActionMode.TYPE_FLOATING));
    }

    @Test
    public void typingFiltersByNumberIgnoringDashesAndSpacesAndNoMatchShowsTheEmptyLayout() {
        open();
        // 5551 matches only Carl's 555-1234 once the dash is ignored.
        type("5551");
        assertEquals(1, list().getAdapter().getItemCount());
        assertEquals("Carl", firstRowName());
        tap(R.id.dial_pad_delete, 4);
        // 7778 matches bob's 777 8888 across the space.
        type("7778");
        assertEquals("bob", firstRowName());
        assertEquals(View.VISIBLE, list().getVisibility());
        // 77789 matches no contact, so the list is hidden and the no-contacts layout is shown.
        type("9");
        assertEquals(View.GONE, list().getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutnocontacts).getVisibility());
    }

    @Test
    public void singleSimReadyDialsTheNumberEncodesATrailingHashAndAsksForANumberWhenEmpty() {
        open();
        // With an empty field, call starts nothing and only shows a toast.
        assertNull(call());
        assertEquals("Please Enter Number!", ShadowToast.getTextOfLatestToast());
        type("12");
        Intent dial = call();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12", dial.getData().toString());
        type("#");
        // The trailing # is encoded as %23 in the tel URI.
        assertEquals("tel:12%23", call().getData().toString());
    }

    @Test
    public void dualSimDialsOnTheOnlyReadySlot() {
        // Runs once with only slot 0 ready and once with only slot 1; the dial intent must name
        // that slot in the slot extra, with or without a #.
        for (int slot = 0; slot < 2; slot++) {
            sims(2, slot == 0 ? SIM_STATE_READY : SIM_STATE_ABSENT, slot == 1 ? SIM_STATE_READY : SIM_STATE_ABSENT);
            open();
            type("12");
            Intent dial = call();
            assertEquals("tel:12", dial.getData().toString());
            assertEquals(slot, dial.getIntExtra("com.android.phone.extra.slot", -1));
            type("#");
            dial = call();
            assertEquals("tel:12%23", dial.getData().toString());
            assertEquals(slot, dial.getIntExtra("com.android.phone.extra.slot", -1));
        }
    }

    @Test
    public void dualSimWithBothReadyLeavesTheSlotToTheDialerAndWithNoneDialsNothing() {
        sims(2, SIM_STATE_READY, SIM_STATE_READY);
        open();
        type("12#");
        Intent dial = call();
        assertEquals("tel:12%23", dial.getData().toString());
        assertFalse(dial.hasExtra("com.android.phone.extra.slot"));

        // With no ready SIM on a dual-SIM phone, call starts nothing.
        sims(2, SIM_STATE_ABSENT, SIM_STATE_ABSENT);
        open();
        type("12");
        assertNull(call());
    }

    @Test
    public void noSimOnASingleSimPhoneDialsNothing() {
        sims(1, SIM_STATE_ABSENT);
        open();
        type("12");
        assertNull(call());
        // A missing SIM fails silently, unlike an empty number, which shows a toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakDialsTheSpokenTextThenEachNameMatchAndToastsWithoutARecognizer() {
        // Adds a contact whose name matches the spoken text when case is ignored.
        ContactsProvider.addContact(Device.context(), "Ann Lee", "456");
        open();
        tap(R.id.cv_speak, 1);
        Intent speech = shadowOf(home).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        assertEquals(RecognizerIntent.LANGUAGE_MODEL_FREE_FORM, speech.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL));
        assertEquals(home.getString(R.string.speech_prompt), speech.getStringExtra(RecognizerIntent.EXTRA_PROMPT));

        // The recognizer returns "ann lee". Its text is dialled with the space removed
        // (tel:annlee), then Ann Lee's 456. The contact named just "ann" is not dialled, so a
        // match must cover the whole name.
        shadowOf(home).receiveResult(speech, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("ann lee"))));
        shadowOf(Looper.getMainLooper()).idle();
        // The last started comes first
        assertEquals("tel:456", shadowOf(home).getNextStartedActivity().getData().toString());
        assertEquals("tel:annlee", shadowOf(home).getNextStartedActivity().getData().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        // With checkActivities on, starting an activity that nothing resolves fails, so the speech
        // request finds no recognizer and shows the toast.
        shadowOf(home.getApplication()).checkActivities(true);
        tap(R.id.cv_speak, 1);
        assertEquals(home.getString(R.string.speech_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstOpenImportsSortedContactsLaterOpensReuseThemAndRefreshReimports() {
        // The first open imports the contacts sorted by name ignoring case (ann, bob, Carl),
        // stores the names under key_mdataaarya and the contacts under contact, and stores the
        // dialog title as key_pdtitle.
        open();
        ContactStorage storage = new ContactStorage(home);
        assertEquals(Arrays.asList("ann", "bob", "Carl"), storage.getStringList("key_mdataaarya"));
        ArrayList<String> names = new ArrayList<>();
        for (Contact contact : storage.getContactList("contact")) {
            names.add(contact.name);
        }
        assertEquals(Arrays.asList("ann", "bob", "Carl"), names);
        assertEquals("Refreshing...", storage.preferences.getString("key_pdtitle", null));
        assertEquals(3, list().getAdapter().getItemCount());
        assertEquals("ann", firstRowName());
        // Clicking the first row dials ann's 123.
        list().getChildAt(0).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:123", dial.getData().toString());

        // A contact added after the import stays hidden when the page is reopened, until refresh
        // imports again; Abe then sorts first, and four names are stored.
        ContactsProvider.addContact(Device.context(), "Abe", "999");
        open();
        assertEquals(3, list().getAdapter().getItemCount());
        tap(R.id.imgRefresh, 1);
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("Abe", firstRowName());
        assertEquals(4, storage.getStringList("key_mdataaarya").size());
    }

    @Test
    public void contactsWithAnEmptyOrNoNameAreImportedSortedAndSearchedByVoice() {
        // One contact has an empty name and one has no name. The nameless one is stored as
        // Unknown, and the empty name sorts first.
        ContactsProvider.addContact(Device.context(), "", "4444");
        ContactsProvider.addContact(Device.context(), null, "6666");
        open();
        assertEquals(Arrays.asList("", "ann", "bob", "Carl", "Unknown"), new ContactStorage(home).getStringList("key_mdataaarya"));
        // An empty name starts no section
        assertArrayEquals(new Object[]{"A", "B", "C", "U"}, ((ContactAdapter) list().getAdapter()).getSections());
        // Typing 1 matches ann's 123 and Carl's 555-1234; ann comes first, and her row's store
        // label shows A.
        type("1");
        assertEquals("A", ((TextView) list().getChildAt(0).findViewById(R.id.store)).getText().toString());
        tap(R.id.dial_pad_delete, 1);
        // 4444 matches only the contact with the empty name, whose label is empty.
        type("4444");
        assertEquals("", ((TextView) list().getChildAt(0).findViewById(R.id.store)).getText().toString());

        // The spoken "carl" is handled with the unnamed contacts present. The last started intent
        // is read first, so this is the contact match, and its number keeps the dash.
        tap(R.id.cv_speak, 1);
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("carl"))));
        assertEquals("tel:555-1234", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void importFillsTheListsOnTheMainThreadOnly() {
        // Background runnables are collected instead of run, so the test decides when the import's
        // background part runs.
        ArrayList<Runnable> background = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        open();
        // Running the background part alone fills nothing; the three contacts appear only once the
        // main looper delivers the result.
        background.get(0).run();
        assertEquals(0, list().getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, list().getAdapter().getItemCount());
    }

    @Test
    public void bannerFallsBackOnceFromFirstABannerToFirstBanner() {
        // An empty id stored for first_a_banner makes the page add a second AdView for
        // first_banner.
        AdConfig.putString(Device.context(), "first_a_banner", "");
        open();
        ViewGroup container = page.findViewById(R.id.adView);
        // The container ends up with two children, and the fallback view is at index 1.
        assertEquals(2, container.getChildCount());
        AdView fallback = (AdView) container.getChildAt(1);
        assertEquals("unit:first_banner", fallback.getAdUnitId());
        assertEquals(1, fallback.getChildCount());
        // The adaptive size for the 320dp wide screen: round(320 / 320 * 50)
        assertEquals(320, fallback.getAdSize().getWidth());
        assertEquals(50, fallback.getAdSize().getHeight());
    }
}
