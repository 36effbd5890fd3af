package com.bytedance.adsdk.script;

import android.text.TextUtils;

import stringcodec.runtime.support.text.decoder.StringDecoder;

import org.json.JSONObject;

/**
 * A closure method that takes one of the multiple parameters that is not empty
 * 在多个参数中 取其中的一个不为空的
 */
public class FirstNonEmptyFunction implements ScriptFunction {

    @Override
    public Object apply(JSONObject rootObject, Object[] args) {
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                String value = String.valueOf(args[i]);
                if (!TextUtils.isEmpty(value) && !TextUtils.equals(value, StringDecoder.decodeString(new byte[]{}, 145))) {
                    return value;
                }
            }
        }
        return null;
    }

}
