/*
 * Process-wide singleton that serves cached full-screen and reward ads. getAdJson first applies a
 * throttle window based on lastLoadTime, then looks up an ad through getPlayableAd. If the ad's
 * cache time plus its duration has passed, the entry is evicted; otherwise a few fields are
 * serialized to JSON and the load time is recorded. saveAd, putAd and getAd pass slot persistence
 * to a RewardAdCache. clearCache empties the type 7 and 8 registries and deletes matching files
 * from a cache directory.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheRegistry;
import com.bytedance.sdk.openadsdk.core.component.reward.preload.PreloadCacheFactory;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.playback.ProcessInfo;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;

import java.io.File;
import java.io.FileFilter;

import protect.runtime.strings.codec.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reward广告缓存管理器
 */
public class RewardCacheManager {
    /**
     * Lazily created by getInstance with double-checked locking; volatile lets other threads see
     * the instance only after it is fully constructed.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile RewardCacheManager instance;

    private final Context context;

    private final RewardAdCache cache;

    public static RewardCacheManager getInstance() {
        if (instance == null) {
            synchronized (RewardCacheManager.class) {
                if (instance == null) {
                    instance = new RewardCacheManager(SdkContext.getContext());
                }
            }
        }
        return instance;
    }

    private RewardCacheManager(Context context) {
        // Keeps the application context rather than the caller's, and falls back to the SDK
        // context when none is given.
        this.context = context == null ? SdkContext.getContext() : context.getApplicationContext();
        cache = new RewardAdCache();
    }

    /**
     * Wall-clock millis of the last getAdJson call that returned JSON. It starts at 0, so the
     * first call is never throttled.
     */
    private long lastLoadTime;

    public void clearCache() {
        // Type 7 is full-screen and type 8 the other kind, the same mapping getAdJson uses.
        CacheRegistry.forType(7).clearAll();
        CacheRegistry.forType(8).clearAll();

        File cacheDir;
        // 外部存储不可用时使用内部缓存目录
        if (!NativeStringDecoder.decodeString(new byte[]{}, 205).equals(ProcessInfo.getState())
                && Environment.isExternalStorageRemovable() || PluginPrefs.getExternalCacheDir(context) == null) {
            cacheDir = PluginPrefs.getInternalCacheDir(context);
        } else {
            cacheDir = PluginPrefs.getExternalCacheDir(context);
        }

        if (cacheDir == null || !cacheDir.exists() || !cacheDir.isDirectory()) {
            return;
        }
        // Keeps only files whose name contains a marker substring. listFiles can return null on an
        // I/O error, which the check below handles.
        File[] adMaterialFiles = cacheDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname != null) {
                    final boolean preTag = pathname.getName().contains(StringDecoder.decodeString(new byte[]{}, 239));
                    return preTag;
                }
                return false;
            }
        });
        if (adMaterialFiles != null && adMaterialFiles.length > 0) {
            for (File adFile : adMaterialFiles) {
                try {
                    // Each deletion is guarded on its own, so one failing file does not stop the
                    // rest from being removed.
                    FileUtils.delete(adFile);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public String getAdJson(boolean isFullScreen, String oldString) {
        long maxCacheTimeConfig = SdkContext.getSettings().getLoadInterval(oldString);
        // Example: with an interval of 30000 and a last load 10000 ms ago, 10000 < 30000, so the
        // throttle marker is returned and the cache is not touched.
        if (maxCacheTimeConfig > 0 && (System.currentTimeMillis() - lastLoadTime) < maxCacheTimeConfig) {
            return StringDecoder.decodeString(new byte[]{}, 221);
        }

        int type = isFullScreen ? 7 : 8;
        AdModel ad = getPlayableAd(isFullScreen, oldString);
        if (ad != null) {
            long validDuration = ad.getCacheDuration();
            //过期的

            if (ad.getCacheTime() + validDuration < System.currentTimeMillis()) {
                CacheRegistry.forType(type).removeEntry(oldString);
                return NativeStringDecoder.decodeString(new byte[]{}, 125);
            } else {
                JSONObject json = toJson(ad);
                if (json != null) {
                    // The throttle timestamp advances only when serialization succeeds.
                    lastLoadTime = System.currentTimeMillis();
                    return json.toString();
                }
            }

        }
        // Reached when no usable ad exists or toJson returned null.
        return NativeStringDecoder.decodeString(new byte[]{}, 171);
    }

    /**
     * A null or empty key is dropped here; putAd does no check of its own, but RewardAdCache skips
     * empty keys anyway.
     */
    public void saveAd(AdSlot2 adSlot, String playableKey) {
        if (!TextUtils.isEmpty(playableKey)) {
            putAd(adSlot, playableKey);
        }
    }

    /**
     * Synchronized on the singleton. Returns the ad only if it is playable and the key lacks a
     * certain suffix, if it is a live ad, or if it has a primary video; otherwise returns null.
     */
    public synchronized AdModel getPlayableAd(boolean isFullScreen, String playableKey) {
        AdModel ad = PreloadCacheFactory.get(isFullScreen, false).getAd(playableKey, 0L);
        if (ad == null) {
            return null;
        }

        if (AdCheckUtils.isPlayableAd(ad)) {
            // A playable ad whose key ends with this suffix is treated as a miss.
            if (!TextUtils.isEmpty(playableKey) && playableKey.endsWith(StringDecoder.decodeString(new byte[]{}, 8))) {
                return null;
            }
            return ad;
        }

        if (LiveMetricsUtils.isLiveAd(ad)) {
            return ad;
        }
        if (AdVideoInfo.getPrimaryVideo(ad) == null) {
            return null;
        }

        return ad;
    }

    /**
     * Returns null on JSONException, which getAdJson treats the same as a missing ad.
     */
    private JSONObject toJson(AdModel ad) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeString(new byte[]{}, 81), ad.getAdId());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 109), Long.valueOf(ad.getRequestTime()));
            json.put(StringDecoder.decodeString(new byte[]{}, 216), Long.valueOf(ad.getResponseTime()));
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 224), ad.getRequestId());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 207), ad.getExtraInfo());
            json.put(NativeStringDecoder.decodeString(new byte[]{}, 88), ad.getCacheTime());
            json.put(StringDecoder.decodeString(new byte[]{}, 230), ad.getCacheDuration());
            json.put(StringDecoder.decodeString(new byte[]{}, 183), ad.getLogExtra());
            return json;
        } catch (JSONException e) {
            LogUtils.logException(e);
            return null;
        }
    }

    public void putAd(AdSlot2 adSlot, String playableKey) {
        cache.saveAd(playableKey, adSlot);
    }

    public AdSlot2 getAd(String cacheKey) {
        return cache.loadAd(cacheKey);
    }
    /**
     * Static shortcut that goes through the singleton to the preference-backed slot cache.
     */
    public static com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 getAdSlot(String p0) {
        return getInstance().getAd(p0);
    }
}
