/*
 * Supplies the event-logging layer with one shared SQLite database and the names of its tables.
 * The database is opened lazily on the first request and cached for later calls. The table-name
 * getters return fixed strings, except that the backup and extra tables are null.
 */
package com.bytedance.sdk.openadsdk.core.tt;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.sqlite.EventRecord;
import com.bytedance.sdk.openadsdk.core.ProcessDatabase;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkDatabase;

import shield.text.runtime.decode.util.StringDecoder;

public class DatabaseHolder implements EventRecord {
    public static final DatabaseHolder INSTANCE = new DatabaseHolder();

    /**
     * Volatile so that the double-checked lock in getDatabase publishes the opened database to
     * other threads only once it is fully built.
     */
    private volatile SQLiteDatabase db;

    @Override
    public String getLogTableName() {
        return StringDecoder.decodeString(new byte[]{}, 225);
    }

    @Override
    public SQLiteDatabase getDatabase(Context context) {
        // Opens the connection under the class lock and keeps the handle for later calls; the
        // Context argument is not used, and the SDK-wide context from SdkContext is passed
        // instead.
        if (db == null) {
            synchronized (DatabaseHolder.class) {
                if (db == null) {
                    SdkDatabase.Connection builder = ProcessDatabase.getInstance(
                            SdkContext.getContext()
                    ).getConnection();
                    builder.open();
                    db = builder.getDatabase();
                }
            }
        }
        return db;
    }

    @Override
    public String getEventTableName() {
        return NativeStringDecoder.decodeString(new byte[]{}, 189);
    }

    @Override
    public String getBackupTableName() {
        return null;
    }

    @Override
    public String getAdEventTableName() {
        return StringDecoder.decodeString(new byte[]{}, 183);
    }

    @Override
    public String getExtraTableName() {
        return null;
    }

    @Override
    public String getStatsTableName() {
        return StringDecoder.decodeString(new byte[]{}, 204);
    }
}
