package com.bytedance.sdk.openadsdk.core.device2;

import android.net.Uri;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.codec.Base64Codec;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.PrefsProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import strguard.runtime.codec.base64.xor.StringDecoder;
import strguard.runtime.text.builder.StringBuilderHelper;

import org.json.JSONObject;

/**
 * Keeps Boolean flags in a preference store, with each entry saved as a JSON object holding a
 * value and a time. Reads pass through an in-memory snapshot. putFlag writes an entry and marks
 * the snapshot stale. getFlags rebuilds the snapshot from the store only when it is stale and
 * otherwise returns a copy. Holder opens the store, and its static block runs a one-time
 * asynchronous migration of older entries into the key format made by buildKey.
 */
public final class ValueCache {

    /**
     * Starts true, so the first getFlags call loads from the store; putFlag sets it again after
     * each write.
     */
    private static AtomicBoolean needsRefresh = new AtomicBoolean(true); // 内存数据是否需要刷新

    /**
     * 缓存内容（key=>value）
     */
    public static volatile Map<String, Boolean> memoryCache = new ConcurrentHashMap<>();

    private ValueCache() {
    }

    /**
     * The store opens when Holder is first used, and the migration block below then runs once per
     * class load.
     */
    public static final class Holder {

        private static final PreferenceStore store = PrefsProvider.openStore(StringDecoder.decode(new byte[]{}, 85));

