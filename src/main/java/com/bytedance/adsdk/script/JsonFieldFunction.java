/*
 * Returns a string field from nested JSON, falling back to args[2] on any miss: it reads an object
 * under a decoded key of the root, then the object named args[1], then the field args[0].
 */
package com.bytedance.adsdk.script;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

/**
 * JsonField
 */
public class JsonFieldFunction implements ScriptFunction {

    @Override
    public Object apply(JSONObject rootObject, Object[] args) {
        if (args == null || args.length < 3) {
            return null;
        }
        // String.valueOf turns a null argument into the text "null", so such an argument is not
        // treated as empty.
        String active = String.valueOf(args[2]);
        String key = String.valueOf(args[1]);
        String filed = String.valueOf(args[0]);
        if (TextUtils.isEmpty(filed)) {
            return active;
        }
        if (rootObject == null) {
            return active;
        }
        JSONObject dataObject = rootObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 156));
        if (dataObject == null) {
            return active;
        }
        JSONObject keyObject = dataObject.optJSONObject(key);
        if (keyObject == null) {
            return active;
        }
        String value = keyObject.optString(filed);
        if (TextUtils.isEmpty(value)) {
            return active;
        }
        return value;
    }

}
