/*
 * Reads an OAID by calling a method on a content provider and unpacking the returned Bundle. A
 * status code of 0 in the Bundle allows the id to be read; any exception, such as a missing
 * provider, leaves the empty string.
 */
package com.kwad.sdk.core.oaid2;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.Oo.oo.OOoO.NativeStringDecoder;

import strcodec.runtime.decrypt.table.lookup.StringDecoder;

/**
 * Reads the OAID through a content provider call.
 */
public final class ProviderCallOaidClient {
    private Context mContext;

    public ProviderCallOaidClient(Context context) {
        mContext = context;
    }

    public final String getOAID() {
        String oaid = "";
        try {
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, 40));
            ContentProviderClient client =
                    mContext.getContentResolver().acquireContentProviderClient(uri);
            // call is given a method name with no argument and no extras; the provider returns its
            // answer as a Bundle, which may be null.
            Bundle bundle =
                    client.call(NativeStringDecoder.decodeString(new byte[]{}, 159), null, null);
            client.close();
            if (bundle != null) {
                // Defaults to -1 when the key is missing, so an absent status counts as failure
                // and the id is only read when the status is exactly 0.
                int oaidRet = bundle.getInt(StringDecoder.decode(new byte[]{}, 72), -1);
                if (oaidRet == 0) {
                    // Bundle.getString returns null for a missing key, so the result can be null
                    // rather than the empty string.
                    oaid = bundle.getString(StringDecoder.decode(new byte[]{}, 27));
                }
                String limitTracking =
                        bundle.getString(StringDecoder.decode(new byte[]{}, 253));
                new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 172)).append(oaid)
                        .append(StringDecoder.decode(new byte[]{}, 37)).append(limitTracking);
            }
        } catch (Exception ex) {
        }
        return oaid;
    }
}
