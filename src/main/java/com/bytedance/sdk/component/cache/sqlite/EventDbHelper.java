/*
 * Creates the event database at schema version 1 through SQLiteOpenHelper. Four create statements
 * come from the given EventRecord, and each is passed through a helper on another storage class
 * before execSQL. A fifth statement comes straight from DatabaseStorage. onCreate runs all five.
 * onUpgrade runs them again, dropping the listed tables first when the old version is higher than
 * the new one. Both callbacks swallow errors, so a failing statement silently leaves the
 * statements after it unrun.
 */
package com.bytedance.sdk.component.cache.sqlite;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.event.EventCacheSource;
import com.bytedance.sdk.component.cache.event.EventStorage;
import com.bytedance.sdk.component.stats.impl.storage.db.table.EventStore;
import com.bytedance.sdk.component.cache.event.SecondaryEventStorage;
import com.bytedance.sdk.component.ei.database.DatabaseStorage;
import com.bytedance.sdk.openadsdk.api.plugin.PluginContext;

import java.util.ArrayList;
import java.util.Iterator;

public class EventDbHelper extends SQLiteOpenHelper {
    private EventRecord schemaProvider;
    public final Context context;

    public EventDbHelper(Context context, EventRecord schemaProvider) {
        // The context is wrapped in a PluginContext before it reaches the helper. The database
        // name is a decoded constant, there is no cursor factory, and the version is 1.
        super((new PluginContext(context)), NativeStringDecoder.decodeString(new byte[]{}, 71), null, 1);
        this.context = context;
        this.schemaProvider = schemaProvider;
    }

    /**
     * Collects first-column names from the query, leaving out two decoded names. On any exception
     * it returns whatever it has gathered so far, which may be an empty list.
     */
    private ArrayList<String> listTableNames(SQLiteDatabase db) {
        ArrayList<String> tableNames = new ArrayList<>();
        try {
            Cursor cursor = db.rawQuery(NativeStringDecoder.decodeString(new byte[]{}, 34), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String tn = cursor.getString(0);
                    if (!tn.equals(NativeStringDecoder.decodeString(new byte[]{}, 244)) &&
                            !tn.equals(NativeStringDecoder.decodeString(new byte[]{}, 98))) {
                        tableNames.add(tn);
                    }
                }
                cursor.close();
            }
        } catch (Exception ignored) {
        }
        return tableNames;
    }

    private void dropAllTables(SQLiteDatabase db) {
        ArrayList<String> tableNames = listTableNames(db);
        if (tableNames != null && tableNames.size() > 0) {
            String sql = NativeStringDecoder.decodeString(new byte[]{}, 128);
            Iterator iterator = tableNames.iterator();
            while (iterator.hasNext()) {
                // The decoded statement is a format template, and each table name fills it in for
                // its own execSQL call.
                db.execSQL(String.format(sql, iterator.next()));
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            this.createTables(db);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs the five statements in a fixed order. An exception stops at the failing statement and
     * propagates to the catch in onCreate or onUpgrade.
     */
    private void createTables(SQLiteDatabase db) {
        db.execSQL(EventStore.buildIdSelection(this.schemaProvider.getViewSql()));
        db.execSQL(EventCacheSource.wrapSecondary(this.schemaProvider.getEventTableSql()));
        db.execSQL(EventStorage.buildIndexName(this.schemaProvider.getTriggerSql()));
        db.execSQL(SecondaryEventStorage.buildCreateTable(this.schemaProvider.getTableSql()));
        db.execSQL(DatabaseStorage.createStatement());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int j) {

        try {
            // A version downgrade drops the listed tables before recreating the schema.
            if (i > j) {
                dropAllTables(db);
                this.createTables(db);
            } else {
                this.createTables(db);
            }
        } catch (Throwable ignored) {
        }

    }
}
