/*
 * Static front end to the event database. Each method fetches the shared EventDbManager singleton
 * for the given Context and hands the call, with the SdkContext, to its DbExecutor. A blank table
 * name, null values or any Throwable is turned into a neutral result (0, null, or nothing) instead
 * of an exception. executeUri instead reports its outcome as a returned string.
 */
package com.bytedance.sdk.component.ei.event.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.eventlog.api.Event;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.List;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

public class EventDbHelper {

    /**
     * A result of 0 can mean that nothing matched, that the table name was blank, or that the call
     * failed.
     */
    public static int delete(Context context, String table, String whereClause, String[] whereArgs, SdkContext sdkContext) {
        try {
            if (TextUtils.isEmpty(table)) {
                return 0;
            }
            return EventDbManager.getInstance(context).getExecutor().delete(sdkContext, table, whereClause, whereArgs);
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * The row id from the executor is discarded, so a failed insert is silent.
     */
    public static void insert(Context context, String table, ContentValues contentValues, SdkContext sdkContext) {
        try {
            if (contentValues != null) {
                if (!TextUtils.isEmpty(table)) {
                    EventDbManager.getInstance(context).getExecutor().insert(sdkContext, table, null, contentValues);
                }
            }
        } catch (Throwable th) {
        }
    }

    // groupBy and having are not passed on to the database.
    public static Cursor query(Context context, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String sortOrder, SdkContext sdkContext) {
        try {
            if (TextUtils.isEmpty(table)) {
                return null;
            }
            // Callers may get null from this method, or an EmptyCursor from the executor after a
            // failed query, and have to handle both.
            return EventDbManager.getInstance(context).getExecutor().query(sdkContext, table, columns, selection, selectionArgs, null, null, sortOrder);
        } catch (Throwable th) {
            return null;
        }
    }

    public static int update(Context context, String table, ContentValues values, String whereClause, String[] whereArgs, SdkContext sdkContext) {
        try {
            if (values != null) {
                if (!TextUtils.isEmpty(table)) {
                    return EventDbManager.getInstance(context).getExecutor().update(sdkContext, table, values, whereClause, whereArgs);
                }
            }
            return 0;
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * The text is percent-decoded with Uri.decode and then run as SQL. The result is one fixed
     * string for an empty uri, another on success, and a third prefix followed by the exception
     * message on failure.
     */
    public static String executeUri(Context context, String uri, SdkContext sdkContext) {
        if (TextUtils.isEmpty(uri)) {
            return NativeStringDecoder.decode(new byte[]{}, 36);
        }
        try {
            EventDbManager.getInstance(context).getExecutor().execSql(sdkContext, Uri.decode(uri));
            return StringDecoder.decode(new byte[]{}, 58);
        } catch (Throwable th) {
            return new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 77)).append(th.getMessage()).toString();
        }
    }

    /**
     * Sends the whole list to the executor's synchronized, transactional batch insert. Any
     * exception that insert rethrows is swallowed here.
     */
    public static void insert(Context context, String table, List<Event> messageList, SdkContext sdkContext) {
        try {
            if (messageList != null) {
                if (!TextUtils.isEmpty(table)) {
                    EventDbManager.getInstance(context).getExecutor().insert(sdkContext, table, null, messageList);
                }
            }
        } catch (Throwable th) {
        }
    }

}
