/*
 * Holds three process-wide throttling values, filled by applyConfig from a doubly nested JSON
 * object, and uses them in getScale to choose a scale factor for a width and height. Because the
 * fields are static, each applyConfig call changes the result for every later caller.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.os.Build;

import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.codec.impl.decoder.StringDecoder;

import org.json.JSONObject;

public class ThrottleConfig {
    public static int multiplier = 1;
    public static int sdkLimit = 0;
    public static int sizeThreshold = 0;

    /**
     * The values change only when both nested objects exist; otherwise the previous values stay.
     * Inside the inner object, missing keys reset sdkLimit and sizeThreshold to 0 and multiplier
     * to 1.
     */
    public static void applyConfig(JSONObject json) {
        JSONObject settingJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 146));
        if (settingJson != null) {
            JSONObject throttleJson = settingJson.optJSONObject(StringDecoder.decode(new byte[]{}, 226));
            if (throttleJson != null) {
                sdkLimit = throttleJson.optInt(NativeStringDecoder.decodeString(new byte[]{}, 86), 0);
                sizeThreshold = throttleJson.optInt(StringDecoder.decode(new byte[]{}, 75), 0);
                multiplier = throttleJson.optInt(StringDecoder.decode(new byte[]{}, 101), 1);
            }
        }
    }

    /**
     * Returns the multiplier (at least 1) only when four conditions hold: sdkLimit is positive,
     * the device API level is at or below it, both sizes are non-zero, and either size reaches
     * sizeThreshold. Every other case gives 1. Example with sdkLimit 28, API 26, sizeThreshold
     * 2000 and multiplier 2: 4000x1000 gives 2 and 1500x1000 gives 1, while on API 30 any size
     * gives 1.
     */
    public static int getScale(int width, int height) {
        if (sdkLimit <= 0) {
            return 1;
        }
        if (Build.VERSION.SDK_INT > sdkLimit) {
            return 1;
        }
        if (width == 0 || height == 0) {
            return 1;
        }
        if (width >= sizeThreshold || height >= sizeThreshold) {
            // Math.max keeps a zero or negative multiplier from producing a scale below 1.
            return Math.max(1, multiplier);
        }
        return 1;
    }
}
