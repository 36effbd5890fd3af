/*
 * Static calling-side helpers turn path strings into URIs under getAuthority and forward query,
 * insert, update, delete and a bare getType to a ContentResolver. Each method first rejects an
 * empty path, and insert and update also reject null values. It then gets the resolver from the
 * given context or SdkContext and swallows any Throwable, answering null, 0 or nothing instead.
 */
package com.bytedance.sdk.openadsdk.core.multipro.db;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.ProviderConfig;

import oooO0oo0.ooO0Oo00.oooO0oo0.o0oooO.o0oooO;

public class ProcessClient {
    /**
     * Returns the resolver's cursor, or null on an empty path, no resolver or any error; a
     * non-null cursor belongs to the caller, who must close it.
     */
    public static Cursor query(Context context, String path, String[] projection, String selection, String[] selectionArgs,
                               String groupBy, String having, String sortOrder) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver == null) {
                return null;
            }
            return resolver.query(Uri.parse(getAuthority() + path), projection, selection,
                    selectionArgs, sortOrder);
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Sends a getType request for the table and discards the answer, so only the provider-side
     * effect matters. Uri.encode keeps characters such as '/' or '?' in the table name from
     * splitting the path.
     */
    public static void touchType(Context context, String table) {
        if (TextUtils.isEmpty(table)) {
            return;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver == null) {
                return;
            }
            resolver.getType(Uri.parse(getAuthority() + oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO.o0oooO(new byte[]{}, 48) + Uri.encode(table)));
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns the provider's row count, or 0 for an empty path, no resolver or any error, so 0
     * cannot tell no match apart from failure.
     */
    public static int delete(Context context, String path, String selection, String[] selectionArgs) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver == null) {
                return 0;
            }
            return resolver.delete(Uri.parse(getAuthority() + path), selection, selectionArgs);
        } catch (Throwable ignore) {
            return 0;
        }
    }

    /**
     * A null context falls back to SdkContext.getContext(); if that is also null, the resulting
     * NullPointerException is caught and null is returned.
     */
    private static ContentResolver getResolver(Context context) {
        try {
            if (context == null) {
                context = SdkContext.getContext();
            }
            return context.getContentResolver();
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Prefix shared by every URI here: the result of o0OoO0, with argument 35, for a builder
     * holding ProviderConfig.uriPrefix.
     */
    private static String getAuthority() {
        StringBuilder builder = new StringBuilder().append(ProviderConfig.uriPrefix);
        return o0oooO.o0OoO0(new byte[]{}, 35, builder);
    }

    /**
     * The inserted row's URI is discarded and failures are silent, so callers get no confirmation.
     */
    public static void insert(Context context, String path, ContentValues values) {
        if (values == null || TextUtils.isEmpty(path)) {
            return;
        }
        try {
            ContentResolver resolver = getResolver(context);
            if (resolver == null) {
                return;
            }
            resolver.insert(Uri.parse(getAuthority() + path), values);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Returns rows updated, or 0 when values is null, the path is empty, the resolver is missing
     * or the call throws.
     */
    public static int update(Context context, String path, ContentValues values, String selection, String[] selectionArgs) {
        if (values == null || TextUtils.isEmpty(path)) {
            return 0;
        }
        try {
            ContentResolver resolver = getResolver(context);
            return resolver != null ? resolver.update(Uri.parse(getAuthority() + path), values, selection, selectionArgs) : 0;
        } catch (Throwable ignore) {
        }
        return 0;
    }
}
