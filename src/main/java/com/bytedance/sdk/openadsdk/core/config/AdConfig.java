/*
 * Holds one ad slot's parsed configuration plus a few process-wide settings. The constructor reads
 * a JSON object into instance fields, and writeToJson writes them back as a switches object, a
 * configs object and top-level values. The static getters reach an instance through the
 * AdSlotHolder passed in, and fall back to defaults or clamped values when the holder or its
 * config is null. Request timeout, interval, SDK mode and button mode are static and shared by all
 * instances. parseSettings fills all four, while loadFromStorage and saveToStorage move the first
 * three to and from a PreferenceStore, so whichever of parseSettings or loadFromStorage runs last
 * decides them.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;

import stringguard.runtime.codec.impl.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告关联配置
 */
public class AdConfig {
    /**
     * Process-wide value, not per slot; only the value 1 switches isSdkModeOn on, and it resets to
     * 0 when a settings or stored value is absent.
     */
    private static int sdkMode = 0;

    private boolean switchOn;
    /**
     * Starts as an empty list so getItems never hands back null, even when the constructor
     * received null or no template array.
     */
    private ArrayList<TemplateInfo> items = new ArrayList<>();
    /**
     * Stays null unless the switches object is present, so getExtraConfig can return null even for
     * a non-null config.
     */
    private SwitchConfig extraConfig;

    private String source;
    private int status;
    private boolean allowPreload, skipEnabled, jumpEnabled, showTip, fallback, forceLoad;
    private int splashType, orientation, maxLimit, maxCount, loadMode;
    private int intervalSeconds, limit, minCount;
    private double ratio, threshold, weight, delay;
    private String message;

    private int showMode = 0;
    private boolean enabled = false;
    /**
     * Default of 27000 ms is restored by parseSettings and loadFromStorage whenever their source
     * lacks the value.
     */
    private static long requestTimeout = 27000L;
    private boolean interactEnabled = false;

    private static int interval = 0;
    private static boolean buttonMode;

    private boolean limitEnabled;
    private boolean countdownEnabled;

