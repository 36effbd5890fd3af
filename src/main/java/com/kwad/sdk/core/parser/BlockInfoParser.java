/*
 * Converts a block-info model, made of two strings and two flags, to and from JSON. parseJson and
 * toJson cast the model and call a private reader or writer. The reader changes the given model,
 * and the writer returns the supplied or a new JSONObject. Omitted fields match the read defaults:
 * an empty string or a false flag is not written, and a missing key reads as "" or false.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockInfo;
import com.kwad.sdk.utils.JsonUtils;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONObject;

public final class BlockInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((BlockInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((BlockInfo) model, json);
    }

    private static void readFields(BlockInfo blockInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        blockInfo.threadName = json.optString(NativeStringDecoder.decode(new byte[0], 141));
        // Text equal to the string form of JSONObject.NULL is turned into an empty string, which
        // the writer then omits.
        if (JSONObject.NULL.toString().equals(blockInfo.threadName)) {
            blockInfo.threadName = "";
        }
        blockInfo.errorMsg = json.optString(StringDecoder.decode(new byte[0], 139));
        if (JSONObject.NULL.toString().equals(blockInfo.errorMsg)) {
            blockInfo.errorMsg = "";
        }
        blockInfo.isAnr = json.optBoolean(StringDecoder.decode(new byte[0], 30));
        blockInfo.isNative = json.optBoolean(StringDecoder.decode(new byte[0], 179));
    }

    private static JSONObject writeFields(BlockInfo blockInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String threadName = blockInfo.threadName;
        if (threadName != null && !threadName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 40), blockInfo.threadName);
        }
        String errorMsg = blockInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 68), blockInfo.errorMsg);
        }
        // Only true is written. False is dropped because optBoolean reads a missing key back as
        // false.
        if (blockInfo.isAnr) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 49), blockInfo.isAnr);
        }
        if (blockInfo.isNative) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 13), blockInfo.isNative);
        }
        return json;
    }
}
