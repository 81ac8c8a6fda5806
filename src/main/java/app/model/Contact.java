package app.model;

/** A phone contact: a row of the contacts provider or of the dial pad's stored list. */
public class Contact {
    public String id;
    public String name;
    public String number;
    public String photoUri;

    /**
     * Leaves every field null, including name, which ContactNameComparator needs set.
     */
    public Contact() {
    }

    public Contact(String name, String number, String photoUri) {
        this.name = name;
        this.number = number;
        this.photoUri = photoUri;
    }
}
