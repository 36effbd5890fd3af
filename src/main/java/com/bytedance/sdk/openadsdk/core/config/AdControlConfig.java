/*
 * Holds ad-control settings at two levels: per-instance values read from one JSON object and
 * reached through an AdSlotHolder, and class-wide static settings that parse fills from a nested
 * JSON object, load restores from a PreferenceStore and save writes back. The static can* checks
 * combine a static 0/1 switch (only when checkSwitch is true) with per-slot values fetched through
 * getConfig, so a missing holder or config fails every check because its sequence falls back to
 * -1. matchInstallState tests an integer against one of four lists of inclusive [start, end]
 * pairs. All static state is shared by every caller with no locking, so parse or load must run
 * before the checks reflect real settings.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import shield.runtime.text.crypt.decode.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances carry one slot's values; everything static is global state shared by all slots.
 */
public class AdControlConfig {

    /**
     * Defaults to -1 when the key is absent, and every can* check requires a value above 0, so a
     * missing sequence disables the slot.
     */
    private final int sequence;

    /**
     * Must equal exactly 1 for canShowFullVideo and canShowHotSplash to pass; 0 or 2 both fail.
     */
    private final int showCount;

    /**
     * Must equal exactly 1 for canShowFeed to pass.
     */
    private final int clickCount;

    /**
     * isDue compares it against elapsedSeconds times 1000, so it is treated as milliseconds; 0 or
     * below means the slot is never due.
     */
    private final int preloadCount;

    /**
     * Must equal exactly 1 for canShowSplash to pass.
     */
    private final int expireSeconds;

    private final String tag;

    /**
     * Returned by getCacheLimit(true); defaults to 0 in both parse and load.
     */
    private static int delaySeconds;
    private static int feedCacheLimit;
    /**
     * getLimit picks dailyLimit or alternateLimit, and isDueWithOffset multiplies the result by
     * 1000 as seconds.
     */
    private static int dailyLimit;
    private static int alternateLimit;
    /**
     * Switches read as on only when exactly 1; parse forces values outside 0..1 back to 1.
     */
    private static int feedEnabled;
    private static int rewardEnabled;

    private static int splashEnabled;
    private static int globalEnabled;
    /**
     * maxCount and minCount are exposed as button title length bounds, defaulting to 3, with no
     * check that min is not above max.
     */
    private static int maxCount;
    private static int minCount;
    private static int retryCount;
    private static int intervalSeconds;
    /**
     * Each element is a two-int {start, end} pair, both bounds inclusive; read by inRange when its
     * flag is false.
     */
    private static final ArrayList<int[]> defaultRanges = new ArrayList<int[]>();

    /**
     * Defaults to 5000 when absent from JSON or preferences.
     */
    private static int timeoutMillis;
    private static final ArrayList<int[]> altRanges = new ArrayList<int[]>();
    /**
     * Read only through getDelaySeconds, which converts it to whole seconds.
     */
    private static int delayMillis;
    /**
     * thirdRanges and quaternaryRanges are read by inRangeList, selected by its flag.
     */
    private static final ArrayList<int[]> thirdRanges = new ArrayList<int[]>();
    private static final ArrayList<int[]> quaternaryRanges = new ArrayList<int[]>();

