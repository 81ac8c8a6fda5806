package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.model.Contact;

/**
 * The dial pad's imported contacts, their names and the import dialog's title, kept in one
 * preferences file; lists are stored as JSON. A list never stored reads as a new empty list.
 */
public class ContactStorage {
    public static final String PREFS = "contact_storage";

    public SharedPreferences preferences;
    /**
     * One Gson instance serves every read and write of this storage.
     */
    private final Gson gson = new Gson();

    public ContactStorage(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public ArrayList<Contact> getContactList(String key) {
        // Stored text that is not a JSON array of contacts makes Gson throw; the "[]" default
        // gives an empty list.
        return gson.fromJson(preferences.getString(key, "[]"), new TypeToken<ArrayList<Contact>>() {});
    }

    public void putContactList(String key, List<Contact> list) {
        // This replaces any earlier list under the key. A null list is stored as "null" and reads
        // back as null, not as an empty list.
        putString(key, gson.toJson(list));
    }

    public ArrayList<String> getStringList(String key) {
        return gson.fromJson(preferences.getString(key, "[]"), new TypeToken<ArrayList<String>>() {});
    }

    public void putStringList(String key, List<String> list) {
        putString(key, gson.toJson(list));
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
