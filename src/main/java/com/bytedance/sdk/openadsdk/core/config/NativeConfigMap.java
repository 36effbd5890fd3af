/*
 * Parses a JSON object of named entries into a map of ConfigEntry values and answers per-key
 * lookups for an ad slot. The constructor walks every key of a nested object and keeps only
 * entries that pass isValid; malformed input is logged rather than thrown. The static getters
 * fetch the map from an AdSlotHolder and return "" or 0 when the holder, the map or the key is
 * missing. toJson writes the kept entries back under a nested key.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeConfigMap {
    /**
     * Keyed by the nested object's own keys; only entries that pass isValid are stored by the
     * constructor.
     */
    public Map<String, ConfigEntry> entries = new HashMap<>();

    private static NativeConfigMap getConfig(AdSlotHolder ad) {
        if (ad == null) {
            return null;
        }
        return ad.getNativeConfigMap();
    }

    /**
     * Needs the key present and its value non-empty. A type-3 entry kept only for its title can
     * have an empty value, so it sits in the map yet reports false here.
     */
    public static boolean hasValue(AdSlotHolder ad, String key) {
        NativeConfigMap config = getConfig(ad);
        if (config == null) {
            return false;
        }
        if (!config.entries.containsKey(key)) {
            return false;
        }
        return !TextUtils.isEmpty(getValue(ad, key));
    }

    public static String getValue(AdSlotHolder ad, String key) {
        NativeConfigMap config = getConfig(ad);
        if (config == null) {
            return "";
        }
        ConfigEntry entry = config.entries.get(key);
        if (entry == null) {
            return "";
        }
        return entry.value;
    }

    public static String getTitle(AdSlotHolder ad, String key) {
        NativeConfigMap config = getConfig(ad);
        if (config == null) {
            return "";
        }
        ConfigEntry entry = config.entries.get(key);
        if (entry == null) {
            return "";
        }
        return entry.title;
    }

    public static String getUrl(AdSlotHolder ad, String key) {
        NativeConfigMap config = getConfig(ad);
        if (config == null) {
            return "";
        }
        ConfigEntry entry = config.entries.get(key);
        if (entry == null) {
            return "";
        }
        return entry.url;
    }

    public static int getType(AdSlotHolder ad, String key) {
        NativeConfigMap config = getConfig(ad);
        if (config == null) {
            return 0;
        }
        ConfigEntry entry = config.entries.get(key);
        if (entry == null) {
            return 0;
        }
        return entry.type;
    }

    /**
     * A null argument or any parse error is caught and logged, leaving the map empty or partly
     * filled. A key whose value is not an object gives a null entryJson. ConfigEntry then catches
     * the failure and keeps type 0 and a null value, so isValid drops that entry.
     */
    public NativeConfigMap(JSONObject jsonObject) {
        try {
            JSONObject mapJson = jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 44));
            if (mapJson != null) {
                Iterator<String> it = mapJson.keys();
                while (it.hasNext()) {
                    String key = it.next();
                    JSONObject entryJson = mapJson.optJSONObject(key);
                    ConfigEntry entry = new ConfigEntry(entryJson);
                    if (entry.isValid()) {
                        this.entries.put(key, entry);
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * ConfigEntry.toJson rethrows as RuntimeException, which the catch here logs; in that case the
     * nested map is not attached to jsonObject.
     */
    public void toJson(JSONObject jsonObject) {
        try {
            JSONObject mapJson = new JSONObject();
            for (Map.Entry<String, ConfigEntry> entry : this.entries.entrySet()) {
                String key = entry.getKey();
                ConfigEntry value = entry.getValue();
                mapJson.put(key, value.toJson());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, 152), mapJson);
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    public static class ConfigEntry {
        public int type;
        public String value;
        public String url;
        public String title;

        /**
         * If jsonObject is null, the first lookup throws, the rest are skipped and every field
         * keeps its default.
         */
        public ConfigEntry(JSONObject jsonObject) {
            try {
                this.type = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 179));
                this.value = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 163));
                this.url = jsonObject.optString(StringDecoder.decode(new byte[]{}, 179));
                this.title = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 147));
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }

        /**
         * Type 3 needs a non-empty title; every other type needs a non-empty value. Example: an
         * entry with title "x" and an empty value is kept when its type is 3 but dropped when its
         * type is 1.
         */
        public boolean isValid() {
            if (3 == this.type) {
                return !TextUtils.isEmpty(this.title);
            }
            return !TextUtils.isEmpty(this.value);
        }

        /**
         * Any JSONException is rethrown unchecked, so callers must catch RuntimeException, as
         * NativeConfigMap.toJson does.
         */
        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 80), this.type);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 227), this.value);
                json.put(StringDecoder.decode(new byte[]{}, 131), this.url);
                json.put(NativeStringDecoder.decodeString(new byte[]{}, 60), this.title);
                return json;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
