/*
 * Returns true when a string equals either of two fixed values; matchesIfEnabled checks
 * AdExpressConfig first, so the comparison is skipped while it is disabled. TextUtils.equals makes
 * a null value compare safely.
 */
package com.bytedance.sdk.component.adexpress.util;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.AdExpressConfig;

import guard.strings.runtime.decode.impl.StringDecoder;

public class ValueMatcher {

    public static boolean matchesIfEnabled(String value) {
        return AdExpressConfig.isEnabled() && matches(value);
    }

    public static boolean matches(String value) {
        return TextUtils.equals(value, StringDecoder.decodeString(new byte[]{}, 232))
                || TextUtils.equals(value, StringDecoder.decodeString(new byte[]{}, 34));
    }
}
