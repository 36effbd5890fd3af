/*
 * Keeps a process-wide copy of a config object and three integers read from it. load fills it from
 * a nested response, restoreFrom fills it from stored text, and saveTo writes the copy back to
 * storage. All state is static and unsynchronised.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.storage.prefs.KeyValueStore;
import com.Oo.oo.OOoO.NativeStringDecoder;

import support.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfig {

    private static JSONObject cachedConfig;
    private static int timeout;
    private static int minCount;
    private static int maxCount;

    /**
     * Null or empty objects are ignored so earlier values survive; missing keys set the integers
     * to 0.
     */
    private static void applyConfig(JSONObject cfg) {
        if (cfg == null || cfg.length() <= 0) return;

        timeout = cfg.optInt(NativeStringDecoder.decodeString(new byte[]{}, 252));
        minCount = cfg.optInt(NativeStringDecoder.decodeString(new byte[]{}, 244));
        maxCount = cfg.optInt(NativeStringDecoder.decodeString(new byte[]{}, 52));

        cachedConfig = cfg;
    }

    /**
     * Goes down two nested levels and stops silently at whichever one is missing.
     */
    public static void load(JSONObject json) {
        if (json == null) return;

        json = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 119));
        if (json == null) {
            return;
        }

        applyConfig(json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 179)));
    }

    /**
     * Writes nothing until some config has been applied.
     */
    public static void saveTo(KeyValueStore storage) {
        if (storage == null || cachedConfig == null) return;
        storage.putString(StringDecoder.decodeString(new byte[]{}, 242), cachedConfig.toString());
    }

    /**
     * An empty or unparsable stored string throws JSONException, which is ignored, so the current
     * state stays unchanged.
     */
    public static void restoreFrom(KeyValueStore storage) {
        if (storage == null) return;
        try {
            applyConfig(new JSONObject(storage.getString(StringDecoder.decodeString(new byte[]{}, 152), "")));
        } catch (JSONException ignored) {
        }
    }

}
