/*
 * Keeps the current Settings2 for one sdkId and replaces it from three sources: a value fetched
 * through NetReporter (refresh), a response object whose message properties may be merged in
 * (mergeAndSave), and a string held in the client's preferences (loadFromCache). Each path runs
 * parseSettings and swaps in the result only when it is non-null, so a failed parse leaves the
 * earlier settings in place; the one exception is mergeAndSave's catch path, which resets to
 * defaults. mergeAndSave also writes the parsed properties, or an empty string on failure, to
 * preferences and reports them, under a lock shared by all instances. The enabled flag gates
 * mergeAndSave and loadFromCache but not refresh.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.request.net.NetLog;
import com.bytedance.sdk.component.request.net.NetReporter;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import textguard.runtime.codec.strings.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class SettingsManager {
    /**
     * Static, so preference writes and reports from every instance, whatever its sdkId, are
     * serialized against each other.
     */
    private static final Object LOCK = new Object();
    private Context context;
    /**
     * Never null: the constructor sets it, and every later assignment is either guarded by a null
     * check or a new default instance.
     */
    private Settings2 settings;
    private boolean enabled = true;
    private int sdkId;

    public SettingsManager(Context context, boolean enable, int sdkId) {
        this.context = context;
        this.enabled = enable;
        this.sdkId = sdkId;
        settings = new Settings2();
    }

    /**
     * Loads replace this object rather than change it, so a reference a caller already holds keeps
     * its old values.
     */
    public Settings2 getSettings() {
        return settings;
    }

    /**
     * An empty fetch result is logged and ignored, and any failure, JSON syntax errors included,
     * is caught and logged, so the current settings survive.
     */
    public void refresh() {
        try {
            String resp = NetReporter.fetchValue(context, 1, sdkId);
            if (TextUtils.isEmpty(resp)) {
                NetLog.d(StringDecoder.decode(new byte[]{}, 158), StringDecoder.decode(new byte[]{}, 27));
                return;
            }
            JSONObject json = new JSONObject(resp);
            Settings2 parsed = parseSettings(json);
            NetLog.d(StringDecoder.decode(new byte[]{}, 197), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 73)).append(parsed == null ? NativeStringDecoder.decodeString(new byte[]{}, 218) : parsed.toString()).toString());
            if (parsed != null) {
                this.settings = parsed;
            }
        } catch (Throwable t) {
            NetLog.d(NativeStringDecoder.decodeString(new byte[]{}, 201), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 251)).append(t.getMessage()).toString());
        }
    }

    public void mergeAndSave(JSONObject json) {
        if (!enabled) {
            NetLog.d(NativeStringDecoder.decodeString(new byte[]{}, 140), NativeStringDecoder.decodeString(new byte[]{}, 198));
            return;
        }
        // This call sits outside the try block, so an exception from it leaves mergeAndSave
        // without touching settings or preferences.
        ClientManager.getInstance().getClient(sdkId).refresh();
        Settings2 parsed;
        String value = null;
        try {
            // A missing count reads as 0, which turns merging off, as does a missing message array
            // or the client's merge flag being off.
            boolean hasMessages = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 63), 0) > 0;
            JSONArray messages = json.optJSONArray(StringDecoder.decode(new byte[]{}, 94));
            JSONObject merged;
            if (ClientManager.getInstance().getClient(sdkId).isMessageMergeEnabled() && hasMessages && messages != null) {
                ArrayList<JSONObject> list = new ArrayList<JSONObject>();
                for (int i = 0; i < messages.length(); i++) {
                    // Every element must be an object holding a nested object; a bad element
                    // throws a ClassCastException or JSONException into the catch below, which
                    // resets settings to defaults.
                    JSONObject data = ((JSONObject) messages.get(i)).getJSONObject(StringDecoder.decode(new byte[]{}, 154));
                    // Only messages whose type field equals the decoded value contribute
                    // properties; the rest are skipped.
                    if (data.optString(StringDecoder.decode(new byte[]{}, 248), "").equals(NativeStringDecoder.decodeString(new byte[]{}, 160))) {
                        list.add(data.getJSONObject(StringDecoder.decode(new byte[]{}, 166)));
                    }
                }
                if (!list.isEmpty()) {
                    // Merge the property objects of all matching messages into one
                    merged = new JSONObject();
                    // Later messages overwrite earlier ones on shared keys, e.g. [{a:1}, {a:2,
                    // b:3}] merges to {a:2, b:3}.
                    for (JSONObject prop : list) {
                        Iterator<String> keys = prop.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            merged.put(key, prop.getString(key));
                        }
                    }
                } else {
                    merged = null;
                }
            } else {
                merged = null;
            }
            JSONObject props = json.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 23));
            // With neither object present, only a warning is logged; parseSettings then gets null,
            // catches the resulting NullPointerException and returns null, so the method ends in
            // the final block that stores an empty string.
            if (props == null && merged == null) {
                NetLog.w(StringDecoder.decode(new byte[]{}, 190), StringDecoder.decode(new byte[]{}, 213));
            } else if (props == null) {
                props = new JSONObject();
                props.put(NativeStringDecoder.decodeString(new byte[]{}, 83), merged);
            } else if (merged != null) {
                props.put(StringDecoder.decode(new byte[]{}, 52), merged);
            }
            parsed = parseSettings(props);
            NetLog.d(StringDecoder.decode(new byte[]{}, 59), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 203)).append(parsed == null ? StringDecoder.decode(new byte[]{}, 223) : parsed.toString()).toString());
            if (parsed != null) {
                this.settings = parsed;
                // value is set only here, so the success branch below never stores null.
                value = props.toString();
            }
        } catch (Throwable t) {
            // If logging or the reset itself throws, the stored string is still cleared and
            // reported under the lock before the error is rethrown.
            try {
                LogUtils.logException(t);
                this.settings = new Settings2();
            } catch (Throwable inner) {
                synchronized(LOCK) {
                    PluginPrefs.getPrefs(context, ClientManager.getInstance().getClient(sdkId).getPreferencesName(), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{}, 11), "").apply();
                    NetReporter.report(context, 1, "", sdkId);
                }
                throw inner;
            }
            synchronized(LOCK) {
                PluginPrefs.getPrefs(context, ClientManager.getInstance().getClient(sdkId).getPreferencesName(), Context.MODE_PRIVATE).edit().putString(NativeStringDecoder.decodeString(new byte[]{}, 226), "").apply();
                NetReporter.report(context, 1, "", sdkId);
            }
            return;
        }
        // On success, the full properties JSON is persisted and reported together under the lock.
        if (parsed != null) {
            synchronized(LOCK) {
                PluginPrefs.getPrefs(context, ClientManager.getInstance().getClient(sdkId).getPreferencesName(), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{}, 126), value).apply();
                NetReporter.report(context, 1, value, sdkId);
            }
            return;
        }
        // Reached when parseSettings returned null: the stored string is cleared, yet the
        // in-memory settings keep their previous values.
        synchronized(LOCK) {
            PluginPrefs.getPrefs(context, ClientManager.getInstance().getClient(sdkId).getPreferencesName(), Context.MODE_PRIVATE).edit().putString(StringDecoder.decode(new byte[]{}, 167), "").apply();
            NetReporter.report(context, 1, "", sdkId);
        }
    }

    /**
     * Builds a new instance, so the defaults from Settings2 apply to any absent key; any exception
     * is logged and turns into a null result, which callers treat as "keep the current settings".
     */
    private Settings2 parseSettings(JSONObject json) {
        try {
            Settings2 s = new Settings2();
            if (json.has(StringDecoder.decode(new byte[]{}, 255))) {
                // Any nonzero integer means true; a value that is not an integer throws and makes
                // the whole parse return null.
                s.enabled = json.getInt(StringDecoder.decode(new byte[]{}, 94)) != 0;
            }
            if (json.has(NativeStringDecoder.decodeString(new byte[]{}, 71))) {
                s.cacheEnabled = json.getInt(NativeStringDecoder.decodeString(new byte[]{}, 215)) != 0;
            }
            // The list becomes a map with every count at 0, and empty entries are dropped, e.g.
            // ["a", "", "b"] gives {a=0, b=0}.
            if (json.has(StringDecoder.decode(new byte[]{}, 0))) {
                JSONArray arr = json.getJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 66));
                HashMap<String,Integer> map = new HashMap<String,Integer>();
                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        String key = arr.getString(i);
                        if (!TextUtils.isEmpty(key)) map.put(key, 0);
                    }
                }
                s.keyCounts = map;
            } else {
                s.keyCounts = null;
            }
            if (json.has(NativeStringDecoder.decodeString(new byte[]{}, 86))) {
                JSONObject obj = json.getJSONObject(StringDecoder.decode(new byte[]{}, 178));
                HashMap<String,String> map = new HashMap<String,String>();
                if (obj.length() > 0) {
                    Iterator<String> it = obj.keys();
                    while (it.hasNext()) {
                        String key = it.next();
                        String val = obj.getString(key);
                        // Pairs with an empty key or an empty value are dropped.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(val)) map.put(key, val);
                    }
                }
                s.stringValues = map;
            } else {
                s.stringValues = null;
            }
            // optInt keeps the default when the key is missing or not numeric, e.g. no value
            // leaves maxEntries at 10.
            s.maxEntries = json.optInt(StringDecoder.decode(new byte[]{}, 125), s.maxEntries);
            s.batchSize = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 26), s.batchSize);
            s.threadCount = json.optInt(StringDecoder.decode(new byte[]{}, 89), s.threadCount);
            s.queueSize = json.optInt(StringDecoder.decode(new byte[]{}, 248), s.queueSize);
            s.retryCount = json.optInt(StringDecoder.decode(new byte[]{}, 121), s.retryCount);
            s.retryInterval = json.optInt(StringDecoder.decode(new byte[]{}, 28), s.retryInterval);
            s.timeoutMs = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 111), s.timeoutMs);
            s.expireSeconds = json.optInt(NativeStringDecoder.decodeString(new byte[]{}, 241), s.expireSeconds);
            // The fallback is the default null, so a missing key leaves url null.
            s.url = json.optString(StringDecoder.decode(new byte[]{}, 22), s.url);
            return s;
        } catch (Throwable t) {
            LogUtils.logException(t);
            return null;
        }
    }

    /**
     * Does nothing when disabled; an empty or missing stored string is logged and skipped, and
     * parse failures are logged without changing the current settings.
     */
    public void loadFromCache() {
        if (!enabled) return;
        // The preference read is outside the try block, so a failure here propagates to the
        // caller.
        String cfg = PluginPrefs.getPrefs(context, ClientManager.getInstance().getClient(sdkId).getPreferencesName(), Context.MODE_PRIVATE).getString(StringDecoder.decode(new byte[]{}, 90), null);
        if (TextUtils.isEmpty(cfg)) {
            NetLog.d(NativeStringDecoder.decodeString(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 51));
            return;
        }
        try {
            JSONObject json = new JSONObject(cfg);
            Settings2 parsed = parseSettings(json);
            if (parsed != null) this.settings = parsed;
            NetLog.d(NativeStringDecoder.decodeString(new byte[]{}, 146), new StringBuilder(StringDecoder.decode(new byte[]{}, 244)).append(parsed == null ? NativeStringDecoder.decodeString(new byte[]{}, 188) : parsed.toString()).toString());
        } catch (Throwable t) {
            LogUtils.logException(t);
            NetLog.d(StringDecoder.decode(new byte[]{}, 214), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 246)).append(t.getMessage()).toString());
        }
    }
}
