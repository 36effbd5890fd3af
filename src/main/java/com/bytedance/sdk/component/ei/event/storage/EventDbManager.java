/*
 * A lazily created singleton that owns one DbExecutor, through which all event-table SQL runs. The
 * executor asks the SdkContext's database provider for the SQLiteDatabase on every call. When that
 * database is missing or an operation throws, it returns a neutral value (0, -1, null or an
 * EmptyCursor). It rethrows only while the database reports an open transaction. The list insert
 * groups a whole batch in one transaction.
 */
package com.bytedance.sdk.component.ei.event.storage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.ei.report.AdLogger;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONObject;

public class EventDbManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     * It holds only the application Context taken in the constructor.
     */
    @SuppressLint({"StaticFieldLeak"})
    private static volatile EventDbManager instance;
    private DbExecutor executor;
    private Context context;

    /**
     * Any failure here, including a null context, leaves both fields null, and getExecutor then
     * returns null. EventDbHelper's catch blocks absorb the resulting NullPointerException.
     */
    private EventDbManager(Context context) {
        try {
            this.context = context.getApplicationContext();
            if (this.executor == null) {
                this.executor = new DbExecutor();
            }
        } catch (Throwable th) {
        }
    }

    private Context getContext() {
        return this.context;
    }

    /**
     * Only the first caller's Context is used; later calls return the same instance whatever
     * Context they pass.
     */
    public static EventDbManager getInstance(Context context2) {
        if (instance == null) {
            synchronized (EventDbManager.class) {
                if (instance == null) {
                    instance = new EventDbManager(context2);
                }
            }
        }
        return instance;
    }

    public DbExecutor getExecutor() {
        return this.executor;
    }

    // Returned by a failed query when no transaction is running.
    public class EmptyCursor extends AbstractCursor {
        private EmptyCursor() {
        }

        /**
         * With a count of 0, the AbstractCursor moveToFirst and moveToNext return false, so the
         * column getters below are not reached in a normal read loop.
         */
        @Override // android.database.Cursor
        public int getCount() {
            return 0;
        }

        @Override // android.database.Cursor
        public String[] getColumnNames() {
            return new String[0];
        }

        @Override // android.database.Cursor
        public String getString(int i) {
            return null;
        }

        @Override // android.database.Cursor
        public short getShort(int i) {
            return 0;
        }

        @Override // android.database.Cursor
        public int getInt(int i) {
            return 0;
        }

        @Override // android.database.Cursor
        public long getLong(int i) {
            return 0;
        }

        @Override // android.database.Cursor
        public float getFloat(int i) {
            return 0.0f;
        }

        @Override // android.database.Cursor
        public double getDouble(int i) {
            return 0.0d;
        }

        @Override // android.database.Cursor
        public boolean isNull(int i) {
            // Reports every column as null, consistent with the zero-valued getters.
            return true;
        }
    }

    // Errors are swallowed unless a transaction is running, in which case they are rethrown.
    public class DbExecutor {
        /**
         * The database is fetched from the provider on every call, not cached. A null or closed
         * database yields null, which each public method treats as "do nothing" and answers with
         * its neutral value.
         */
        private SQLiteDatabase openDatabase(SdkContext sdkContext) {
            try {
                SQLiteDatabase openDatabase = sdkContext.getDatabaseProvider().getDatabase(sdkContext.getContext());
                if (openDatabase == null || !openDatabase.isOpen()) {
                    return null;
                }
                // Turns off SQLiteDatabase's own locking. Of the executor's public methods, only
                // the batch insert is synchronized.
                openDatabase.setLockingEnabled(false);
                return openDatabase;
            } catch (Throwable th) {
                LogUtils.logThrowable(th);
                if (isInTransaction(sdkContext)) {
                    throw th;
                }
                return null;
            }
        }

        /**
         * Reopens the database through openDatabase and asks whether the current thread has a
         * transaction pending. Returns false when no database is available.
         */
        private boolean isInTransaction(SdkContext sdkContext) {
            SQLiteDatabase openDatabase = openDatabase(sdkContext);
            return openDatabase != null && openDatabase.inTransaction();
        }

        /**
         * Runs a single statement with no result. Failures outside a transaction disappear without
         * being logged, unlike in the other operations.
         */
        public void execSql(SdkContext sdkContext, String str) throws SQLException {
            try {
                SQLiteDatabase openDatabase = openDatabase(sdkContext);
                if (openDatabase != null) {
                    openDatabase.execSQL(str);
                }
            } catch (Throwable th) {
                if (isInTransaction(sdkContext)) {
                    throw th;
                }
            }
        }

        /**
         * This method catches Exception, not Throwable, so an Error passes straight through. query
         * and execSql catch Throwable.
         */
        public int delete(SdkContext sdkContext, String str, String str2, String[] strArr) {
            try {
                SQLiteDatabase openDatabase = openDatabase(sdkContext);
                if (openDatabase != null) {
                    return openDatabase.delete(str, str2, strArr);
                }
                return 0;
            } catch (Exception e) {
                LogUtils.logThrowable(e);
                if (isInTransaction(sdkContext)) {
                    throw e;
                }
                return 0;
            }
        }

        /**
         * A missing database gives null, but a failed query gives an EmptyCursor, so callers can
         * see two different kinds of empty result.
         */
        public Cursor query(SdkContext sdkContext, String str, String[] strArr, String str2, String[] strArr2, String str3, String str4, String str5) {
            try {
                SQLiteDatabase openDatabase = openDatabase(sdkContext);
                if (openDatabase != null) {
                    return openDatabase.query(str, strArr, str2, strArr2, str3, str4, str5);
                }
                return null;
            } catch (Throwable th) {
                LogUtils.logThrowable(th);
                // Built before the transaction check and discarded if the error is rethrown.
                Cursor emptyCursor = new EmptyCursor();
                if (isInTransaction(sdkContext)) {
                    throw th;
                }
                return emptyCursor;
            }
        }

        /**
         * -1 matches what SQLiteDatabase.insert itself returns on a rejected row. A missing
         * database, a rejected row and a caught exception therefore all look alike.
         */
        public long insert(SdkContext sdkContext, String str, String str2, ContentValues contentValues) {
            try {
                SQLiteDatabase openDatabase = openDatabase(sdkContext);
                if (openDatabase != null) {
                    return openDatabase.insert(str, str2, contentValues);
                }
                return -1;
            } catch (Exception e) {
                LogUtils.logThrowable(e);
                if (isInTransaction(sdkContext)) {
                    throw e;
                }
                return -1;
            }
        }

        /**
         * Returns the number of rows changed, or 0 when the database is missing or a
         * non-transactional failure occurs.
         */
        public int update(SdkContext sdkContext, String str, ContentValues contentValues, String str2, String[] strArr) {
            try {
                SQLiteDatabase openDatabase = openDatabase(sdkContext);
                if (openDatabase != null) {
                    return openDatabase.update(str, contentValues, str2, strArr);
                }
                return 0;
            } catch (Exception e) {
                LogUtils.logThrowable(e);
                if (isInTransaction(sdkContext)) {
                    throw e;
                }
                return 0;
            }
        }

        // Writes all events in a single transaction.
        public synchronized void insert(SdkContext sdkContext, String tableName, String nullColumnHack, List<Event> messageList) {
            // The method is synchronized on the executor, so two batches sent through it cannot
            // interleave their transactions.
            ContentValues values;
            SQLiteDatabase db = null;
            try {
                db = openDatabase(sdkContext);
                if (db != null) {
                    db.beginTransaction();
                    // One ContentValues object is reused for every row and cleared after each
                    // event that produced JSON, so no column carries over from one row into the
                    // next.
                    values = new ContentValues();
                    int i = 0;
                    while (true) {
                        if (i >= messageList.size()) {
                            break;
                        }
                        Event message = messageList.get(i);
                        // Null events, and events whose toJson returns null, are skipped without
                        // affecting the rest of the batch.
                        if (message != null) {
                            JSONObject params = message.toJson();
                            if (params != null) {
                                values.put(NativeStringDecoder.decode(new byte[]{}, 62), message.getId());
                                // The JSON text passes through the SdkContext encoder before it is
                                // stored. An empty result skips the row, so the logged count can
                                // exceed the rows written: five events with one empty encoding
                                // write four rows but log 5.
                                String saveStr = sdkContext.getEncoder().encode(params.toString());
                                if (!TextUtils.isEmpty(saveStr)) {
                                    values.put(NativeStringDecoder.decode(new byte[]{}, 8), saveStr);
                                    // Each row gets the current time in milliseconds and two fixed
                                    // integer columns, 0 and 1.
                                    values.put(NativeStringDecoder.decode(new byte[]{}, 78), System.currentTimeMillis());
                                    values.put(NativeStringDecoder.decode(new byte[]{}, 229), 0);
                                    values.put(StringDecoder.decode(new byte[]{}, 17), 1);
                                    // SQLiteDatabase.insert returns -1 for most row errors instead
                                    // of throwing, so such a row is lost without rolling back the
                                    // others.
                                    db.insert(tableName, nullColumnHack, values);
                                }
                                values.clear();
                            }
                        }
                        i++;
                    }
                    // Reached only if nothing threw. Marking success before the endTransaction in
                    // finally commits the batch; an exception skips this line, and endTransaction
                    // then rolls everything back.
                    db.setTransactionSuccessful();
                    AdLogger.logDebug(NativeStringDecoder.decode(new byte[]{}, 185), tableName + NativeStringDecoder.decode(new byte[]{}, 14) + messageList.size(), sdkContext);
                }
            } catch (Exception e) {
                AdLogger.logDebug(StringDecoder.decode(new byte[]{}, 66), tableName + NativeStringDecoder.decode(new byte[]{}, 96) + messageList.size(), sdkContext);
                LogUtils.logThrowable(e);
                // The batch transaction is still open here, because endTransaction runs only in
                // finally. If the provider returns the same database, this check is true and the
                // exception propagates to the caller.
                if (isInTransaction(sdkContext)) {
                    throw e;
                }
            } finally {
                // db stays null if openDatabase returned null or threw, so endTransaction runs
                // only on a database that this method opened.
                if (db != null) {
                    db.endTransaction();
                }
            }
        }
    }
}
