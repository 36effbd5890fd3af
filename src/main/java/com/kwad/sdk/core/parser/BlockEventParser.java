/*
 * Reads and writes a block-event model as JSON, including a nested array of stack samples, each
 * handled by BlockEvent.Info's own parseJson. The public methods cast the model and delegate.
 * Reading overwrites fields on the given object, and writing fills the supplied JSONObject or a
 * fresh one. Zero numbers and empty strings are left out on write, while the threshold, the loop
 * interval and the sample list are always written.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((BlockEvent) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((BlockEvent) model, json);
    }

    private static void readFields(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            return;
        }
        blockEvent.blockDuration = json.optLong(NativeStringDecoder.decode(new byte[0], 241));
        // When the key is missing, the fallback is a decoded string parsed with new Long, which
        // throws NumberFormatException if that text is not a number. The fallback is built on
        // every call, even when the key is present.
        blockEvent.blockTimeThreshold = json.optLong(NativeStringDecoder.decode(new byte[0], 132), new Long(StringDecoder.decode(new byte[0], 192)).longValue());
        blockEvent.blockLoopInterval = json.optLong(StringDecoder.decode(new byte[0], 19), new Long(StringDecoder.decode(new byte[0], 228)).longValue());
        blockEvent.calcBlockOverhead = json.optLong(NativeStringDecoder.decode(new byte[0], 184));
        blockEvent.currentActivity = json.optString(StringDecoder.decode(new byte[0], 68));
        // A string equal to the text form of JSONObject.NULL is stored as empty, so writeFields
        // also skips it.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = json.optString(NativeStringDecoder.decode(new byte[0], 224));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // The list is always replaced, so a missing or non-array key leaves an empty list rather
        // than the previous samples.
        blockEvent.stackTraceSample = new ArrayList();
        JSONArray stackArray = json.optJSONArray(StringDecoder.decode(new byte[0], 154));
        if (stackArray != null) {
            for (int i = 0; i < stackArray.length(); i++) {
                BlockEvent.Info info = new BlockEvent.Info();
                // optJSONObject gives null for a non-object entry, yet an Info is still added for
                // every index, so the list length always equals the array length.
                info.parseJson(stackArray.optJSONObject(i));
                blockEvent.stackTraceSample.add(info);
            }
        }
    }

    private static JSONObject writeFields(BlockEvent blockEvent, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        long duration = blockEvent.blockDuration;
        if (duration != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 18), duration);
        }
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 116), blockEvent.blockTimeThreshold);
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 47), blockEvent.blockLoopInterval);
        long overhead = blockEvent.calcBlockOverhead;
        if (overhead != 0) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 88), overhead);
        }
        String currentActivity = blockEvent.currentActivity;
        if (currentActivity != null && !currentActivity.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 242), blockEvent.currentActivity);
        }
        String processName = blockEvent.processName;
        if (processName != null && !processName.equals("")) {
            JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 44), blockEvent.processName);
        }
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 99), blockEvent.stackTraceSample);
        return json;
    }
}
