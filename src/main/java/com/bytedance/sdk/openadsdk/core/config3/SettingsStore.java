/*
 * Keeps the SDK's settings in one named SharedPreferences store and caches most values in volatile
 * fields after the first read. Every typed read and write checks AdConfigManager.loadRemoteFlag()
 * on each call: when true it goes through ProviderPrefs under the same store name, otherwise
 * through the local prefs object, and any Throwable gives the caller's default or is swallowed.
 * The cached fields use -1, null, or for interval any value of zero or less to mean "not loaded
 * yet", so a stored value equal to that marker is read again on every call. SettingsEditor reads
 * and overwrites those same fields through the static accessors on the singleton, queues only
 * values that differ, and writes the queue in one pass in apply().
 */
package com.bytedance.sdk.openadsdk.core.config3;

import android.content.SharedPreferences;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.ProviderPrefs;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import stringguard.runtime.managed.decoder.impl.StringDecoder;

import org.json.JSONObject;

public class SettingsStore {
    /**
     * Opened once in the constructor and used only on the local path; the provider path addresses
     * the store by name instead.
     */
    private volatile SharedPreferences prefs;
    /**
     * -1 marks the value as not loaded; the lazy getters below share this convention.
     */
    private volatile int limit = -1;
    private volatile long timeout = -1;
    private volatile float ratio = -1;
    private volatile int retryCount = -1;
    private volatile int batchSize = -1;
    private volatile int maxConnections = -1;
    private volatile int pageSize = -1;
    /**
     * Starts at 0, not -1, because getInterval treats any value of zero or less as not loaded.
     */
    private volatile int interval = 0;
    private volatile int flag = -1;
    private volatile int port = -1;
    /**
     * Null means not loaded; resetUserData stores "" here, which counts as loaded, so the getters
     * then return "" without touching storage.
     */
    private volatile String userKey;
    private volatile String userId;
    private volatile int sampleRate = -1;
    /**
     * Not backed by a lazy getter; only SettingsEditor.setAppName assigns it.
     */
    public String appName;

    public SettingsStore() {
        // Mode 0 is Context.MODE_PRIVATE; this runs when the holder class initializes, so
        // SdkContext must already hold a context by the first getInstance() call.
        prefs = PluginPrefs.getSharedPreferences(SdkContext.getContext(), resolvePrefsName(), 0);
    }

    private static String resolvePrefsName() {
        // Resolved again on every call; the same name backs both the local file and the
        // ProviderPrefs calls, so both paths use one store.
        return NativeStringDecoder.decodeString(new byte[]{}, 141);
    }

    public int getSampleRate() {
        // Missing key defaults to 0, which is then cached; only a stored -1 keeps this branch
        // running on later calls.
        if (sampleRate == -1) {
            String key = StringDecoder.decode(new byte[]{}, 75);
            sampleRate = getInt(key, 0);
        }
        return this.sampleRate;
    }

    /**
     * Clears the local file even when the remote flag is set, and leaves every cached field as it
     * was, so the lazy getters keep returning earlier values; failures are swallowed.
     */
    public void clearAll() {
        try {
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.clear();
            editor.apply();
        } catch (Throwable e) {
        }
    }

