/*
 * Keeps the persistent table of template cache entries in TemplateCache2: it inserts or refreshes
 * entries, fetches missing metadata over HTTP, trims old entries and asks TemplateCache to reload
 * when needed. enqueueSave checks a CacheRequest and schedules saveOrUpdate on the task executor.
 * saveOrUpdate either writes an entry directly or, when url or version is missing, fetches JSON
 * metadata first. Every insert is followed by trimCache, which removes the oldest entries by
 * timestamp once the table grows past its configured limit. The callback variants follow the same
 * paths and report each outcome to a LoadCallback exactly once.
 */
package com.bytedance.sdk.component.adexpress.cache;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.runtime.core.AdRuntime;
import com.bytedance.sdk.component.adexpress.template.config.AdRuntimeConfig;
import com.bytedance.sdk.component.adexpress.template.model.CacheRequest;
import com.bytedance.sdk.component.adexpress.model.TemplateEntry;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import stringguard.runtime.decoder.impl.core.StringDecoder;

import org.json.JSONObject;

/**
 * 资源 表的管理器：负责：
 * <p>1. 保存 资源表</>
 * <p>2. 删除 资源表</>
 */
public class TemplateCacheManager {

    /**
     * Only ever set back to false at the end of trimCache.
     */
    private AtomicBoolean isCleaning = new AtomicBoolean(false);

    public interface LoadCallback {
        void onFailure();
        void onSuccess();
    }

    private TemplateCacheManager() {
    }

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile TemplateCacheManager instance;

    private JSONObject fetchJson(String url) {
        // Returns null when no runtime config exists, the request yields no response, the response
        // is unsuccessful, the body is null or the body is not valid JSON; parse errors are logged
        // and swallowed.
        AdRuntimeConfig config = AdRuntime.getInstance().getConfig();
        if (config == null) {
            return null;
        }
        ParamGetRequest request = config.newRequest();
        request.setUrl(url);
        CacheResponse response = request.execute();
        if (response != null) {
            try {
                if (response.isSuccessful()) {
                    if (response.getBody() != null) {
                        return new JSONObject(response.getBody());
                    }
                }
            } catch (Exception e) {
                LogUtils.printException(e);
            }
        }
        return null;
    }

    public static void saveFromTask(TemplateCacheManager manager, String id, String name, String version, String url, String md5, String defaultKey) {
        manager.saveOrUpdate(id, name, version, url, md5, defaultKey);
    }

    public Set<TemplateEntry> getEntries(String key) {
        // Entries are looked up by name, which may match several rows, so a set is returned.
        return TemplateCache2.getInstance().queryByName(key);
    }

    private void trimCache() {
        if (AdRuntime.getInstance().getConfig() == null) {
            return;
        }

        // A limit of zero or less falls back to 100 entries; nothing is removed while the entry
        // count is at or below the limit.
        int limit = AdRuntime.getInstance().getConfig().getMaxSize();
        if (limit <= 0 ) {
            limit = 100;
        }
        List<TemplateEntry> items = TemplateCache2.getInstance().loadAll();
        if (items == null || items.isEmpty() || limit >= items.size()) {
            if (items != null) {
                items.size();
            }
            return;
        }

        // The TreeMap orders entries from oldest to newest timestamp; entries with the same
        // timestamp overwrite one another, so only the last of them is a candidate for deletion.
        TreeMap<Long, TemplateEntry> sortMap = new TreeMap<>();
        for (TemplateEntry item : items) {
            sortMap.put(item.getTimestamp(), item);
        }

        // 计算需要删除的数量（删至上限的75%），按时间戳从旧到新删除
        Set<String> toDeleteNames = new HashSet<>();
        // Trims down to 75% of the limit, for example limit 100 with 120 entries gives threshold
        // 75.0 and toDeleteCount (int)(120 - 75.0) = 45, so the 45 oldest entries go.
        float THRESHOLD = limit * 0.75f;
        int toDeleteCount = (int) (items.size() - THRESHOLD);
        int counter = 0;
        for (Map.Entry entry : sortMap.entrySet()) {
            if (entry != null && counter < toDeleteCount) {
                counter++;
                Long value = (Long) entry.getKey();
                TemplateEntry e = (TemplateEntry)entry.getValue();
                if (e != null) {
                    // Deletion is by the entry's key, so every row sharing that key is passed to
                    // deleteAll, not only this entry.
                    toDeleteNames.add(e.getKey());
                }
            }
        }

        deleteEntries(toDeleteNames);

        isCleaning.set(false);
    }

    public static TemplateCacheManager getInstance() {
        if (instance == null) {
            synchronized (TemplateCacheManager.class) {
                if (instance == null) {
                    // Built lazily on first use; the second null check inside the lock stops two
                    // threads from each creating an instance.
                    instance = new TemplateCacheManager();
                }
            }
        }
        return instance;
    }

