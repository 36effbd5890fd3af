/*
 * A Cache2 strategy that reads from and writes to the CacheRegistry store chosen by cacheId, with
 * no token or config checks. load reads on the calling thread and puts any model it finds back
 * under the same key. store fills in a default expiry and saves inside a DelayedTask given to
 * NetworkUtils.submit, and cleanUp removes a key. update, storeRaw, track and storeIfEnabled have
 * empty bodies, and isEnabled returns true for every key.
 */
package com.bytedance.sdk.openadsdk.core.cache.strategy;

import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheRegistry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import shield.strings.codec.runtime.decoder.StringDecoder;

public class SimpleCache implements Cache2 {
    private int cacheId;

    public SimpleCache(int cacheId) {
        this.cacheId = cacheId;
    }

    @Override
    public void cleanUp(String key) {
        CacheRegistry.forType(this.cacheId).removeKey(key);
    }

    @Override
    public void update(String key, AdModel adModel) {
    }

    @Override
    public void storeRaw(AdSlot2 adSlot2, AdModel adModel) {
    }

    @Override
    public boolean isEnabled(String key) {
        return true;
    }

    @Override
    public AdModel load(String key, long timeLimit) {
        // Loads with false as the second argument; a null result is returned as is, with nothing
        // written.
        AdModel model = CacheRegistry.forType(this.cacheId).load(key, false, timeLimit);
        if (model != null) {
            // Each successful load writes the model's cache string back under the key it was read
            // from.
            CacheRegistry.forType(this.cacheId).putValue(key, model.toCacheString());
        }
        return model;
    }

    @Override
    public void track(AdSlot2 adSlot2, AdModel adModel, Object holder, boolean skipPersist) {
    }

    @Override
    public void storeIfEnabled(AdSlot2 adSlot2, AdModel adModel) {
    }

    @Override
    public void store(final AdSlot2 adSlot2, final AdModel adModel) {
        // Default expiry (in seconds) when the model carries none
        if (adModel.getExpireTime() <= 0) {
            // At now = 2,000,000,000,000 ms this gives (2,000,000,000,000 + 10,500,000) / 1000 =
            // 2,000,010,500 seconds, which is 10,500 seconds ahead.
            adModel.setExpireTime((System.currentTimeMillis() + 10500000L) / 1000);
        }
        NetworkUtils.submit(new DelayedTask(StringDecoder.decode(new byte[0], 188)) {
            @Override
            public void run() {
                // Saves with false, as DelegatingCache does; the expiry has already been filled in
                // before the task was queued.
                CacheRegistry.forType(SimpleCache.this.cacheId).save(adSlot2, adModel, false);
            }
        });
    }
}
