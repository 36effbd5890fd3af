/*
 * Builds a path by putting a decoded prefix in front of keybase, and returns null or empty input
 * unchanged.
 */
package com.bytedance.sdk.component.adexpress.dynamic.data;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringprotect.runtime.builders.helper.StringBuilderHelper;

public class DynamicUrlBuilder {

    public static String buildPath(String keybase) {
        if (TextUtils.isEmpty(keybase)) {
            return keybase;
        }
        StringBuilder sb = new StringBuilder(
                NativeStringDecoder.decodeString(new byte[]{}, 188));
        // The check is > 0, so a marker at position 0 takes the else branch. That branch finishes
        // the builder through StringBuilderHelper instead of returning it as is.
        if (keybase.indexOf(
                NativeStringDecoder.decodeString(new byte[]{}, 211)) > 0) {
            sb.append(keybase);
        } else {
            return StringBuilderHelper.completeDecoded(
                    new byte[]{}, 67, sb.append(keybase));
        }
        return sb.toString();
    }

}