    public TemplateEntry getEntry(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return TemplateCache2.getInstance().findByName(key);
    }

    private JSONObject fetchJsonWithCallback(String url, LoadCallback callback) {
        // Mirrors fetchJson but calls onFailure on every null path; a successful parse returns
        // JSON without calling onSuccess, leaving that to the caller.
        if (AdRuntime.getInstance().getConfig() == null) {
            callback.onFailure();
            return null;
        }
        ParamGetRequest request = AdRuntime.getInstance().getConfig().newRequest();
        request.setUrl(url);
        CacheResponse response = request.execute();
        if (response != null) {
            try {
                if (response.isSuccessful()) {
                    if (response.getBody() != null) {
                        return new JSONObject(response.getBody());
                    }
                }
            } catch (Exception e) {
                LogUtils.printException(e);
            }
        }
        callback.onFailure();
        return null;
    }

    private void insertEntry(String defaultKey, String id, String version, String key, String url, String md5) {
        // The entry's key is the default key while the template id and name are kept in separate
        // fields; the timestamp is the insertion time, so a fresh entry is the last candidate for
        // trimming.
        TemplateEntry tb = new TemplateEntry()
                .setKey(defaultKey)
                .setTemplateId(id)
                .setVersion(version)
                .setName(key)
                .setUrl(url)
                .setMd5(md5)
                .setTimestamp(System.currentTimeMillis());
        TemplateCache2.getInstance().save(tb, false);
        // Trimming after each insert keeps the table near its limit; the new entry has the newest
        // timestamp, so it is removed only when all older entries are not enough.
        trimCache();
    }

    public void deleteEntries(Set<String> entries) {
        try {
            // Storage failures are swallowed, so callers such as trimCache go on as if the
            // deletion worked.
            TemplateCache2.getInstance().deleteAll(entries);
        } catch (Throwable ignored) {
            ignored.getMessage();
        }
    }

    /**
     * 更新或插入资源
     * @param id 资源id，根据该id判断条目是否已存在
     * @param key 条目信息不完整时用于拉取资源信息
     * @param version 版本
     * @param url 资源的url
     * @param md5 资源对应的 md5 值
     * @param defaultKey 条目的 key
     */
    private synchronized void saveOrUpdate(String id,
                                           String key,
                                           String version,
                                           String url,
                                           String md5,
                                           String defaultKey) {
        // The existing entry is looked up by passing the template id to the name lookup;
        // synchronized on the manager, so queued save tasks run one at a time.
        TemplateEntry entry = getEntry(id);
        if (entry != null) {
            // 条目已存在
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
                // 略过
                return;
            }

            // A complete url and version overwrite the existing entry with a fresh timestamp.
            insertEntry(defaultKey, id, version, key, url, md5);
        } else {
            // 新增条目
            if (TextUtils.isEmpty(url)) {
                // Without a url or version the name argument is used as the URL to fetch metadata
                // from.
                saveFromJson(key, defaultKey, id);
            } else {
                if (TextUtils.isEmpty(version)) {
                    saveFromJson(key, defaultKey, id);
                } else {
                    insertEntry(defaultKey, id, version, key, url, md5);
                }
            }
        }

        // The template reloads when the cache is not yet loaded or when TemplateStore reports that
        // this md5 matches its stored template.
        boolean sameTemplate = TemplateStore.matchesJson(md5);

