/*
 * Parses per-slot display, reward and endpoint settings from a JSON object and answers questions
 * about them through static helpers that take an AdSlotHolder. Each static helper resolves the
 * instance through getConfig, which gives null for a null slot or otherwise whatever the slot's
 * getExtraConfig returns, and answers with a fixed default such as 0, false, "" or null when there
 * is no instance. The constructor reads a top-level display type, then a nested object holding
 * label, timing, reward, mode and flag values plus an optional endpoint sub-object. toJson writes
 * the fields back in a nested layout, and the parsed source is kept so optInt can read other
 * top-level keys later.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import support.runtime.strings.codec.decoder.StringDecoder;

import org.json.JSONObject;

public class AdExtraConfig {

    /**
     * After construction this holds only 0, 1 or 3, because the constructor remaps 2 and any
     * out-of-range value.
     */
    private int displayType = 0;
    private String label;
    private int requiredSeconds;
    private int rewardAmount;
    private int playMode;
    private int extraType;
    private int layoutType;
    private boolean enabled;
    private String endpoint;
    private String templateName;
    /**
     * Source object kept for optInt; stays null when the constructor got null, and then every
     * field keeps its Java default.
     */
    private JSONObject json;
    private boolean reportEnabled;
    private boolean skipDisabled;

    /**
     * If the nested config object is missing, parsing stops after the display type, so label stays
     * null and all the other fields stay 0 or false.
     */
    public AdExtraConfig(JSONObject o) {
        if (o == null) return;
        json = o;

        // Example: a raw value of 2 ends as 3, 7 or -1 ends as 0, and 1 stays 1.
        displayType = o.optInt(NativeStringDecoder.decodeString(new byte[]{}, 165), 0);
        // Values outside 0..3 fall back to 0
        if (displayType < 0 || displayType > 3) {
            displayType = 0;
        }

        if (displayType == 2) {
            // Type 2 is handled as type 3
            displayType = 3;
        }


        JSONObject cfg = o.optJSONObject(StringDecoder.decodeString(new byte[]{}, 6));
        if (cfg == null) return;
        label = cfg.optString(NativeStringDecoder.decodeString(new byte[]{}, 210));
        requiredSeconds = cfg.optInt(NativeStringDecoder.decodeString(new byte[]{}, 179), 0);
        rewardAmount = cfg.optInt(StringDecoder.decodeString(new byte[]{}, 23), 0);
        playMode = cfg.optInt(StringDecoder.decodeString(new byte[]{}, 98));
        extraType = cfg.optInt(StringDecoder.decodeString(new byte[]{}, 222));
        enabled = cfg.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 114), false);
        reportEnabled = cfg.optBoolean(StringDecoder.decodeString(new byte[]{}, 125));
        skipDisabled = cfg.optBoolean(StringDecoder.decodeString(new byte[]{}, 127));
        // The endpoint sub-object is optional; without it endpoint and templateName stay null, and
        // buildEndpointInfo then returns null.
        JSONObject endpoint = cfg.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 54));
        if (endpoint != null) {
            this.endpoint = endpoint.optString(StringDecoder.decodeString(new byte[]{}, 60));
            templateName = endpoint.optString(StringDecoder.decodeString(new byte[]{}, 178));
        }

        layoutType = cfg.optInt(NativeStringDecoder.decodeString(new byte[]{}, 24));
    }


    /**
     * Negative amounts are clamped, so -5 gives 0 while 10 gives 10.
     */
    public static int getRewardAmount(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return 0;
        return cfg.rewardAmount < 0 ? 0 : cfg.rewardAmount;
    }

    public static boolean isExtraTypeThree(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return cfg.extraType == 3;
    }

    public static int getLayoutType(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return 0;
        return cfg.layoutType;
    }

    public static int getDisplayType(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return 0;
        return cfg.displayType;
    }

    /**
     * True only when the normalised display type is non-zero and the label is neither null nor
     * empty; getDisplayType resolves the config again from the same slot.
     */
    public static boolean hasValidLabel(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return getDisplayType(slot) != 0 && !TextUtils.isEmpty(cfg.label);
    }

    public static String getLabel(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return "";
        return cfg.label;
    }

    public static boolean isDisplayOneWithPlayModeOne(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return cfg.displayType == 1 && cfg.playMode == 1;
    }

    /**
     * Unlike isDisplayOneWithPlayModeOne, this also requires hasValidLabel, so display type 1 with
     * play mode 2 but an empty label gives false.
     */
    public static boolean isDisplayOnePlayModeTwo(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        if (!hasValidLabel(slot)) {
            return false;
        }

        return cfg.displayType == 1 && cfg.playMode == 2;
    }

    /**
     * Type 3 covers raw values 2 and 3; since 3 is non-zero, the label check inside hasValidLabel
     * decides the result.
     */
    public static boolean isValidDisplayType(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return getDisplayType(slot) == 3 && hasValidLabel(slot);
    }

    public static boolean isEnabled(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return cfg.enabled;
    }

    /**
     * Both checks resolve the config themselves, so a null slot gives false at the first one.
     */
    public static boolean isEnabledWithLabel(AdSlotHolder slot) {
        if (!hasValidLabel(slot)) {
            return false;
        }
        return isEnabled(slot);
    }

    /**
     * Negative values are clamped to 0, whereas getDuration returns the raw value.
     */
    public static int getRequiredSeconds(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return 0;
        return cfg.requiredSeconds < 0 ? 0 : cfg.requiredSeconds;
    }

    /**
     * Single lookup used by all the static helpers; every null check in them depends on this
     * returning null for a null slot.
     */
    private static AdExtraConfig getConfig(AdSlotHolder slot) {
        if (slot == null) return null;
        return slot.getExtraConfig();
    }

    public static boolean isLayoutTwo(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return cfg.layoutType == 2;
    }

    public static boolean isLayoutOne(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return false;
        return cfg.layoutType == 1;
    }


    /**
     * The display type is put straight into o; the other fields go into a new nested object that
     * gets its own nested endpoint object. Each of the two try blocks logs and swallows its own
     * exception, so a failure in the first put still lets the nested part run, while a failure
     * inside the second block leaves o without the nested object.
     */
    public void toJson(JSONObject o) {
        try {
            o.put(NativeStringDecoder.decodeString(new byte[]{}, 3), displayType);
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        JSONObject co = new JSONObject();
        try {
            co.put(NativeStringDecoder.decodeString(new byte[]{}, 73), label);
            co.put(StringDecoder.decodeString(new byte[]{}, 51), requiredSeconds);
            co.put(StringDecoder.decodeString(new byte[]{}, 117), rewardAmount);
            co.put(NativeStringDecoder.decodeString(new byte[]{}, 142), playMode);
            co.put(NativeStringDecoder.decodeString(new byte[]{}, 130), extraType);
            co.put(NativeStringDecoder.decodeString(new byte[]{}, 214), layoutType);
            co.put(StringDecoder.decodeString(new byte[]{}, 61), enabled);

            JSONObject endpoint = new JSONObject();

            endpoint.put(StringDecoder.decodeString(new byte[]{}, 157), this.endpoint);
            endpoint.put(StringDecoder.decodeString(new byte[]{}, 192), templateName);
            co.put(NativeStringDecoder.decodeString(new byte[]{}, 227), endpoint);

            o.put(NativeStringDecoder.decodeString(new byte[]{}, 56), co);
        } catch (Exception e) {
            LogUtils.logException(e);
        }

    }

    /**
     * Returns null when no endpoint string was parsed; otherwise the endpoint string is used as
     * both the url and the id.
     */
    public static TemplateConfig2 buildEndpointInfo(AdSlotHolder slot) {
        AdExtraConfig cfg = getConfig(slot);
        if (cfg == null) return null;
        if (TextUtils.isEmpty(cfg.endpoint)) return null;

        TemplateConfig2 info = new TemplateConfig2();
        info.setUrl(cfg.endpoint);
        info.setName(cfg.templateName);
        info.setId(cfg.endpoint);

        return info;
    }
    /**
     * Raw value, not clamped at 0.
     */
    public int getDuration() {
        return requiredSeconds;
    }
    /**
     * Returns 0 when the slot or its config is null.
     */
    public static int getExtraType(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        AdExtraConfig config = getConfig(p0);
        return config != null ? config.extraType : 0;
    }
    public boolean isEnabled() {
        return enabled;
    }
    public static boolean isReportEnabled(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        AdExtraConfig config = getConfig(p0);
        return config != null && config.reportEnabled;
    }
    public static boolean isSkipDisabled(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        AdExtraConfig config = getConfig(p0);
        return config != null && config.skipDisabled;
    }
    /**
     * Reads the stored top-level JSON, not the nested config; gives 0 when nothing was stored or
     * the key is missing or not numeric.
     */
    public int optInt(String p0) {
        return json == null ? 0 : json.optInt(p0);
    }
    public static boolean qv(AdSlotHolder p0) {
        return isValidDisplayType(p0);
    }
    /**
     * Delegates unchanged to toJson.
     */
    public void writeTo(org.json.JSONObject p0) {
        toJson(p0);
    }
}
