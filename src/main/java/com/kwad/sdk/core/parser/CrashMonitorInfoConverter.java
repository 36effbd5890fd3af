/*
 * Converts a MonitorSettings model to and from JSON by handing its one nested field, monitorInfo,
 * to MonitorConfig's own parsing. The public JsonParser2 methods cast the generic JsonModel and
 * forward to private static overloads.
 */
package com.kwad.sdk.core.parser;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.config.MonitorConfig;
import com.kwad.sdk.crash.online.monitor.config.MonitorSettings;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CrashMonitorInfoConverter implements JsonParser2 {
    @Override
    public final void parseFromJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((MonitorSettings) jsonModel, json);
    }

    private static void parseFromJson(MonitorSettings monitorSettings, JSONObject json) {
        if (json == null) {
            return;
        }
        // A fresh MonitorConfig replaces any previous one whenever json is non-null, even when the
        // nested object is absent and optJSONObject yields null.
        monitorSettings.monitorInfo = new MonitorConfig();
        monitorSettings.monitorInfo.parseJson(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 90)));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((MonitorSettings) jsonModel, json);
    }

    private static JSONObject toJson(MonitorSettings monitorSettings, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Written with no null or default check, unlike the scalar fields in the other converters.
        JsonUtils.putJsonModel(json, NativeStringDecoder.decodeString(new byte[]{}, 147), monitorSettings.monitorInfo);
        return json;
    }
}
