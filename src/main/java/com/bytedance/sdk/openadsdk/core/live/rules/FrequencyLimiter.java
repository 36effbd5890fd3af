/*
 * Keeps per-key integer counters in a lazily created preference store and treats a key as under
 * its limit while its counter is below 5. increment reads a counter and writes it back plus one,
 * and resetKey writes zero. clearCounter sends an event through an SDK delegate function before
 * resetting. Every public entry point that touches storage calls initCache first and skips storage
 * access when the store is null.
 */
package com.bytedance.sdk.openadsdk.core.live.rules;

import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;

import java.util.function.Function;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * 频控检查器（基于 Preference）
 */
public class FrequencyLimiter {

    /**
     * Shared by all static methods; created on first use and reused afterward.
     */
    private static PreferenceStore cache;

    /**
     * 检查当前计数是否未超过频控限制。
     *
     * @param key 广告key
     * @return true 表示未超限。
     */
    public static boolean isUnderLimit(String key) {
        // With no store the count stays 0, so the key counts as under the limit.
        initCache();
        int day = 0;
        if (cache != null) {
            day = cache.getInt(StringDecoder.decodeString(new byte[]{},
                    203).concat(String.valueOf(key)), 0);
        }
        // Example: a stored count of 4 returns true, while 5 or more returns false.
        return day < 5;
    }

    /**
     * 上报事件并清理指定 key 的频控计数。
     *
     * @param key 广告 key
     */
    public static void clearCounter(String key) {
        // The event goes out before the reset, and the reset still runs if the report fails,
        // because reportEvent swallows its own errors.
        reportEvent();
        resetKey(key);
    }

    private static void initCache() {
        if (cache == null) {
            // If creation yields null, the next call tries again.
            cache = AdRequestManager.createRequest(StringDecoder.decodeString(new byte[]{}, 186));
        }
    }

    /**
     * 将指定 key 的计数加 1 并写回 Preference。
     *
     * @param key 广告 key
     */
    public static void increment(String key) {
        initCache();
        try {
            if (cache != null) {
                // A missing entry reads as 0, so the first increment stores 1.
                int day = cache.getInt(StringDecoder.decodeString(new byte[]{}, 219).concat(String.valueOf(key)), 0) + 1;
                cache.putInt(StringDecoder.decodeString(new byte[]{}, 107).concat(String.valueOf(key)), day);
            }
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
    }

    public static void resetKey(String key) {
        initCache();
        try {
            if (cache != null) {
                // Writes 0 rather than removing the entry, which reads the same as an absent one.
                cache.putInt(NativeStringDecoder.decodeString(new byte[]{}, 165).concat(String.valueOf(key)), 0);
            }
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
    }

    public static void reportEvent() {
        try {
            // Looks up delegate function 4; when none is registered, no event is sent.
            Function<SparseArray<Object>, Object> function = AdSdkManager.getDelegate().getFunction(4);
            if (function != null) {
                // The request has type 100, a Void result type and one string at parameter 0; the
                // value returned by apply is ignored.
                SparseArray<Object> request = RequestBuilder.create().type(100).resultType(Void.class).param(0, NativeStringDecoder.decodeString(new byte[]{},
                        204)).build();
                function.apply(request);
            }
        } catch (Throwable t) {
            LogUtils.logError(t);
        }
    }
}