    /**
     * Uses optInt and optString, so a missing or non-numeric key yields a default instead of
     * throwing: -1 for sequence and 0 for the counts.
     */
    public AdControlConfig(JSONObject jsonObject) {
        this.sequence = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 131), -1);
        this.showCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 63), 0);
        this.clickCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 189), 0);
        this.preloadCount = jsonObject.optInt(StringDecoder.decodeString(new byte[]{}, 55), 0);
        this.expireSeconds = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 75), 0);
        this.tag = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 189), NativeStringDecoder.decodeString(new byte[]{}, 206));
    }

    /**
     * Example: with checkSwitch false, expireSeconds 1 and sequence 3, this is true whatever
     * splashEnabled holds; with checkSwitch true and splashEnabled 0 it is false.
     */
    public static boolean canShowSplash(AdSlotHolder adSlotHolder, boolean checkSwitch) {
        return (!checkSwitch || splashEnabled == 1) && getExpireSeconds(adSlotHolder) == 1 && getSequence(adSlotHolder) > 0;
    }

    /**
     * Same pattern as canShowSplash, but gated on feedEnabled and clickCount equal to 1.
     */
    public static boolean canShowFeed(AdSlotHolder adSlotHolder, boolean checkSwitch) {
        return (!checkSwitch || feedEnabled == 1) && getClickCount(adSlotHolder) == 1 && getSequence(adSlotHolder) > 0;
    }

    /**
     * The first flag picks the method and the second picks the list inside it: (true, false) uses
     * defaultRanges, (true, true) altRanges, (false, false) thirdRanges and (false, true)
     * quaternaryRanges.
     */
    public static boolean matchInstallState(boolean useSecondary, boolean allowSplash, int appStatus) {
        return useSecondary ? inRange(allowSplash, appStatus) : inRangeList(allowSplash, appStatus);
    }

    // True if the value lies inside any of the configured [start, end] ranges
    private static boolean inRange(boolean useSecondary, int appStatus) {
        // Bounds are inclusive, so a [0, 500] pair matches 0 and 500 but not 501; an empty list
        // gives false.
        if (useSecondary) {
            for (int[] range : altRanges) {
                if (appStatus >= range[0] && appStatus <= range[1]) {
                    return true;
                }
            }
        } else {
            for (int[] range : defaultRanges) {
                if (appStatus >= range[0] && appStatus <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same inclusive test as inRange, over the third and fourth lists; an empty list returns
     * false.
     */
    private static boolean inRangeList(boolean useSecondary, int appStatus) {
        if (useSecondary) {
            for (int[] range : quaternaryRanges) {
                if (appStatus >= range[0] && appStatus <= range[1]) {
                    return true;
                }
            }
        } else {
            for (int[] range : thirdRanges) {
                if (appStatus >= range[0] && appStatus <= range[1]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both branches require showCount equal to 1 and sequence above 0; useFeed only decides
     * whether globalEnabled or rewardEnabled is the switch checked.
     */
    public static boolean canShowBanner(boolean useFeed, AdSlotHolder adSlotHolder, boolean checkSwitch) {
        if (useFeed) {
            return canShowFullVideo(adSlotHolder, checkSwitch);
        } else {
            return canShowHotSplash(adSlotHolder, checkSwitch);
        }
    }

    public static int getIntervalSeconds() {
        return intervalSeconds;
    }

    /**
     * Selects between two independently configured limits; both come from parse or load,
     * defaulting to 0 and 3.
     */
    public static int getCacheLimit(boolean useDownloadLimit) {
        return useDownloadLimit ? delaySeconds : feedCacheLimit;
    }

    public static boolean isFeedEnabled() {
        return feedEnabled == 1;
    }

    public static boolean isSplashEnabled() {
        return splashEnabled == 1;
    }

    /**
     * Reads rewardEnabled, the same switch canShowHotSplash checks.
     */
    public static boolean isDelayEnabled() {
        return rewardEnabled == 1;
    }

    public static int getButtonTitleMinLength() {
        return minCount;
    }

    public static int getButtonTitleMaxLength() {
        return maxCount;
    }

    /**
     * Does nothing when the nested object is absent. Otherwise every field is reassigned with
     * optInt and a default, so a key missing from a present object resets that field rather than
     * keeping the previous value. Any exception is swallowed, leaving fields assigned before it
     * updated and the rest unchanged.
     */
    public static void parse(JSONObject jsonObject) {
        JSONObject obj = jsonObject.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 81));
        if (obj != null) {
            try {
                globalEnabled = obj.optInt(StringDecoder.decodeString(new byte[]{}, 23), 1);
                // Clamp example: 2 or -1 become 1, while 0 stays 0, so only an explicit 0 turns
                // the switch off.
                if (globalEnabled < 0 || globalEnabled > 1) globalEnabled = 1;

                rewardEnabled = obj.optInt(StringDecoder.decodeString(new byte[]{}, 117), 1);
                if (rewardEnabled < 0 || rewardEnabled > 1) rewardEnabled = 1;

                // Counts and times are taken as given, with no range checks.
                maxCount = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 236), 3);
                retryCount = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 207), 2);
                intervalSeconds = obj.optInt(StringDecoder.decodeString(new byte[]{}, 10), 5);
                delaySeconds = obj.optInt(StringDecoder.decodeString(new byte[]{}, 109), 0);
                feedCacheLimit = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 176), 3);
                dailyLimit = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 1), 3);
                alternateLimit = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 156), 3);
                feedEnabled = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 33), 1);
                if (feedEnabled < 0 || feedEnabled > 1) feedEnabled = 1;

                minCount = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 92), 3);
                splashEnabled = obj.optInt(StringDecoder.decodeString(new byte[]{}, 247), 1);
                if (splashEnabled < 0 || splashEnabled > 1) splashEnabled = 1;

                timeoutMillis = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 248), 5000);
                delayMillis = obj.optInt(NativeStringDecoder.decodeString(new byte[]{}, 118), 0);

                // default ranges; falls back to [0, 500] when absent
                JSONArray arr = obj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 87));
                // A non-empty array clears the list and adds each entry that is itself a
                // two-element array; entries of any other length are skipped, and a non-numeric
                // bound becomes 0 through optInt. A missing or empty array appends a [0, 500] pair
                // without clearing.
                if (arr != null && arr.length() > 0) {
                    defaultRanges.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONArray pair = arr.optJSONArray(i);
                        if (pair != null && pair.length() == 2) {
                            int[] range = new int[]{pair.optInt(0), pair.optInt(1)};
                            defaultRanges.add(range);
                        }
                    }
                } else {
                    // Appended, not replacing, so entries already in the list stay.
                    defaultRanges.add(new int[]{0, 500});
                }

                // secondary ranges
                arr = obj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 79));
                // Same rules as the default list, applied to altRanges.
                if (arr != null && arr.length() > 0) {
                    altRanges.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONArray pair = arr.optJSONArray(i);
                        if (pair != null && pair.length() == 2) {
                            int[] range = new int[]{pair.optInt(0), pair.optInt(1)};
                            altRanges.add(range);
                        }
                    }
                } else {
                    altRanges.add(new int[]{0, 500});
                }

                // tertiary ranges
                arr = obj.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 2));
                // Same rules again, filling thirdRanges.
                if (arr != null && arr.length() > 0) {
                    thirdRanges.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONArray pair = arr.optJSONArray(i);
                        if (pair != null && pair.length() == 2) {
                            int[] range = new int[]{pair.optInt(0), pair.optInt(1)};
                            thirdRanges.add(range);
                        }
                    }
                } else {
                    thirdRanges.add(new int[]{0, 500});
                }

                // quaternary ranges
                arr = obj.optJSONArray(StringDecoder.decodeString(new byte[]{}, 249));
                // Same rules again, filling quaternaryRanges.
                if (arr != null && arr.length() > 0) {
                    quaternaryRanges.clear();
                    for (int i = 0; i < arr.length(); i++) {
                        JSONArray pair = arr.optJSONArray(i);
                        if (pair != null && pair.length() == 2) {
                            int[] range = new int[]{pair.optInt(0), pair.optInt(1)};
                            quaternaryRanges.add(range);
                        }
                    }
                } else {
                    quaternaryRanges.add(new int[]{0, 500});
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Integer division truncates: 1500 gives 1 and 999 gives 0.
     */
    public static int getDelaySeconds() {
        return delayMillis / 1000;
    }

    /**
     * Requires showCount equal to 1 and sequence above 0, plus globalEnabled equal to 1 when
     * checkSwitch is true.
     */
    private static boolean canShowFullVideo(AdSlotHolder adSlotHolder, boolean checkSwitch) {
        return (!checkSwitch || globalEnabled == 1) && getShowCount(adSlotHolder) == 1 && getSequence(adSlotHolder) > 0;
    }

    /**
     * Same per-slot tests as canShowFullVideo but gated on rewardEnabled.
     */
    private static boolean canShowHotSplash(AdSlotHolder adSlotHolder, boolean checkSwitch) {
        return (!checkSwitch || rewardEnabled == 1) && getShowCount(adSlotHolder) == 1 && getSequence(adSlotHolder) > 0;
    }

    /**
     * Short-circuits in order banner, feed, splash, so later checks run only when earlier ones
     * fail.
     */
    public static boolean canShowAny(boolean trigger1, AdSlotHolder adSlotHolder, boolean checkSwitch) {
        return canShowBanner(trigger1, adSlotHolder, checkSwitch)
                || canShowFeed(adSlotHolder, checkSwitch)
                || canShowSplash(adSlotHolder, checkSwitch);
    }

    /**
     * Example: preloadCount 3000 with elapsedSeconds 3 gives 3000 >= 3000, true; elapsedSeconds 2
     * gives false.
     */
    public static boolean isDue(int elapsedSeconds, AdSlotHolder adSlotHolder) {
        return getPreloadCount(adSlotHolder) > 0 && elapsedSeconds * 1000 >= getPreloadCount(adSlotHolder);
    }

    /**
     * Lowers the threshold by getLimit seconds. Example: preloadCount 5000, offsetSec true and
     * dailyLimit 3 give 5000 - 3000 = 2000, so elapsedSeconds 2 is already due.
     */
    public static boolean isDueWithOffset(int elapsedSeconds, AdSlotHolder adSlotHolder, boolean offsetSec) {
        return getPreloadCount(adSlotHolder) > 0 && elapsedSeconds * 1000 >= (getPreloadCount(adSlotHolder) - getLimit(offsetSec) * 1000);
    }

    public static boolean isGlobalEnabled() {
        return globalEnabled == 1;
    }

    /**
     * useSplash true returns dailyLimit, otherwise alternateLimit; both default to 3.
     */
    public static int getLimit(boolean useSplash) {
        return useSplash ? dailyLimit : alternateLimit;
    }

    /**
     * Returns 0 for a null holder or a holder without config, which fails the equal-to-1 checks.
     */
    public static int getShowCount(AdSlotHolder adSlotHolder) {
        AdControlConfig config = getConfig(adSlotHolder);
        if (config == null) return 0;
        return config.showCount;
    }

    /**
     * Returns 0 when no config is reachable, so canShowSplash fails.
     */
    public static int getExpireSeconds(AdSlotHolder adSlotHolder) {
        AdControlConfig config = getConfig(adSlotHolder);
        if (config == null) return 0;
        return config.expireSeconds;
    }

    /**
     * Returns 0 when no config is reachable, so canShowFeed fails.
     */
    public static int getClickCount(AdSlotHolder adSlotHolder) {
        AdControlConfig config = getConfig(adSlotHolder);
        if (config == null) return 0;
        return config.clickCount;
    }

    /**
     * Returns 0 when no config is reachable, so isDue and isDueWithOffset return false.
     */
    public static int getPreloadCount(AdSlotHolder adSlotHolder) {
        AdControlConfig config = getConfig(adSlotHolder);
        if (config == null) return 0;
        return config.preloadCount;
    }

    /**
     * The -1 fallback keeps every can* check false for slots without config.
     */
    public static int getSequence(AdSlotHolder adSlotHolder) {
        AdControlConfig config = getConfig(adSlotHolder);
        if (config == null) return -1;
        return config.sequence;
    }

    public static int getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Without a config it returns a fixed decoded string rather than null.
     */
    public static String getTag(AdSlotHolder adSlotHolder) {
        AdControlConfig config = getConfig(adSlotHolder);
        if (config == null) return NativeStringDecoder.decodeString(new byte[]{}, 131);
        return config.tag;
    }

    /**
     * A null holder gives null here, and the holder itself may also return null; each getter
     * handles both with its own fallback.
     */
    private static AdControlConfig getConfig(AdSlotHolder adSlotHolder) {
        if (adSlotHolder == null) return null;
        return adSlotHolder.getControlConfig();
    }

    public static int getRetryCount() {
        return retryCount;
    }

    /**
     * Writes the six instance fields into the caller's object; a JSONException is swallowed, so
     * keys written before it stay in place.
     */
    public void toJson(JSONObject jsonObject) {
        try {
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 119), sequence);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 58), showCount);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 153), clickCount);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 150), preloadCount);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 4), expireSeconds);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 224), tag);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Restores the static ints with the same defaults as parse but does not clamp the switches to
     * 0..1. Each range set is read only when present and non-empty, otherwise the list keeps its
     * current contents. A stored item that fails Integer.parseInt throws into the outer catch,
     * which stops all remaining loading.
     */
    public static void load(PreferenceStore preferenceStore) {
        try {
            globalEnabled = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 48), 1);
            rewardEnabled = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 170), 1);
            maxCount = preferenceStore.getInt(StringDecoder.decodeString(new byte[]{}, 37), 3);
            retryCount = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 140), 2);
            intervalSeconds = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 130), 5);
            delaySeconds = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 254), 0);
            feedCacheLimit = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 221), 3);
            dailyLimit = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 202), 3);
            alternateLimit = preferenceStore.getInt(StringDecoder.decodeString(new byte[]{}, 235), 3);
            feedEnabled = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 241), 1);
            minCount = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 246), 3);
            splashEnabled = preferenceStore.getInt(StringDecoder.decodeString(new byte[]{}, 70), 1);
            timeoutMillis = preferenceStore.getInt(NativeStringDecoder.decodeString(new byte[]{}, 23), 5000);
            delayMillis = preferenceStore.getInt(StringDecoder.decodeString(new byte[]{}, 64), 0);

            // load default ranges from serialized set
            Set<String> defaultSet = preferenceStore.getStringSet(NativeStringDecoder.decodeString(new byte[]{}, 99), null);
            if (defaultSet != null && !defaultSet.isEmpty()) {
                defaultRanges.clear();
                for (String item : defaultSet) {
                    // String.split takes a regular expression, and an item that does not split
                    // into exactly two parts is skipped.
                    String[] parts = item.split(StringDecoder.decodeString(new byte[]{}, 90));
                    if (parts.length == 2) {
                        int[] range = new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        defaultRanges.add(range);
                    }
                }
            }

            // load secondary ranges from serialized set
            Set<String> secondarySet = preferenceStore.getStringSet(NativeStringDecoder.decodeString(new byte[]{}, 66), null);
            // Same parsing as the default set, for altRanges.
            if (secondarySet != null && !secondarySet.isEmpty()) {
                altRanges.clear();
                for (String item : secondarySet) {
                    String[] parts = item.split(NativeStringDecoder.decodeString(new byte[]{}, 138));
                    if (parts.length == 2) {
                        int[] range = new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        altRanges.add(range);
                    }
                }
            }

            // load tertiary ranges from serialized set
            Set<String> thirdSet = preferenceStore.getStringSet(NativeStringDecoder.decodeString(new byte[]{}, 223), null);
            // Same parsing, for thirdRanges.
            if (thirdSet != null && !thirdSet.isEmpty()) {
                thirdRanges.clear();
                for (String item : thirdSet) {
                    String[] parts = item.split(NativeStringDecoder.decodeString(new byte[]{}, 231));
                    if (parts.length == 2) {
                        int[] range = new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        thirdRanges.add(range);
                    }
                }
            }

            // load quaternary ranges from serialized set
            Set<String> quaternarySet = preferenceStore.getStringSet(NativeStringDecoder.decodeString(new byte[]{}, 214), null);
            // Same parsing, for quaternaryRanges.
            if (quaternarySet != null && !quaternarySet.isEmpty()) {
                quaternaryRanges.clear();
                for (String item : quaternarySet) {
                    String[] parts = item.split(NativeStringDecoder.decodeString(new byte[]{}, 35));
                    if (parts.length == 2) {
                        int[] range = new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
                        quaternaryRanges.add(range);
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes every static int, then each non-empty range list as a set of strings joining start
     * and end with a separator; an empty list is not written, so its stored set keeps its earlier
     * value. Any exception is swallowed after earlier puts have run.
     */
    public static void save(PreferenceStore preferenceStore) {
        try {
            preferenceStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 105), globalEnabled);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 143), rewardEnabled);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 63), maxCount);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 223), retryCount);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 165), intervalSeconds);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 136), delaySeconds);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 94), feedCacheLimit);
            preferenceStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 37), dailyLimit);
            preferenceStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 232), alternateLimit);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 40), feedEnabled);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 94), minCount);
            preferenceStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 210), splashEnabled);
            preferenceStore.putInt(StringDecoder.decodeString(new byte[]{}, 71), timeoutMillis);
            preferenceStore.putInt(NativeStringDecoder.decodeString(new byte[]{}, 45), delayMillis);

            // save default ranges as serialized set
            if (!defaultRanges.isEmpty()) {
                // A HashSet drops duplicate pairs and does not keep order, which inRange tolerates
                // because it only asks whether any pair matches.
                Set<String> set = new HashSet<String>();
                for (int[] range : defaultRanges) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + NativeStringDecoder.decodeString(new byte[]{}, 158) + range[1]);
                    }
                }
                preferenceStore.putStringSet(StringDecoder.decodeString(new byte[]{}, 87), set);
            }

            // save secondary ranges as serialized set
            if (!altRanges.isEmpty()) {
                // Same serialisation as the default list, for altRanges.
                Set<String> set = new HashSet<String>();
                for (int[] range : altRanges) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + NativeStringDecoder.decodeString(new byte[]{}, 109) + range[1]);
                    }
                }
                preferenceStore.putStringSet(StringDecoder.decodeString(new byte[]{}, 82), set);
            }

            // save tertiary ranges as serialized set
            if (!thirdRanges.isEmpty()) {
                // Same serialisation, for thirdRanges.
                Set<String> set = new HashSet<String>();
                for (int[] range : thirdRanges) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + StringDecoder.decodeString(new byte[]{}, 102) + range[1]);
                    }
                }
                preferenceStore.putStringSet(StringDecoder.decodeString(new byte[]{}, 79), set);
            }

            // save quaternary ranges as serialized set
            if (!quaternaryRanges.isEmpty()) {
                // Same serialisation, for quaternaryRanges.
                Set<String> set = new HashSet<String>();
                for (int[] range : quaternaryRanges) {
                    if (range != null && range.length == 2) {
                        set.add(range[0] + NativeStringDecoder.decodeString(new byte[]{}, 127) + range[1]);
                    }
                }
                preferenceStore.putStringSet(NativeStringDecoder.decodeString(new byte[]{}, 71), set);
            }
        } catch (Exception ignored) {
        }
    }
    /**
     * Delegates to toJson with the same target object.
     */
    public void writeTo(org.json.JSONObject p0) {
        toJson(p0);
    }
}
