// Stand-in for SdkDatabase of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: a connection to the SDK's local
// database (kept in memory), with the calls its callers make on it.
package com.bytedance.sdk.openadsdk.core;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SdkDatabase {
    public SdkDatabase() {
    }
    public static class Connection {
        private final SQLiteOpenHelper helper;
        private SQLiteDatabase db;
        public Connection() {
            this(null);
        }
        public Connection(Context context) {
            helper = context == null ? null : new SQLiteOpenHelper(context, null, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase database) {
                }
                @Override
                public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
                }
            };
        }
        public synchronized SQLiteDatabase getDatabase() {
            if (db == null) {
                open();
            }
            return db;
        }
        public synchronized void open() {
            if ((db == null || !db.isOpen()) && helper != null) {
                db = helper.getWritableDatabase();
            }
        }
        public long insert(String table, String nullColumnHack, ContentValues values) {
            SQLiteDatabase d = getDatabase();
            return d == null ? -1 : d.insert(table, nullColumnHack, values);
        }
        public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            SQLiteDatabase d = getDatabase();
            return d == null ? 0 : d.update(table, values, whereClause, whereArgs);
        }
        public Cursor query(String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
            SQLiteDatabase d = getDatabase();
            return d == null ? null : d.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        }
        public int delete(String table, String whereClause, String[] whereArgs) {
            SQLiteDatabase d = getDatabase();
            return d == null ? 0 : d.delete(table, whereClause, whereArgs);
        }
        public void execute(String sql) {
            SQLiteDatabase d = getDatabase();
            if (d != null) {
                d.execSQL(sql);
            }
        }
        public void beginTransaction() {
            SQLiteDatabase d = getDatabase();
            if (d != null) {
                d.beginTransaction();
            }
        }
        public void setTransactionSuccessful() {
            SQLiteDatabase d = getDatabase();
            if (d != null) {
                d.setTransactionSuccessful();
            }
        }
        public void endTransaction() {
            SQLiteDatabase d = getDatabase();
            if (d != null && d.inTransaction()) {
                d.endTransaction();
            }
        }
    }
}
