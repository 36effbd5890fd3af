/*
 * Parses a JSON configuration into three collections (groups of entries, named items and named
 * weighted lists) and answers lookups that chain through them. An item's default value names a
 * weighted list, and that list's values name entries, which are then searched for in the groups.
 * The static load method tries a bundled asset file first, then the text of an element in an XML
 * file in the app's files directory. A nested JSON string from the config is kept in a static
 * field shared by all instances. The static load* methods reparse that string on each call to read
 * single settings. fromJson returns null unless the groups, items and weighted-lists arrays were
 * all present and non-empty.
 */
package app.config.remote;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import app.StringDecoder.text.helper.StringBuilderHelper;
import app.storage.JsonUtils;
import app.storage.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Represents the configuration used by the app.
 * This class parses JSON configuration data
 * and provides utility methods to access its parameters.
 */
public class RemoteConfig {

    private final ConfigGroupList groups = new ConfigGroupList();
    private final ConfigItemList items = new ConfigItemList();
    private final WeightedListList weightedLists = new WeightedListList();
    /**
     * Starts false and becomes true only when the config holds the flag with integer value 1; load
     * uses it to decide whether the asset config wins outright.
     */
    private boolean enabled = false;

    /**
     * Set by fromJson only after parseConfig succeeds, so it always holds JSON that produced a
     * usable instance.
     */
    private String configText;

    /**
     * These static caches hold the last value read by the matching load* method; they start at 0
     * and keep their previous value when rawConfigJson is empty or cannot be parsed.
     */
    private static int dailyLimit;
    private static int sessionLimit;
    private static int maxDisplayCount;
    private static int timeoutSeconds;

    /**
     * Keeps this initial value unless parseConfig finds the payload key in the JSON.
     */
    private String defaultPayload = NativeStringDecoder.decodeString(new byte[]{}, 114);
    private String sourceUrl;

    private static int maxRetryCount;
    private static int cacheExpireSeconds;
    private static int refreshIntervalSeconds;
    private static int maxPreloadCount;
    /**
     * Starts empty and is overwritten on each successful loadCachedAppId call, even with an empty
     * string when the key is absent.
     */
    private static String cachedAppId = "";

    private String extraConfig = "";

    /**
     * Static, so every instance's parseConfig writes to it and the last config holding that nested
     * string decides what all load* methods and getRawConfigJson see.
     */
    private static String rawConfigJson = "";

    /**
     * Resolves the item by name, treats its default value as a weighted list name, then asks every
     * non-null group for an entry keyed by each list value. The result has one slot per value per
     * group and keeps null slots where a group lacks the key: two values and three groups give six
     * elements. Returns an empty list when the item or the list is missing.
     */
    public ArrayList<ConfigEntry> getEntriesForKey(String key) {
        ArrayList<ConfigEntry> result = new ArrayList<>();

        ConfigItem item = items.findItemByName(key);
        if (item == null) return result;

        WeightedList weightedList = weightedLists.findListByName(ConfigItem.getDefaultValue(item));
        if (weightedList == null) return result;

        int i = 0;
        while (i < WeightedList.getValues(weightedList).size()) {
            int index = 0;
            while (index < groups.size()) {
                if (groups.get(index) != null) {
                    // findEntryByName returns null on no match, and that null is added as is, so
                    // callers must check elements before using them.
                    result.add(groups.get(index).findEntryByName((String) WeightedList.getValues(weightedList).get(i)));
                }
                index++;
            }
            i++;
        }

        return result;
    }

    /**
     * Parses a configuration from a JSON string.
     */
    public static RemoteConfig fromJson(String jsonString) {
        // TextUtils.isEmpty also covers null, so a null from readConfigFile or
        // readConfigFromAssets yields null here.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        RemoteConfig config = new RemoteConfig();
        // On failure the partly filled instance is discarded and configText is never set.
        if (config.parseConfig(jsonString)) {
            config.configText = jsonString;
            return config;
        }

        return null;
    }

    public String getDefaultPayload() {
        return defaultPayload;
    }

