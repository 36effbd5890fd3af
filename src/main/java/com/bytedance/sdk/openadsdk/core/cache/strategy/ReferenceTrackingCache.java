/*
 * A Cache2 strategy that writes ad models to the CacheRegistry store for cacheId, gated by an
 * empty slot token and by bits of the SettingsConfig cache time, and that ties cached strings to
 * the lifetime of holder objects. track registers a PhantomReference to a holder on the shared
 * static referenceQueue and maps it in entries to the key and the model's cache string. cleanUp
 * later drains that queue and writes those strings back before removing and clearing its own key.
 * storeRaw, store, storeIfEnabled, update and track write through DelayedTask jobs given to
 * NetworkUtils.submit; cleanUp and load run on the caller's thread.
 */
package com.bytedance.sdk.openadsdk.core.cache.strategy;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheRegistry;
import com.bytedance.sdk.openadsdk.core.cache.config.CacheConfigs;
import com.bytedance.sdk.openadsdk.core.config.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.cache.CacheCounter;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import shield.strings.codec.runtime.decoder.StringDecoder;

public class ReferenceTrackingCache implements Cache2 {
    /**
     * Selects both the CacheRegistry store and the CacheConfigs settings used by every method.
     */
    private int cacheId;
    /**
     * Keys are the PhantomReference objects made in track. Holding them here keeps the references
     * reachable, which the garbage collector needs in order to enqueue them. It is concurrent
     * because track fills it from task threads while cleanUp reads it on the caller's thread.
     */
    public Map<Object, CachedRef> entries = new ConcurrentHashMap();
    /**
     * Static, so every instance shares it: a cleanUp on one instance polls references registered
     * by any instance, but writes back only those found in its own entries map.
     */
    public static ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /**
     * Holds the cache key and a snapshot of the model's cache string taken when track ran, so the
     * write-back in cleanUp uses that snapshot and not the live model.
     */
    public static class CachedRef {
        public String key;
        public String value;

        public CachedRef(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public ReferenceTrackingCache(int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void storeRaw(final AdSlot2 adSlot2, final AdModel adModel) {
        // Only slots whose token is null or empty are written; a slot with a token returns at
        // once, with no expiry default and no store write.
        if (TextUtils.isEmpty(adSlot2.getToken())) {
            // Default expiry (in seconds) when the model carries none
            if (adModel.getExpireTime() <= 0) {
                adModel.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000);
            }
            NetworkUtils.submit(new DelayedTask(StringDecoder.decode(new byte[0], 15)) {
                @Override
                public void run() {
                    System.currentTimeMillis();
                    // Stores the serialized model under the slot's cache key through putFlagged
                    // with false, the same call cleanUp uses for write-back.
                    CacheRegistry.forType(ReferenceTrackingCache.this.cacheId).putFlagged(adSlot2.getCacheKey(), adModel.toCacheString(), false);
                    System.currentTimeMillis();
                }
            });
        }
    }

    @Override
    public void cleanUp(String key) {
        System.currentTimeMillis();
        // Write back entries whose holder objects have been garbage collected
        for (Reference<? extends Object> poll = referenceQueue.poll(); poll != null; poll = referenceQueue.poll()) {
            // The lookup finds the entry because the polled object is the same PhantomReference
            // instance used as the map key, and Reference compares by identity.
            CachedRef cachedRef = this.entries.get(poll);
            if (cachedRef != null) {
                CacheRegistry.forType(this.cacheId).putFlagged(cachedRef.key, cachedRef.value, false);
            }
        }
        CacheRegistry.forType(this.cacheId).removeKey(key);
        System.currentTimeMillis();
        // Both removeKey and clearKey act on the requested key, and only after the queued
        // write-backs are done.
        CacheRegistry.forType(this.cacheId).clearKey(key);
        System.currentTimeMillis();
    }

    @Override
    public void update(String key, AdModel adModel) {
        NetworkUtils.submit(new DelayedTask(NativeStringDecoder.decodeString(new byte[0], 133)) {
            @Override
            public void run() {
                System.currentTimeMillis();
                CacheRegistry.forType(ReferenceTrackingCache.this.cacheId).putValue(key, adModel.toCacheString());
                System.currentTimeMillis();
            }
        });
        // The counter refresh runs on the calling thread right after the task is queued, so it is
        // not ordered after the write; with no config for cacheId it is skipped.
        AdConfigManager.SettingsConfig config = CacheConfigs.get(this.cacheId);
        if (config != null) {
            CacheCounter.of(key, config.getLimitConfig()).refresh(config.getLimitConfig());
        }
    }

    @Override
    public void store(final AdSlot2 adSlot2, final AdModel adModel) {
        // Same token gate as storeRaw: a slot with a token is neither given an expiry nor saved.
        if (TextUtils.isEmpty(adSlot2.getToken())) {
            // Default expiry (in seconds) when the model carries none
            if (adModel.getExpireTime() <= 0) {
                adModel.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000);
            }
            NetworkUtils.submit(new DelayedTask(NativeStringDecoder.decodeString(new byte[0], 93)) {
                @Override
                public void run() {
                    System.currentTimeMillis();
                    // Saves with false, while track saves with true.
                    CacheRegistry.forType(ReferenceTrackingCache.this.cacheId).save(adSlot2, adModel, false);
                    System.currentTimeMillis();
                }
            });
        }
    }

