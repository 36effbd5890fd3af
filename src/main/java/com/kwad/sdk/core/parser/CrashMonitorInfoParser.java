/*
 * Reads and writes a monitor configuration as JSON: four string lists, a list of per-app configs
 * each parsed by AppMonitorConfig's own parseJson, and several numeric settings. parseJson and
 * toJson cast the model and delegate. Reading changes the given config, and writing fills the
 * supplied JSONObject or a new one and returns it. The writer always emits every list and the
 * three numeric settings, and emits flags only when it is nonzero.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.AppMonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import obfuscated.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashMonitorInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((MonitorConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((MonitorConfig) model, json);
    }

    private static void readFields(MonitorConfig config, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced with a fresh one before filling, so an absent or non-array key
        // yields an empty list, neither null nor the old contents.
        config.whiteList = new ArrayList<>();
        JSONArray whiteListArray = json.optJSONArray(StringDecoder.decode(new byte[0], 6));
        if (whiteListArray != null) {
            for (int i = 0; i < whiteListArray.length(); i++) {
                // Each element is cast to String. An element of any other JSON type, including
                // JSONObject.NULL, makes the cast throw ClassCastException and stops the read part
                // way, with earlier fields already replaced.
                config.whiteList.add((String) whiteListArray.opt(i));
            }
        }
        config.blackList = new ArrayList<>();
        JSONArray blackListArray = json.optJSONArray(NativeStringDecoder.decode(new byte[0], 84));
        if (blackListArray != null) {
            for (int i2 = 0; i2 < blackListArray.length(); i2++) {
                config.blackList.add((String) blackListArray.opt(i2));
            }
        }
        config.ignoredPackages = new ArrayList<>();
        JSONArray packagesArray = json.optJSONArray(NativeStringDecoder.decode(new byte[0], 141));
        if (packagesArray != null) {
            for (int i3 = 0; i3 < packagesArray.length(); i3++) {
                config.ignoredPackages.add((String) packagesArray.opt(i3));
            }
        }
        config.ignoredThreads = new ArrayList<>();
        JSONArray threadsArray = json.optJSONArray(NativeStringDecoder.decode(new byte[0], 3));
        if (threadsArray != null) {
            for (int i4 = 0; i4 < threadsArray.length(); i4++) {
                config.ignoredThreads.add((String) threadsArray.opt(i4));
            }
        }
        config.appConfigList = new ArrayList();
        JSONArray appConfigArray = json.optJSONArray(NativeStringDecoder.decode(new byte[0], 4));
        if (appConfigArray != null) {
            for (int i5 = 0; i5 < appConfigArray.length(); i5++) {
                AppMonitorConfig appMonitorConfig = new AppMonitorConfig();
                // A non-object entry reaches AppMonitorConfig.parseJson as null, but a config is
                // still appended for every index, so the list length equals the array length.
                appMonitorConfig.parseJson(appConfigArray.optJSONObject(i5));
                config.appConfigList.add(appMonitorConfig);
            }
        }
        // The fallback for a missing key is a decoded string parsed with new Integer, which throws
        // NumberFormatException if that text is not an integer. It is computed on every call.
        config.sampleRate = json.optInt(NativeStringDecoder.decode(new byte[0], 240), new Integer(NativeStringDecoder.decode(new byte[0], 172)).intValue());
        config.threshold = json.optInt(NativeStringDecoder.decode(new byte[0], 188), new Integer(StringDecoder.decode(new byte[0], 37)).intValue());
        // Follows the same pattern, but uses new Double and optDouble, so a fractional value is
        // kept.
        config.timeoutSeconds = json.optDouble(StringDecoder.decode(new byte[0], 50), new Double(NativeStringDecoder.decode(new byte[0], 242)).doubleValue());
        config.flags = json.optInt(StringDecoder.decode(new byte[0], 122));
    }

    private static JSONObject writeFields(MonitorConfig config, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 75), config.whiteList);
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 72), config.blackList);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 175), config.ignoredPackages);
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 9), config.ignoredThreads);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 114), config.appConfigList);
        JsonUtils.putValue(json, NativeStringDecoder.decode(new byte[0], 91), config.sampleRate);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 6), config.threshold);
        JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 174), config.timeoutSeconds);
        // flags alone is left out when zero. optInt reads the absent key back as 0, so the value
        // survives a round trip.
        if (config.flags != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[0], 208), config.flags);
        }
        return json;
    }
}