    /**
     * Keeps entries whose value (the owning group's name, stored by parseEntries) matches entryKey
     * and whose label matches entryLabel, both ignoring case.
     */
    public ArrayList<ConfigEntry> filterEntries(String itemName, String entryKey, String entryLabel) {
        ArrayList<ConfigEntry> allEntries = getEntriesForKey(itemName);
        ArrayList<ConfigEntry> result = new ArrayList<>();
        int i = 0;
        while (i < allEntries.size()) {
            // The short-circuit && keeps the null slots that getEntriesForKey can return away from
            // getValue.
            boolean matchesKey = allEntries.get(i) != null &&
                    ConfigEntry.getValue(allEntries.get(i)).equalsIgnoreCase(entryKey);
            if (matchesKey) {
                if (ConfigEntry.getLabel(allEntries.get(i)).equalsIgnoreCase(entryLabel))
                    result.add(allEntries.get(i));
            }
            i++;
        }

        return result;
    }

    /**
     * Selects a random configuration entry based on weighted probabilities.
     */
    public ConfigEntry pickRandomEntry(String itemName) {
        ConfigEntry selectedEntry = null;

        ConfigItem item = items.findItemByName(itemName);
        if (item == null) return null;


        // randomValue lies in [0, 100): weight 30 passes about 30% of calls, the default weight
        // 100 always passes, and weight 0 passes only if Math.random returns exactly 0.
        double randomValue = Math.random() * 100;
        if (ConfigItem.getWeight(item) >= randomValue) {
            WeightedList weightedList = weightedLists.findListByName(ConfigItem.getDefaultValue(item));
            if (weightedList == null) return null;

            int index = 0;

            // Weighted choice happens only when the default value contains the string returned by
            // this StringDecoder.decode call; otherwise index stays 0 and the first value is used.
            if (ConfigItem.getDefaultValue(item).contains(StringDecoder.decode(new byte[]{}, 230))) {
                if (WeightedList.getWeights(weightedList).size() > 0) {
                    int totalWeight = 0;
                    for (int i = 0; i < WeightedList.getWeights(weightedList).size(); i++) {
                        totalWeight = totalWeight + ((Integer) WeightedList.getWeights(weightedList).get(i)).intValue();
                    }

                    // Cumulative pick: weights [1, 3] give total 4; a target of 2.5 passes 1
                    // (<2.5) and stops at 4 (>=2.5), so index 1 is chosen with probability 3/4.
                    double target = Math.random() * totalWeight;
                    int cumulative = 0;
                    for (int j = 0; j < WeightedList.getWeights(weightedList).size(); j++) {
                        cumulative = cumulative + ((Integer) WeightedList.getWeights(weightedList).get(j)).intValue();
                        if (cumulative >= target) {
                            index = j;
                            break;
                        }
                    }
                }
            }

            String resultString = "";
            // Weights and values are separate arrays that can differ in length, so an index chosen
            // from weights is checked against values before use.
            if (WeightedList.getValues(weightedList).size() > index) {
                resultString = (String) WeightedList.getValues(weightedList).get(index);
            } else {
                return null;
            }

            // Returns the lookup result from the first non-null group, null included; later groups
            // are not searched.
            int k = 0;
            while (k < groups.size()) {
                if (groups.get(k) != null) {
                    return groups.get(k).findEntryByName(resultString);
                }
                k++;
            }
        }
        // Still null here, reached only when the weight check fails.
        return selectedEntry;
    }

    /**
     * Like filterEntries without the label test: keeps non-null entries whose value (owning group
     * name) equals entryKey, ignoring case.
     */
    public ArrayList<ConfigEntry> filterEntriesByType(String itemName, String entryKey) {

        ArrayList<ConfigEntry> allEntries = getEntriesForKey(itemName);
        ArrayList<ConfigEntry> result = new ArrayList<>();

        int i = 0;
        while (i < allEntries.size()) {
            if (allEntries.get(i) != null) {
                if (ConfigEntry.getValue(allEntries.get(i)).equalsIgnoreCase(entryKey)) {
                    result.add(allEntries.get(i));
                }
            }
            i++;
        }
        return result;
    }

