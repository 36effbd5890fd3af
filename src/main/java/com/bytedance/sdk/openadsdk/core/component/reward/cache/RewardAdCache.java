/*
 * Saves ad slots as JSON strings in one shared preference store, keyed by cache key, and reads
 * them back. Both directions swallow every Throwable, so a failed save writes nothing and a failed
 * load returns null.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import android.text.TextUtils;

import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotJsonHelper;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;

import protect.runtime.strings.codec.impl.StringDecoder;

/**
 * 激励广告缓存管理
 */
public class RewardAdCache {

    /**
     * Created once when the class loads and shared by every instance, so all caches read and write
     * the same entries.
     */
    private static final PreferenceStore store =
            AdRequestManager.getStore(StringDecoder.decodeString(new byte[]{}, 98));

    public AdSlot2 loadAd(String cacheKey) {
        try {
            // A missing key passes null to the parser, and any exception from it becomes a null
            // result.
            return AdSlotJsonHelper.fromJson(store.getString(cacheKey, null));
        } catch (Throwable ignored) {
            return null;
        }
    }

    public void saveAd(String cacheKey, AdSlot2 slot) {
        try {
            // A null slot or a null or empty key is skipped without writing.
            if (slot != null && !TextUtils.isEmpty(cacheKey)) {
                String json = AdSlotJsonHelper.toJson(slot, cacheKey).toString();
                store.putString(cacheKey, json);
            }
        } catch (Throwable ignored) {
        }
    }
}
