/*
 * Lazily created singleton that stores settings JSON in AppPrefs, asks AdSettings to reload, and
 * reads the revision interval from the raw settings. It also packages the allowed location as a
 * JSON object with two numeric fields. Preference and JSON keys come from decoder calls on empty
 * byte arrays.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;
import com.bytedance.sdk.openadsdk.core.device2.LocationHelper;
import com.bytedance.sdk.openadsdk.core.device2.LocationInfo;

import stringcodec.runtime.cipher.decoder.StringDecoder;

import org.json.JSONObject;

// The SDK settings the settings request answers: kept in AppPrefs under the key AdSettings loads them from.
public class ConfigProvider {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile ConfigProvider instance;

    public static ConfigProvider getInstance() {
        if (instance == null) {
            synchronized (ConfigProvider.class) {
                if (instance == null) {
                    instance = new ConfigProvider();
                }
            }
        }
        return instance;
    }

    public void applyConfig(JSONObject config) {
        // NativeStringDecoder returns "#" followed by 205 for an empty array, and that string is
        // the AppPrefs key; the JSON is stored in its compact text form.
        AppPrefs.getInstance().putString(NativeStringDecoder.decodeString(new byte[]{}, 205), config.toString());
    }

    public void saveRawConfig(JSONObject config) {
        AppPrefs.getInstance().putString(StringDecoder.decodeString(new byte[]{}, 36), config.toString());
    }

    public void loadLocalConfig() {
        AdSettings.refresh();
    }

    public long getRevisionInterval() {
        JSONObject settings = AdSettings.getInstance().getRawJson();
        // Returns 0 when there are no settings. optLong also gives 0 when the key is missing or
        // its value cannot be read as a number.
        return settings == null ? 0L : settings.optLong(NativeStringDecoder.decodeString(new byte[]{}, 171));
    }

    /**
     * Any failure is caught and reported as null, the same as having no location. This includes a
     * throw from LocationHelper and a JSONException from put on a non-finite coordinate.
     */
    public JSONObject getLocation() {
        try {
            LocationInfo location = LocationHelper.getLocationIfAllowed();
            if (location == null) {
                return null;
            }
            return new JSONObject()
                    .put(StringDecoder.decodeString(new byte[]{}, 23), location.latitude)
                    .put(StringDecoder.decodeString(new byte[]{}, 161), location.longitude);
        } catch (Throwable e) {
            return null;
        }
    }

    public void onRequestFailed() {
    }
}
