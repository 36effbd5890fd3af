/*
 * Stores CacheRecord rows keyed by the record's key, with a time value. insert first checks
 * hasRecord so a key is stored once, then calls the base insert. Afterwards it runs a further
 * statement that names this table twice.
 */
package com.bytedance.db.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.monitor.crash.db.model.CacheRecord;
import com.bytedance.processmemory.SdkLogger;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;

import stringguard.runtime.text.decode.impl.StringDecoder;

public class RecordTable extends BaseTable<CacheRecord> {

    public RecordTable() {
        // Table name is fixed for every instance.
        super(NativeStringDecoder.decodeString(new byte[]{}, 71));
    }

    @Override
    public void insert(SQLiteDatabase database, CacheRecord cache) {
        // A duplicate key skips both the insert and the follow-up statement. A null database
        // passes this check because hasRecord returns false; the follow-up's NullPointerException
        // is then caught and logged.
        if (cache == null || hasRecord(database, cache.key)) {
            return;
        }
        super.insert(database, cache);
        try {
            // Three fragments with the table name between them; this runs after the base insert
            // whether or not that insert succeeded.
            database.execSQL(new StringBuilder(StringDecoder.decode(new byte[]{}, 131)).append(tableName)
                    .append(StringDecoder.decode(new byte[]{}, 63)).append(tableName)
                    .append(StringDecoder.decode(new byte[]{}, 154)).toString());
        } catch (Exception e) {
            SdkLogger.logError(e);
        }
    }

    /**
     * Counts the matching rows. A query error leaves count at 0, so the caller treats the key as
     * absent and inserts.
     */
    public boolean hasRecord(SQLiteDatabase database, String key) {
        if (database == null || TextUtils.isEmpty(key)) {
            return false;
        }
        int count = 0;
        try {
            // The selection's placeholder is bound to key.
            Cursor cursor = database.query(tableName, null, NativeStringDecoder.decodeString(new byte[]{}, 3), new String[]{key}, null, null, null);
            count = cursor.getCount();
            cursor.close();
        } catch (Exception e) {
            SdkLogger.logError(e);
        }
        return count > 0;
    }

    @Override
    public HashMap<String, String> getColumns() {
        // Four columns are defined, but toContentValues fills only two, so SQLite fills the others
        // from their definitions.
        HashMap<String, String> columns = new HashMap<>();
        columns.put(StringDecoder.decode(new byte[]{}, 188), StringDecoder.decode(new byte[]{}, 50));
        columns.put(StringDecoder.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 75));
        columns.put(NativeStringDecoder.decodeString(new byte[]{}, 181), NativeStringDecoder.decodeString(new byte[]{}, 191));
        columns.put(NativeStringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 88));
        return columns;
    }

    @Override
    public ContentValues toContentValues(CacheRecord cache) {
        ContentValues contentValues = new ContentValues();
        // cache is never null here, because both insert paths reject null first.
        contentValues.put(NativeStringDecoder.decodeString(new byte[]{}, 235), cache.key);
        contentValues.put(NativeStringDecoder.decodeString(new byte[]{}, 233), cache.time);
        return contentValues;
    }
}
