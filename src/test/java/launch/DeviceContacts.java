package launch;

import android.content.Context;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import device.ContactsProvider;

/** The start command's phone book: registers the contacts stand-in and fills it with a few rows. */
final class DeviceContacts {
    static void install() {
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        ContactsProvider.addContact(context, "Alice Brown", "555-0101");
        ContactsProvider.addContact(context, "Bob Carter", "555 0102");
        ContactsProvider.addContact(context, "Carol Diaz", "+1 555 0103");
    }
}
