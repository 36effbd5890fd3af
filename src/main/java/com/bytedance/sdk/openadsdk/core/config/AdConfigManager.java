/*
 * Keeps three process-wide SettingsConfig slots that come from JSON sources and can be turned back
 * into JSON. The primary and secondary slots are filled by loadConfigs from a PreferenceStore or
 * by applyConfigs from a response object, and saveConfigs writes them back. The main slot is read
 * lazily from AppPrefs by getMainConfig, can also be replaced by applyConfigs, and is saved to
 * AppPrefs. SettingsConfig holds scalar settings plus a nested LimitConfig that carries an ordered
 * frequency map. All state is static and unsynchronized, so every caller shares the same three
 * references.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.config3.AppPrefs;

import java.util.LinkedHashMap;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfigManager {
    /**
     * Null until loadConfigs or applyConfigs sets it; getPrimaryConfig hides the null behind a
     * fresh default instance.
     */
    private static SettingsConfig primaryConfig;
    private static SettingsConfig secondaryConfig;
    /**
     * Set lazily by getMainConfig, or by applyConfigs when its main section is present.
     */
    private static SettingsConfig mainConfig;

    /**
     * Builds the main config once from AppPrefs and caches it. A missing or empty stored string
     * gives a default config with delaySeconds forced to 0, not the constructor default of 1. If
     * the stored string fails to parse, the field stays null, null is returned, and the next call
     * tries again.
     */
    public static SettingsConfig getMainConfig() {
        if (mainConfig == null) {
            String s = AppPrefs.getInstance().getString(NativeStringDecoder.decodeString(new byte[]{}, 186), null);
            try {
                if (TextUtils.isEmpty(s)) {
                    mainConfig = new SettingsConfig(new JSONObject());
                    SettingsConfig.setDelaySeconds(mainConfig, 0);
                } else {
                    mainConfig = new SettingsConfig(new JSONObject(s));
                }
            } catch (JSONException e) {

            }
        }
        return mainConfig;
    }

    /**
     * Writes only the slots that are non-null. Primary and secondary go to the given store, and
     * main goes to AppPrefs, so a call made before anything is loaded writes nothing.
     */
    public static void saveConfigs(PreferenceStore preferenceStore) {
        if (primaryConfig != null) {
            preferenceStore.putString(StringDecoder.decode(new byte[]{}, 72), primaryConfig.toJsonString());
        }
        if (secondaryConfig != null) {
            preferenceStore.putString(StringDecoder.decode(new byte[]{}, 74), secondaryConfig.toJsonString());
        }
        if (mainConfig != null) {
            AppPrefs.getInstance().putString(StringDecoder.decode(new byte[]{}, 92), mainConfig.toJsonString());
        }
    }

    /**
     * Each slot is parsed on its own, so a bad primary entry does not block the secondary one. A
     * missing entry yields "", which org.json rejects with JSONException, and that slot keeps its
     * previous value.
     */
    public static void loadConfigs(PreferenceStore preferenceStore) {
        try {
            JSONObject jsonAdSetting = new JSONObject(preferenceStore.getString(NativeStringDecoder.decodeString(new byte[]{}, 150), ""));
            primaryConfig = new SettingsConfig(jsonAdSetting);
        } catch (JSONException e) {

        }
        try {
            JSONObject jsonAdSetting = new JSONObject(preferenceStore.getString(StringDecoder.decode(new byte[]{}, 65), ""));
            secondaryConfig = new SettingsConfig(jsonAdSetting);
        } catch (JSONException e) {

        }
    }

    /**
     * Returns a new all-default instance on each call while unset, so changes made to that
     * instance are not kept.
     */
    public static SettingsConfig getPrimaryConfig() {
        return primaryConfig == null ? new SettingsConfig(new JSONObject()) : primaryConfig;
    }

    public static SettingsConfig getSecondaryConfig() {
        return secondaryConfig == null ? new SettingsConfig(new JSONObject()) : secondaryConfig;
    }

    /**
     * Only sections found inside the outer object replace their slot, and absent sections leave
     * the current values as they are. If the outer section is missing, nothing changes.
     */
    public static void applyConfigs(JSONObject jsonObject) {
        JSONObject jsonObject1 = jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 177));
        if (jsonObject1 == null) {
            return;
        }
        JSONObject jsonObjectPrimary = jsonObject1.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 96));
        if (jsonObjectPrimary != null) {
            primaryConfig = new SettingsConfig(jsonObjectPrimary);
        }
        JSONObject jsonAdSetting2 = jsonObject1.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 146));
        if (jsonAdSetting2 != null) {
            secondaryConfig = new SettingsConfig(jsonAdSetting2);
        }
        JSONObject jsonAdSetting3 = jsonObject1.optJSONObject(StringDecoder.decode(new byte[]{}, 237));
        if (jsonAdSetting3 != null) {
            mainConfig = new SettingsConfig(jsonAdSetting3);
        }
    }

    /**
     * Limit settings nested inside a SettingsConfig, read from JSON and written back by toJson.
     */
    public static class LimitConfig {
        private int maxCount;
        private int intervalSeconds;
        private int timeoutSeconds;
        private int showCount;
        /**
         * Ordered map from positive int keys to int values; stays null when the constructor gets a
         * null object.
         */
        private LinkedHashMap<Integer, Integer> frequencyMap;
        private int closeDelay;
        private int cooldown;
        private int maxDuration;
        private int refreshCount;
        private int retryCount;

        private int priority;


        /**
         * A null object leaves every field at 0, including the timeout and interval that otherwise
         * default to 60, and leaves frequencyMap null.
         */
        public LimitConfig(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            maxCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 245), 0);
            showCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 68), 0);
            timeoutSeconds = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 152), 60);
            intervalSeconds = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 20), 60);
            closeDelay = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 44), 0);
            // Pairs of [key, value]; only positive keys are kept
            LinkedHashMap<Integer, Integer> map = new LinkedHashMap<>();
            JSONArray array = jsonObject.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 78));
            if (array != null && array.length() > 0) {
                // Example: [[3,5],[0,2],[1,4]] gives {3=5, 1=4}. A repeated key takes the later
                // value but keeps its first position in the LinkedHashMap.
                for (int i = 0; i < array.length(); i++) {
                    JSONArray item = array.optJSONArray(i);
                    int index = item.optInt(0);
                    int count = item.optInt(1);
                    if (index > 0) {
                        map.put(index, count);
                    }
                }
            }
            frequencyMap = map;
            maxDuration = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 196), 0);
            refreshCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 127), 0);
            retryCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 118), 0);
            cooldown = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 12), 0);
            priority = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 151), 0);
        }

        public int getPriority() {
            return priority;
        }

        public int getCloseDelay() {
            return closeDelay;
        }

        public int getCooldown() {
            return cooldown;
        }

        public int getTimeoutSeconds() {
            return timeoutSeconds;
        }

        public int getShowCount() {
            return showCount;
        }

        public LinkedHashMap<Integer, Integer> getFrequencyMap() {
            return frequencyMap;
        }

        public int getIntervalSeconds() {
            return intervalSeconds;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public int getMaxDuration() {
            return maxDuration;
        }

        public int getRetryCount() {
            return retryCount;
        }

        /**
         * Put failures are swallowed, so the result may lack the keys after the one that failed.
         */
        public JSONObject toJson() {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 168), maxCount);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 178), showCount);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 221), timeoutSeconds);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 239), intervalSeconds);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 180), closeDelay);

                // The map is written back as [key, value] pairs in insertion order, and a null or
                // empty map becomes an empty array.
                JSONArray array = new JSONArray();
                if (frequencyMap != null && !frequencyMap.isEmpty()) {
                    for (Integer key : frequencyMap.keySet()) {
                        JSONArray item = new JSONArray();
                        item.put(key);
                        item.put(frequencyMap.get(key));
                        array.put(item);
                    }
                }
                jsonObject.put(StringDecoder.decode(new byte[]{}, 164), array);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 77), maxDuration);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 33), refreshCount);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 101), retryCount);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 69), cooldown);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 31), priority);
            } catch (Exception e) {
            }

            return jsonObject;
        }

        public int getRefreshCount() {
            return refreshCount;
        }
    }

    /**
     * Scalar settings plus a LimitConfig, parsed from JSON with per-key defaults and serialized by
     * toJsonString.
     */
    public static class SettingsConfig {
        private int switchLevel;
        private int threadCount;
        private int delaySeconds;
        private boolean rewardEnabled;
        private int maxAttempts;
        private int cacheTime;
        private int maxRetries;
        private int timeoutMs;
        private int preloadCount;
        private LimitConfig limitConfig;
        private boolean filterEnabled = false;

        /**
         * Defaults apply only to missing keys: switchLevel, threadCount and delaySeconds 1,
         * maxRetries and maxAttempts -1, timeoutMs 10000, and 0 or false elsewhere. A null object
         * skips all of this, leaving zeros and a null limitConfig.
         */
        public SettingsConfig(JSONObject jsonObject) {
            if (jsonObject == null) {
                return;
            }
            switchLevel = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 75), 1);
            threadCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 190), 1);
            maxRetries = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 3), -1);
            delaySeconds = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 127), 1);
            timeoutMs = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 113), 10_000);
            rewardEnabled = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, 180), false);
            maxAttempts = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 92), -1);
            cacheTime = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 23), 0);
            // Always creates a LimitConfig here; a missing nested object produces one with all
            // fields at 0.
            limitConfig = new LimitConfig(jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 114)));
            preloadCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 53), 0);
            filterEnabled = jsonObject.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 1), false);
        }

        public int getPreloadCount() {
            return preloadCount;
        }

        /**
         * Static setter that returns the value it stored; getMainConfig uses it to zero the delay
         * on its default config.
         */
        public static int setDelaySeconds(SettingsConfig config, int value) {
            config.delaySeconds = value;
            return value;
        }

        public int getDelaySeconds() {
            return delaySeconds;
        }

        public int getMaxAttempts() {
            return maxAttempts;
        }

        public LimitConfig getLimitConfig() {
            return limitConfig;
        }

        /**
         * Values of 0 or below are replaced by 1 and stored back, so every later call also returns
         * 1.
         */
        public int getThreadCount() {
            if (threadCount <= 0) {
                this.threadCount = 1;
            }
            return threadCount;
        }

        public int getMaxRetries() {
            return maxRetries;
        }

        public int getSwitchLevel() {
            return switchLevel;
        }

        public boolean isRewardEnabled() {
            return rewardEnabled;
        }

        public int getCacheTime() {
            return cacheTime;
        }

        public int getTimeoutMs() {
            return timeoutMs;
        }

        /**
         * Returns a JSON string of all fields. Any exception during the puts, such as one from a
         * null limitConfig, is caught and the partly filled object is still returned.
         */
        public String toJsonString() {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, 56), switchLevel);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 79), threadCount);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 209), maxRetries);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 241), delaySeconds);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 74), timeoutMs);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 48), rewardEnabled);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 9), maxAttempts);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 76), cacheTime);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 235), preloadCount);
                jsonObject.put(StringDecoder.decode(new byte[]{}, 205), limitConfig.toJson());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 4), filterEnabled);
            } catch (Exception e) {
            }

            return jsonObject.toString();
        }

        /**
         * True only when filtering is on, the slot and its extra map are non-null and non-empty,
         * and the value under one key parses to 2. For example, "2" or Integer 2 gives true, "3"
         * gives false, and an absent key gives false.
         */
        public boolean matchesAd(AdSlotHolder adSlot) {
            if (!filterEnabled || adSlot == null) {
                return false;
            }
            Map<String, Object> strategy = adSlot.getExtraMap();
            if (strategy == null || strategy.isEmpty()) {
                return false;
            }
            Object scoreObj = strategy.get(NativeStringDecoder.decodeString(new byte[]{}, 180));
            if (scoreObj != null) {
                // Uses toString so both numeric and string values are accepted; a non-numeric
                // value throws NumberFormatException to the caller.
                int score = Integer.parseInt(scoreObj.toString());
                if (score == 2) {
                    return true;
                }
            }
            return false;
        }
    }
}
