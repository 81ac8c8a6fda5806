package app.dialer;

import java.util.Comparator;

import app.model.Contact;

/** Orders contacts by name ignoring case, as String::compareToIgnoreCase orders the names. */
public final class ContactNameComparator implements Comparator<Contact> {
    public static final ContactNameComparator INSTANCE = new ContactNameComparator();

    private ContactNameComparator() {
    }

    @Override
    public int compare(Contact first, Contact second) {
        // A null name on either side throws NullPointerException, so every sorted contact needs a
        // name.
        return first.name.compareToIgnoreCase(second.name);
    }
}
