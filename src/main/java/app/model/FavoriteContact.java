package app.model;

/** A row of locked_contact: name holds the row's key (the contact's display name, else its number). */
public class FavoriteContact {
    /**
     * This is also the key that deleteContact matches against phone_number.
     */
    public String name;

    public FavoriteContact(String name) {
        this.name = name;
    }
}
