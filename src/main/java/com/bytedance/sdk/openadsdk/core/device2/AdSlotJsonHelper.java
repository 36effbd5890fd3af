/*
 * Converts ad slot settings between JSON and AdSlot2 objects and builds slots with preset
 * defaults. fromJson reads each setting into a builder with a fallback value, and toJson writes
 * the getters back under decoded keys. createSlotFromPlugin turns a plugin value set into a slot,
 * derives a dp express size when none is set, caps it against the screen and wraps the result in
 * AdSlotWrapper. The getBoolean, getInt and getLong helpers let a JSON object override values held
 * in the SDK config store.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config.AdSlotWrapper;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;

import stringcrypt.secondary.decoder.bytes.impl.StringDecoder;

import org.json.JSONObject;

public class AdSlotJsonHelper {
    /**
     * Seeds a builder from an existing slot; createSlotFromPlugin uses it twice, once to set the
     * express size and again to set the slot type.
     */
    public static final AdSlot2.Builder builderFrom(AdSlot2 adSlot2) {
        return new AdSlot2.Builder(adSlot2);
    }

    /**
     * Any exception, such as a null or malformed JSON string, makes this return null rather than a
     * partly filled slot. Missing keys take the default given to each opt call; setRequestId,
     * setAdType and setCustomData use the no-default forms, which give an empty string or 0 when
     * the key is absent.
     */
    public static AdSlot2 fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            AdSlot2.Builder builder = new AdSlot2.Builder();
            builder.setDeveloperName(object.optString(StringDecoder.decodeString(new byte[]{}, 248), ""));
            builder.setSlotName(object.optString(StringDecoder.decodeString(new byte[]{}, 10), ""));
            builder.setMediaId(object.optString(StringDecoder.decodeString(new byte[]{}, 177), ""));
            builder.setCodeId(object.optString(StringDecoder.decodeString(new byte[]{}, 248), ""));
            builder.setRequestId(object.optString(NativeStringDecoder.decodeString(new byte[]{}, 153)));
            builder.setSupportDeepLink(object.optBoolean(StringDecoder.decodeString(new byte[]{}, 148), true));
            // Image size falls back to 320 high and 640 wide, the same values createDefaultBuilder
            // sets.
            builder.setImgAcceptedHeight(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 94), 320));
            int imgAcceptedWidth = object.optInt(StringDecoder.decodeString(new byte[]{}, 28), 640);
            // Express sizes are read as doubles defaulting to 0.0 and narrowed to float for the
            // builder, so a JSON value of 300.5 becomes 300.5f.
            double expressHeight = object.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 175), 0.0d);
            double expressWidth = object.optDouble(StringDecoder.decodeString(new byte[]{}, 65), 0.0d);
            builder.setExpressHeight(Double.valueOf(expressHeight).floatValue());
            builder.setExpressWidth(Double.valueOf(expressWidth).floatValue());
            builder.setImgAcceptedWidth(imgAcceptedWidth);
            builder.setSupportRenderControl(object.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 41), true));
            builder.setAdCount(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 134), 1));
            builder.setUserId(object.optString(StringDecoder.decodeString(new byte[]{}, 64), ""));
            builder.setExtraInfo(object.optString(StringDecoder.decodeString(new byte[]{}, 171), ""));
            builder.setAdStyle(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 73), 2));
            builder.setAdType(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 116)));
            // Allowed sizes arrive as one string and are split into an int array by
            // AppEnvUtils.parseIntArray.
            builder.setAllowedSizes(AppEnvUtils.parseIntArray(object.optString(StringDecoder.decodeString(new byte[]{}, 161), "")));
            builder.setRewardAmount(object.optInt(NativeStringDecoder.decodeString(new byte[]{}, 184), 0));
            builder.setRewardName(object.optString(NativeStringDecoder.decodeString(new byte[]{}, 222), ""));
            builder.setCustomData(object.optString(NativeStringDecoder.decodeString(new byte[]{}, 41)));
            builder.setNetworkType(object.optInt(StringDecoder.decodeString(new byte[]{}, 130), 0));
            builder.setExtraParams(object.optString(StringDecoder.decodeString(new byte[]{}, 151), ""));
            return builder.build();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * A key present in the JSON always wins, even when its value cannot be read as a boolean;
     * optBoolean then returns defaultValue rather than consulting the config store. Only an absent
     * key falls back to the config store, with the same default.
     */
    public static boolean getBoolean(JSONObject object, String key, boolean defaultValue) {
        if (object.has(key)) {
            return object.optBoolean(key, defaultValue);
        }
        return SdkContext.getConfigStore().getBoolean(key, Boolean.valueOf(defaultValue)).booleanValue();
    }

    /**
     * Same precedence as getBoolean: the JSON value if the key exists, otherwise the config
     * store's int for that key.
     */
    public static int getInt(JSONObject object, String key, int defaultValue) {
        if (object.has(key)) {
            return object.optInt(key, defaultValue);
        }
        return SdkContext.getConfigStore().getInt(key, Integer.valueOf(defaultValue)).intValue();
    }

    /**
     * Same precedence for longs; optLong also reads a numeric JSON string such as "12" as 12.
     */
    public static long getLong(JSONObject object, String key, long defaultValue) {
        if (object.has(key)) {
            return object.optLong(key, defaultValue);
        }
        return SdkContext.getConfigStore().getLong(key, Long.valueOf(defaultValue)).longValue();
    }

    /**
     * Starts from the createDefaultBuilder defaults and adds the given code id, slot type and
     * express size.
     */
    public static AdSlot2 createSlot(int slotType, String codeId, float expressWidth, float expressHeight) {
        return createDefaultBuilder().setCodeId(codeId).setSlotType(slotType).setExpressHeight(expressHeight).setExpressWidth(expressWidth).build();
    }

    /**
     * A null plugin value set yields a slot built from an empty SparseArray, so the slot starts
     * with no stored values.
     */
    public static AdSlot2 createSlotFromPlugin(int slotType, PluginValueSet pluginValueSet) {
        AdSlot2 adSlot2;
        if (pluginValueSet != null) {
            adSlot2 = new AdSlot2(pluginValueSet.sparseArray());
        } else {
            adSlot2 = new AdSlot2(new SparseArray<>());
        }
        AdSlot2.Builder builder = builderFrom(adSlot2);
        float expressWidth = adSlot2.getExpressWidth();
        float expressHeight = adSlot2.getExpressHeight();
        // Only a non-positive express width triggers the fallback. Both width and height are then
        // replaced by the density sizes converted from px to dp. A positive width with a zero
        // height is kept as is.
        if (expressWidth <= 0.0f) {
            expressWidth = ScreenUtils.pxToDp(SdkContext.getContext(), adSlot2.getDensityWidth());
            expressHeight = ScreenUtils.pxToDp(SdkContext.getContext(), adSlot2.getDensityHeight());
        }
        // Cap the express size at 1.3 times the screen size in dp
        if (expressWidth > 0.0f || expressHeight > 0.0f) {
            // Example: if pxToDp gives a 360 by 640 dp screen, the limits become 468 and 832, so
            // max is 832 and min is 468.
            int screenHeightDp = (int) (ScreenUtils.pxToDp(SdkContext.getContext(), ScreenUtils.getScreenHeight(SdkContext.getContext())) * 1.3d);
            int screenWidthDp = (int) (ScreenUtils.pxToDp(SdkContext.getContext(), ScreenUtils.getScreenWidth(SdkContext.getContext())) * 1.3d);
            int max = Math.max(screenHeightDp, screenWidthDp);
            int min = Math.min(screenHeightDp, screenWidthDp);
            // Sizes that are wider than tall are checked on width; taller or square ones are
            // checked on height. An express size of 1000 by 500 exceeds 832 and becomes 832 by
            // 468, keeping its landscape shape, while 400 by 300 is left unchanged.
            if (expressWidth > expressHeight) {
                if (screenWidthDp > 0 && expressWidth > max) {
                    expressHeight = min;
                    expressWidth = max;
                }
            } else if (screenHeightDp > 0 && expressHeight > max) {
                expressWidth = min;
                expressHeight = max;
            }
        }
        builder.setExpressWidth(expressWidth);
        builder.setExpressHeight(expressHeight);
        // The capped slot is rebuilt once more to set the slot type, and the result is returned
        // wrapped in AdSlotWrapper.
        return new AdSlotWrapper(builderFrom(builder.build()).setSlotType(slotType).build());
    }

    /**
     * Shared defaults: one ad, a 640 by 320 accepted image, render control and deep link enabled,
     * ad style 2 and a decoded extra info string.
     */
    private static final AdSlot2.Builder createDefaultBuilder() {
        return new AdSlot2.Builder().setAdCount(1).setImgAcceptedHeight(320).setImgAcceptedWidth(640).setSupportRenderControl(true).setExtraInfo(NativeStringDecoder.decodeString(new byte[]{}, 220)).setAdStyle(2).setSupportDeepLink(true);
    }

    public static AdSlot2 createSlot(int slotType) {
        return createDefaultBuilder().setSlotType(slotType).build();
    }

    /**
     * Uses the slot's own ad tag; the two-argument form lets a caller write a different tag
     * without changing the slot.
     */
    public static JSONObject toJson(AdSlot2 adSlot2) {
        return toJson(adSlot2, adSlot2.getAdTag());
    }

    /**
     * An exception from put stops the writing but is swallowed, so the caller still gets the
     * object with every key written before the failure.
     */
    public static JSONObject toJson(AdSlot2 adSlot2, String adTag) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decodeString(new byte[]{}, 188), adSlot2.getCodeId());
            object.put(StringDecoder.decodeString(new byte[]{}, 139), adSlot2.getSlotName());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 23), adSlot2.getMediaId());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 174), adTag);
            object.put(StringDecoder.decodeString(new byte[]{}, 94), adSlot2.getAdLoadType());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 166), adSlot2.getUserId());
            object.put(StringDecoder.decodeString(new byte[]{}, 124), adSlot2.getDensityWidth());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 239), adSlot2.getDensityHeight());
            object.put(StringDecoder.decodeString(new byte[]{}, 93), adSlot2.getExpressWidth());
            object.put(StringDecoder.decodeString(new byte[]{}, 3), adSlot2.getExpressHeight());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 74), adSlot2.getRewardAmount());
            object.put(StringDecoder.decodeString(new byte[]{}, 142), adSlot2.getAdType());
            // The network type key is written only when SdkVersion.versionCode is at least 5900;
            // lower version codes omit it.
            if (SdkVersion.versionCode >= 5900) {
                object.put(StringDecoder.decodeString(new byte[]{}, 138), adSlot2.getNetworkType());
            }
            object.put(StringDecoder.decodeString(new byte[]{}, 126), adSlot2.getAdStyle());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 211), adSlot2.getRewardName());
            object.put(StringDecoder.decodeString(new byte[]{}, 168), adSlot2.getAdSubType());
            object.put(StringDecoder.decodeString(new byte[]{}, 145), adSlot2.getImgAcceptedWidth());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 97), adSlot2.getRewardCount());
            // Allowed sizes are flattened into one string by AppEnvUtils.joinInts.
            object.put(StringDecoder.decodeString(new byte[]{}, 241), AppEnvUtils.joinInts(adSlot2.getAllowedSizes()));
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 70), adSlot2.getAdSourceType());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 23), adSlot2.getExtraParams());
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 216), adSlot2.getTimeoutMs());
            object.put(StringDecoder.decodeString(new byte[]{}, 226), adSlot2.getSlotType());
            object.put(StringDecoder.decodeString(new byte[]{}, 176), adSlot2.getSortOrder());
        } catch (Exception ignored) {
        }
        return object;
    }
}