        /**
         * 重新整理已有缓存数据的key
         */
        static {
            File fileHistory = PrefsProvider.getStoreFile(StringDecoder.decode(new byte[]{}, 76));
            // Migration is attempted only when the file named here exists and is non-empty.
            if (fileHistory.exists() && fileHistory.length() > 0) {
                store.readAllAsync(new PreferenceStore.Callback2<Map<String, ?>>() {
                    @Override
                    public void onResult(Map<String, ?> value) {
                        String key = NativeStringDecoder.decodeString(new byte[]{}, 175);
                        String value2 = NativeStringDecoder.decodeString(new byte[]{}, 85);
                        boolean isMigrated = getStore().contains(key);
                        LogUtils.debug(StringDecoder.decode(new byte[]{}, 188), value2);
                        // A store that already contains this key is left untouched; otherwise it
                        // is cleared and rebuilt from the entries read.
                        if (isMigrated) {
                            return;
                        }
                        getStore().clear();

                        Base64Codec codec = new Base64Codec();
                        Set<String> sset = value.keySet();
                        for (String tmp : sset) {
                            String excluded = NativeStringDecoder.decodeString(new byte[]{}, 231);
                            if (tmp.contains(excluded)) {
                                continue;
                            }
                            Object val = value.get(tmp);
                            if (val == null) {
                                continue;
                            }
                            // Keys and values are Base64-decoded; keys with the excluded
                            // substring, null values, or decoded keys lacking the marker are
                            // skipped.
                            String valStr = String.valueOf(codec.decode(val));
                            String decodedKey = codec.decode(tmp);
                            String marker = NativeStringDecoder.decodeString(new byte[]{}, 210);
                            if (decodedKey == null || !decodedKey.contains(marker)) {
                                continue;
                            }
                            try {
                                Uri uri = Uri.parse(decodedKey);
                                // The stored value is parsed as JSON, and the field named by the
                                // full decoded key is taken as the payload. A parse failure skips
                                // only that entry.
                                Object payload = new JSONObject(valStr).opt(decodedKey);

                                // Rewrites the entry under the scheme, host, port and path form of
                                // its URI, dropping query and fragment.
                                String fullKey = buildKey(uri);
                                getStore().putString(fullKey, String.valueOf(payload));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                });
            }
        }

        public static PreferenceStore getStore() {
            return store;
        }
    }

    /**
     * （一次性）读取所有未过期的缓存
     */
    public static Map<String, Boolean> loadValidEntries(long timeout) {
        // Returns flags whose age is within timeout and refreshes memoryCache from them. An
        // exception part-way returns the partial result and leaves memoryCache unchanged.
        HashMap<String, Boolean> result = new HashMap<>();
        try {
            Map<String, ?> valueMap = Holder.getStore().getAll();
            if (valueMap == null || valueMap.isEmpty()) {
                return result;
            }
            for (Map.Entry<String, ?> value : valueMap.entrySet()) {
                JSONObject desc = new JSONObject(value.getValue().toString());
                long expireTime = desc.getLong(StringDecoder.decode(new byte[]{}, 43));
                long gapTimeStamp = System.currentTimeMillis() - expireTime;
                String k = value.getKey();
                // Entries more than 259200000 ms (72 hours) old are removed from the store
                // whatever the timeout is.
                if (gapTimeStamp > 259200000L) {
                    // 过期超过3天的kv清理
                    removeEntry(k);
                    continue;
                }
                // Example: with timeout 60000, an entry 90 seconds old is left out of the result
                // but kept in the store.
                if (gapTimeStamp > timeout) {
                    continue;
                }
                String s = StringDecoder.decode(new byte[]{}, 176);
                String vs = desc.get(s).toString();
                boolean v = Boolean.parseBoolean(vs);
                result.put(k, v);
            }
            // 更新内存数据
            if (memoryCache == null) {
                // The snapshot is replaced only after the whole loop succeeds, so readers never
                // see a half-built map from this call.
                memoryCache = new ConcurrentHashMap<>();
            } else {
                memoryCache.clear();
            }
            memoryCache.putAll(result);
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * 增加缓存
     */
    public static void putFlag(String key, Boolean value) {
        // Empty or null keys are ignored. A null value is stored as an empty string, which reads
        // back as false.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            String v = (value == null) ? "" : value.toString();
            // 增加标签
            JSONObject desc = new JSONObject();
            String s = NativeStringDecoder.decodeString(new byte[]{}, 59);
            desc.put(s, v);
            String s2 = NativeStringDecoder.decodeString(new byte[]{}, 191);
            desc.put(s2, System.currentTimeMillis());
            Holder.getStore().putString(key, desc.toString());
            // 通知刷新内存数据
            needsRefresh.set(true);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 读取所有未过期的
     */
    public static Map<String, Boolean> getFlags(long timeout) {
        try {
            // 需要刷新时从存储重新加载，否则返回内存数据
            if (needsRefresh.get()) {
                // Double-checked so concurrent callers reload once. The timeout only applies at
                // reload time, so a later call with a different timeout receives the same snapshot
                // until the next putFlag.
                synchronized (ValueCache.class) {
                    if (needsRefresh.get()) {
                        Map<String, Boolean> result = loadValidEntries(timeout);
                        needsRefresh.set(false);
                        return result;
                    }
                }
            }
            // A copy is returned so callers cannot modify the shared snapshot.
            return new HashMap<>(memoryCache);
        } catch (Throwable ignored) {
        }
        return new HashMap<>();
    }

    /**
     * Returns null for a missing, empty or non-JSON entry.
     */
    private static JSONObject readEntry(String key) {
        String v = Holder.getStore().getString(key, "");
        if (TextUtils.isEmpty(v)) {
            return null;
        }
        try {
            return new JSONObject(v);
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 获取缓存
     */
    public static Boolean getFlag(String key, long timeout) {
        Boolean result = null;
        // Reads the store directly and skips memoryCache. It returns null for an empty key, a
        // missing entry, an entry older than timeout, or any parse failure.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        try {
            JSONObject desc = readEntry(key);
            if (desc == null) {
                return result;
            }
            String s = NativeStringDecoder.decodeString(new byte[]{}, 59);
            long expireTime = desc.getLong(s);
            // The age is the current time minus the field read as expireTime; an age above timeout
            // gives null.
            long gapTimeStamp = System.currentTimeMillis() - expireTime;
            if (gapTimeStamp > timeout) {
                return result;
            }
            String s2 = StringDecoder.decode(new byte[]{}, 221);
            String v = desc.getString(s2);
            result = Boolean.parseBoolean(v);
        } catch (Throwable ignored) {
        }
        return result;
    }

    private static void removeEntry(String k) {
        Holder.getStore().remove(k);
    }

    /**
     * 获取缓存key，基于uri生成
     */
    public static String buildKey(Uri uri) {
        // A null URI gives an empty key rather than throwing.
        if (uri == null) {
            return "";
        }
        StringBuilder value = new StringBuilder();
        value.append(uri.getScheme());
        String s = NativeStringDecoder.decodeString(new byte[]{}, 204);
        value.append(s);
        value.append(uri.getHost());
        int port = uri.getPort();
        // getPort is -1 when the URI has no port, so only an explicit port is appended. The path
        // is added only when non-empty.
        if (port > 0) {
            StringBuilderHelper.appendDecoded(new byte[]{}, 204, value, port);
        }
        String path = uri.getPath();
        if (!TextUtils.isEmpty(path)) {
            value.append(path);
        }
        return value.toString();
    }
}
