package app.dialer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.special.app.collection.voice_call_dialer.Activity.HomeActivity;
import com.special.app.collection.voice_call_dialer.R;

import app.contacts.ContactListAdapter;

/** Home page 0: the phone's contacts that HomeActivity's loader reads, one row each. */
public class ContactsFragment extends Fragment {

    public HomeActivity activity;
    public ContactListAdapter adapter;

    public ContactsFragment(HomeActivity activity) {
        this.activity = activity;
    }

    /** Android re-creates the page after a configuration change or process death with this one. */
    public ContactsFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set again on attach, so a page re-created through the no-arg constructor still has its
        // activity.
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contacts, container, false);
        ListView contactsList = rootView.findViewById(R.id.contacts_list);
        adapter = new ContactListAdapter(activity.contacts, activity);
        contactsList.setAdapter(adapter);
        return rootView;
    }

    /** Called after the loader has refilled activity.contacts. */
    public void refresh() {
        // The adapter is null until onCreateView has run; the view then builds from the current
        // list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The display name of the contact with this phone number, or null when none has it. */
    public static String lookupContactName(Context context, String number) {
        String name = null;
        // The number is URI-encoded so characters such as '#' or '+' stay within one path segment
        // of the filter URI.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor = context.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        // query can return null, and a number with no match gives an empty cursor; both cases
        // return null.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // When several contacts share the number, only the first row is used.
                name = cursor.getString(0);
            }
            cursor.close();
        }
        return name;
    }
}