    /**
     * The storage path is chosen again on each call, so a flag change takes effect on the next
     * read without rebuilding this object.
     */
    public String getString(String key, String defaultValue) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getString(resolvePrefsName(), key, defaultValue);
            } else {
                return this.prefs.getString(key, defaultValue);
            }
        } catch (Throwable e) {
            // Any failure, including a ClassCastException when the key holds another type, yields
            // defaultValue rather than propagating.
            return defaultValue;
        }
    }

    /**
     * Same routing and fallback as getString, for booleans.
     */
    public boolean getBoolean(String key, boolean defActValue) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getBoolean(resolvePrefsName(), key, defActValue);
            } else {
                return this.prefs.getBoolean(key, defActValue);
            }
        } catch (Throwable e) {
            return defActValue;

        }

    }

    /**
     * Same routing and fallback as getString, for longs.
     */
    public long getLong(String key, long defActValue) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getLong(resolvePrefsName(), key, defActValue);
            } else {
                return this.prefs.getLong(key, defActValue);
            }
        } catch (Throwable e) {
            return defActValue;

        }

    }

    /**
     * Same routing and fallback as getString, for floats.
     */
    public float getFloat(String key, float defActValue) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getFloat(resolvePrefsName(), key, defActValue);
            } else {
                return this.prefs.getFloat(key, defActValue);
            }
        } catch (Throwable e) {
            return defActValue;

        }

    }

    public int getMaxConnections() {
        // Defaults to 1 when the key is absent, and caches that result.
        if (maxConnections == -1) {
            String key = NativeStringDecoder.decodeString(new byte[]{}, 32);
            maxConnections = getInt(key, 1);
        }
        return this.maxConnections;
    }


    public int getFlag() {
        // Reads and caches into the pageSize field, so SettingsEditor.setPageSize changes what
        // this returns; default 0.
        if (pageSize == -1) {
            String key = StringDecoder.decode(new byte[]{}, 46);
            pageSize = getInt(key, 0);
        }
        return this.pageSize;
    }

    public String getUserKey() {
        // An absent key caches "", which is not null, so storage is read at most once until the
        // field is set back to null.
        if (userKey == null) {
            String key = StringDecoder.decode(new byte[]{}, 12);
            userKey = getString(key, "");
        }
        return this.userKey;
    }

    /**
     * True only when the stored int is exactly 1; an absent key defaults to 1, so the result is
     * true until a different value is stored, e.g. stored 0 gives false.
     */
    public boolean isFlagEnabled() {
        if (flag == -1) {
            String key = NativeStringDecoder.decodeString(new byte[]{}, 117);
            flag = getInt(key, 1);
        }
        return flag == 1;
    }

    /**
     * Shared by the int getters; a type mismatch or any other failure returns def.
     */
    public int getInt(String key, int def) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                return ProviderPrefs.getInt(resolvePrefsName(), key, def);
            } else {
                return this.prefs.getInt(key, def);
            }
        } catch (Throwable e) {
            return def;
        }
    }

    public int getLimit() {
        // Default 50 when the key is absent.
        if (limit == -1) {
            String key = StringDecoder.decode(new byte[]{}, 202);
            limit = getInt(key, 50);
        }
        return this.limit;
    }

    public float getRatio() {
        // The default is -1f, equal to the not-loaded marker, so while the key is absent every
        // call goes back to storage.
        if (ratio == -1) {
            String key = NativeStringDecoder.decodeString(new byte[]{}, 15);
            ratio = getFloat(key, -1f);
        }
        return this.ratio;
    }

    /**
     * Sets the cached fields to "" first so the getters will not reload them, then writes "" to
     * two keys through putString.
     */
    public void resetUserData() {
        userId = "";
        userKey = "";
        putString(StringDecoder.decode(new byte[]{}, 159), "");
        putString(NativeStringDecoder.decodeString(new byte[]{}, 120), "");
    }

    public int getPort() {
        // Default 40001 when the key is absent.
        if (port == -1) {
            port = getInt(NativeStringDecoder.decodeString(new byte[]{}, 201), 40001);
        }
        return this.port;
    }

    public String getUserId() {
        // Same lazy pattern as getUserKey: an absent key caches "".
        if (userId == null) {
            userId = getString(NativeStringDecoder.decodeString(new byte[]{}, 121), "");
        }
        return this.userId;
    }

    public long getTimeout() {
        // Default 10 * 1000L = 10000 when the key is absent.
        if (timeout == -1) {
            timeout = getLong(NativeStringDecoder.decodeString(new byte[]{}, 99), 10 * 1000L);
        }
        return this.timeout;
    }

    /**
     * Not cached: every call reads storage, and a missing key or failure gives false.
     */
    public boolean isEnabled() {
        return getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 219), false);
    }

    public int getInterval() {
        // Because the check is <= 0, a stored 0 or negative value is reread on every call; an
        // absent key gives 100.
        if (interval <= 0) {
            String key = NativeStringDecoder.decodeString(new byte[]{}, 72);
            interval = getInt(key, 100);
        }
        return this.interval;
    }

    public int getPageSize() {
        // Reads and caches into the retryCount field, so SettingsEditor.setRetryCount changes what
        // this returns; default 14.
        if (retryCount == -1) {
            String key = StringDecoder.decode(new byte[]{}, 69);
            retryCount = getInt(key, 14);
        }
        return this.retryCount;
    }

    /**
     * Writes with apply(), which is asynchronous on the local path, and updates no cached field,
     * so a lazy getter that already loaded the key keeps its old value.
     */
    public void putString(String key, String value) {
        try {
            if (AdConfigManager.getInstance().loadRemoteFlag()) {
                ProviderPrefs.putString(resolvePrefsName(), key, value);
            } else {
                SharedPreferences.Editor editor = this.prefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Holder idiom: the instance is built when this class is first loaded, and the JVM's class
     * initialization makes that creation happen once across threads.
     */
    public static class SettingsStoreHolder {
        private static SettingsStore instance = new SettingsStore();

        public static SettingsStore getInstance() {
            return instance;
        }
    }

    public static SettingsStore getInstance() {
        return SettingsStoreHolder.getInstance();
    }

    /**
     * These static accessors read and write the raw fields without lazy loading, so SettingsEditor
     * compares against whatever is cached, including -1 or null when nothing was read yet.
     */
    public static SharedPreferences getPrefs(SettingsStore settingsStore) {
        return settingsStore.prefs;
    }

    public static String getUserId(SettingsStore settingsStore) {
        return settingsStore.userId;
    }

    public static int getFlag(SettingsStore settingsStore) {
        return settingsStore.flag;
    }

    public static String getUserKey(SettingsStore settingsStore) {
        return settingsStore.userKey;
    }

    /**
     * Each setter stores the value and returns it unchanged.
     */
    public static int setFlag(SettingsStore settingsStore, int i) {
        settingsStore.flag = i;
        return i;
    }

    public static int setBatchSize(SettingsStore settingsStore, int i) {
        settingsStore.batchSize = i;
        return i;
    }

    public static int setRetryCount(SettingsStore settingsStore, int i) {
        settingsStore.retryCount = i;
        return i;
    }

    public static int setInterval(SettingsStore settingsStore, int i) {
        settingsStore.interval = i;
        return i;
    }

    public static int setPageSize(SettingsStore settingsStore, int i) {
        settingsStore.pageSize = i;
        return i;
    }

    public static int setMaxConnections(SettingsStore settingsStore, int i) {
        settingsStore.maxConnections = i;
        return i;
    }

    public static long setTimeout(SettingsStore settingsStore, long j) {
        settingsStore.timeout = j;
        return j;
    }

    public static int setLimit(SettingsStore settingsStore, int i) {
        settingsStore.limit = i;
        return i;
    }

    public static float setRatio(SettingsStore settingsStore, float f) {
        settingsStore.ratio = f;
        return f;
    }

    public static int setPort(SettingsStore settingsStore, int i) {
        settingsStore.port = i;
        return i;
    }

    public static int setSampleRate(SettingsStore settingsStore, int i) {
        settingsStore.sampleRate = i;
        return i;
    }

    public static String setUserKey(SettingsStore settingsStore, String str) {
        settingsStore.userKey = str;
        return str;
    }

    public static String setUserId(SettingsStore settingsStore, String str) {
        settingsStore.userId = str;
        return str;
    }

    public static int getBatchSize(SettingsStore settingsStore) {
        return settingsStore.batchSize;
    }

    public static int getPageSize(SettingsStore settingsStore) {
        return settingsStore.pageSize;
    }

    public static int getMaxConnections(SettingsStore settingsStore) {
        return settingsStore.maxConnections;
    }

    public static int getRetryCount(SettingsStore settingsStore) {
        return settingsStore.retryCount;
    }

    public static float getRatio(SettingsStore settingsStore) {
        return settingsStore.ratio;
    }

    public static int getLimit(SettingsStore settingsStore) {
        return settingsStore.limit;
    }

    public static int getInterval(SettingsStore settingsStore) {
        return settingsStore.interval;
    }

    public static long getTimeout(SettingsStore settingsStore) {
        return settingsStore.timeout;
    }

    public static int getPort(SettingsStore settingsStore) {
        return settingsStore.port;
    }

    public static int getSampleRate(SettingsStore settingsStore) {
        return settingsStore.sampleRate;
    }

    public static String getPrefsName() {
        return resolvePrefsName();
    }


    // Collects only changed values and writes them together in apply()
    public static class SettingsEditor {
        /**
         * Keyed by storage key; a second call for the same key replaces the queued value, and the
         * map is not cleared after apply(), so reusing an editor writes those entries again.
         */
        private Map<String, Object> map = new HashMap<>();

        public SettingsEditor setInterval(int value) {
            // Compares with the cached field, e.g. cached 100 and value 100 queues nothing, while
            // value 200 sets the field to 200 and queues it.
            int d = SettingsStore.getInterval(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }
            // The cache is updated before apply() runs, so getters see the new value even if the
            // write later fails or apply() is never called.
            SettingsStore.setInterval(SettingsStore.getInstance(), value);
            String key = StringDecoder.decode(new byte[]{}, 100);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setTimeout(long value) {
            // The value is boxed as a Long, which makes apply() choose putLong for this key.
            long d = SettingsStore.getTimeout(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }
            SettingsStore.setTimeout(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 60);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setRatio(float value) {
            float v = SettingsStore.getRatio(SettingsStore.getInstance());
            // Exact float comparison, so values that differ only by rounding are still queued.
            if (v == value) {
                return this;
            }
            SettingsStore.setRatio(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 51);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setBatchSize(int value) {
            // batchSize has no lazy getter here; this editor path is the only thing that sets it.
            int v = SettingsStore.getBatchSize(SettingsStore.getInstance());
            if (v == value) {
                return this;
            }
            SettingsStore.setBatchSize(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 20);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setPageSize(int value) {
            // This writes the pageSize field, which getFlag() returns.
            int d = SettingsStore.getPageSize(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }

            SettingsStore.setPageSize(SettingsStore.getInstance(), value);
            String key = StringDecoder.decode(new byte[]{}, 56);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setMaxConnections(int value) {
            // A cached -1 (never loaded) differs from any real value, so the first call after
            // startup always queues.
            int d = SettingsStore.getMaxConnections(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }
            SettingsStore.setMaxConnections(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 56);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setRetryCount(int value) {
            // This writes the retryCount field, which getPageSize() returns.
            int d = SettingsStore.getRetryCount(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }
            SettingsStore.setRetryCount(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 241);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setLimit(int value) {
            int d = SettingsStore.getLimit(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }
            SettingsStore.setLimit(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 63);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setUserKey(String value) {
            // A null value never matches, so it is always queued as "" while the field becomes
            // null, which makes getUserKey() read storage again on its next call.
            String v = SettingsStore.getUserKey(SettingsStore.getInstance());
            if (value != null && value.equals(v)) {
                return this;
            }
            SettingsStore.setUserKey(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 112);
            if (value == null) {
                value = "";
            }
            map.put(key, value);
            return this;
        }

        public SettingsEditor setUserId(String value) {
            // Same null handling as setUserKey: the field becomes null and "" is queued.
            String v = SettingsStore.getUserId(SettingsStore.getInstance());
            if (value != null && value.equals(v)) {
                return this;
            }
            SettingsStore.setUserId(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 64);
            if (value == null) {
                value = "";
            }
            map.put(key, value);
            return this;
        }

        public SettingsEditor setAppName(String value) {
            // Compares with the plain appName field; a null value always queues "".
            String v = SettingsStore.getInstance().appName;
            if (value != null && value.equals(v)) {
                return this;
            }
            SettingsStore.getInstance().appName = value;
            String key = StringDecoder.decode(new byte[]{}, 171);
            if (value == null) {
                value = "";
            }
            map.put(key, value);
            return this;
        }

        public SettingsEditor setPort(int value) {
            // Same compare-then-queue pattern as the other int setters.
            int p = SettingsStore.getPort(SettingsStore.getInstance());
            if (p == value) {
                return this;
            }

            SettingsStore.setPort(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 0);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setFlag(int value) {
            // Writes the flag field that isFlagEnabled() caches, so its result follows this value
            // without a storage read.
            int d = SettingsStore.getFlag(SettingsStore.getInstance());
            if (d == value) {
                return this;
            }
            SettingsStore.setFlag(SettingsStore.getInstance(), value);
            String key = NativeStringDecoder.decodeString(new byte[]{}, 206);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setEnabled(boolean value) {
            // No comparison and no cached field: the value is queued on every call, and
            // isEnabled() reads storage directly.
            String key = NativeStringDecoder.decodeString(new byte[]{}, 119);
            map.put(key, value);
            return this;
        }

        public SettingsEditor setSampleRate(JSONObject jsonObject) {
            // A null object leaves the editor unchanged.
            if (jsonObject == null) {
                return this;
            }

            String key = NativeStringDecoder.decodeString(new byte[]{}, 153);
            // optInt gives 0 when the key is missing or not numeric, e.g. {key: 3} with cached -1
            // caches 3 and queues it under a second key.
            int sampleRate = jsonObject.optInt(key, 0);
            if (SettingsStore.getSampleRate(SettingsStore.getInstance()) == sampleRate) {
                return this;
            }

            SettingsStore.setSampleRate(SettingsStore.getInstance(), sampleRate);
            key = NativeStringDecoder.decodeString(new byte[]{}, 233);
            map.put(key, sampleRate);
            return this;
        }

        public void apply() {
            try {
                // The remote flag is checked once for the whole batch, so every queued entry goes
                // down the same path.
                if (AdConfigManager.getInstance().loadRemoteFlag()) {
                    String name = SettingsStore.getPrefsName();
                    Set<Map.Entry<String, Object>> entries = map.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        String k = entry.getKey();
                        Object value = entry.getValue();
                        // Values are written by runtime type; an entry of any other type is
                        // skipped without error.
                        if (value instanceof Boolean) {
                            ProviderPrefs.putBoolean(name, k, (Boolean) value);
                        } else if (value instanceof Long) {
                            ProviderPrefs.putLong(name, k, (Long) value);
                        } else if (value instanceof Float) {
                            ProviderPrefs.putFloat(name, k, (Float) value);
                        } else if (value instanceof Integer) {
                            ProviderPrefs.putInteger(name, k, (Integer) value);
                        } else if (value instanceof String) {
                            ProviderPrefs.putString(name, k, (String) value);
                        }
                    }
                } else {
                    // One editor collects every entry so the local write happens as a single
                    // commit.
                    SharedPreferences.Editor editor = SettingsStore.getPrefs(SettingsStore.getInstance()).edit();
                    Set<Map.Entry<String, Object>> entries = map.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        String k = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof Boolean) {
                            editor.putBoolean(k, (Boolean) value);
                        } else if (value instanceof Long) {
                            editor.putLong(k, (Long) value);
                        } else if (value instanceof Float) {
                            editor.putFloat(k, (Float) value);
                        } else if (value instanceof Integer) {
                            editor.putInt(k, (Integer) value);
                        } else if (value instanceof String) {
                            editor.putString(k, (String) value);
                        }
                    }

                    // commit() writes synchronously on the calling thread and its boolean result
                    // is ignored.
                    editor.commit();
                }
            } catch (Exception e) {
                // Exceptions are only logged; the cached fields were already changed by the
                // setters.
                LogUtils.logException(e);
            }
        }
    }

    public static int getSplashFlags() {
        // Not cached; each call goes through getInt, with default 0.
        return getInstance().getInt(NativeStringDecoder.decodeString(new byte[]{}, 83), 0);
    }
    public static boolean isCacheReusable() {
        // Not cached; each call goes through getBoolean, with default false.
        return getInstance().getBoolean(StringDecoder.decode(new byte[]{}, 141), false);
    }
}
