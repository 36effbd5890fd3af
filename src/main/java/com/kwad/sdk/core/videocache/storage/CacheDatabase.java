/*
 * Stores one VideoCacheInfo record per URL in a version-1 SQLite database opened through
 * SQLiteOpenHelper, and converts rows to and from VideoCacheInfo. save first calls get to look up
 * the URL, then updates the existing row or inserts a new one, so get serves both as the public
 * lookup and as the existence test for writes.
 */
package com.kwad.sdk.core.videocache.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.kwad.sdk.core.videocache.VideoCacheInfo;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.utils.Validator;
import com.stringprotect.runtime.decoder.PrimaryStringDecoder;

import obfuscation.runtime.strings.decoder.impl.StringDecoder;

public final class CacheDatabase extends SQLiteOpenHelper implements VideoCacheStore {
    // An empty column list makes the query select every column.
    private static final String[] COLUMNS = {};

    public CacheDatabase(Context context) {
        // The schema version is fixed at 1 with a null cursor factory; the database file is only
        // opened on the first getReadableDatabase or getWritableDatabase call.
        super(context, PrimaryStringDecoder.decodeString(new byte[]{}, 124), null, 1);
        Validator.checkNotNull(context);
    }

    private static VideoCacheInfo fromCursor(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so a
        // schema mismatch fails at once instead of reading index -1.
        return new VideoCacheInfo(cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, 150))), cursor.getLong(cursor.getColumnIndexOrThrow(PrimaryStringDecoder.decodeString(new byte[]{}, 152))), cursor.getString(cursor.getColumnIndexOrThrow(PrimaryStringDecoder.decodeString(new byte[]{}, 139))));
    }

    private static ContentValues toContentValues(VideoCacheInfo sourceInfo) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}, 78), sourceInfo.url);
        values.put(StringDecoder.decode(new byte[]{}, 241), Long.valueOf(sourceInfo.contentLength));
        values.put(PrimaryStringDecoder.decodeString(new byte[]{}, 167), sourceInfo.localPath);
        return values;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        Validator.checkNotNull(db);
        // Runs once, when the database has just been created, and builds the schema in a single
        // statement.
        db.execSQL(StringDecoder.decode(new byte[]{}, 178));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        // Any version change is refused with IllegalStateException rather than migrated, so
        // raising the version passed to super needs a new body here.
        throw new IllegalStateException(PrimaryStringDecoder.decodeString(new byte[]{}, 3));
    }

    @Override
    public final void save(String url, VideoCacheInfo sourceInfo) {
        Validator.checkNotNulls(url, sourceInfo);
        // Costs a full query per save; the flag is 1 when a row for url already exists, and the
        // check and the write are separate calls with no transaction around them.
        int cursorMax = get(url) != null ? 1 : 0;
        ContentValues values = toContentValues(sourceInfo);
        if (cursorMax != 0) {
            getWritableDatabase().update(PrimaryStringDecoder.decodeString(new byte[]{}, 186), values, StringDecoder.decode(new byte[]{}, 197), new String[]{url});
        } else {
            getWritableDatabase().insert(StringDecoder.decode(new byte[]{}, 153), null, values);
        }
    }

    @Override
    public final VideoCacheInfo get(String url) {
        Validator.checkNotEmpty(url);
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(StringDecoder.decode(new byte[]{}, 46), COLUMNS, PrimaryStringDecoder.decodeString(new byte[]{}, 1), new String[]{url}, null, null, null);
            // No match returns null, which save reads as not yet stored; if several rows match,
            // only the first is used.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            return fromCursor(cursor);
        } finally {
            // Closes the cursor on every path, including the early null return and exceptions from
            // fromCursor.
            IoUtils.closeQuietly(cursor);
        }
    }
}
