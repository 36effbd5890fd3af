/*
 * Decides from a response header map whether the body is compressed. It picks a value from one of
 * two header keys, preferring the first, and returns true when that value contains a fixed marker.
 * A null map returns false.
 */
package com.bytedance.sdk.component.request.net;

import android.text.TextUtils;

import com.strings.runtime.text.StringDecoder;

import java.util.Map;

import strings.runtime.codec.text.decode.TextDecoder;

public class HeaderChecker {
    public static boolean isCompressed(Map<String, String> headers) {
        if (headers == null) {
            return false;
        }
        String str;
        String str2 = "";
        if (!TextUtils.isEmpty(headers.get(TextDecoder.decode(new byte[]{}, 87)))) {
            str = headers.get(StringDecoder.decode(new byte[]{}, 18));
        } else if (!TextUtils.isEmpty(headers.get(StringDecoder.decode(new byte[]{}, 28)))) {
            str = headers.get(StringDecoder.decode(new byte[]{}, 235));
        } else {
            // With neither header present the value is empty, so the result is false.
            str = str2;
        }
        return str.contains(StringDecoder.decode(new byte[]{}, 34));
    }
}
