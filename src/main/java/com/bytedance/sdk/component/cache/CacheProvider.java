/*
 * Exposes SharedPrefsCache through a content-provider-style interface addressed by Uri. Each
 * method splits the Uri path on a decoded separator, reads segment 2 as an operation or type name
 * and segment 3 as the key, and takes the preferences name from a query parameter. The call is
 * then forwarded to SharedPrefsCache. None of the results carry counts or new Uris: delete and
 * update return 0, and insert returns null.
 */
package com.bytedance.sdk.component.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import textcodec.runtime.bytes.core.impl.StringDecoder;

public class CacheProvider {
    public int delete(Uri uri, String str, String[] strArr) {
        // If segment 2 matches the decoded marker, the whole preferences file is cleared and no
        // key is needed. Otherwise the path must have at least four segments, or reading split[3]
        // throws ArrayIndexOutOfBoundsException.
        String[] split = uri.getPath().split(NativeStringDecoder.decodeString(new byte[]{}, 95));
        if (split[2].equals(StringDecoder.decode(new byte[]{}, 2))) {
            SharedPrefsCache.clear(uri.getQueryParameter(NativeStringDecoder.decodeString(new byte[]{}, 185)));
            return 0;
        }
        String str2 = split[3];
        String queryParameter = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 140));
        // Removal only runs for keys the preferences report as present, so deleting an absent key
        // does nothing.
        if (!SharedPrefsCache.contains(queryParameter, str2)) {
            return 0;
        }
        SharedPrefsCache.remove(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 43)), str2);
        return 0;
    }

    /**
     * Returns the stored data as text instead of a MIME type, so callers can read a value through
     * this method.
     */
    public String getType(Uri uri) {
        String[] split = uri.getPath().split(NativeStringDecoder.decodeString(new byte[]{}, 225));
        String typeName = split[2];
        String key = split[3];
        // Any type name other than the marker is passed to getValue, which yields the value as a
        // string, or "null" when the key is absent. The marker instead returns "true" or "false"
        // for whether the key exists.
        if (!typeName.equals(NativeStringDecoder.decodeString(new byte[]{}, 40))) {
            return "" + SharedPrefsCache.getValue(uri.getQueryParameter(NativeStringDecoder.decodeString(new byte[]{}, 216)), key, typeName);
        }
        return "" + SharedPrefsCache.contains(uri.getQueryParameter(NativeStringDecoder.decodeString(new byte[]{}, 235)), key);
    }

    public Uri insert(Uri uri, ContentValues contentValues) {
        if (contentValues == null) {
            return null;
        }
        // The key is path segment 3, and the value is read from one decoded column of the
        // ContentValues.
        String key = uri.getPath().split(NativeStringDecoder.decodeString(new byte[]{}, 35))[3];
        Object value = contentValues.get(NativeStringDecoder.decodeString(new byte[]{}, 46));
        // A missing or null value writes nothing, because SharedPrefsCache.put calls equals on the
        // value.
        if (value != null) {
            SharedPrefsCache.put(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 222)), key, value);
        }
        return null;
    }

    public Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        // Only a path whose segment 2 matches the decoded marker is answered; every other path
        // yields null.
        if (uri.getPath().split(StringDecoder.decode(new byte[]{}, 186))[2].equals(NativeStringDecoder.decodeString(new byte[]{}, 140))) {
            Map<String, ?> entries = SharedPrefsCache.getAll(uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 240)));
            if (entries != null) {
                MatrixCursor matrixCursor = new MatrixCursor(new String[]{});
                // Each row holds the key, a type name and the value.
                for (String key : entries.keySet()) {
                    Object[] objArr = new Object[3];
                    objArr[0] = key;
                    objArr[2] = entries.get(key);
                    // Values of other types keep a null type name in column 1.
                    if (objArr[2] instanceof Boolean) {
                        objArr[1] = NativeStringDecoder.decodeString(new byte[]{}, 194);
                    } else if (objArr[2] instanceof String) {
                        objArr[1] = StringDecoder.decode(new byte[]{}, 49);
                    } else if (objArr[2] instanceof Integer) {
                        objArr[1] = NativeStringDecoder.decodeString(new byte[]{}, 241);
                    } else if (objArr[2] instanceof Long) {
                        objArr[1] = StringDecoder.decode(new byte[]{}, 109);
                    } else if (objArr[2] instanceof Float) {
                        objArr[1] = NativeStringDecoder.decodeString(new byte[]{}, 103);
                    }
                    matrixCursor.addRow(objArr);
                }
                return matrixCursor;
            }
            return null;
        }
        return null;
    }

    public int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        if (contentValues == null) {
            return 0;
        }
        // Update writes exactly as insert does, including skipping null values.
        insert(uri, contentValues);
        return 0;
    }

    public String getTag() {
        return StringDecoder.decode(new byte[]{}, 215);
    }
}
