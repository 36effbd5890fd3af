/*
 * Builds a key by combining the origin key from the SDK settings with the given key. When no
 * origin key is set, a fixed prefix is concatenated instead, and String.valueOf turns a null key
 * into the text "null".
 */
package com.bytedance.sdk.openadsdk.core.info;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import stringguard.runtime.text.codec.StringDecoder;

import stringguard.runtime.util.strings.StringBuilderHelper;

public class KeyBuilder {
    public static String buildKey(String key) {
        String originKey = SdkContext.getSettings().getOriginKey();
        if (TextUtils.isEmpty(originKey)) {
            return StringDecoder.decode(new byte[]{}, 192).concat(String.valueOf(key));
        }
        return StringBuilderHelper.combine(originKey, key);
    }
}
