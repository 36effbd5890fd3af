/*
 * Reads one string column from the first row of a content provider query and returns it. It
 * returns an empty string when the query gives no cursor or no row, or when any step throws. The
 * finally block closes the cursor on every path, including when it is still null.
 */
package com.kwad.sdk.core.oaid2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.utils.IoUtils;

import stringprotect.runtime.decoder.core.impl.StringDecoder;

public final class ContentProviderOaidReader {
    private Context mContext;

    public ContentProviderOaidReader(Context context) {
        this.mContext = context;
    }

    public final String getOAID() {
        String str = "";
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, 207));
            cursor = this.mContext.getContentResolver().query(uri, null, null, null, null);
            // Only the first row is read; further rows are ignored. A null cursor or an empty
            // result keeps the empty default.
            if (cursor != null && cursor.moveToNext()) {
                str = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 15)));
                new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 217)).append(str);
            }
        } catch (Exception unused) {
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return str;
    }
}