    /**
     * Finds the first group whose name matches groupName, compared after lowercasing both, and
     * returns that group's findEntryByType result, which matches on the entry's name field.
     * Returns null when there are no groups, either argument is empty or null, or no group
     * matches.
     */
    public ConfigEntry findEntry(String groupName, String entryKey) {
        if (groups.size() > 0) {
            if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(entryKey)) {
                int index = 0;
                while (index < groups.size()) {
                    if (groups.get(index) != null) {
                        if (ConfigGroup.getName(groups.get(index)).toLowerCase().equals(groupName.toLowerCase())) {
                            return groups.get(index).findEntryByType(entryKey);
                        }
                        index++;
                    } else {
                        index++;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds a path from the app's files directory plus a separator passed to
     * StringBuilderHelper.decodeInto, parses that file as XML, and returns the text of the first
     * element with the given tag anywhere under the root. Any exception, such as a missing file or
     * malformed XML, results in null.
     */
    private static String readConfigFile(@NonNull Context context) {
        String path = StringBuilderHelper.decodeInto(new byte[]{}, 190, (new StringBuilder()).append(context.getFilesDir().getAbsolutePath()).append(File.separator));

        File xmlFile = new File(path);

        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        try {
            FileInputStream inputStream = new FileInputStream(xmlFile);
            DocumentBuilder db = dbFactory.newDocumentBuilder();
            Document doc = db.parse(inputStream);
            Element element = doc.getDocumentElement();
            NodeList nodeList = element.getElementsByTagName(NativeStringDecoder.decodeString(new byte[]{}, 248));

            // item(0) returns null when no element has the tag, so the null check also covers an
            // empty NodeList.
            Element dataElement = (Element) nodeList.item(0);

            if (dataElement != null) {

                return dataElement.getTextContent();
            }
        } catch (Exception e) {

        }

        return null;
    }


    /**
     * Each section is optional. A JSONException stops reading the remaining keys, but fields
     * already set stay set. Returns true only when all three section parsers returned true, that
     * is, each array was present and non-empty.
     */
    private boolean parseConfig(String jsonString) {
        boolean groupsParsed = false;
        boolean itemsParsed = false;
        boolean weightedListsParsed = false;

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 151))) {
                groupsParsed = parseGroups(jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 177)));
            }

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 108))) {
                itemsParsed = parseItems(jsonObject.getJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 252)));
            }

            if (jsonObject.has(NativeStringDecoder.decodeString(new byte[]{}, 162))) {
                weightedListsParsed = parseWeightedLists(jsonObject.getJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 230)));
            }

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 224))) {
                // Any integer other than 1 disables; a non-numeric value throws, which skips every
                // later key.
                this.enabled = jsonObject.getInt(NativeStringDecoder.decodeString(new byte[]{}, 134)) == 1;
            }

            if (jsonObject.has(NativeStringDecoder.decodeString(new byte[]{}, 201))) {
                this.defaultPayload = jsonObject.getString(NativeStringDecoder.decodeString(new byte[]{}, 186));
            }

            if (jsonObject.has(NativeStringDecoder.decodeString(new byte[]{}, 138))) {
                this.extraConfig = jsonObject.getString(NativeStringDecoder.decodeString(new byte[]{}, 109));
            }

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 237))) {
                this.sourceUrl = jsonObject.getString(NativeStringDecoder.decodeString(new byte[]{}, 124));
            }

            // The value is a string holding JSON; it is parsed as a nested object and one string
            // from it goes into the shared static rawConfigJson. An empty value leaves the
            // previous rawConfigJson in place.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 3))) {
                String dataJson = jsonObject.getString(NativeStringDecoder.decodeString(new byte[]{}, 198));
                if (!TextUtils.isEmpty(dataJson)) {
                    JSONObject dataObject = new JSONObject(dataJson);
                    // optString gives "" when the key is absent, which makes every load* method
                    // skip parsing.
                    rawConfigJson = dataObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 130));
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return groupsParsed && itemsParsed && weightedListsParsed;
    }

    /**
     * Clears first so reparsing replaces the groups rather than appending to them. Elements that
     * fail (parseFromJson false, or not a JSON object) are skipped. Returns true for any non-empty
     * array, even when every element was skipped.
     */
    private boolean parseGroups(JSONArray groupsArray) {
        groups.clear();
        boolean arrayNotEmpty = false;

        int i = 0;
        while (true) {
            if (i >= groupsArray.length()) {
                break;
            }
            try {
                ConfigGroup group = new ConfigGroup();
                if (group.parseFromJson(groupsArray.getJSONObject(i))) {
                    groups.add(group);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            i = i + 1;
        }

        if (groupsArray.length() > 0) {
            arrayNotEmpty = true;
        }
        return arrayNotEmpty;
    }

    /**
     * Order: the asset config is returned if it parsed and is enabled; otherwise the
     * files-directory config if it parsed; otherwise the asset config again, which may be disabled
     * or null. Example: asset parsed but disabled and XML file missing gives the disabled asset
     * config; both missing gives null.
     */
    public static RemoteConfig load(@NonNull Context context) {
        RemoteConfig cfgAssets = fromJson(readConfigFromAssets(context));
        if (cfgAssets != null && cfgAssets.enabled) {
            return cfgAssets;
        }

        RemoteConfig cfgFile = fromJson(readConfigFile(context));
        if (cfgFile != null) {
            return cfgFile;
        }

        return cfgAssets;
    }

    /**
     * Reparses rawConfigJson on each call. optInt gives 0 for a missing or non-numeric key, so an
     * absent setting overwrites the cache with 0. When rawConfigJson is empty the cached value (0
     * initially) is returned unchanged.
     */
    public static int loadMaxRetryCount() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                maxRetryCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 93));
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 199), NativeStringDecoder.decodeString(new byte[]{}, 213) + maxRetryCount);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return maxRetryCount;
    }

    /**
     * Same pattern as loadMaxRetryCount: reparse, read with optInt (0 when absent), cache in the
     * static field and log.
     */
    public static int loadTimeoutSeconds() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                timeoutSeconds = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 254));
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 139), NativeStringDecoder.decodeString(new byte[]{}, 105) + timeoutSeconds);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return timeoutSeconds;
    }

    /**
     * Same reparse-and-cache pattern; an empty rawConfigJson returns the previous sessionLimit.
     */
    public static int loadSessionLimit() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                sessionLimit = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 14));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 158), NativeStringDecoder.decodeString(new byte[]{}, 141) + sessionLimit);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sessionLimit;
    }

    /**
     * Same reparse-and-cache pattern, storing into dailyLimit.
     */
    public static int loadDailyLimit() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                dailyLimit = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 60));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 84), StringDecoder.decode(new byte[]{}, 53) + dailyLimit);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dailyLimit;
    }

    /**
     * Unlike most load* methods this keeps no static cache: an empty rawConfigJson or a parse
     * failure returns 0, not an earlier value.
     */
    public static int loadPreloadLimit() {
        int preloadLimit = 0;
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                preloadLimit = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 194));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 47) + preloadLimit);

                return preloadLimit;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return preloadLimit;

    }

    /**
     * Same reparse-and-cache pattern, storing into maxDisplayCount.
     */
    public static int loadMaxDisplayCount() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                maxDisplayCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 138));
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 225), StringDecoder.decode(new byte[]{}, 41) + maxDisplayCount);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return maxDisplayCount;
    }

    /**
     * Same reparse-and-cache pattern, storing into cacheExpireSeconds.
     */
    public static int loadCacheExpireSeconds() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                cacheExpireSeconds = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 244));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 58) + cacheExpireSeconds);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cacheExpireSeconds;
    }

    /**
     * Same reparse-and-cache pattern, storing into refreshIntervalSeconds.
     */
    public static int loadRefreshIntervalSeconds() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                refreshIntervalSeconds = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 162));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 117), NativeStringDecoder.decodeString(new byte[]{}, 5) + refreshIntervalSeconds);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return refreshIntervalSeconds;
    }

    /**
     * Same reparse-and-cache pattern, storing into maxPreloadCount.
     */
    public static int loadMaxPreloadCount() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                maxPreloadCount = jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 163));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 172), StringDecoder.decode(new byte[]{}, 109) + maxPreloadCount);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return maxPreloadCount;
    }

    /**
     * Like loadPreloadLimit, uses only a local value, so 0 is returned when rawConfigJson is empty
     * or unparsable.
     */
    public static int loadPlacementLimit() {
        int placementLimit = 0;
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                placementLimit = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 182));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 237), NativeStringDecoder.decodeString(new byte[]{}, 129) + placementLimit);

                return placementLimit;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return placementLimit;
    }

    /**
     * optString gives "" for a missing key, and that "" replaces the cached id; with empty
     * rawConfigJson the last cached id is returned.
     */
    public static String loadCachedAppId() {
        if (!TextUtils.isEmpty(rawConfigJson)) {
            try {
                JSONObject jsonObject = new JSONObject(rawConfigJson);
                cachedAppId = jsonObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 235));
                LogUtils.log(StringDecoder.decode(new byte[]{}, 23), StringDecoder.decode(new byte[]{}, 198) + cachedAppId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedAppId;
    }

    /**
     * Lists the asset root and opens the file only on an exact name match, so a missing asset
     * returns null instead of throwing. The buffer is sized from available() and filled by one
     * read call, then decoded as UTF-8; an IOException also yields null.
     */
    private static String readConfigFromAssets(@NonNull Context context) {
        String fileName = NativeStringDecoder.decodeString(new byte[]{}, 247);
        try {
            String[] files = context.getAssets().list("");
            boolean fileExists = false;

            if (files != null) {
                int i = 0;
                while (true) {
                    if (i < files.length) {
                        if (files[i].equals(fileName)) {
                            fileExists = true;
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }

            if (fileExists) {
                InputStream inputStream = context.getAssets().open(fileName);
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                return new String(buffer, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same clear-parse-append pattern as parseGroups. ConfigItem.parseFromJson always returns
     * true, so every element that is a JSON object is kept.
     */
    private boolean parseItems(JSONArray entriesArray) {
        items.clear();
        boolean arrayNotEmpty = false;

        int i = 0;
        while (true) {
            if (i >= entriesArray.length()) {
                break;
            }
            try {
                ConfigItem configItem = new ConfigItem();
                if (configItem.parseFromJson(entriesArray.getJSONObject(i))) {
                    items.add(configItem);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            i = i + 1;
        }

        if (entriesArray.length() > 0) {
            arrayNotEmpty = true;
        }
        return arrayNotEmpty;
    }


    /**
     * Same pattern again; WeightedList.parseFromJson always returns true, so only non-object
     * elements are dropped.
     */
    private boolean parseWeightedLists(JSONArray entriesArray) {
        weightedLists.clear();
        boolean arrayNotEmpty = false;

        int i = 0;
        while (true) {
            if (i >= entriesArray.length()) {
                break;
            }
            try {
                WeightedList weightedList = new WeightedList();
                if (weightedList.parseFromJson(entriesArray.getJSONObject(i))) {
                    weightedLists.add(weightedList);
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            i = i + 1;
        }

        if (entriesArray.length() > 0) {
            arrayNotEmpty = true;
        }
        return arrayNotEmpty;
    }
    /**
     * Represents a named group of configuration entries.
     */
    public static class ConfigGroup {

        private final ArrayList<ConfigEntry> entries = new ArrayList<>();
        private String name;
        private String label;
        private String type;

        /**
         * Parses a single configuration group from JSON.
         */
        public boolean parseFromJson(JSONObject jsonObject) {
            name = JsonUtils.getStringOrDefault(jsonObject,
                    StringDecoder.decode(new byte[]{}, 63), "");
            type = JsonUtils.getStringOrDefault(jsonObject,
                    StringDecoder.decode(new byte[]{}, 237), "");
            label = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 142), "");

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 195))) {
                try {
                    parseEntries(jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 147)));
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

                return true;
            }

            return false;
        }

        /**
         * Parses configuration entries for this group.
         */
        public void parseEntries(JSONArray entriesArray) {
            int index = 0;
            while (index < entriesArray.length()) {
                try {
                    ConfigEntry entry = new ConfigEntry();
                    ConfigEntry.setValue(entry, name);

                    if (entry.parseFromJson(entriesArray.getJSONObject(index))) {
                        entries.add(entry);
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }

                index = index + 1;
            }
        }
        /**
         * Finds a configuration entry by its key (case-insensitive).
         */
        public ConfigEntry findEntryByName(String entryName) {
            if (entries.size() > 0) {
                for (int i = 0; i < entries.size(); i++) {
                    ConfigEntry entry = entries.get(i);
                    if (entry.getKey().equalsIgnoreCase(entryName)) {

                        return entry;
                    }
                }
            }
            return null;
        }

        /**
         * Compares the entry's name field, not its label or category, ignoring case; returns the
         * first match or null.
         */
        public ConfigEntry findEntryByType(String entryType) {
            if (entries.size() > 0) {
                int i = 0;
                while (i < entries.size()) {
                    if (entries.get(i).getName().equalsIgnoreCase(entryType)) {
                        return entries.get(i);
                    }
                    i++;
                }
            }
            return null;
        }

        /**
         * Finds the first configuration entry by its label (case-insensitive).
         */
        public ConfigEntry findEntryByLabel(String entryLabel) {
            int j = 0;
            while (j < entries.size()) {
                ConfigEntry entry = entries.get(j);
                if (ConfigEntry.getLabel(entry).equalsIgnoreCase(entryLabel)) {
                    return entry;
                }
                j++;
            }

            return null;
        }

        /**
         * Finds all configuration entries with a given label.
         */
        public ArrayList<ConfigEntry> findEntriesByLabel(String entryLabel) {
            ArrayList<ConfigEntry> result = new ArrayList<>();
            if (!TextUtils.isEmpty(entryLabel)) {
                int index = 0;
                while (index < entries.size()) {
                    ConfigEntry entry = entries.get(index);
                    if (ConfigEntry.getLabel(entry).equalsIgnoreCase(entryLabel)) {
                        result.add(entry);
                    }
                    index++;
                }
            }
            return result;
        }

        /**
         * Returns the group's own list, so changes made by the caller change the group.
         */
        public ArrayList<ConfigEntry> getEntries() {
            return entries;
        }

        public String getName() {
            return name;
        }

        public static String getName(ConfigGroup group) {
            return group.name;
        }

        public String getLabel() {
            return label;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Represents a single configuration entry within a group.
     */
    public static class ConfigEntry {

        private String key;
        private String name;
        private String label;
        private String category;
        private int weight;
        private int priority;
        private String value;
        private String content;

        public ConfigEntry() {

        }

        /**
         * Parses all supported fields from the JSON object.
         */
        public boolean parseFromJson(JSONObject jsonObject) {
            name = JsonUtils.getStringOrDefault(jsonObject, StringDecoder.decode(new byte[]{}, 100), "");
            label = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 119), "");
            category = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 86), "");
            key = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 166), "");
            weight = JsonUtils.getIntOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 166), -1);
            priority = JsonUtils.getIntOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 29), -1);
            content = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 211), "");

            return true;
        }

        /**
         * Returns the value it stored so the call can be used in an expression.
         */
        public static String setValue(ConfigEntry entry, String value) {
            entry.value = value;
            return value;
        }

        public static String getLabel(ConfigEntry entry) {
            return entry.label;
        }

        public static String getKey(ConfigEntry entry) {
            return entry.key;
        }

        public static String getName(ConfigEntry entry) {
            return entry.name;
        }

        public static String getValue(ConfigEntry entry) {
            return entry.value;
        }

        public String getValue() {
            return value;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getCategory() {
            return category;
        }

        public int getWeight() {
            return weight;
        }

        public int getPriority() {
            return priority;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the label field; the class has no separate type field.
         */
        public String getType() {
            return label;
        }
    }

    /**
     * Holds a name plus parallel lists of values and weights read from two arrays; the weights are
     * optional. pickRandomEntry uses a weight's index to pick from values, so both lists are meant
     * to line up.
     */
    public static class WeightedList {

        private final ArrayList<Integer> weights = new ArrayList<>();
        private final ArrayList<String> values = new ArrayList<>();
        private String name;

        /**
         * Raw ArrayList accessors; callers cast each element to Integer or String.
         */
        public static ArrayList getWeights(WeightedList list) {
            return list.weights;
        }

        public static ArrayList getValues(WeightedList list) {
            return list.values;
        }

        public static String getName(WeightedList list) {
            return list.name;
        }

        /**
         * The name defaults to "". A missing values array throws, and the exception is caught and
         * both lists stay empty. Values are read before weights, so a bad weight keeps all values
         * and the weights read before it. Always returns true.
         */
        public boolean parseFromJson(JSONObject jsonObject) {
            name = JsonUtils.getStringOrDefault(jsonObject,
                    StringDecoder.decode(new byte[]{}, 178), "");
            try {
                JSONArray valueArray = jsonObject.getJSONArray(NativeStringDecoder.decodeString(new byte[]{-93, -54, -84, -46}, 0xca));
                int i = 0;
                while (i < valueArray.length()) {
                    values.add(valueArray.getString(i));
                    i++;
                }

                if (jsonObject.has(NativeStringDecoder.decodeString(new byte[]{}, 16))) {
                    JSONArray weightArray = jsonObject.getJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 9));
                    int j = 0;
                    while (j < weightArray.length()) {
                        weights.add(weightArray.getInt(j));
                        j++;
                    }
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }

            return true;
        }

        public ArrayList<Integer> getWeights() {
            return weights;
        }

        public ArrayList<String> getValues() {
            return values;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Adds name lookup to a plain list of weighted lists.
     */
    public static class WeightedListList extends ArrayList<WeightedList> {
        public WeightedListList() {

        }

        /**
         * First list whose name matches ignoring case, or null; names default to "", so "" matches
         * unnamed lists.
         */
        public WeightedList findListByName(String listName) {
            int i = 0;
            while (i < this.size()) {
                WeightedList list = this.get(i);
                if (list.getName().equalsIgnoreCase(listName)) {
                    return list;
                }
                i++;
            }

            return null;
        }
    }

    /**
     * A typed list of ConfigGroup with lookup helpers.
     */
    public static class ConfigGroupList extends ArrayList<ConfigGroup> {

        public ConfigGroupList() {

        }

        /**
         * First group whose name matches ignoring case, or null.
         */
        public ConfigGroup findGroupByName(String groupName) {
            int i = 0;
            while (i < size()) {
                ConfigGroup group = get(i);
                if (group.getName().equalsIgnoreCase(groupName)) {
                    return group;
                }
                i = i + 1;
            }

            return null;
        }
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing RemoteConfig.
     */
    public class ConfigItemList extends ArrayList<ConfigItem> {
        public ConfigItemList() {

        }

        /**
         * First item whose name matches ignoring case, or null; used by getEntriesForKey and
         * pickRandomEntry.
         */
        public ConfigItem findItemByName(String itemName) {
            int i = 0;
            while (i < size()) {
                ConfigItem item = get(i);
                if (item.getName().equalsIgnoreCase(itemName)) {
                    return item;
                }
                i = i + 1;
            }

            return null;
        }
    }

    /**
     * Holds an item's name, type, default value, weight (100 when absent), an optional split key
     * list and optional extras. params mirrors all of these as strings for getParam.
     */
    public static class ConfigItem {

        private final HashMap<String, String> params = new HashMap<>();
        private String name;
        private String type;
        private String defaultValue;
        private int weight;
        private HashMap<String, String> extras = null;
        private String[] keys = null;

        public ConfigItem() {

        }

        /**
         * Always returns true. The key list string is split with String.split, whose argument is a
         * regular expression, and the weight is stored in params as text.
         */
        public boolean parseFromJson(JSONObject jsonObject) {
            name = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 46), "");
            type = JsonUtils.getStringOrDefault(jsonObject, StringDecoder.decode(new byte[]{}, 40), "");
            defaultValue = JsonUtils.getStringOrDefault(jsonObject, NativeStringDecoder.decodeString(new byte[]{}, 88), "");
            weight = JsonUtils.getIntOrDefault(jsonObject, StringDecoder.decode(new byte[]{}, 220), 100);

            String keyList = JsonUtils.getStringOrDefault(jsonObject, StringDecoder.decode(new byte[]{}, 11), "");
            if (!TextUtils.isEmpty(keyList)) {
                keys = keyList.split(NativeStringDecoder.decodeString(new byte[]{}, 239));
            }

            params.put(NativeStringDecoder.decodeString(new byte[]{}, 143), name);
            params.put(StringDecoder.decode(new byte[]{}, 217), type);
            params.put(NativeStringDecoder.decodeString(new byte[]{}, 221), defaultValue);
            params.put(StringDecoder.decode(new byte[]{}, 35), StringBuilderHelper.appendInt(new StringBuilder(), weight, ""));

            // Each key is followed by the appended string, and substring then drops the final
            // character of the joined result before it is stored in params.
            if (keys != null) {
                String keysString = "";
                for (String key : keys) {
                    StringBuilder builder = StringBuilderHelper.newBuilder(StringBuilderHelper.concat(keysString, key));
                    keysString = StringBuilderHelper.appendDecoded(new byte[]{}, 60, builder);
                }
                keysString = keysString.substring(0, keysString.length() - 1);
                params.put(StringDecoder.decode(new byte[]{}, 20), keysString);
            }

            // extras is created before the object is read, so getExtras is null only when the key
            // is absent and is an empty map when reading fails. Extras are copied into params as
            // well, where they can replace the standard entries.
            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 9))) {
                try {
                    extras = new HashMap<>();
                    JSONObject extrasJson = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, 192));
                    JSONArray extrasKeys = extrasJson.names();
                    if (extrasKeys != null) {
                        for (int i = 0; i < extrasKeys.length(); i++) {
                            extras.put(extrasKeys.getString(i), extrasJson.getString(extrasKeys.getString(i)));
                            params.put(extrasKeys.getString(i), extrasJson.getString(extrasKeys.getString(i)));
                        }
                    }
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }

            return true;
        }

        /**
         * Returns "" for unknown keys rather than null.
         */
        public String getParam(String paramKey) {
            if (this.params.containsKey(paramKey)) {
                return this.params.get(paramKey);
            }

            return "";
        }

        public HashMap<String, String> getExtras() {
            return extras;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public int getWeight() {
            return weight;
        }

        /**
         * Falls back to defaultValue when no key list was given.
         */
        public String getFirstKey() {
            if (keys != null && keys.length > 0) {
                return keys[0];
            }

            return defaultValue;
        }

        public static String getName(ConfigItem item) {
            return item.name;
        }

        public static String getDefaultValue(ConfigItem item) {
            return item.defaultValue;
        }

        public static int getWeight(ConfigItem item) {
            return item.weight;
        }
    }

    /**
     * The JSON string that fromJson parsed successfully for this instance.
     */
    public String getConfigText() {
        return configText;
    }

    /**
     * Returns the shared static value, which may come from a different config than this
     * instance's.
     */
    public String getRawConfigJson() {
        return rawConfigJson;
    }

    /**
     * These getters return the live collections, so callers' changes affect later lookups.
     */
    public ConfigGroupList getGroups() {
        return groups;
    }

    public ConfigItemList getItems() {
        return items;
    }

    public WeightedListList getWeightedLists() {
        return weightedLists;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getExtraConfig() {
        return extraConfig;
    }

    /**
     * Unlike findEntry, matches the group name with case-sensitive equals. Returns the first
     * matching group's findEntriesByLabel result, or null when no group matches.
     */
    public ArrayList<ConfigEntry> findGroupEntries(String groupName, String entryLabel) {

        if (groups.size() > 0) {
            int i = 0;
            while (i < groups.size()) {
                if (groups.get(i) != null) {
                    if (groups.get(i).getName().equals(groupName)) {
                        return groups.get(i).findEntriesByLabel(entryLabel);
                    }
                }
                i++;
            }
        }

        return null;
    }

}
