/*
 * Adapts a Keva repository to the PreferenceStore interface and caches one store per group key.
 * getInstance first configures the shared KevaBuilder with the Context, then opens a new repo or
 * reuses a cached one. Each read and write method forwards directly to that repo. Any Throwable
 * during setup switches the adapter off for the process, after which getInstance returns null and
 * callers need another store.
 */
package com.bytedance.sdk.component.keva;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bytedance.keva.Keva;
import com.bytedance.keva.KevaBuilder;
import com.bytedance.keva.KevaMonitor;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import strguard.runtime.decoder.core.text.StringDecoder;

public class KevaPreferences implements PreferenceStore {
    private Keva repo;
    /**
     * Process-wide switch. Nothing here sets it back to true, so once it is false every later
     * getInstance returns null.
     */
    private static volatile boolean enabled = true;// 开关
    /**
     * Holds initKeva's result, so a null Context leaves it false and initialization is tried again
     * on the next call.
     */
    private static volatile boolean inited = false;// inited at at the beginning of getInstance
    /**
     * Cache keyed by group name. The same key returns the first instance created, whatever
     * multi-process flag or open mode later callers pass.
     */
    private static final Map<String, PreferenceStore> instances = new HashMap<>();

    /**
     * flag 1 opens the repo through Keva.getRepo; any other value, including 0, uses getRepoSync.
     * Both paths pass Keva mode 1 for multi-process access and 0 otherwise.
     */
    private KevaPreferences(String groupKey, boolean supportMultiProcess, int flag) {
        if (flag == 1) {
            openRepo(groupKey, supportMultiProcess);
        } else {
            openRepoSync(groupKey, supportMultiProcess);
        }
    }

    private void openRepo(String groupKey, boolean supportMultiProcess) {
        if (supportMultiProcess) {
            repo = Keva.getRepo(groupKey, 1);
        } else {
            repo = Keva.getRepo(groupKey, 0);
        }
    }

    private void openRepoSync(String groupKey, boolean supportMultiProcess) {
        if (supportMultiProcess) {
            repo = Keva.getRepoSync(groupKey, 1);
        } else {
            repo = Keva.getRepoSync(groupKey, 0);
        }
    }

    public static PreferenceStore getInstance(Context context, String key, boolean supportMultiProcess, int flag) {
        if (!enabled) {// 开关未开启,返回空
            return null;
        }
        try {
            if (!inited) {
                inited = initKeva(context);
            }
            // A null or empty key falls back to one fixed default group name, so all such calls
            // share a single cached instance.
            key = TextUtils.isEmpty(key) ? StringDecoder.decode(new byte[]{}, 226) : key;
            PreferenceStore fins = null;
            // enabled is read again before using the cache, before filling it and before
            // returning. A store created after the switch turns off is therefore neither cached
            // nor handed out.
            if (enabled) {// 检查开关
                fins = instances.get(key);
                if (fins == null) {
                    //未保存,创建
                    fins = new KevaPreferences(key, supportMultiProcess, flag);
                    if (enabled) {
                        instances.put(key, fins);
                    }
                }
            }

            return enabled ? fins : null;
        } catch (Throwable e) {
            // Failures from Keva setup or repo opening are not rethrown; they disable the adapter
            // permanently.
            enabled = false;
            return null;
        }
    }

    @Override
    public boolean contains(String s) {
        return repo.contains(s);
    }

    @Override
    public Map<String, ?> getAll() {
        return repo.getAll();
    }

    @Override
    public boolean getBoolean(String s, boolean b) {
        return repo.getBoolean(s, b);
    }

    @Override
    public float getFloat(String s, float v) {
        return repo.getFloat(s, v);
    }

    @Override
    public int getInt(String s, int i) {
        return repo.getInt(s, i);
    }

    @Override
    public long getLong(String s, long l) {
        return repo.getLong(s, l);
    }

    @Override
    public String getString(String s, String s1) {
        return repo.getString(s, s1);
    }

    @Override
    public Set<String> getStringSet(String s, Set<String> set) {
        return repo.getStringSet(s, set);
    }

    /**
     * The read overloads are chosen by the static type of the default value and delegate to the
     * typed getters above, which pass that default on to Keva.
     */
    @Override
    public int read(String key, int value) {
        return getInt(key, value);
    }

    @Override
    public long read(String key, long value) {
        return getLong(key, value);
    }

    @Override
    public float read(String key, float value) {
        return getFloat(key, value);
    }

    @Override
    public boolean read(String key, boolean value) {
        return getBoolean(key, value);
    }

    @Override
    public String read(String key, String value) {
        return getString(key, value);
    }

    @Override
    public Set<String> read(String key, Set<String> value) {
        return getStringSet(key, value);
    }

    /**
     * Returns false only for a null Context. Otherwise it installs an empty KevaMonitor and the
     * Context on the KevaBuilder singleton and reports success.
     */
    private static boolean initKeva(Context context) {
        if (context == null) {
            return false;
        }
        KevaBuilder kevaBuilder = KevaBuilder.getInstance();
        kevaBuilder.setMonitor(new KevaMonitor() {
        });
        kevaBuilder.setContext(context);
        return true;
    }


    /**
     * This class buffers nothing; each write calls the repo's store method directly.
     */
    @Override
    public void flush() {

    }

    /**
     * The callback runs synchronously on the caller's thread with the repo's current map.
     */
    @Override
    public void readAll(Callback<Map<String, ?>> callback) {
        callback.onResult(getAll());
    }

    @Override
    public void write(String s, int i) {
        repo.storeInt(s, i);
    }

    @Override
    public void write(String s, long l) {
        repo.storeLong(s, l);
    }

    @Override
    public void write(String s, float v) {
        repo.storeFloat(s, v);
    }

    @Override
    public void write(String s, boolean b) {
        repo.storeBoolean(s, b);
    }

    @Override
    public void write(String s, String s1) {
        repo.storeString(s, s1);
    }

    @Override
    public void write(String s, Set<String> set) {
        repo.storeStringSet(s, set);
    }

    @Override
    public void remove(String key) {
        repo.erase(key);
    }

    @Override
    public void clear() {
        repo.clear();
    }

    @Override
    public SharedPreferences.Editor edit() {
        return null;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }
}
