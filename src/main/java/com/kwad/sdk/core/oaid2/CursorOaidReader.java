/*
 * Reads an OAID by querying a content provider URI and taking a column from the first row of the
 * returned cursor. getOAID runs the query and hands the cursor to readOaidFromCursor, then closes
 * the cursor in a finally block on every path; any throwable is printed and the empty string is
 * returned.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

import com.kwad.sdk.utils.IoUtils;

/**
 * Reads the OAID from a vendor content provider query.
 */
public final class CursorOaidReader {
    private Context mContext;

    public CursorOaidReader(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, 88));
            // query can return null when no provider answers, which readOaidFromCursor treats as
            // no result.
            cursor = mContext.getContentResolver().query(uri, null, null, new String[]{}, null);
            oaid = readOaidFromCursor(cursor);
            new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 249)).append(oaid);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            try {
                // Passed even when the query failed and cursor is still null.
                IoUtils.closeQuietly(cursor);
            } catch (Exception ex) {
            }
        }
        return oaid;
    }

    private static String readOaidFromCursor(Cursor cursor) {
        String oaid = "";
        // A null or closed cursor yields the empty string.
        if (cursor != null && !cursor.isClosed()) {
            cursor.moveToFirst();
            int oaidKeyIndex = cursor.getColumnIndex(NativeStringDecoder.decodeString(new byte[]{}, 122));
            // getColumnIndex returns -1 when the column is absent, and this check rejects that
            // case.
            if (oaidKeyIndex > 0) {
                oaid = cursor.getString(oaidKeyIndex);
            }
            int oaidTrackLimitedKyeIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 0));
            if (oaidTrackLimitedKyeIndex > 0) {
                cursor.getInt(oaidTrackLimitedKyeIndex);
            }
            int versionIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 150));
            if (versionIndex > 0) {
                cursor.getLong(versionIndex);
            }
        }
        return oaid;
    }
}