        // 缓存未加载或 md5 一致时重新加载模板
        if (!ResourceCache.isCacheEnabled() || sameTemplate) {
            TemplateCache.getInstance().loadTemplate(true);
        }
    }

    private void saveFromJson(String initial, String defaultKey, String id) {
        if (TextUtils.isEmpty(initial)) {
            return;
        }
        // A failed fetch, or a response missing any of version, md5 or url, leaves the table
        // unchanged and triggers no reload.
        JSONObject j = fetchJson(initial);
        if (j != null) {
            String version = j.optString(StringDecoder.decode(new byte[]{}, 116));
            String md5 = j.optString(StringDecoder.decode(new byte[]{}, 113));
            String url = j.optString(StringDecoder.decode(new byte[]{}, 26));

            if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(md5) && !TextUtils.isEmpty(url)) {
                TemplateEntry tb = new TemplateEntry()
                        .setKey(defaultKey)
                        .setTemplateId(id)
                        .setVersion(version)
                        .setName(initial)
                        .setUrl(url)
                        .setMd5(md5)
                        .setTimestamp(System.currentTimeMillis());
                TemplateCache2.getInstance().save(tb, false);

                trimCache();

                boolean same = TemplateStore.matchesJson(md5);
                if (same) {
                    // 保持一致
                    tb.setMd5(md5);
                    TemplateCache.getInstance().loadTemplate(true);
                }
            }
        }
    }

    public synchronized void saveOrUpdateWithCallback(String id,
                                           String key,
                                           String version,
                                           String url,
                                           String md5,
                                           String defaultKey,
                                           LoadCallback callback) {
        TemplateEntry entry = getEntry(id);
        // Each path below calls the callback exactly once; the reload check at the end still runs
        // after the callback, except on the skip path.
        if (entry != null) {
            // 条目已存在
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(version)) {
                // 略过
                callback.onSuccess();
                return;
            }

            insertEntry(defaultKey, id, version, key, url, md5);
            callback.onSuccess();
        } else {
            // 新增条目
            if (TextUtils.isEmpty(url)) {
                saveFromJsonWithCallback(key, defaultKey, id, callback);
            } else {
                if (TextUtils.isEmpty(version)) {
                    saveFromJsonWithCallback(key, defaultKey, id, callback);
                } else {
                    insertEntry(defaultKey, id, version, key, url, md5);
                    callback.onSuccess();
                }
            }
        }

        boolean sameTemplate = TemplateStore.matchesJson(md5);

        // 缓存未加载或 md5 一致时重新加载模板
        if (!ResourceCache.isCacheEnabled() || sameTemplate) {
            TemplateCache.getInstance().loadTemplate(true);
        }
    }

    private void saveFromJsonWithCallback(String initial, String defaultKey, String id, LoadCallback callback) {
        if (TextUtils.isEmpty(initial)) {
            callback.onFailure();
            return;
        }
        // A null result means fetchJsonWithCallback has already called onFailure, so nothing more
        // is reported here.
        JSONObject j = fetchJsonWithCallback(initial, callback);
        if (j != null) {
            String version = j.optString(StringDecoder.decode(new byte[]{}, 254));
            String md5 = j.optString(StringDecoder.decode(new byte[]{}, 206));
            String url = j.optString(StringDecoder.decode(new byte[]{}, 9));

            if (!TextUtils.isEmpty(version)
                    && !TextUtils.isEmpty(md5)
                    && !TextUtils.isEmpty(url)) {

                TemplateEntry tb = new TemplateEntry()
                        .setKey(defaultKey)
                        .setTemplateId(id)
                        .setVersion(version)
                        .setName(initial)
                        .setUrl(url)
                        .setMd5(md5)
                        .setTimestamp(System.currentTimeMillis());

                // 入库
                if (tb == null || AdRuntime.getInstance().getHost() == null || TextUtils.isEmpty(tb.getKey())) {
                    callback.onFailure();
                    return;
                }

                TemplateCache2.getInstance().save(tb, false);

                trimCache();

                boolean same = TemplateStore.matchesJson(md5);
                if (same) {
                    // 保持一致
                    tb.setMd5(md5);
                    TemplateCache.getInstance().loadTemplate(true);
                }

                // onSuccess is called only after saving, trimming and any reload have finished.
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }

    public void enqueueSave(CacheRequest cacheRequest, String defaultKey) {
        if (cacheRequest == null) {
            // A null request is logged and dropped without scheduling any work.
            LogUtils.warn(NativeStringDecoder.decode(new byte[]{}, 238),
                    StringDecoder.decode(new byte[]{}, 231));
            return;
        }

        String id = cacheRequest.templateId;
        String key = cacheRequest.name;
        String version = cacheRequest.version;
        String initial = cacheRequest.url;

        // Despite its name, url holds the request's md5 and initial holds its url; saveFromTask
        // passes them to the md5 and url parameters of saveOrUpdate respectively.
        String url = cacheRequest.md5;
        String dk = "";
        if (AdRuntime.getInstance().getConfig() != null) {
            dk = AdRuntime.getInstance().getConfig().getDefaultKey();
        }
        // The explicit default key wins; an empty one falls back to the runtime config's default
        // key, or to an empty string when no config exists.
        String defaultKey2 = TextUtils.isEmpty(defaultKey) ? dk : defaultKey;
        // Without a template id no entry can be looked up or written, so the request is logged and
        // dropped.
        if (TextUtils.isEmpty(id)) {
            LogUtils.warn(StringDecoder.decode(new byte[]{}, 91),
                    StringDecoder.decode(new byte[]{}, 41));
            return;
        }

        // The save runs later on the executor with delay argument 10; since saveOrUpdate is
        // synchronized, several queued saves run one after another against the table.
        TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decode(new byte[]{}, 124)) {
            @Override
            public void run() {
                saveFromTask(TemplateCacheManager.this, id, key, version, initial, url, defaultKey2);
            }
        }, 10);
    }
}
