/*
 * Parses one ad slot's settings from a JSONObject into int and string fields, each falling back to
 * a fixed default when its key is absent, and writeTo nests the stored values back under one key
 * of another JSONObject. Most public methods are static: they fetch the slot's SettingsConfig
 * through getConfig and return their own default when that is null, otherwise the parsed field.
 * Flag getters are true only when the field equals exactly 1. Construction also pushes the media
 * url and key to UGenoHelper.updateTemplate.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;

import textguard.runtime.decoder.core.impl.StringDecoder;
import textguard.runtime.builder.util.StringBuilderHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位设置配置，可从 JSON 解析并写回 JSON
 */
public class SettingsConfig {

    /**
     * Shared null guard for the static getters. A null slot yields null, and so does a slot whose
     * getSettingsConfig returns null; callers then map either case to their own default.
     */
    private static SettingsConfig getConfig(AdSlotHolder slot) {
        if (slot == null) {
            return null;
        }
        return slot.getSettingsConfig();
    }

    /**
     * Returns -1 both for a missing config and for a config whose JSON lacked the key, so callers
     * cannot tell the two apart.
     */
    public static int getPriority(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return -1;
        }
        return settingsConfig.priority;
    }

    private int retryTimes = 0;

    private String mediaKey;

    private String mediaUrl;

    private int preloadType = 0;

    private int splashCount = 1;

    private int loadInterval = 1;

    private int cacheLimit = 1;

    private int timeoutMillis = 1;

    private int pollInterval = 1;

    private int displayMode = 0;

    private int skipEnabled = 0;

    private int interactionMode = 0;

    private int timeoutSeconds = 300;

    private int priority = -1;

    private int enabled = 1;

    private int maxConcurrent = 1;

    private int maxCacheBytes = 31457280;

    private int forceFlag = 0;

    private int fallbackFlag = 0;

    private int cacheSize = 0;

    private int downloadLimit = 0;

    private int toastFlag = 0;

    /**
     * A null JSONObject returns at once. Every field keeps its initializer, mediaUrl and mediaKey
     * stay null, and UGenoHelper.updateTemplate is not called.
     */
    public SettingsConfig(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each optInt default repeats the matching field initializer, so an absent key gives the
        // same value as a null JSONObject. A present key holding a value that cannot be read as a
        // number also falls back to the default.
        pollInterval = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 220), 1);
        displayMode = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 81), 0);
        skipEnabled = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 202), 0);
        interactionMode = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 69), 0);
        timeoutSeconds = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 191), 300);
        priority = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 57), -1);
        enabled = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 139), 1);
        preloadType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 15), 0);
        splashCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 123), 1);
        loadInterval = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 52), 1);
        cacheLimit = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 56), 1);
        timeoutMillis = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 132), 1);

        maxConcurrent = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 142), 1);
        maxCacheBytes = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 87), 31457280);
        forceFlag = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 252), 0);
        fallbackFlag = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 224), 0);

        // 多进程时固定为 0
        if (MultiProcessHelper.isMultiProcess()) {
            // Whenever MultiProcessHelper reports multi-process mode, the JSON is ignored here.
            // getCacheSize and getCacheSizeValue then return 0, and writeTo writes 0.
            cacheSize = 0;
        } else {
            cacheSize = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 181), 0);

        }
        downloadLimit = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 28), 0);
        retryTimes = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 163), 0);
        toastFlag = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 165), 0);
        // optString yields an empty string rather than null for an absent key. After a non-null
        // JSON, these two fields are therefore never null.
        mediaUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, 190));
        mediaKey = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 229));
        // Runs on every construction from non-null JSON, so each new SettingsConfig pushes its
        // media url and key to UGenoHelper even when both are empty.
        UGenoHelper.updateTemplate(mediaUrl, mediaKey);
    }

    /**
     * A missing config counts as disabled. A config parsed from JSON without the key is enabled,
     * because the field default is 1.
     */
    public static boolean isEnabled(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return false;
        }
        return settingsConfig.enabled == 1;
    }

    /**
     * 配置值乘以 1048576 换算后返回
     */
    public static int getMaxCacheBytes(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 31457280;
        }
        // Example: a stored value of 30 returns 30 * 1024 * 1024 = 31457280. The null-config
        // branch above returns 31457280 directly, without scaling.
        return settingsConfig.maxCacheBytes * 1024 * 1024;
    }

    public static boolean isInteractionMode(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return false;
        }
        return settingsConfig.interactionMode == 1;
    }

    /**
     * Uses the same null check in short-circuit form. It is false for a missing config and true
     * only for a value of exactly 1, so 2 or -1 also count as off.
     */
    public static boolean isFallbackEnabled(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        return settingsConfig != null && settingsConfig.fallbackFlag == 1;
    }

    public static boolean isSkipEnabled(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return false;
        }
        return settingsConfig.skipEnabled == 1;
    }

    /**
     * Falls back to 300, the same value the constructor uses when the key is absent.
     */
    public static int getTimeoutSeconds(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 300;
        }
        return settingsConfig.timeoutSeconds;

    }

    public static int getDisplayMode(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 0;
        }
        return settingsConfig.displayMode;
    }

    public static int getPreloadType(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 0;
        }
        return settingsConfig.preloadType;
    }

    public static int getSplashCount(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 1;
        }
        return settingsConfig.splashCount;
    }

    public static int getLoadInterval(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 1;
        }
        return settingsConfig.loadInterval;
    }

    public static int getCacheLimit(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 1;
        }
        return settingsConfig.cacheLimit;
    }

    /**
     * Default 1 applies both here and in the constructor. The stored value is returned as parsed,
     * with no unit conversion.
     */
    public static int getTimeoutMillis(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 1;
        }
        return settingsConfig.timeoutMillis;
    }

    public static int getPollInterval(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 1;
        }
        return settingsConfig.pollInterval;
    }

    public static int getMaxConcurrent(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 1;
        }
        return settingsConfig.maxConcurrent;
    }

    public static boolean isForceLoad(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        return settingsConfig != null && settingsConfig.forceFlag == 1;
    }

    /**
     * Returns 0 for a missing config. It also returns 0 for any config built in multi-process
     * mode, because the constructor forced the field to 0.
     */
    public static int getCacheSize(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 0;
        }
        return settingsConfig.cacheSize;
    }

    /**
     * The instance accessors read fields directly, with no slot lookup or defaults, for code that
     * already holds a SettingsConfig.
     */
    public int getCacheSizeValue() {
        return cacheSize;
    }

    public int getDownloadLimitValue() {
        return downloadLimit;
    }

    public int getDisplayModeValue() {
        return displayMode;
    }

    public int getSplashCountValue() {
        return splashCount;
    }

    /**
     * Unlike the static isEnabled, this has no null case, so an instance parsed from JSON without
     * the key reports true.
     */
    public boolean isEnabled() {
        return enabled == 1;
    }

    public static int getDownloadLimit(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return 0;
        }
        return settingsConfig.getDownloadLimitValue();
    }

    /**
     * Produces one of three strings. With no config it returns a fixed decoded text. When the
     * download limit is exactly 1 and the slot has a spare bid type, it returns another fixed
     * text. Otherwise it returns a decoded prefix followed by the limit, with the spare bid type
     * appended through StringBuilderHelper.
     */
    public static String getDownloadLimitLabel(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return StringDecoder.decode(new byte[]{}, 119);
        }
        int downloadLimit = settingsConfig.getDownloadLimitValue();
        // slot cannot be null here, because getConfig returns null for a null slot and that case
        // already returned above.
        String spareBidType = slot.getSpareBidType();
        // A limit of 1 with a null spare bid type falls through to the built string. So does a
        // limit of 2 with any spare bid type.
        if (downloadLimit == 1 && spareBidType != null) {
            return NativeStringDecoder.decodeString(new byte[]{}, 132);
        }
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 247))
                .append(downloadLimit);
        return StringBuilderHelper.appendAndBuild(new byte[]{}, 215, builder, spareBidType);
    }

    /**
     * Returns an empty string for a missing config. It returns null when the config was built from
     * a null JSONObject, because the constructor's early return skips optString.
     */
    public static String getMediaUrl(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return "";
        }
        return settingsConfig.mediaUrl;
    }


    /**
     * Has the same null cases as getMediaUrl: an empty string without a config, and null if the
     * config came from a null JSONObject.
     */
    public static String getMediaKey(AdSlotHolder slot) {
        SettingsConfig settingsConfig = getConfig(slot);
        if (settingsConfig == null) {
            return "";
        }
        return settingsConfig.mediaKey;
    }

    /**
     * Values are written as stored, so maxCacheBytes is the unscaled number, not getMaxCacheBytes'
     * result. The nested object is attached to result as the last step, so a JSONException partway
     * through is only logged and leaves result without that key. result must be non-null: a null
     * result throws NullPointerException from the final put, which the JSONException handler does
     * not catch.
     */
    public void writeTo(JSONObject result) {
        try {
            JSONObject settingsJson = new JSONObject();
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 145),
                    pollInterval);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 100),
                    displayMode);

            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 188),
                    priority);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 48),
                    skipEnabled);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 92),
                    interactionMode);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 130),
                    timeoutSeconds);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 144),
                    enabled);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 66),
                    preloadType);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 44),
                    splashCount);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 42),
                    loadInterval);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 119),
                    cacheLimit);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 103),
                    timeoutMillis);

            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 177),
                    maxConcurrent);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 14),
                    maxCacheBytes);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 242),
                    forceFlag);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 111),
                    fallbackFlag);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 18),
                    cacheSize);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 95),
                    downloadLimit);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 226),
                    mediaUrl);
            settingsJson.put(
                    StringDecoder.decode(new byte[]{}, 214),
                    mediaKey);
            settingsJson.put(
                    NativeStringDecoder.decodeString(new byte[]{}, 121),
                    retryTimes);
            result.put(StringDecoder.decode(new byte[]{}, 241), settingsJson);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }
    /**
     * Delegates to AdModel.buildCacheKey and returns null for a null model instead of throwing.
     */
    public static String buildCacheKey(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return p0 == null ? null : p0.buildCacheKey();
    }
    /**
     * isConfigEnabled and isFallbackFlag are plain aliases with the same null handling as the
     * methods they call.
     */
    public static boolean isConfigEnabled(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return isEnabled(p0);
    }
    public static boolean isFallbackFlag(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        return isFallbackEnabled(p0);
    }
    /**
     * Passes the AdModel straight to isForceLoad, which takes an AdSlotHolder, so AdModel must be
     * usable as an AdSlotHolder. A null model gives false.
     */
    public static boolean isForceFlag(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        return isForceLoad(p0);
    }
    /**
     * Reads toastFlag, which the constructor parses with default 0. A missing config, an absent
     * key or any value other than 1 gives false.
     */
    public static boolean shouldShowToast(com.bytedance.sdk.openadsdk.core.config.AdModel p0) {
        SettingsConfig settingsConfig = getConfig(p0);
        return settingsConfig != null && settingsConfig.toastFlag == 1;
    }
}
