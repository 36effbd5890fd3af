/*
 * Parses an optional nested play-config object from a slot's JSON and answers static per-slot
 * lookups that resolve an AdSlotHolder to its config, using fixed defaults when either is missing.
 * The enabled field records whether the nested object was present; toJson writes back only when it
 * is set. Private setters normalize values: type to 1–4, mode to 1–3, and maxCount to at least 3.
 * The constructor must call setMode before setLabel, because the label default depends on the
 * mode.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringcodec.runtime.codec.util.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPlayConfig {
    /**
     * True only when the constructor found the nested object; otherwise every other field keeps
     * its Java default of 0, null or false.
     */
    private boolean enabled = false;

    private int type;

    private int mode;

    private String label;

    private int maxCount;

    private int delay;

    private boolean appendParams;

    /**
     * A missing config gives 1, but a disabled config gives 0, because mode was never set.
     */
    public static int getMode(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return 1;
        }
        return adPlayConfig.mode;
    }

    /**
     * A missing config gives 10; otherwise the result is at least 3, so a disabled config with
     * maxCount 0 yields 3.
     */
    public static int getMaxCount(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return 10;
        }
        return Math.max(adPlayConfig.maxCount, 3);
    }

    /**
     * Allows when there is no config or it is disabled; an enabled config allows only type 1, so
     * type 2 gives false.
     */
    public static boolean isAllowed(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return true;
        }

        if (!adPlayConfig.enabled) {
            return true;
        }

        return adPlayConfig.type == 1;
    }

    /**
     * Needs an enabled config and AdStateManager reporting the slot as live; only then do types 3
     * and 4 return true.
     */
    public static boolean shouldShowLive(AdSlotHolder adSlotHolder) {
        AdPlayConfig config = getConfig(adSlotHolder);
        if (config == null) {
            return false;
        }

        if (!config.enabled) {
            return false;
        }

        if (AdStateManager.getInstance().isLiveAd(adSlotHolder)) {
            return config.type == 3 || config.type == 4;
        }

        return false;
    }

    /**
     * A disabled config returns 0 here, not the default of 1.
     */
    public static int getType(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return 1;
        }
        return adPlayConfig.type;
    }

    /**
     * A missing config gives 5; negative stored delays are clamped on read, so -2 becomes 0.
     */
    public static int getDelay(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return 5;
        }
        return Math.max(adPlayConfig.delay, 0);
    }

    /**
     * The shared null-safe lookup that every static accessor goes through.
     */
    private static AdPlayConfig getConfig(AdSlotHolder adSlotHolder1) {
        if (adSlotHolder1 == null) {
            return null;
        }
        return adSlotHolder1.getPlayConfig();
    }

    /**
     * A missing config gives a decoded fallback label, but a disabled config returns null, since
     * label was never set.
     */
    public static String getLabel(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return StringDecoder.decodeString(new byte[]{}, 60);
        }
        return adPlayConfig.label;
    }

    /**
     * Leaves the caller's object untouched when disabled. appendParams is not written, so it is
     * absent from this output.
     */
    public void toJson(JSONObject jsonObject) {
        if (!enabled) {
            return;
        }

        try {
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decodeString(new byte[]{}, 62), type);
            object.put(StringDecoder.decodeString(new byte[]{}, 171), mode);
            object.put(StringDecoder.decodeString(new byte[]{}, 251), label);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 41), delay);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 99), maxCount);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 188), object);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * jsonObject must be non-null, because optJSONObject is called on it directly.
     */
    public AdPlayConfig(JSONObject jsonObject) {
        JSONObject playConfig = jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 206));
        if (playConfig == null) {
            return;
        }
        enabled = true;

        setType(playConfig.optInt(NativeStringDecoder.decodeString(new byte[]{}, 48), 1));
        setMode(playConfig.optInt(StringDecoder.decodeString(new byte[]{}, 88), 1));
        // setLabel reads mode, so it must run after setMode.
        setLabel(playConfig.optString(NativeStringDecoder.decodeString(new byte[]{}, 154)));
        // Defaults to 5 when the key is missing; setDelay does not clamp.
        setDelay(playConfig.optInt(StringDecoder.decodeString(new byte[]{}, 220), 5));
        setMaxCount(playConfig.optInt(NativeStringDecoder.decodeString(new byte[]{}, 255), 10));
        // optBoolean gives false when the key is missing.
        appendParams = playConfig.optBoolean(StringDecoder.decodeString(new byte[]{}, 90));
    }

    private void setType(int type1) {
        this.type = type1;
        // Any value outside 1–4, such as 0 or 7, becomes 1.
        if (type1 != 2 && type1 != 3 && type1 != 4 && type1 != 1) {
            this.type = 1;
        }
    }

    private void setMode(int mode1) {
        this.mode = mode1;
        // Any value outside 1–3 becomes 1.
        if (mode1 != 1 && mode1 != 2 && mode1 != 3) {
            this.mode = 1;
        }
    }

    private void setMaxCount(int maxCount1) {
        this.maxCount = maxCount1;
        // Values at or below 3, including negatives, become 3; for example 2 becomes 3 and 12
        // stays 12.
        if (maxCount1 <= 3) {
            this.maxCount = 3;
        }
    }

    public static boolean isEnabled(AdSlotHolder adSlotHolder) {
        AdPlayConfig adPlayConfig = getConfig(adSlotHolder);
        if (adPlayConfig == null) {
            return false;
        }
        return adPlayConfig.enabled;
    }

    private void setLabel(String label1) {
        if (TextUtils.isEmpty(label1)) {
            // An empty label takes one of two decoded defaults, chosen by whether the mode is 3.
            if (mode == 3) {
                label1 = StringDecoder.decodeString(new byte[]{}, 110);
            } else {
                label1 = StringDecoder.decodeString(new byte[]{}, 134);
            }
        }
        this.label = label1;
    }

    /**
     * Public and unclamped, unlike the other setters; getDelay clamps when reading.
     */
    public void setDelay(int delay1) {
        this.delay = delay1;
    }
    public int getMode() {
        return mode;
    }
    /**
     * False when there is no config or the flag was never set.
     */
    public static boolean shouldAppendParams(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        AdPlayConfig adPlayConfig = getConfig(p0);
        return adPlayConfig != null && adPlayConfig.appendParams;
    }
    /**
     * Delegates to toJson, so it also writes nothing when the config is disabled.
     */
    public void writeTo(org.json.JSONObject p0) {
        toJson(p0);
    }
}
