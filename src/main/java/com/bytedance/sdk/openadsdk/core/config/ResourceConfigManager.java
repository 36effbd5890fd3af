/*
 * Keeps one shared, static list of resource bundles and an enabled flag, and stores both in a
 * preference store. Each bundle holds groups, and each group holds items, all built from JSON and
 * turned back into JSON. update first asks ResourceCache to evict expired entries, then reads the
 * flag from the config. It then parses the config's bundle array and passes those bundles and the
 * caller's listener to ResourceCache.prefetch on a background task. restore reloads the flag and
 * the list from preferences, while addBundle and removeBundle change the list and rewrite the
 * whole stored array each time.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import obfuscation.runtime.strings.codec.impl.StringDecoder;
import obfuscation.runtime.helpers.builder.StringBuilderHelper;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.openadsdk.core.device2.ResourceCache;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.component.utils.EncodeUtils;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResourceConfigManager {
    /**
     * A named group of items, built from one JSON object whose item array may be absent.
     */
    public static class ResourceGroup {
        private final String id;
        private final String name;
        private final List<ResourceItem> entries = new ArrayList<>();
        public ResourceGroup(JSONObject obj) {
            this.id = obj.optString(StringDecoder.decode(new byte[]{}, 49));
            this.name = obj.optString(StringDecoder.decode(new byte[]{}, 166));
            JSONArray arr = obj.optJSONArray(StringDecoder.decode(new byte[]{}, 214));
            // optJSONArray gives null for a missing or non-array value, so the group is left with
            // no items instead of throwing.
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject f = arr.optJSONObject(i);
                    // Elements that are not JSON objects are skipped, so the item count can be
                    // lower than the array length.
                    if (f != null) {
                        entries.add(new ResourceItem(f));
                    }
                }
            }
        }
        
        /**
         * Returns the live list, so anything a caller changes shows in later toJson output.
         */
        public List<ResourceItem> getEntries() {
            return entries;
        }

        /**
         * A JSONException is only logged, and the object filled so far is still returned, so
         * callers never get null.
         */
        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, 16), id);
                obj.put(StringDecoder.decode(new byte[]{}, 16), name);
                JSONArray arr = new JSONArray();
                for (ResourceItem item : entries) {
                    arr.put(item.toJson());
                }
                obj.put(StringDecoder.decode(new byte[]{}, 143), arr);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return obj;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
    /**
     * One resource entry. Every field is final and read with opt getters, so a missing key gives
     * an id of 0 and empty strings for the text fields rather than an error.
     */
    public static class ResourceItem {
        private final long id;
        private final String type;
        private final String name;
        private final String path;
        private final String md5;
        private final String filePath;
        public ResourceItem(JSONObject obj) {
            this.id = obj.optLong(StringDecoder.decode(new byte[]{}, 16), 0);
            this.type = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 184));
            this.name = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 60));
            this.path = obj.optString(StringDecoder.decode(new byte[]{}, 206));
            this.md5 = obj.optString(StringDecoder.decode(new byte[]{}, 151));
            this.filePath = obj.optString(StringDecoder.decode(new byte[]{}, 225));
        }

        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode(new byte[]{}, 112), id);
                obj.put(NativeStringDecoder.decodeString(new byte[]{}, 60), type);
                obj.put(StringDecoder.decode(new byte[]{}, 124), name);
                obj.put(NativeStringDecoder.decodeString(new byte[]{}, 86), md5);
                obj.put(NativeStringDecoder.decodeString(new byte[]{}, 163), filePath);
                obj.put(StringDecoder.decode(new byte[]{}, 51), path);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return obj;
        }

        public String getFilePath() {
            return filePath;
        }
        public String getMd5() {
            return md5;
        }
    }
    /**
     * The top-level unit kept in the shared list; it holds groups parsed the same way groups hold
     * items.
     */
    public static class ResourceBundle {
        private final String id;
        private final String name;
        private final List<ResourceGroup> groups = new ArrayList<>();
        public ResourceBundle(JSONObject obj) {
            this.id = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 240));
            this.name = obj.optString(NativeStringDecoder.decodeString(new byte[]{}, 60));
            JSONArray f = obj.optJSONArray(StringDecoder.decode(new byte[]{}, 188));
            if (f != null) {
                for (int i = 0; i < f.length(); i++) {
                    JSONObject grp = f.optJSONObject(i);
                    if (grp != null) {
                        groups.add(new ResourceGroup(grp));
                    }
                }
            }
        }

        public JSONObject toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(NativeStringDecoder.decodeString(new byte[]{}, 59), id);
                obj.put(StringDecoder.decode(new byte[]{}, 47), name);
                JSONArray f = new JSONArray();
                for (ResourceGroup grp : groups) {
                    f.put(grp.toJson());
                }
                obj.put(NativeStringDecoder.decodeString(new byte[]{}, 14), f);
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            return obj;
        }

        public List<ResourceGroup> getResources() {
            return groups;
        }

        /**
         * Returns null when there are no groups; getKey uses this to pick its form.
         */
        public ResourceGroup getFirstGroup() {
            if (groups.isEmpty()) {
                return null;
            }
            return groups.get(0);
        }

        // The bundle id, suffixed with the encoded name of the first group when one exists.
        public String getKey() {
            // For example, id "b1" with a first group named "g" gives "b1", then the separator,
            // then the encoded "g"; a bundle with no groups gives just "b1".
            String family = this.id;
            ResourceGroup first = getFirstGroup();
            if (first != null) {
                return StringBuilderHelper.newBuilder(family)
                        .append(StringDecoder.decode(new byte[]{}, 174))
                        .append(EncodeUtils.encode(getFirstGroup().getName())).toString();
            }
            return family;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
    /**
     * Only passed through to ResourceCache; this class never calls these methods itself.
     */
    public interface ResourceChangeListener {
        void onBundleAdded(ResourceBundle added);
        void onBundleRemoved(ResourceBundle removed);
    }

    /**
     * A copy-on-write list lets getBundles callers iterate while addBundle or removeBundle run,
     * because each write copies the backing array.
     */
    private static final List<ResourceBundle> bundles = new CopyOnWriteArrayList<>();
    /**
     * Set by update and restore, written out by subscribe, and read by parseAndNotify.
     */
    public static boolean enabled = false;

    private static void parseAndNotify(JSONObject override, ResourceChangeListener listener) {
        // Disabled means nothing is parsed or prefetched. update sets the flag just before calling
        // here, so the same config decides this.
        if (!enabled) {
            return;
        }
        // The parsed bundles stay local and final so the task below can capture them; they are not
        // added to the shared list here.
        final List<ResourceBundle> parsedList = new ArrayList<>();
        JSONArray arr = override.optJSONArray(StringDecoder.decode(new byte[]{}, 111));
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject f = arr.optJSONObject(i);
                if (f != null) {
                    parsedList.add(new ResourceBundle(f));
                }
            }
        }
        // Prefetching runs through NetworkUtils.execute instead of on the caller's thread, so
        // update returns before it finishes.
        NetworkUtils.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 229)) {
            @Override
            public void run() {
                ResourceCache.getInstance().prefetch(parsedList, listener);
            }
        });
    }

    public static void update(JSONObject override, ResourceChangeListener listener) {
        // A null config is ignored completely, which leaves the flag and the cache as they were.
        if (override == null) {
            return;
        }
        // Eviction runs before the flag is re-read, so it happens even when the new config turns
        // the feature off.
        ResourceCache.getInstance().evictExpired(listener);
        // A missing flag defaults to false, which turns the parse step into a no-op.
        enabled = override.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 203), false);
        parseAndNotify(override, listener);
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static List<ResourceBundle> getBundles() {
        return bundles;
    }

    /**
     * Adds to the existing list without clearing it first. The flag is read before the list, so it
     * keeps its new value even if parsing fails.
     */
    public static void restore(PreferenceStore prefs) {
        try {
            enabled = prefs.getBoolean(NativeStringDecoder.decodeString(new byte[]{-24, -35, -128, -18, -121, -38, -96, 110, 17, 15, 88, -78, -107, -86, -70, 78, -85, 64, -67, -67, 27, 108, -4, 83, 22}, 204), false);
            // A missing stored string falls back to empty, which JSONArray cannot parse; that
            // throws, and the empty catch below swallows it.
            String raw = prefs.getString( StringDecoder.decode(new byte[]{}, 194), "");
            JSONArray arr = new JSONArray(raw);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject f = arr.optJSONObject(i);
                if (f != null) {
                    ResourceBundle d = new ResourceBundle(f);
                    bundles.add(d);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes the current in-memory flag so that a later restore can read it back.
     */
    public static void subscribe(PreferenceStore store) {
        store.putBoolean(NativeStringDecoder.decodeString(new byte[]{}, 43), enabled);
    }

    /**
     * Both writers lock the class, so one rewrite of the stored array cannot interleave with
     * another. ResourceBundle does not override equals, so remove matches only the same instance.
     */
    public synchronized static void removeBundle(PreferenceStore store, ResourceBundle target) {
        bundles.remove(target);
        JSONArray arr = new JSONArray();
        // The whole remaining list is serialized every time, and the store is rewritten even when
        // target was not in the list.
        for (ResourceBundle d : bundles) {
            arr.put(d.toJson());
        }
        store.putString(NativeStringDecoder.decodeString(new byte[]{}, 109), arr.toString());
    }

    public synchronized static void addBundle(PreferenceStore store, ResourceBundle source) {
        ResourceBundle target = source;
        // No duplicate check is made, so adding the same bundle twice stores it twice.
        bundles.add(target);
        JSONArray arr = new JSONArray();
        for (ResourceBundle d : bundles) {
            arr.put(d.toJson());
        }
        store.putString(NativeStringDecoder.decodeString(new byte[]{}, 255), arr.toString());
    }
}
