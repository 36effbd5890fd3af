/*
 * Keeps serialized splash ad responses in a disk cache and tracks, in static maps shared by all
 * instances, which cached creatives of each code id are marked in use. loadRequest records a
 * creative and writes its response JSON to the disk cache. loadWithCallback looks up a cached
 * value with the group's recorded ids, refuses one already marked, rebuilds the ad from the JSON
 * and marks it. loadSplashContent marks a creative and deletes it from disk. reportEvent drops a
 * mark at once or ties it to an owner object through a phantom reference, and drainReferenceQueue
 * clears marks whose owners were collected.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.cache;
import com.bytedance.sdk.openadsdk.cache.CacheEntry;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.EncodeUtils;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.openadsdk.core.cache.store.DiskCache;
import com.bytedance.sdk.openadsdk.core.component.splash.load.flow.LoadFlow;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.model.ad.SplashResult;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.openadsdk.core.config3.SettingsStore;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

import org.json.JSONObject;

public class SplashPreloadManager2 extends SplashLoader {

    /**
     * In-use marks keyed by the code id joined with the creative id; each CacheEntry keeps the id,
     * a count and the group. Entries are added only while the switch level is 3.
     */
    public static ConcurrentHashMap<String, CacheEntry> pending = new ConcurrentHashMap<>();
    /**
     * Group (code id) to the creative ids recorded with a count above 1. The lists are
     * CopyOnWriteArrayList, so they can be read while another thread adds or removes ids.
     */
    public static ConcurrentHashMap<String, List<String>> keyToUrls = new ConcurrentHashMap<>();
    /**
     * Phantom references from addReference are enqueued here once their owner objects become
     * phantom reachable.
     */
    public static ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    /**
     * Keyed by the PhantomReference itself, because a phantom reference's get() always returns
     * null and the owner cannot be used to find the entry.
     */
    public static Map<Object, CacheEntry> refEntries = new ConcurrentHashMap<>();

    /**
     * Volatile so the double-checked creation in release() makes the instance visible to other
     * threads.
     */
    private volatile DiskCache cache;

    // Removes the entries whose owner objects have been garbage collected
    private void drainReferenceQueue() {
        // With any switch level other than 3 the queue is left untouched, and its references stay
        // queued until a later call at level 3.
        if (getAdStatus() != 3) {
            return;
        }
        try {
            Reference<? extends Object> ref;
            while ((ref = referenceQueue.poll()) != null) {
                CacheEntry entry = refEntries.get(ref);
                if (entry != null) {
                    removeEntry(entry.group, entry.id);
                }
                // The mapping is dropped even when no entry was found, so the map does not keep
                // dead references.
                refEntries.remove(ref);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Creates the disk cache and logs how many milliseconds that took; called only from release()
     * while holding the lock.
     */
    private void createCache() {
        long start = System.currentTimeMillis();
        this.cache = new DiskCache(3);
        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 231), StringDecoder.decode(new byte[]{}, 222) + (System.currentTimeMillis() - start));
    }

    public static DiskCache getCache(SplashPreloadManager2 manager) {
        return manager.cache;
    }

    /**
     * Level 1 when there is no main config, otherwise the configured switch level; the bookkeeping
     * in this class only runs at level 3.
     */
    private static int getAdStatus() {
        if (AdConfigManager.getMainConfig() == null) {
            return 1;
        }
        return AdConfigManager.getMainConfig().getSwitchLevel();
    }

    /**
     * Makes sure the cache exists (release() creates it), then trims it.
     */
    @Override
    public void cancel() {
        if (cache == null) {
            release();
        }
        if (cache != null) {
            cache.trim();
        }
    }

    /**
     * Double-checked creation: the outer check skips the lock once the cache exists, and the inner
     * check stops two threads that both saw null from each creating one.
     */
    @Override
    public void release() {
        if (cache == null) {
            synchronized (this) {
                if (cache == null) {
                    createCache();
                }
            }
        }
    }

    /**
     * Records the creative for the slot and writes the response JSON to disk; any exception is
     * swallowed, so callers get no failure signal.
     */
    @Override
    public void loadRequest(final AdRequest request, final AdSlot2 slot, final boolean isPreload) {
        if (slot == null || request == null || request.getAdModel() == null) {
            return;
        }
        if (cache == null) {
            release();
        }
        try {
            final String id = slot.getCodeId();
            LogInitializer.logError(StringDecoder.decode(new byte[]{47, 73, 51, 105, 109, 119, 61, 61, 10}, 210), StringDecoder.decode(new byte[]{}, 239) + id + StringDecoder.decode(new byte[]{}, 129) + isPreload);

            final AdModel adModel = request.getAdModel();
            final String creativeId = adModel.getCreativeId();
            // The same helper builds keys in every method, so a key made here matches lookups in
            // loadWithCallback, addReference and removeEntry.
            String key = buildKey(id, creativeId);

            if (pending.contains(key)) {
                return;
            }

            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 204), StringDecoder.decode(new byte[]{}, 128) + id + StringDecoder.decode(new byte[]{}, 0) + creativeId);
            // Preloads get count 2 and are also added to keyToUrls; other requests get count 1 and
            // go only into pending.
            putEntry(key, id, creativeId, isPreload ? 2 : 1);

            // The mark is recorded before this task runs, so with async enabled the entry exists
            // before the disk write finishes.
            runAsync(new Runnable() {
                @Override
                public void run() {
                    long start = System.currentTimeMillis();
                    long expireTs = AppEnvUtils.getAdPosition(adModel);
                    String serialized = EncodeUtils.encode(request.getResponse().getJson().toString());
                    // Cache seconds become milliseconds here, e.g. 300 seconds gives 300000.
                    DiskCache.CacheValue value = new DiskCache.CacheValue(serialized, adModel.getCreateTime(), 1000L * adModel.getCacheSeconds(), adModel.getCreativeId());
                    // Stored under the code id alone, the same group that loadWithCallback passes
                    // to cache.get.
                    getCache(SplashPreloadManager2.this).put(id, value, false, expireTs);
                    LogInitializer.logError(StringDecoder.decode(new byte[]{}, 24), NativeStringDecoder.decodeString(new byte[]{}, 37) + id + NativeStringDecoder.decodeString(new byte[]{}, 111) + (System.currentTimeMillis() - start));
                }
            });

        } catch (Throwable ignored) {
        }
    }

    private String buildKey(String group, String id) {
        return StringBuilderHelper.concat(group, id);
    }

    @Override
    public void loadFromPool(com.bytedance.sdk.openadsdk.core.component.splash.model.listener.SplashResultHandler<SplashResult, SplashCallback> callback, AdModel ad, AdSlot2 slot, boolean flag) {
    }

    /**
     * Returns a cached ad for the group through loadListener, or reports a miss or in-use creative
     * through callback and onFail; group and loadListener must be non-null.
     */
    @Override
    public void loadWithCallback(final SplashCallback callback, final String group, final SplashLoadListener loadListener) {
        if (group == null || loadListener == null) {
            return;
        }
        if (cache == null) {
            release();
        }
        DiskCache.CacheValue value = null;
        try {
            long start = System.currentTimeMillis();
            // Draining first clears marks of collected owners before the group's id list is read
            // and passed to the lookup.
            drainReferenceQueue();
            final List<String> urls = getUrls(group);
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 17), NativeStringDecoder.decodeString(new byte[]{}, 130) + group + NativeStringDecoder.decodeString(new byte[]{}, 206) + (urls == null ? 0 : urls.size()));
            value = cache.get(group, urls);
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 242), NativeStringDecoder.decodeString(new byte[]{}, 120) + (System.currentTimeMillis() - start));
            // On a miss this return also skips the removal task at the end of the method.
            if (value == null) {
                LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 70));
                if (callback != null) {
                    callback.setCacheHit(0);
                    callback.setErrorType(1);
                    callback.setErrorMessage(StringDecoder.decode(new byte[]{}, 137));
                }
                loadListener.onFail();
                return;
            }
            String id = value.id;
            String key = buildKey(group, id);
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 238), NativeStringDecoder.decodeString(new byte[]{}, 235) + key);
            CacheEntry entry = pending.get(key);
            // An entry with count 1 (plain loadRequest) passes; count 2 (preload or earlier serve)
            // or 3 (loadSplashContent) makes this call fail.
            if (entry != null && entry.count > 1) {
                LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 117), StringDecoder.decode(new byte[]{}, 24));
                if (callback != null) {
                    callback.setCacheHit(0);
                    callback.setErrorType(1);
                    callback.setErrorMessage(NativeStringDecoder.decodeString(new byte[]{}, 229));
                }
                loadListener.onFail();
                return;
            }
            // Re-marked with count 2, so a second call getting the same value fails at the check
            // above until reportEvent or the reference queue clears the mark.
            putEntry(key, group, id, 2);
            String json = EncodeUtils.decode(value.content);
            final AdBundle adBundle = AdResponse.Parser.parse(new JSONObject(json)).adBundle;
            SplashAd2 splashAd = new SplashAd2(adBundle, true);
            // Takes the first ad of the bundle, or null when the bundle or its list is missing or
            // empty.
            AdModel ad = adBundle != null && adBundle.getAds() != null && !adBundle.getAds().isEmpty() ? (AdModel) adBundle.getAds().get(0) : null;
            if (ad != null) {
                splashAd.setAdModel(ad);
            }
            LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 164), NativeStringDecoder.decodeString(new byte[]{}, 25) + group + NativeStringDecoder.decodeString(new byte[]{}, 3) + id);
            // An ad in state 3 is delivered as null, while its in-use mark stays recorded.
            if (AdStateManager.getInstance().getState(ad) == 3) {
                splashAd.setAdModel(null);
                splashAd = null;
            }
            loadListener.onLoaded(splashAd);
        } catch (Throwable ignored) {
        }
        // Reached after a served ad or a swallowed exception; when the setting reports the cache
        // as not reusable, the used value is deleted from disk.
        boolean cacheOnUse = SettingsStore.getInstance().isCacheReusable();
        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 151), StringDecoder.decode(new byte[]{}, 101) + cacheOnUse);
        if (!cacheOnUse) {
            // Copied into a final local so the anonymous task can capture it.
            final DiskCache.CacheValue validValue = value;
            runAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        long start = System.currentTimeMillis();
                        getCache(SplashPreloadManager2.this).remove(group, validValue.id);
                        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 208), NativeStringDecoder.decodeString(new byte[]{}, 247) + group + StringDecoder.decode(new byte[]{}, 133) + validValue.id + StringDecoder.decode(new byte[]{}, 190) + (System.currentTimeMillis() - start));
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    /**
     * Marks the creative with count 3, deletes it from disk and then lets the flow proceed; only
     * the first call on an instance does this work.
     */
    @Override
    public void loadSplashContent(final LoadFlow<SplashResult, SplashCallback> callbackProvider, final AdModel adModel, final AdSlot2 slot, boolean isPreload) {
        if (adModel == null || slot == null) {
            return;
        }
        if (cache == null) {
            release();
        }
        try {
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 26), NativeStringDecoder.decodeString(new byte[]{}, 179));
            final String id = slot.getCodeId();
            final String key = adModel.getCreativeId();
            final String fKey = buildKey(id, key);
            // The inherited flag makes later calls return here, which also skips proceed() below.
            if (isDestroyed.get()) {
                LogInitializer.logError(StringDecoder.decode(new byte[]{}, 233), StringDecoder.decode(new byte[]{}, 144));
                return;
            }
            isDestroyed.set(true);
            // Count 3 is above 1, so the creative id is also added to its group's list in
            // keyToUrls.
            putEntry(fKey, id, key, 3);
            LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 243), StringDecoder.decode(new byte[]{}, 111));
            runAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        long start = System.currentTimeMillis();
                        // Deleted by code id and creative id, matching the pair stored in
                        // loadRequest.
                        getCache(SplashPreloadManager2.this).remove(id, adModel.getCreativeId());
                        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 239), StringDecoder.decode(new byte[]{}, 83) + id + StringDecoder.decode(new byte[]{}, 189) + (System.currentTimeMillis() - start));
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable ignored) {
        }
        // Reached after the work above or after a swallowed exception, but not after the early
        // returns.
        if (callbackProvider != null) {
            callbackProvider.proceed();
        }
    }

    /**
     * Only acts at switch level 3 with non-empty group and id.
     */
    @Override
    public void reportEvent(String group, String id, boolean bindToOwner, boolean forceRemove, Object owner) {
        if (getAdStatus() != 3) {
            return;
        }
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(group)) {
            return;
        }

        // Removal happens when forceRemove is true or bindToOwner is false; only bindToOwner true
        // with forceRemove false keeps the mark until the owner is collected.
        if (forceRemove || !bindToOwner) {
            removeEntry(group, id);
        } else {
            addReference(owner, group, id);
        }
    }

    /**
     * Runs the task on TaskExecutor when async is enabled, otherwise inline on the caller's
     * thread, so the disk work above may block the caller.
     */
    private void runAsync(final Runnable task) {
        if (NetworkUtils.isAsyncEnabled()) {
            TaskExecutor.execute(new DelayedTask("") {
                @Override
                public void run() {
                    task.run();
                }
            });
        } else {
            task.run();
        }
    }

    /**
     * Returns null when the group has no list.
     */
    private List<String> getUrls(String group) {
        List<String> urls = keyToUrls.get(group);
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 61), NativeStringDecoder.decodeString(new byte[]{}, 185) + (urls == null ? 0 : urls.size()));
        return urls;
    }

    /**
     * Logs before the level check, so calls at other levels are logged but record nothing.
     */
    private void putEntry(String key, String group, String id, int count) {
        int adStatus = getAdStatus();
        String tag = NativeStringDecoder.decodeString(new byte[]{}, 120);
        StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 76));
        builder.append(group);
        StringBuilderHelper.appendDecoded(new byte[]{}, 138, builder, count);
        LogInitializer.logError(tag, builder.append(NativeStringDecoder.decodeString(new byte[]{}, 59)).append(adStatus).toString());
        if (adStatus != 3) {
            return;
        }
        pending.put(key, new CacheEntry(id, count, group));
        // Count 1 entries are kept only in pending and never reach keyToUrls.
        if (count <= 1) {
            LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 240), StringDecoder.decode(new byte[]{}, 43));
            return;
        }
        List<String> urls = keyToUrls.get(group);
        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 18), NativeStringDecoder.decodeString(new byte[]{}, 56) + (urls == null ? 0 : urls.size()));
        // A new list is created for a group seen for the first time.
        if (urls == null) {
            urls = new CopyOnWriteArrayList<>();
            urls.add(id);
        } else {
            // A duplicate id returns without changing the list, so each id appears at most once
            // per group.
            if (urls.contains(id)) {
                return;
            }
            urls.add(id);
        }
        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 252), NativeStringDecoder.decodeString(new byte[]{}, 207) + urls.size());
        // Needed for a new list; for an existing list this puts back the same instance.
        keyToUrls.put(group, urls);
    }

    // Keeps the entry until the owner object is garbage collected
    private void addReference(Object ref, String group, String id) {
        try {
            CacheEntry entry = pending.get(buildKey(group, id));
            if (entry != null && ref != null) {
                // Nothing is recorded when the owner is null or no entry exists, and then the mark
                // stays until removeEntry runs.
                PhantomReference<Object> phantomRef = new PhantomReference<>(ref, referenceQueue);
                LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 190), entry.group + StringDecoder.decode(new byte[]{}, 136) + entry.id + NativeStringDecoder.decodeString(new byte[]{}, 21));
                refEntries.put(phantomRef, entry);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Clears the mark and takes the id out of its group's list; an emptied list stays in
     * keyToUrls.
     */
    private void removeEntry(String group, String id) {
        pending.remove(buildKey(group, id));
        List<String> urls = keyToUrls.get(group);
        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 233), NativeStringDecoder.decodeString(new byte[]{}, 184) + (urls == null ? 0 : urls.size()));
        if (urls == null) {
            return;
        }
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 68), NativeStringDecoder.decodeString(new byte[]{}, 52) + id);
        urls.remove(id);
        keyToUrls.put(group, urls);
    }
}
