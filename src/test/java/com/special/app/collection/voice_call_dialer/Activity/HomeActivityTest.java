/*
 * Drives the home screen under Robolectric with seeded contacts and ad units. It checks that
 * bottom buttons, swipes and back presses keep the pager, the title, the bottom tab and the tab
 * icons in step. It also checks that the contact dialog calls, messages and toggles favourites,
 * and that the Favourites grid then shows the change. Every interaction is followed by idling the
 * main looper, so posted work such as page changes and grid reloads has run before assertions.
 * Rows, grid cells and dialogs are all read back as "name|number|initial" strings, so one helper
 * compares them.
 */
package com.special.app.collection.voice_call_dialer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.special.app.collection.voice_call_dialer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import device.ContactsProvider;
import testing.Device;

/** The home screen's pages, the Contacts page's dialog and the Favourites grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Indexed by page: the title shown while that page is current.
     */
    private static final String[] TITLES = {"Contact", "Voice SMS", "Voice Dialpad", "Test", "Favourite"};
    /**
     * The icon each tab shows when its page is current. The dialpad entry uses the unselected
     * drawable in both arrays, so its tab looks the same either way.
     */
    private static final int[] SELECTED = {R.drawable.ic_contact_sel, R.drawable.ic_voicesms_sel,
            R.drawable.ic_voicedialpad_unsel, R.drawable.ic_test_sel, R.drawable.ic_favourite_sel};
    private static final int[] UNSELECTED = {R.drawable.ic_contact_unsel, R.drawable.ic_voicesms_unsel,
            R.drawable.ic_voicedialpad_unsel, R.drawable.ic_test_usel, R.drawable.ic_favourite_usel};

    /**
     * Built fresh in start for each test. The exact-name test and the recreate test replace it
     * with another instance.
     */
    private HomeActivity home;

    @Before
    public void start() {
        // Ad units and contacts are seeded before the activity is built, because it reads them
        // while being set up.
        Device.adUnits();
        // Alicia's number equals Alice's but for spaces, and follows it by name: the loader skips it
        Device.contacts("Bob", "555-0102", "Alice", "555 0101", "Alicia", "5550101");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper, including those posted by clicks and page
        // changes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private void swipeLeft() {
        home.viewPager.beginFakeDrag();
        // Drags left by 60% of the pager's width, so the pager settles on the next page when the
        // drag ends.
        home.viewPager.fakeDragBy(-0.6f * home.viewPager.getWidth());
        home.viewPager.endFakeDrag();
        idle();
    }

    private static int icon(ImageView view) {
        // Maps the drawable back to the resource id it was created from, so icons can be compared
        // with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private void assertPage(int page) {
        assertEquals(page, home.viewPager.getCurrentItem());
        assertEquals(TITLES[page], home.titleView.getText().toString());
        // The dialpad page, index 2, hides the bottom tab, and every other page shows it.
        assertEquals(page == 2 ? View.GONE : View.VISIBLE, home.bottomTab.getVisibility());
        ImageView[] tabs = {home.contactButton, home.voiceSmsButton, home.dialpadButton, home.testButton, home.favouriteButton};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals("tab " + i + " on page " + page, i == page ? SELECTED[i] : UNSELECTED[i], icon(tabs[i]));
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** "name|number|initial" of a row, a cell or a dialog (whose initial view is storein). */
    private static String entry(View view, int initialId) {
        return text(view, R.id.name) + "|" + text(view, R.id.number) + "|" + text(view, initialId);
    }

    /** Taps the row or cell at position (its clickable view has the given id) and returns the dialog. */
    private Dialog open(int listId, int position, int clickId) {
        ((AdapterView<?>) home.findViewById(listId)).getChildAt(position).findViewById(clickId).performClick();
        idle();
        // The looper was idled first so the dialog has been shown. The latest dialog is therefore
        // the one this tap opened.
        return ShadowDialog.getLatestDialog();
    }

    private Dialog openContact(int position) {
        return open(R.id.contacts_list, position, R.id.rel_contact);
    }

    /** The Favourites grid's cells as "name|number|initial". */
    private String grid() {
        AdapterView<?> grid = home.findViewById(R.id.favorites_grid);
        // Each cell is followed by ';', so an empty grid yields the empty string.
        StringBuilder cells = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            cells.append(entry(grid.getChildAt(i), R.id.store)).append(';');
        }
        return cells.toString();
    }

    @Test
    public void eachBottomButtonSelectsItsPage() {
        assertPage(0);
        int[] buttons = {R.id.test, R.id.voicedialpad, R.id.favourite, R.id.voicesms, R.id.contact};
        // The page each button in buttons must bring up. The order never taps the button of the
        // page already showing.
        int[] pages = {3, 2, 4, 1, 0};
        for (int i = 0; i < buttons.length; i++) {
            click(buttons[i]);
            assertPage(pages[i]);
        }
    }

    @Test
    public void swipingSelectsTheNextPage() {
        // Starting on page 0, each left swipe must advance exactly one page, up to the last.
        for (int page = 1; page < TITLES.length; page++) {
            swipeLeft();
            assertPage(page);
        }
    }

    @Test
    public void backReturnsToContactsThenLeaves() {
        click(R.id.voicedialpad);
        // ivBack on any page other than Contacts returns to Contacts instead of leaving.
        click(R.id.ivBack);
        assertPage(0);
        click(R.id.favourite);
        // The system back press acts like ivBack while off the Contacts page. Only a press made on
        // Contacts finishes the activity.
        home.onBackPressed();
        idle();
        assertPage(0);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void contactDialogCallsAndMessagesTheNumber() {
        AdapterView<?> list = home.findViewById(R.id.contacts_list);
        // Two rows in name order, each showing its number as stored and the first letter of its
        // name as the initial.
        assertEquals(2, list.getCount());
        assertEquals("Alice|555 0101|A", entry(list.getChildAt(0), R.id.store));
        assertEquals("Bob|555-0102|B", entry(list.getChildAt(1), R.id.store));

        Dialog dialog = openContact(1);
        assertEquals("Bob|555-0102|B", entry(dialog.getWindow().getDecorView(), R.id.storein));
        // Call starts ACTION_CALL with a tel: URI of the number exactly as stored, dash included,
        // and dismisses the dialog.
        dialog.findViewById(R.id.cv_call).performClick();
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555-0102", call.getDataString());
        assertFalse(dialog.isShowing());

        // Message instead uses ACTION_SENDTO with a bare sms: URI, and the number travels in the
        // address extra.
        openContact(1).findViewById(R.id.cv_message).performClick();
        Intent sms = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:", sms.getDataString());
        assertEquals("555-0102", sms.getStringExtra("address"));
    }

    @Test
    public void favouriteToggleAddsAndRemovesOnTheGrid() {
        Dialog dialog = openContact(0);
        // The icon shows the current state: ic_fav_dialog while the contact is not a favourite,
        // ic_favadd_dialog once it is.
        assertEquals(R.drawable.ic_fav_dialog, icon(dialog.findViewById(R.id.cv_fav)));
        dialog.findViewById(R.id.cv_fav).performClick();
        assertEquals("Alice Added", ShadowToast.getTextOfLatestToast());
        // Switching to the Favourites page reloads the grid, so the addition shows without
        // rebuilding the activity.
        click(R.id.favourite);
        assertEquals("Alice|555 0101|A;", grid());

        click(R.id.contact);
        dialog = openContact(0);
        assertEquals(R.drawable.ic_favadd_dialog, icon(dialog.findViewById(R.id.cv_fav)));
        dialog.findViewById(R.id.cv_fav).performClick();
        assertEquals("Alice Removed", ShadowToast.getTextOfLatestToast());
        click(R.id.favourite);
        assertEquals("", grid());
    }

    @Test
    public void removeDeletesThatFavouriteFromTheGrid() {
        openContact(0).findViewById(R.id.cv_fav).performClick();
        openContact(1).findViewById(R.id.cv_fav).performClick();
        click(R.id.favourite);
        assertEquals("Alice|555 0101|A;Bob|555-0102|B;", grid());

        // Removing from a grid cell's dialog must update the grid at once. It must stay removed
        // after leaving Favourites and coming back, so the removal is stored, not just hidden.
        open(R.id.favorites_grid, 1, R.id.rl_main).findViewById(R.id.cv_remove).performClick();
        idle();
        assertEquals("Bob Removed", ShadowToast.getTextOfLatestToast());
        assertEquals("Alice|555 0101|A;", grid());
        click(R.id.contact);
        click(R.id.favourite);
        assertEquals("Alice|555 0101|A;", grid());
    }

    @Test
    public void favouritesShowTheNumberOfTheContactWithExactlyTheirNameAnEmptyOneWithoutInitial() {
        // "Al" is part of "Alice", an earlier row; an empty name is part of every name
        ContactsProvider.addContact(Device.context(), "Al", "555-0199");
        // A contact with an empty name sorts before all the others, so it becomes row 0 and has an
        // empty initial.
        ContactsProvider.addContact(Device.context(), "", "555-0103");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        AdapterView<?> list = home.findViewById(R.id.contacts_list);
        assertEquals("|555-0103|", entry(list.getChildAt(0), R.id.store));
        Dialog dialog = openContact(0);
        assertEquals("|555-0103|", entry(dialog.getWindow().getDecorView(), R.id.storein));
        dialog.findViewById(R.id.cv_fav).performClick();
        openContact(1).findViewById(R.id.cv_fav).performClick();
        click(R.id.favourite);
        // Each cell must carry the number of the contact whose name matches exactly, not that of
        // an earlier row containing the name.
        assertEquals("|555-0103|;Al|555-0199|A;", grid());
        dialog = open(R.id.favorites_grid, 0, R.id.rl_main);
        // The empty-name favourite's own dialog also shows its number.
        assertEquals("|555-0103|", entry(dialog.getWindow().getDecorView(), R.id.storein));
    }

    @Test
    public void recreatedHomeKeepsItsPageAndItsContacts() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        idle();
        click(R.id.voicedialpad);
        // recreate destroys and rebuilds the activity as a configuration change does. The pager
        // position must survive, and the contacts list must reload to the same two rows.
        home = controller.recreate().get();
        idle();
        assertEquals(2, home.viewPager.getCurrentItem());
        assertEquals(2, ((AdapterView<?>) home.findViewById(R.id.contacts_list)).getCount());
    }
}
