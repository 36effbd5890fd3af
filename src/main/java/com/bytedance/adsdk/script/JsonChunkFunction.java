/*
 * Splits a JSON array, given as text in args[0], into groups of args[1] elements, wrapping each
 * group as an array inside its own object under one decoded key.
 */
package com.bytedance.adsdk.script;

import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JsonChunk
 */
public class JsonChunkFunction implements ScriptFunction {

    @Override
    public Object apply(JSONObject rootObject, Object[] args) {
        if (args == null || args.length != 2) {
            return null;
        }
        String json = String.valueOf(args[0]);
        JSONArray chunkArray = new JSONArray();
        try {
            JSONArray array = new JSONArray(json);
            int chunkSize = Integer.parseInt(String.valueOf(args[1]));
            // Example: five elements with chunk size 2 give groups [0,1], [2,3] and [4]; the inner
            // break trims the last group.
            for (int current = 0; current < array.length(); current = current + chunkSize) {
                JSONObject chunkObject = new JSONObject();
                JSONArray ar = new JSONArray();
                for (int j = 0; j < chunkSize; j++) {
                    int index = current + j;
                    if (index >= array.length()) {
                        break;
                    }
                    ar.put(array.optJSONObject(index));
                }
                chunkObject.put(NativeStringDecoder.decodeString(new byte[]{}, 68), ar);
                chunkArray.put(chunkObject);
            }
        } catch (Throwable ignored) {
        }
        // If parsing fails, the chunks built so far are returned, possibly none.
        return chunkArray;
    }

}
