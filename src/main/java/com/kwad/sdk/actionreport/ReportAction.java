/*
 * Builds the JSON payload for one action: the provider's common parameters plus a name, a value,
 * the event's creation time and a fresh UUID. Requires ConfigManager.init() to have stored a
 * DeviceInfoProvider.
 */
package com.kwad.sdk.actionreport;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.O;

import java.util.Iterator;
import java.util.UUID;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public final class ReportAction implements JsonModel {
    public String actionId = UUID.randomUUID().toString();
    public JSONObject params = new JSONObject();

    public ReportAction(String name, String value, ReportEvent reportEvent) {
        JSONObject commonParams = ConfigManager.getInstance().getDeviceInfo().getCommonParams();
        Iterator<String> keys = commonParams.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Common parameters are copied first, so the four fields written next overwrite any
            // common key with the same name.
            JsonUtils.putObject(this.params, key, commonParams.opt(key));
        }
        JsonUtils.putValue(this.params, o0oooO.o0oooO(new byte[]{}, 201), name);
        JsonUtils.putValue(this.params, o0oooO.o0oooO(new byte[]{}, 220), value);
        JsonUtils.putValue(this.params, o0oooO.o0oooO(new byte[]{}, 182), reportEvent.createTime);
        JsonUtils.putValue(this.params, O.o0oooO(new byte[]{}, 101), this.actionId);
    }

    @Override // com.kwad.sdk.actionreport.JsonModel
    public final JSONObject toJson() {
        // Returns the params object itself, so changes made by the caller show up in this action.
        return this.params;
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        return this.params.toString();
    }
}