    @Override
    public boolean isEnabled(String key) {
        return true;
    }

    @Override
    public AdModel load(String key, long timeLimit) {
        // With no config for cacheId, the loaded model is returned without any write-back.
        AdConfigManager.SettingsConfig config = CacheConfigs.get(this.cacheId);
        System.currentTimeMillis();
        // Passes true as the second argument, unlike DelegatingCache and SimpleCache, which pass
        // false.
        AdModel model = CacheRegistry.forType(this.cacheId).load(key, true, timeLimit);
        if (model != null && config != null) {
            try {
                // A model that matches the config is written back under the same key; one that
                // does not is still returned unchanged.
                if (config.matchesAd(model)) {
                    CacheRegistry.forType(this.cacheId).putValue(key, model.toCacheString());
                }
            } catch (Exception e) {
                LogUtils.logError(NativeStringDecoder.decodeString(new byte[0], 54), StringDecoder.decode(new byte[0], 122));
            }
        }
        System.currentTimeMillis();
        return model;
    }

    @Override
    public void track(AdSlot2 adSlot2, final AdModel adModel, final Object holder, final boolean skipPersist) {
        // The cache key is read on the calling thread, while the slot itself is used later inside
        // the task for save.
        final String cacheKey = adSlot2.getCacheKey();
        NetworkUtils.submit(new DelayedTask(NativeStringDecoder.decodeString(new byte[0], 88)) {
            @Override
            public void run() {
                AdConfigManager.SettingsConfig config = CacheConfigs.get(ReferenceTrackingCache.this.cacheId);
                if (config != null) {
                    try {
                        // A match ends the task, so the model is neither registered for write-back
                        // nor saved. If matchesAd throws, the error is logged and the task goes on
                        // as if there were no match.
                        if (config.matchesAd(adModel)) {
                            return;
                        }
                    } catch (Exception e) {
                        LogUtils.logError(StringDecoder.decode(new byte[0], 150), StringDecoder.decode(new byte[0], 248));
                    }
                }
                System.currentTimeMillis();
                // Remember the entry so it can be written back once the holder is collected
                if (adModel.getTrackingFlag() != 0) {
                    // The cache string is taken here inside the task, so later changes to adModel
                    // do not reach the write-back.
                    ReferenceTrackingCache.this.entries.put(new PhantomReference(holder, ReferenceTrackingCache.referenceQueue), new CachedRef(cacheKey, adModel.toCacheString()));
                }
                // Saving needs skipPersist false and bit 2 of the cache time set: cacheTime 3
                // (binary 11) saves, while cacheTime 1 returns. A missing config counts as 0, so
                // nothing is saved.
                if (skipPersist || ((config != null ? config.getCacheTime() : 0) & 2) != 2) {
                    return;
                }
                CacheRegistry.forType(ReferenceTrackingCache.this.cacheId).save(adSlot2, adModel, true);
                System.currentTimeMillis();
            }
        });
    }

    @Override
    public void storeIfEnabled(final AdSlot2 adSlot2, final AdModel adModel) {
        if (TextUtils.isEmpty(adSlot2.getToken())) {
            // Default expiry (in seconds) when the model carries none
            if (adModel.getExpireTime() <= 0) {
                // The default expiry is set on the caller's thread even when the bit check in the
                // task later skips the save.
                adModel.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000);
            }
            NetworkUtils.submit(new DelayedTask(StringDecoder.decode(new byte[0], 183)) {
                @Override
                public void run() {
                    System.currentTimeMillis();
                    AdConfigManager.SettingsConfig config = CacheConfigs.get(ReferenceTrackingCache.this.cacheId);
                    int cacheTime = config != null ? config.getCacheTime() : 0;
                    // Only bit 1 is tested: cacheTime 1 or 3 saves, while 0 or 2 returns; a
                    // missing config counts as 0.
                    if ((cacheTime & 1) != 1) {
                        return;
                    }
                    CacheRegistry.forType(ReferenceTrackingCache.this.cacheId).save(adSlot2, adModel, false);
                    System.currentTimeMillis();
                }
            });
        }
    }
}
