package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FavoriteContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites: table locked_contact(phone_number, name). Callers store each favourite's key in
 * phone_number and leave name NULL, so the key is what getAllContacts and deleteContact use.
 */
public class LockedContactDb extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public LockedContactDb(Context context) {
        super(context, "locked_contact.db", null, 1);
        // Opens the database once per instance, which also creates the table on first use.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE locked_contact (phone_number TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Every row in stored order, each key as a FavoriteContact name. */
    public List<FavoriteContact> getAllContacts() {
        List<FavoriteContact> contacts = new ArrayList<>();
        // Rows come in rowid order, the order they were added, which matches the favourites grid
        // positions.
        Cursor cursor = database.query("locked_contact", new String[]{"phone_number"}, null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            contacts.add(new FavoriteContact(cursor.getString(0)));
        }
        cursor.close();
        return contacts;
    }

    public void deleteContact(FavoriteContact contact) {
        // Deletes every row with this key, so duplicate entries of one favourite all go at once.
        database.delete("locked_contact", "phone_number = ?", new String[]{contact.name});
    }
}
