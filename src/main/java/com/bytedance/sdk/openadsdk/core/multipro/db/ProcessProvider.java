/*
 * Maps URI paths onto ProcessDatabase so callers reach one database through a ContentResolver.
 * Each data method splits the path, needs at least four pieces, checks the piece at index 2
 * against its own constant and takes index 3 as the table name. It then runs the matching insert,
 * update, query or delete on ProcessDatabase.getInstance(getContext()).getDatabase(). getType is
 * reused for raw statements and transaction control, taking the operation from index 4. A null or
 * empty path, a short split or an unmatched header yields null or 0 without touching the database.
 */
package com.bytedance.sdk.openadsdk.core.multipro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.openadsdk.core.ProcessDatabase;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.dispatch.bridge.ProviderBridge;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class ProcessProvider implements ProviderBridge.ProviderDelegate {
    /**
     * Set by injectContext; getContext uses it when non-null and otherwise
     * SdkContext.getContext(), and that is the context ProcessDatabase.getInstance receives.
     */
    private Context injectedContext;

    private Context getContext() {
        return injectedContext != null ? injectedContext : SdkContext.getContext();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (isInvalidUri(uri)) {
            return null;
        }
        String[] seg = uri.getPath().split(o0oooO.o0oooO(new byte[]{}, 214));
        // The header sits at index 2 and the table at index 3; with fewer than four pieces nothing
        // is inserted.
        if (seg != null && seg.length >= 4) {
            String header = seg[2];
            String table = seg[3];
            if (o0oooO.o0oooO(new byte[]{}, 101).equals(header)) {
                ProcessDatabase.getInstance(getContext()).getDatabase().insert(table, null, values);
            }
        }
        // Returns null even after a successful insert, so callers cannot learn the new row's URI
        // or id.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (isInvalidUri(uri)) {
            return 0;
        }
        String[] seg = uri.getPath().split(O.o0oooO(new byte[]{}, 173));
        if (seg != null && seg.length >= 4) {
            String header = seg[2];
            String table = seg[3];
            if (O.o0oooO(new byte[]{}, 113).equals(header)) {
                // Returns the database's affected-row count; an unmatched header gives 0, the same
                // as no rows changed.
                return ProcessDatabase.getInstance(getContext()).getDatabase().update(table, values, selection, selectionArgs);
            }
        }
        return 0;
    }

    /**
     * Shared guard run before every split: a null URI or one with a null or empty path is
     * rejected.
     */
    private boolean isInvalidUri(Uri uri) {
        return uri == null || TextUtils.isEmpty(uri.getPath());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (isInvalidUri(uri)) {
            return null;
        }
        String[] seg = uri.getPath().split(O.o0oooO(new byte[]{}, 20));
        if (seg != null && seg.length >= 4) {
            String header = seg[2];
            String table = seg[3];
            if (O.o0oooO(new byte[]{}, 179).equals(header)) {
                // groupBy and having are passed as null; the cursor goes back to the caller, who
                // must close it.
                return ProcessDatabase.getInstance(getContext()).getDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (isInvalidUri(uri)) {
            return 0;
        }
        String[] seg = uri.getPath().split(O.o0oooO(new byte[]{}, 115));
        if (seg != null && seg.length >= 4) {
            String header = seg[2];
            String table = seg[3];
            if (o0oooO.o0oooO(new byte[]{}, 55).equals(header)) {
                // Returns rows deleted, or 0 for a short path or a header that does not match this
                // method's constant.
                return ProcessDatabase.getInstance(getContext()).getDatabase().delete(table, selection, selectionArgs);
            }
        }
        return 0;
    }

    // getType is used as a channel for database operations named by the fifth path segment.
    @Override
    public String getType(Uri uri) {
        if (isInvalidUri(uri)) {
            return null;
        }
        String[] seg = uri.getPath().split(O.o0oooO(new byte[]{}, 128));
        // Five pieces are needed because the operation name sits at index 4; index 3 is not read
        // here.
        if (seg == null || seg.length < 5) {
            return null;
        }
        String header = seg[2];
        String type = seg[4];
        if (o0oooO.o0oooO(new byte[]{}, 225).equals(header)) {
            if (o0oooO.o0oooO(new byte[]{}, 63).equals(type)) {
                // The statement arrives encoded in a query parameter and is decoded before
                // execute; a missing or empty parameter ends the call with no database work.
                String path = uri.getQueryParameter(o0oooO.o0oooO(new byte[]{}, 5));
                if (TextUtils.isEmpty(path)) {
                    return null;
                }
                ProcessDatabase.getInstance(getContext()).getDatabase().execute(Uri.decode(path));
            } else if (O.o0oooO(new byte[]{}, 203).equals(type)) {
                // Begin, mark successful and end each arrive as a separate getType request, so
                // their order is set entirely by the caller.
                ProcessDatabase.getInstance(getContext()).getDatabase().beginTransaction();
            } else if (O.o0oooO(new byte[]{}, 73).equals(type)) {
                ProcessDatabase.getInstance(getContext()).getDatabase().setTransactionSuccessful();
            } else if (o0oooO.o0oooO(new byte[]{}, 204).equals(type)) {
                ProcessDatabase.getInstance(getContext()).getDatabase().endTransaction();
            }
        }
        // The result is null in every case, so callers cannot tell whether an operation ran or
        // matched.
        return null;
    }

    @Override
    public String getTableName() {
        // Fixed constant reported as this delegate's table name.
        return O.o0oooO(new byte[]{}, 108);
    }

    @Override
    public void init() {

    }

    @Override
    public void injectContext(Context context) {
        this.injectedContext = context;
    }
}
