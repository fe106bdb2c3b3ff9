/*
 * Stand-in for Android's media store (authority "media") under Robolectric, the app's host here.
 * Robolectric's own fake media provider refuses the _data column, which Android's media provider
 * takes from an app like this one. This one keeps every row in an in-memory SQLite table: insert
 * adds a row and returns its uri, delete takes the caller's where clause, query reads rows, and
 * getType answers a row's mime_type. The start and the tests register it with
 * Robolectric.setupContentProvider(MediaStoreStandIn.class, "media").
 */
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class MediaStoreStandIn extends ContentProvider {

	SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT,"
				+ " title TEXT, mime_type TEXT, artist TEXT, is_ringtone INTEGER, is_notification INTEGER,"
				+ " is_alarm INTEGER, is_music INTEGER)");
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("files", null, values));
	}

	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		return db.delete("files", where, whereArgs);
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (isRow(uri)) {
			return db.query("files", projection, "_id = ?", new String[] { uri.getLastPathSegment() }, null, null, null);
		}
		return db.query("files", projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		if (!isRow(uri)) {
			return null;
		}
		Cursor c = query(uri, new String[] { "mime_type" }, null, null, null);
		try {
			return c.moveToFirst() ? c.getString(0) : null;
		} finally {
			c.close();
		}
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("the app updates no media row");
	}

	@Override
	public void shutdown() {
		db.close();
	}

	static boolean isRow(Uri uri) {
		return uri.getLastPathSegment().matches("\\d+");
	}
}
