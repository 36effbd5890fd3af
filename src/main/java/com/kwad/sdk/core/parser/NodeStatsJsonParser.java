/*
 * Maps NodeStats timing records between the model and org.json with the same cast-and-delegate
 * shape: the overrides cast to NodeStats and the private helpers read or write the name, begin and
 * end times, duration and extra text. Parsing fills the long fields with optLong, defaulting to 0,
 * and turns JSON null text into empty strings; building leaves out zero times and null or empty
 * strings.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.components.core.stats.model.NodeStats;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import obfuscator.strings.runtime.codec.impl.StringDecoder;

import org.json.JSONObject;

public final class NodeStatsJsonParser implements JsonParser2 {
    @Override
    public final void parseFields(JsonModel model, JSONObject json) {
        parseFields((NodeStats) model, json);
    }

    @Override
    public final JSONObject buildJson(JsonModel model, JSONObject json) {
        return buildJson((NodeStats) model, json);
    }

    /**
     * A null json leaves nodeStats untouched; any other input overwrites all five fields.
     */
    private static void parseFields(NodeStats nodeStats, JSONObject json) {
        if (json == null) {
            return;
        }
       nodeStats.name = json.optString(StringDecoder.decodeString(new byte[]{},214));
       if  (JSONObject.NULL.toString().equals(nodeStats.name)) {
            nodeStats.name = "";
        }
       nodeStats.beginTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{},156));
       nodeStats.endTime = json.optLong(NativeStringDecoder.decodeString(new byte[]{},37));
       // duration is read from its own key and not computed from endTime minus beginTime, so the
       // three can disagree, e.g. begin 100 and end 250 with duration 0 when that key is absent.
       nodeStats.duration = json.optLong(StringDecoder.decodeString(new byte[]{},158));
       nodeStats.extra = json.optString(StringDecoder.decodeString(new byte[]{},128));
       if  (JSONObject.NULL.toString().equals(nodeStats.extra)) {
            nodeStats.extra = "";
        }
    }

    /**
     * Creates a new JSONObject when json is null; otherwise adds to the given one and returns it.
     */
    private static JSONObject buildJson(NodeStats nodeStats, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
       if  (nodeStats.name != null && !nodeStats.name.equals(""))
        {
            JsonUtils.putValue(json, StringDecoder.decodeString(new byte[]{},189), nodeStats.name);
        }
       // A zero timestamp is treated as unset and left out, so a node that really began at time 0
       // produces no beginTime entry.
       if  (nodeStats.beginTime != 0L)
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},21), nodeStats.beginTime);
        }
       if  (nodeStats.endTime != 0L)
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},246), nodeStats.endTime);
        }
       if  (nodeStats.duration != 0L)
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},144), nodeStats.duration);
        }
       if  (nodeStats.extra != null && !nodeStats.extra.equals(""))
        {
            JsonUtils.putValue(json, NativeStringDecoder.decodeString(new byte[]{},241), nodeStats.extra);
        }
        return json;
    }
}
