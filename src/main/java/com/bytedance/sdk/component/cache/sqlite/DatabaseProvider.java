/*
 * Supplies the event database's schema statements and hands out one shared writable
 * SQLiteDatabase. Four getters return statements built from decoded constants, and the upgrade and
 * downgrade getters return null. openDatabase opens the database lazily through EventDbHelper and
 * passes itself in as the schema source.
 */
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.runtime.decoder.core.impl.StringDecoder;

public class DatabaseProvider implements EventRecord {
    public static final DatabaseProvider INSTANCE = new DatabaseProvider();
    /**
     * Volatile so that the double-checked locking in openDatabase makes the opened database
     * visible to other threads.
     */
    private volatile SQLiteDatabase database;

    @Override
    public String getEventTableSql() {
        return StringDecoder.decode(new byte[]{}, 137);
    }

    @Override
    public String getTableSql() {
        return NativeStringDecoder.decodeString(new byte[]{}, 64);
    }

    @Override
    public String getTriggerSql() {
        return StringDecoder.decode(new byte[]{}, 158);
    }

    @Override
    public String getViewSql() {
        return StringDecoder.decode(new byte[]{}, 169);
    }

    @Override
    public String getUpgradeSql() {
        return null;
    }

    @Override
    public String getDowngradeSql() {
        return null;
    }

    @Override
    public SQLiteDatabase openDatabase(Context context) {
        // Only the first caller opens the database. Every later call gets the same instance,
        // whatever context it passes.
        if (database == null) {
            synchronized (this) {
                if (database == null) {
                    database = new EventDbHelper(context, this).getWritableDatabase();
                }
            }
        }
        return database;
    }

}
