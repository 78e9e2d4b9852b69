/*
 * Keeps favourite stories in a single SQLite table of four text columns: id, title, des, image.
 * AddtoFavorite inserts a row, RemoveFav deletes every row with the story's id, and getFavRow and
 * getAllData both go through read, which maps columns to a Pojo by position. Each call opens the
 * database through SQLiteOpenHelper, which runs onCreate on first use.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's SQLite store of favourite stories.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "favorite.db";
	private static final String TABLE_FAVORITE = "favorite";
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	private static final String KEY_DES = "des";
	private static final String KEY_IMAGE = "image";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// No key or unique constraint, so adding the same id twice stores two rows; RemoveFav then
		// deletes both, since it matches by id.
		db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (" + KEY_ID + " TEXT, " + KEY_TITLE + " TEXT, "
				+ KEY_DES + " TEXT, " + KEY_IMAGE + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void AddtoFavorite(Pojo pojo) {
		ContentValues values = new ContentValues();
		values.put(KEY_ID, pojo.getSId());
		values.put(KEY_TITLE, pojo.getSTitle());
		values.put(KEY_DES, pojo.getSDes());
		values.put(KEY_IMAGE, pojo.getSImage());
		getWritableDatabase().insert(TABLE_FAVORITE, null, values);
	}

	/** The saved rows with this id: empty when the story isn't a favourite. */
	public List<Pojo> getFavRow(String id) {
		return read(KEY_ID + " = ?", new String[] { id });
	}

	public List<Pojo> getAllData() {
		// Null selection and arguments return every row. FavoritesTest expects them in the order
		// they were added.
		return read(null, null);
	}

	public void RemoveFav(Pojo pojo) {
		// Only the id is read, so a Pojo built with the one-argument constructor is enough here.
		getWritableDatabase().delete(TABLE_FAVORITE, KEY_ID + " = ?", new String[] { pojo.getSId() });
	}

	private List<Pojo> read(String selection, String[] args) {
		List<Pojo> list = new ArrayList<Pojo>();
		// A null column list returns the columns in table order, which is why read takes them by
		// index 0 to 3; reordering the CREATE TABLE columns would mix up the fields.
		Cursor cursor = getReadableDatabase().query(TABLE_FAVORITE, null, selection, args, null, null, null);
		while (cursor.moveToNext()) {
			list.add(new Pojo(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
		}
		cursor.close();
		return list;
	}
}