    /**
     * A null argument returns at once, leaving every field at its declaration default: empty
     * items, null extraConfig and source, false flags, and zero numbers.
     */
    public AdConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        JSONObject switches = config.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 218));
        if (switches != null) {
            JSONArray array = switches.optJSONArray(StringDecoder.decode(new byte[]{}, 72));
            if (array != null) {
                // Each array entry that is not a JSON object is skipped, so the list can be
                // shorter than the array.
                items = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.optJSONObject(i);
                    if (object != null) {
                        items.add(new TemplateInfo(object));
                    }
                }
            }

            // SwitchConfig is built from the same switches object that holds the template array.
            extraConfig = new SwitchConfig(switches);
            switchOn = switches.optBoolean(StringDecoder.decode(new byte[]{}, 4), false);
        }

        // Defaults inside this block differ from the field defaults used when the block is absent.
        // For example, maxLimit is Integer.MAX_VALUE if configs exists but lacks the key, yet
        // stays 0 if configs itself is missing.
        JSONObject configs = config.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 61));
        if (configs != null) {
            status = configs.optInt(StringDecoder.decode(new byte[]{}, 83), 0);
            source = configs.optString(StringDecoder.decode(new byte[]{}, 203), "");
            allowPreload = configs.optBoolean(StringDecoder.decode(new byte[]{}, 49), false);
            splashType = configs.optInt(StringDecoder.decode(new byte[]{}, 160), 0);
            orientation = configs.optInt(NativeStringDecoder.decodeString(new byte[]{}, 183), 0);
            maxLimit = configs.optInt(StringDecoder.decode(new byte[]{}, 209), Integer.MAX_VALUE);
            loadMode = configs.optInt(NativeStringDecoder.decodeString(new byte[]{}, 184), 0);
            skipEnabled = configs.optBoolean(StringDecoder.decode(new byte[]{}, 86), false);

            // The four nested groups below are each optional; a missing group leaves its fields at
            // zero, false or null.
            JSONObject extra = configs.optJSONObject(StringDecoder.decode(new byte[]{}, 68));
            if (extra != null) {
                JSONObject jump = extra.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 142));
                if (jump != null) {
                    jumpEnabled = jump.optBoolean(StringDecoder.decode(new byte[]{}, 170));
                    ratio = jump.optDouble(StringDecoder.decode(new byte[]{}, 56), 0d);
                    // Negative ratios are clamped to 0, so getRatio and getRatioByType type 1
                    // never return a negative value; for example -0.5 becomes 0.
                    ratio = ratio < 0 ? 0 : ratio;
                }

                JSONObject state = extra.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 95));
                if (state != null) {
                    showTip = state.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 177));
                    threshold = state.optDouble(StringDecoder.decode(new byte[]{}, 182), 0d);
                    // Same non-negative clamp as ratio; weight below gets no such clamp and may
                    // stay negative.
                    threshold = threshold < 0 ? 0 : threshold;
                    message = state.optString(StringDecoder.decode(new byte[]{}, 166));
                    intervalSeconds = state.optInt(NativeStringDecoder.decodeString(new byte[]{}, 92));
                }

                JSONObject rate = extra.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 122));
                if (rate != null) {
                    fallback = rate.optBoolean(StringDecoder.decode(new byte[]{}, 124));
                    weight = rate.optDouble(StringDecoder.decode(new byte[]{}, 198), 0d);
                }

                JSONObject preload = extra.optJSONObject(StringDecoder.decode(new byte[]{}, 152));
                if (preload != null) {
                    forceLoad = preload.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 121));
                    delay = preload.optDouble(StringDecoder.decode(new byte[]{}, 116), 0d);
                    // Defaults to 5 only when the preload group exists; without it minCount stays
                    // 0, which getMinCount still raises to 5.
                    minCount = preload.optInt(NativeStringDecoder.decodeString(new byte[]{}, 206), 5);
                }
            }
        }

        // These top-level values are read whether or not the switches and configs groups were
        // present.
        maxCount = config.optInt(NativeStringDecoder.decodeString(new byte[]{}, 210), 30);
        showMode = config.optInt(StringDecoder.decode(new byte[]{}, 136), 0);
        limitEnabled = config.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 184), false);
        limit = config.optInt(NativeStringDecoder.decodeString(new byte[]{}, 43), 0);
        enabled = config.optBoolean(StringDecoder.decode(new byte[]{}, 29), false);
        interactEnabled = config.optBoolean(StringDecoder.decode(new byte[]{}, 250), false);
        countdownEnabled = config.optBoolean(StringDecoder.decode(new byte[]{}, 119));
    }

    /**
     * Returns 30000 ms when no config is available.
     */
    public static int getIntervalMillis(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return 30 * 1000;
        }
        // 小于30s时取30s，超过60s时也使用30s，否则使用配置值
        int timeInterval = Math.max(config.intervalSeconds, 30);
        // Worked values: intervalSeconds 20 becomes max(20,30)=30, giving 30000 ms; 45 gives 45000
        // ms; 90 exceeds 60 and drops back to 30000 ms; an absent value (0) gives 30000 ms.
        timeInterval = timeInterval > 60 ? 30 : timeInterval;
        // 转换为毫秒返回
        return timeInterval * 1000;
    }

    public static SwitchConfig getExtraConfig(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.extraConfig : null;
    }

    public static boolean isLandscape(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && (config.orientation == 1);
    }

    public static boolean isJumpEnabled(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.jumpEnabled;
    }

    public static int getMaxCount(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return 30;
        }
        int maxCount = config.maxCount;
        // Only 10 through 60 inclusive pass through; for example 5 or 100 yield 30, while 45
        // yields 45.
        maxCount = (maxCount >= 10 && maxCount <= 60) ? maxCount : 30;
        return maxCount;
    }

    public static double getThreshold(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.threshold : 0d;
    }

    public static boolean isSkipEnabled(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.skipEnabled;
    }

    public static boolean isFallback(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.fallback;
    }

    /**
     * Because of the Math.max below, the result is never under 5: a configured 3 yields 5, and 8
     * yields 8.
     */
    public static int getMinCount(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return 5;
        }
        // 最小为5
        return Math.max(5, config.minCount);
    }

    public static int getLimit(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.limit : 0;
    }

    public static boolean hasSwitch(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.switchOn : false;
    }

    public static boolean isLimitEnabled(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.limitEnabled;
    }

    /**
     * Requires the enabled flag first; a true result from AdExtraConfig.isDisplayOnePlayModeTwo
     * then wins regardless of showMode, otherwise showMode must be 1 or 2. setEnabled can flip the
     * outcome at runtime.
     */
    public static boolean isPreloadAllowed(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return false;
        }
        if (!config.enabled) {
            return false;
        }
        if (AdExtraConfig.isDisplayOnePlayModeTwo(adModel)) {
            return true;
        }
        return getShowMode(adModel) == 1 || getShowMode(adModel) == 2;
    }

    public static boolean isAllowPreload(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.allowPreload;
    }

    public static double getWeight(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.weight : 0d;
    }

    public static boolean isForceLoad(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return false;
        }
        return config.forceLoad;
    }

    /**
     * Every model-based accessor funnels through here, so a null holder and a holder without
     * config data are treated alike.
     */
    private static AdConfig getConfig(AdSlotHolder adModel) {
        return adModel == null ? null : adModel.getAdConfigData();
    }

    public static int getShowMode(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.showMode : 0;
    }

    public static boolean isSplashType(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return false;
        }

        return config.splashType == 1;
    }

    /**
     * Overwrites three statics from the store, using 27000 ms, 0 and 0 when a key is missing;
     * buttonMode is not stored and is left as is.
     */
    public static void loadFromStorage(PreferenceStore store) {
        requestTimeout = store.get(NativeStringDecoder.decodeString(new byte[]{}, 122), 27000L);
        interval = store.get(StringDecoder.decode(new byte[]{}, 145), 0);
        sdkMode = store.get(StringDecoder.decode(new byte[]{}, 31), 0);
    }

    /**
     * With a config present this returns the instance's own list, so changes made by a caller show
     * up in later calls; with no config it returns a fresh empty list each time.
     */
    public static ArrayList<TemplateInfo> getItems(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.items : new ArrayList<>();
    }

    /**
     * True only when interactEnabled is set and forceLoad is also true; setInteractEnabled changes
     * the first condition at runtime.
     */
    public static boolean isInteractPreload(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return false;
        }
        if (!config.interactEnabled) {
            return false;
        }

        return isForceLoad(adModel);
    }

    public static boolean isShowTip(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.showTip;
    }

    public static String getMessage(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return "";
        }
        // An empty or null configured message is replaced by a fixed fallback string, while a
        // missing config gives an empty string.
        return TextUtils.isEmpty(config.message) ? NativeStringDecoder.decodeString(new byte[]{}, 132) : config.message;
    }

    /**
     * The argument itself must be non-null, since optJSONObject is called on it directly. A
     * missing settings object returns early and keeps the current static values.
     */
    public static void parseSettings(JSONObject object) {
        JSONObject settings = object.optJSONObject(StringDecoder.decode(new byte[]{}, 62));
        if (settings == null) {
            return;
        }
        try {

            // Once the settings object exists, each absent key resets its static to a default
            // (27000 ms, 0, 0, false) rather than keeping the previous value.
            requestTimeout = settings.optLong(StringDecoder.decode(new byte[]{}, 124), 27000L);
            interval = settings.optInt(StringDecoder.decode(new byte[]{}, 58), 0);
            sdkMode = settings.optInt(StringDecoder.decode(new byte[]{}, 115), 0);
            buttonMode = settings.optBoolean(StringDecoder.decode(new byte[]{}, 117));
        } catch (Exception ignored) {
        }
    }

    public static double getRatio(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.ratio : 0d;
    }

    public static boolean isPreloadSingle(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        if (config == null) {
            return false;
        }
        if (!config.enabled) {
            return false;
        }
        return getShowMode(adModel) == 1;
    }

    public static boolean isLoadModeSingle(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null && config.loadMode == 1;
    }

    /**
     * Reflects whichever of parseSettings or loadFromStorage last assigned sdkMode.
     */
    public static boolean isSdkModeOn() {
        return sdkMode == 1;
    }

    /**
     * 将AdConfig写入Json
     */
    public void writeToJson(JSONObject object) {
        // The three try blocks are independent, so a JSONException in one group is logged and the
        // remaining groups are still written.
        try {
            JSONObject switches = new JSONObject();
            JSONArray array = new JSONArray();
            // An empty or null list still writes an empty array under the key, never leaving the
            // key out.
            if (items != null && items.size() != 0) {
                for (TemplateInfo info : items) {
                    array.put(info.getJson());
                }
            }
            switches.put(StringDecoder.decode(new byte[]{}, 72), array);

            if (extraConfig != null) {
                extraConfig.writeToJson(switches);
            }

            // Written after extraConfig.writeToJson so this value sits in the same switches object
            // that the SwitchConfig filled.
            switches.put(NativeStringDecoder.decodeString(new byte[]{}, 245), switchOn);

            object.put(StringDecoder.decode(new byte[]{}, 82), switches);
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }

        // Rebuilds the nested configs structure: top-level configs values, then an extra object
        // holding the four groups in the same shape the constructor reads.
        try {
            JSONObject configs = new JSONObject();
            configs.put(StringDecoder.decode(new byte[]{}, 0), source);
            configs.put(StringDecoder.decode(new byte[]{}, 56), status);
            configs.put(NativeStringDecoder.decodeString(new byte[]{}, 192), allowPreload);

            configs.put(StringDecoder.decode(new byte[]{}, 186), splashType);
            configs.put(StringDecoder.decode(new byte[]{}, 219), orientation);
            configs.put(NativeStringDecoder.decodeString(new byte[]{}, 70), maxLimit);
            configs.put(NativeStringDecoder.decodeString(new byte[]{}, 242), loadMode);
            configs.put(NativeStringDecoder.decodeString(new byte[]{}, 225), skipEnabled);
            JSONObject extra = new JSONObject();

            JSONObject jump = new JSONObject();
            jump.put(NativeStringDecoder.decodeString(new byte[]{}, 130), jumpEnabled);
            jump.put(NativeStringDecoder.decodeString(new byte[]{}, 24), ratio);
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 78), jump);

            JSONObject state = new JSONObject();
            state.put(NativeStringDecoder.decodeString(new byte[]{}, 238), showTip);
            state.put(NativeStringDecoder.decodeString(new byte[]{}, 94), threshold);
            state.put(NativeStringDecoder.decodeString(new byte[]{}, 123), message);
            state.put(NativeStringDecoder.decodeString(new byte[]{}, 196), intervalSeconds);
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 27), state);

            JSONObject rate = new JSONObject();
            rate.put(StringDecoder.decode(new byte[]{}, 133), fallback);
            rate.put(StringDecoder.decode(new byte[]{}, 72), weight);
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 154), rate);

            JSONObject load = new JSONObject();
            load.put(NativeStringDecoder.decodeString(new byte[]{}, 190), forceLoad);
            load.put(NativeStringDecoder.decodeString(new byte[]{}, 127), delay);
            load.put(NativeStringDecoder.decodeString(new byte[]{}, 185), minCount);
            extra.put(StringDecoder.decode(new byte[]{}, 21), load);
            configs.put(StringDecoder.decode(new byte[]{}, 184), extra);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 94), configs);
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
        // Top-level values are written straight into the caller's object rather than into a
        // sub-object.
        try {
            object.put(StringDecoder.decode(new byte[]{}, 133), maxCount);
            object.put(StringDecoder.decode(new byte[]{}, 229), showMode);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 165), limitEnabled);
            object.put(StringDecoder.decode(new byte[]{}, 79), limit);
            object.put(StringDecoder.decode(new byte[]{}, 242), enabled);
            object.put(NativeStringDecoder.decodeString(new byte[]{}, 57), interactEnabled);
        } catch (JSONException e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Persists only requestTimeout, interval and sdkMode; a later loadFromStorage restores these
     * three.
     */
    public static void saveToStorage(PreferenceStore store) {
        store.put(NativeStringDecoder.decodeString(new byte[]{}, 38), requestTimeout);
        store.put(StringDecoder.decode(new byte[]{}, 128), interval);
        store.put(StringDecoder.decode(new byte[]{}, 236), sdkMode);
    }

    public static String getSource(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config == null ? "" : config.source;
    }

    public static long getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * The AdModel argument is passed where an AdSlotHolder is expected. Type 0 always gives 1 even
     * without a config, types 1 to 3 pick ratio, threshold or weight, and any other type gives 0.
     */
    public static float getRatioByType(AdModel adModel, int type) {
        switch (type) {
            case 0: {
                return 1;
            }

            case 1: {
                return (float) getRatio(adModel);
            }

            case 2: {
                return (float) getThreshold(adModel);
            }

            case 3: {
                return (float) getWeight(adModel);
            }
        }
        return 0;
    }

    /**
     * Mutates the config instance held by the model, so later isPreloadAllowed and isPreloadSingle
     * calls see the new flag; with no config this does nothing.
     */
    public static void setEnabled(AdModel adModel, boolean enabled) {
        final AdConfig config = getConfig(adModel);
        if (config != null) {
            config.enabled = enabled;
        }
    }

    public static int getStatus(AdSlotHolder adModel) {
        final AdConfig config = getConfig(adModel);
        return config != null ? config.status : 0;
    }

    public static long getInterval() {
        return interval;
    }

    /**
     * Affects only later isInteractPreload results; does nothing when the model has no config.
     */
    public static void setInteractEnabled(AdModel adModel, boolean interactEnabled) {
        final AdConfig config = getConfig(adModel);
        if (config != null) {
            config.interactEnabled = interactEnabled;
        }
    }

    public static int clampLimit(AdModel adModel, int suggest) {
        final AdConfig config = getConfig(adModel);
        // A positive maxLimit caps the suggestion: suggest 8 with maxLimit 5 gives 5. A maxLimit
        // of 0 or below (as when configs was absent) returns suggest unchanged, and
        // Integer.MAX_VALUE never caps in practice.
        return config == null ? suggest : (config.maxLimit > 0 ? Math.min(suggest, config.maxLimit) : suggest);
    }

    public static boolean isButtonMode() {
        return buttonMode;
    }
    /**
     * Parsed in the constructor with optBoolean and no explicit default, so a missing key yields
     * false.
     */
    public static boolean isCountdownEnabled(AdSlotHolder p0) {
        final AdConfig config = getConfig(p0);
        return config != null && config.countdownEnabled;
    }
}
