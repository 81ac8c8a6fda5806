// Stand-in for the device's contacts provider (Robolectric has none): authority com.android.contacts, phone rows in in-memory SQLite; the start and the tests register it and add the rows.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

/**
 * One table of phone rows (one number per contact): data/phones (Phone.CONTENT_URI) with
 * projection, selection and sort; data/phones/<id> and data/<id> (a picked phone); phone_lookup/<number>
 * (PhoneLookup.CONTENT_FILTER_URI, with its number column).
 */
public class ContactsProvider extends ContentProvider {
    private static final int PHONES = 1, PHONE = 2, LOOKUP = 3;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/phones/#", PHONE);
        MATCHER.addURI(ContactsContract.AUTHORITY, "data/#", PHONE);
        MATCHER.addURI(ContactsContract.AUTHORITY, "phone_lookup/*", LOOKUP);
    }

    private SQLiteDatabase db;

    /** Adds a contact with one phone number; returns its data Uri (what a contact pick returns). */
    public static Uri addContact(Context context, String name, String number) {
        ContentValues values = new ContentValues();
        values.put(Phone.DISPLAY_NAME, name);
        values.put(Phone.NUMBER, number);
        return context.getContentResolver().insert(Phone.CONTENT_URI, values);
    }

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, display_name TEXT, data1 TEXT, photo_uri TEXT, starred INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE VIEW phone_lookup AS SELECT _id, display_name, data1 AS number, photo_uri, starred FROM phones");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor;
        switch (MATCHER.match(uri)) {
            case PHONES:
                cursor = db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case PHONE:
                cursor = db.query("phones", projection, "_id = ?", new String[]{uri.getLastPathSegment()}, null, null, null);
                break;
            case LOOKUP:
                // Like the device, numbers match whatever their spaces and dashes
                String number = uri.getLastPathSegment().replace(" ", "").replace("-", "");
                cursor = db.query("phone_lookup", projection, "replace(replace(number, ' ', ''), '-', '') = ?", new String[]{number}, null, null, sortOrder);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), Phone.CONTENT_URI);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return MATCHER.match(uri) == PHONES ? Phone.CONTENT_TYPE : Phone.CONTENT_ITEM_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri is ignored and the values go straight into phones; the device provider instead
        // files data rows under a raw contact.
        long id = db.insert("phones", null, values);
        getContext().getContentResolver().notifyChange(Phone.CONTENT_URI, null);
        return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Only the selection picks rows here; the uri is ignored, unlike the device provider.
        int count = db.delete("phones", selection, selectionArgs);
        getContext().getContentResolver().notifyChange(Phone.CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = db.update("phones", values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(Phone.CONTENT_URI, null);
        return count;
    }
}
