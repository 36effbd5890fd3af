/*
 * Reads an enabled flag, a skippable flag and minimum and maximum durations from a nested object
 * of a config JSON, and writeTo nests them back into another JSONObject. The static helpers fetch
 * the instance through AdConfig.getExtraConfig and return false or 0 when none exists. canReplace
 * combines the enabled flag with AdConfig2's render mode and style type, the slot's ad type and
 * its resource id.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import textguard.runtime.decoder.core.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开关配置
 */
public class SwitchConfig {

    private boolean enabled;
    private boolean skippable;
    private int maxDuration;
    private int minDuration;

    /**
     * config must be non-null, because optJSONObject is called on it directly. If the nested
     * object is absent or not an object, all four fields stay false or 0.
     */
    public SwitchConfig(JSONObject config) {
        JSONObject result = config.optJSONObject(StringDecoder.decode(new byte[]{}, 151));
        if (result == null) {
            return;
        }
        enabled = result.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 241), false);
        skippable = result.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 251), false);
        minDuration = result.optInt(StringDecoder.decode(new byte[]{}, 73), 0);
        maxDuration = result.optInt(NativeStringDecoder.decodeString(new byte[]{}, 105), 0);
    }

    /**
     * A null slot gives an empty string rather than null.
     */
    public static String getResourceId(AdSlotHolder slot) {
        if (slot == null) {
            return "";
        }
        return slot.getResourceId();
    }

    public static boolean isSkippable(AdSlotHolder slot) {
        SwitchConfig config = AdConfig.getExtraConfig(slot);
        if (config == null) {
            return false;
        }
        return config.skippable;
    }

    public static int getMinDuration(AdSlotHolder slot) {
        SwitchConfig config = AdConfig.getExtraConfig(slot);
        if (config == null) {
            return 0;
        }
        return config.minDuration;
    }

    public static int getMaxDuration(AdSlotHolder slot) {
        SwitchConfig config = AdConfig.getExtraConfig(slot);
        if (config == null) {
            return 0;
        }
        return config.maxDuration;
    }


    /**
     * Checks run in order, and the first failing one returns false. A config must exist and be
     * enabled. Render mode 1 is rejected, and render mode 2 is rejected with style type 3 or 7.
     * The ad type must be 5 or 15, and the resource id must be non-empty. Example: render mode 2
     * with style type 4, ad type 15 and a non-empty resource id returns true.
     */
    public static boolean canReplace(AdSlotHolder slot) {
        SwitchConfig config = AdConfig.getExtraConfig(slot);
        if (config == null) {
            return false;
        }
        if (!config.enabled) {
            return false;
        }
        if (AdConfig2.getRenderMode(slot) == 1) {
            return false;
        }
        if (AdConfig2.getRenderMode(slot) == 2
                && AdConfig2.getStyleType(slot) == 3) {
            return false;
        }
        if (AdConfig2.getRenderMode(slot) == 2
                && AdConfig2.getStyleType(slot) == 7) {
            return false;
        }
        if (slot.getAdType() != 5 && slot.getAdType() != 15) {
            return false;
        }
        return !TextUtils.isEmpty(getResourceId(slot));
    }

    /**
     * A null result is ignored. On a JSONException, the failure is logged with a decoded prefix,
     * and result gets no nested entry because that object is attached last.
     */
    public void writeTo(JSONObject result) {
        if (result == null) {
            return;
        }
        JSONObject settingsJson = new JSONObject();
        try {
            settingsJson.put(StringDecoder.decode(new byte[]{}, 97), enabled);
            settingsJson.put(StringDecoder.decode(new byte[]{}, 216), skippable);
            settingsJson.put(NativeStringDecoder.decodeString(new byte[]{}, 242), minDuration);
            settingsJson.put(NativeStringDecoder.decodeString(new byte[]{}, 199), maxDuration);
            result.put(StringDecoder.decode(new byte[]{}, 221), settingsJson);
        } catch (JSONException ex) {
            LogUtils.logError(StringDecoder.decode(new byte[]{}, 80) + ex.getMessage());
        }
    }
    /**
     * Returns false for a null model, otherwise AdModel.isPlayable.
     */
    public static boolean isPlayable(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return p0 != null && p0.isPlayable();
    }
    public void writeToJson(org.json.JSONObject p0) {
        writeTo(p0);
    }
}
