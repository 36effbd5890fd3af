/*
 * Adapts the PreferenceStore interface onto ProviderPrefs, one instance per group name. Every
 * read, write, removal and clear becomes a static ProviderPrefs call that passes this instance's
 * name as the group. Instances are cached by name in a static ConcurrentHashMap, so repeated
 * getInstance calls with one name return the same object. The *Value getters delegate to the
 * matching get methods, and getAllAsync calls its callback on the caller's thread.
 */
package com.bytedance.sdk.component.cache;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;

import textguard.runtime.simple.core.impl.StringDecoder;

public class SharedPrefsImpl implements PreferenceStore {
    /**
     * Cache of stores keyed by group name; entries are never removed, so each distinct name keeps
     * its instance for the life of the class.
     */
    private static final Map<String, PreferenceStore> instances = new ConcurrentHashMap();
    /**
     * Group name passed as the first argument to every ProviderPrefs call.
     */
    private String name;

    /**
     * Private, so instances come only from getInstance.
     */
    private SharedPrefsImpl(String str) {
        this.name = str;
    }

    /**
     * A null or empty name is replaced by a fixed default from StringDecoder, so all unnamed
     * callers share one group; otherwise the cached store for the name is returned, or a new one
     * is created, cached and returned.
     */
    public static PreferenceStore getInstance(String str) {
        if (TextUtils.isEmpty(str)) {
            str = StringDecoder.decode(new byte[0], 118);
        }
        PreferenceStore preferenceStore = instances.get(str);
        if (preferenceStore == null) {
            SharedPrefsImpl sharedPrefsImpl = new SharedPrefsImpl(str);
            instances.put(str, sharedPrefsImpl);
            return sharedPrefsImpl;
        }
        return preferenceStore;
    }

    /**
     * True only when the answer parses as "true"; see ProviderPrefs.contains.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public boolean contains(String str) {
        return ProviderPrefs.contains(this.name, str);
    }

    /**
     * Returns null, so changes must go through the put, remove and clear methods, each of which
     * writes right away.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public SharedPreferences.Editor edit() {
        return null;
    }

    /**
     * Can return null rather than an empty map when no resolver is available or the query fails.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public Map<String, ?> getAll() {
        return ProviderPrefs.getAll(this.name);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public boolean getBoolean(String str, boolean z) {
        return ProviderPrefs.getBoolean(this.name, str, z);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public float getFloat(String str, float f) {
        return ProviderPrefs.getFloat(this.name, str, f);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public int getInt(String str, int i) {
        return ProviderPrefs.getInt(this.name, str, i);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public long getLong(String str, long j) {
        return ProviderPrefs.getLong(this.name, str, j);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public String getString(String str, String str2) {
        return ProviderPrefs.getString(this.name, str, str2);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public Set<String> getStringSet(String str, Set<String> set) {
        return ProviderPrefs.getStringSet(this.name, str, set);
    }

    /**
     * Registration keeps no reference to the listener, so this class never delivers change
     * callbacks.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
    }

    /**
     * Runs synchronously: the callback gets the map, which may be null, before this method
     * returns.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void getAllAsync(Callback2<Map<String, ?>> callback2) {
        callback2.onResult(getAll());
    }

    /**
     * Boxes to Integer for ProviderPrefs.putInteger; the update is issued before this returns, and
     * failures are silently dropped.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void putInt(String str, int i) {
        ProviderPrefs.putInteger(this.name, str, Integer.valueOf(i));
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void putLong(String str, long j) {
        ProviderPrefs.putLong(this.name, str, Long.valueOf(j));
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void putFloat(String str, float f) {
        ProviderPrefs.putFloat(this.name, str, Float.valueOf(f));
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void putBoolean(String str, boolean z) {
        ProviderPrefs.putBoolean(this.name, str, Boolean.valueOf(z));
    }

    /**
     * The *Value getters forward to the matching get methods and so share their defaults and
     * parsing.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public int getIntValue(String str, int i) {
        return getInt(str, i);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void putString(String str, String str2) {
        ProviderPrefs.putString(this.name, str, str2);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public long getLongValue(String str, long j) {
        return getLong(str, j);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void putStringSet(String str, Set<String> set) {
        ProviderPrefs.putStringSet(this.name, str, set);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public float getFloatValue(String str, float f) {
        return getFloat(str, f);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void remove(String str) {
        ProviderPrefs.remove(this.name, str);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public boolean getBooleanValue(String str, boolean z) {
        return getBoolean(str, z);
    }

    /**
     * Deletes every key in this group; the cached instance stays usable afterwards.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void clear() {
        ProviderPrefs.clearGroup(this.name);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public String getStringValue(String str, String str2) {
        return getString(str, str2);
    }

    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public Set<String> getStringSetValue(String str, Set<String> set) {
        return getStringSet(str, set);
    }

    /**
     * No resources are held, so nothing is released, and the instance stays in the cache.
     */
    @Override // com.bytedance.sdk.component.kv.api.PreferenceStore
    public void release() {
    }
}
