/*
 * Holds two values parsed from a nested JSON object, an on/off flag and an integer mode, and
 * writes them back out in toJson. The static helpers fetch the parsed instance from an AdModel.
 * They answer false for a null ad or a missing instance.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FeatureFlags {
    private boolean enabled;
    private int mode;

    /**
     * Expects a non-null json. When the nested object is absent, enabled stays false and mode
     * stays 0; only the value 1 turns enabled on.
     */
    public FeatureFlags(JSONObject json) {
        JSONObject featureJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 33));
        if (featureJson != null) {
            this.enabled = featureJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 152), 0) == 1;
            this.mode = featureJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 243), 0);
        }
    }

    public static boolean isEnabled(AdModel ad) {
        FeatureFlags features = getFeatures(ad);
        if (features == null) {
            return false;
        }
        return features.enabled;
    }

    private static FeatureFlags getFeatures(AdModel ad) {
        if (ad == null) {
            return null;
        }
        return ad.getFeatureFlagsData();
    }

    /**
     * True only when mode is exactly 1.
     */
    public static boolean isModeOne(AdModel ad) {
        FeatureFlags features = getFeatures(ad);
        if (features == null) {
            return false;
        }
        return features.mode == 1;
    }

    /**
     * Encodes enabled as 1 or 0. The two puts sit in separate try blocks, so a failure while
     * filling flags is logged and the possibly partial object is still attached to params.
     */
    public void toJson(JSONObject params) {
        JSONObject flags = new JSONObject();
        try {
            flags.put(NativeStringDecoder.decodeString(new byte[]{}, 87), this.enabled ? 1 : 0);
            flags.put(NativeStringDecoder.decodeString(new byte[]{}, 24), this.mode);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
        try {
            params.put(StringDecoder.decode(new byte[]{}, 161), flags);
        } catch (JSONException e2) {
            LogUtils.logException(e2);
        }
    }
}
