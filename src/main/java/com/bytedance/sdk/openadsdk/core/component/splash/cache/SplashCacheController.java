/*
 * Caches a splash ad response in preference storage and serves it back later while a stored time
 * window is still open. loadRequest writes a window size, a save time and a flag under the
 * request's cache id into a lazily created store, then runs one reusable CacheTask that writes the
 * response JSON and request id into a second, eagerly created store. loadWithCallback checks the
 * flag and the window through isCacheValid, rebuilds a SplashAd2 from the stored JSON and hands it
 * to the listener. loadFromPool compares an ad's request id with one stored per ad format and, on
 * a match, sets isDestroyed and clears the stored keys for the slot's code id.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.model.listener.SplashResultHandler;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.model.ad.SplashResult;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashCacheUtils;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.openadsdk.core.config3.SettingsStore;
import com.bytedance.sdk.openadsdk.core.device2.AdRequestManager;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;

import obfuscation.strings.text.codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashCacheController extends SplashLoader {
    /**
     * Created on first use by getCache; volatile so a store assigned on one thread is seen by
     * others that call getCache.
     */
    private volatile PreferenceStore sdkCache;
    /**
     * Holds the cached response JSON and request ids; CacheTask reaches it through cacheOf.
     */
    private final PreferenceStore cache;
    private CacheTask task;

    public SplashCacheController() {
        sdkCache = null;
        cache = AdRequestManager.createRequest(StringDecoder.decode(new byte[]{}, 94));
    }

    private PreferenceStore getCache() {
        if (sdkCache == null) {
            sdkCache = AdRequestManager.createRequest(StringDecoder.decode(new byte[]{}, 237));
        }
        return sdkCache;
    }

    private boolean checkExpired(String str) {
        CacheState state = buildCacheState(str);

        // Only a closed window is reported; a still-open window returns false without an event.
        if (state.expired) {
            final CacheState captured = state;
            EventReporter.getInstance().submitCallback(new AdCacheCallback() {
                @Override
                public AdCacheResult buildEvent() throws Exception {
                    long diff = captured.currentTime - captured.startTime;
                    JSONObject info = new JSONObject();
                    info.putOpt(StringDecoder.decode(new byte[]{}, 19), 0);
                    // elapsed time reported in hours
                    info.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 177), diff / 3600);
                    return AdEventBuilder.create()
                            .setRetryCount(4)
                            .setVersionCode(str)
                            .setRegion(info.toString());
                }
            });
        }

        return state.expired;
    }

    private void recordCacheKeys(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }

        PreferenceStore sdk = getCache();
        // Clears the cached entry for this key in the eager store and two entries in the lazy one,
        // so a later isCacheValid or loadCachedAd for the key finds nothing.
        cache.remove(new StringBuilder(StringDecoder.decode(new byte[]{}, 200)).append(str).toString());

        if (sdk != null) {
            sdk.remove(new StringBuilder(StringDecoder.decode(new byte[]{}, 59)).append(str).toString());
            sdk.remove(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 67)).append(str).toString());
        }

        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 238), new StringBuilder(StringDecoder.decode(new byte[]{}, 19)).append(str).toString());
    }

    private CacheState buildCacheState(String str) {
        CacheState state = new CacheState();

        // An empty key keeps the default state, which counts as expired.
        if (TextUtils.isEmpty(str)) {
            return state;
        }

        PreferenceStore store = getCache();
        // Missing values read as 0; with both at 0, now is always >= 0, so the entry is expired.
        long endTime = store.getLong(new StringBuilder(StringDecoder.decode(new byte[]{}, 171)).append(str).toString(), 0L);
        long startTime = store.getLong(new StringBuilder(StringDecoder.decode(new byte[]{}, 188)).append(str).toString(), 0L);
        long now = System.currentTimeMillis() / 1000;

        // times are in seconds; the cache is only usable within [startTime, endTime)
        state.expired = (now < startTime) || (now >= endTime);
        state.startTime = startTime;
        state.endTime = endTime;
        state.currentTime = now;

        return state;
    }

    public static PreferenceStore cacheOf(SplashCacheController controller) {
        return controller.cache;
    }

    @Override
    public void loadRequest(AdRequest request, AdSlot2 slot, boolean flag) {
        if (request == null) {
            return;
        }

        // A request without a positive cache id is ignored and nothing is stored.
        int id = SplashCacheUtils.getCacheId(request);
        if (id <= 0) {
            return;
        }

        // The request must carry an ad model here, because getCacheTime is called on it without a
        // null check.
        saveCacheTime(id, request.getAdModel().getCacheTime());
        scheduleTask(request);
    }

    private AdBundle loadCachedAd(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        // A missing or empty stored string, malformed JSON, or a result without a bundle all yield
        // null.
        String raw = cache.getString(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 2)).append(key).toString(), null);
        if (!TextUtils.isEmpty(raw)) {
            try {
                AdResponse.Result fetched = AdResponse.Result.fromJson(new JSONObject(raw));
                if (fetched != null && fetched.adBundle != null) {
                    return fetched.adBundle;
                }
            } catch (JSONException e) {
            }
        }
        return null;
    }

    private void scheduleTask(AdRequest ad) {
        // A single task is reused; updateAd swaps the request, so a run that has not yet read its
        // field works on the newest request.
        if (task == null) {
            task = new CacheTask(ad);
        } else {
            task.updateAd(ad);
        }
        TaskExecutor.execute(task, 10);
    }

    @Override
    public void cancel() {
        try {
            // Both stores are cleared in turn; any Throwable is swallowed, so a failure on the
            // first store also skips the second.
            AdRequestManager.createRequest(NativeStringDecoder.decodeString(new byte[]{}, 1)).clear();
            AdRequestManager.createRequest(StringDecoder.decode(new byte[]{}, 142)).clear();
        } catch (Throwable ignored) {
        }
    }

    public static void initCache() {
        SdkContext.getInstance().init();
    }

    /**
     * Stores the window size, the current time in seconds and a true flag, each under its own
     * prefix followed by the id, in the lazy store, the same store that buildCacheState and
     * isCacheValid read from.
     */
    private void saveCacheTime(int id, long windowSize) {
        PreferenceStore sdk = getCache();
        sdk.putLong(new StringBuilder(StringDecoder.decode(new byte[]{}, 159)).append(id).toString(), windowSize);
        sdk.putLong(new StringBuilder(StringDecoder.decode(new byte[]{}, 23)).append(id).toString(), System.currentTimeMillis() / 1000);
        sdk.putBoolean(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 97)).append(id).toString(), true);
    }

    private boolean checkCacheOrFail(SplashCallback callback, String str) {
        if (!isCacheValid(str)) {
            if (callback != null) {
                // Marks the callback as failed before returning false; a null callback is allowed
                // and skipped.
                callback.setCode(0);
                callback.setState(1);
                callback.setMessage(StringDecoder.decode(new byte[]{}, 39));
            }
            return false;
        }
        return true;
    }

    @Override
    public void loadWithCallback(SplashCallback callback, String key, SplashLoader.SplashLoadListener listener) {
        // An empty key or null listener returns without notifying anyone, unlike the miss path
        // below.
        if (TextUtils.isEmpty(key) || listener == null) {
            return;
        }

        if (!checkCacheOrFail(callback, key)) {
            listener.onCacheMiss();
            return;
        }

        SplashAd2 result = null;
        AdBundle bundle = null;
        SplashAd2 splash = null;
        // A missing bundle or a throwing SplashAd2 constructor leaves splash null, so the listener
        // later receives null.
        try {
            bundle = loadCachedAd(key);
            splash = new SplashAd2(bundle, true);
        } catch (Throwable ignored) {
            splash = null;
        }

        if (splash != null) {
            try {
                AdModel model = null;
                // Only the first ad model of the bundle is attached.
                if (bundle != null && bundle.getAdModels() != null && !bundle.getAdModels().isEmpty()) {
                    model = bundle.getAdModels().get(0);
                }

                if (model != null) {
                    splash.setAdModel(model);
                }

                // Live status 3 detaches the model and leaves result null.
                if (AdStateManager.getInstance().getLiveStatus(model) == 3) {
                    splash.setAdModel(null);
                } else {
                    result = splash;
                }
            } catch (Throwable ignored) {
                // the cached ad is still delivered when the live status check fails
                result = splash;
            }
        }

        // The listener is called even when result is null.
        listener.onCacheLoaded(result);

        // With the setting disabled, the keys are removed after one load, so the same cached ad is
        // served at most once.
        if (!SettingsStore.getInstance().isEnabled()) {
            recordCacheKeys(key);
        }
    }

    public boolean isCacheValid(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        boolean flag = getCache().getBoolean(new StringBuilder(StringDecoder.decode(new byte[]{}, 181)).append(str).toString(), false);
        // Because of short-circuiting, checkExpired runs, and may report an event, only when the
        // flag is set.
        return flag && !checkExpired(str);
    }

    @Override
    public void loadFromPool(SplashResultHandler<SplashResult, SplashCallback> callback, AdModel ad, AdSlot2 slot, boolean flag) {
        if (ad == null) {
            return;
        }

        // The request id is stored before the isDestroyed check, so it is written even after this
        // loader has been marked destroyed.
        if (flag) {
            cache.putString(StringDecoder.decode(new byte[]{}, 83), ad.getRequestId());
        }

        if (isDestroyed.get()) {
            return;
        }

        String format = String.valueOf(AppEnvUtils.getAdFormat(ad));
        String sdk = cache.getString(new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 118)).append(format).toString(), "");

        // An empty stored id never matches; a match sets isDestroyed, so every later call returns
        // at the check above.
        if (!TextUtils.isEmpty(sdk) && sdk.equals(ad.getRequestId())) {
            isDestroyed.set(true);
            LogInitializer.logError(StringDecoder.decode(new byte[]{}, 169), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 44)).append(sdk).toString());
            // A null slot passes null, which recordCacheKeys ignores.
            recordCacheKeys(slot != null ? slot.getCodeId() : null);
            if (callback != null) {
                callback.onCacheHit();
            }
        }
    }

    @Override
    public void reportEvent(String str, String str2, boolean b, boolean b2, Object obj) {
    }

    @Override
    public void release() {
    }

    public static class CacheState {
        /**
         * Starts as expired, so a state that was never filled in is unusable.
         */
        public boolean expired = true;
        public long startTime = 0L;
        public long endTime = 0L;
        public long currentTime = 0L;
    }

    /**
     * Non-static, so it writes into the enclosing controller's eager store.
     */
    public class CacheTask extends DelayedTask {
        private AdRequest ad;

        public CacheTask(AdRequest ad) {
            super(StringDecoder.decode(new byte[]{}, 92));
            this.ad = ad;
        }

        @Override
        public void run() {
            cacheAndReport();
        }

        public void updateAd(AdRequest ad) {
            this.ad = ad;
        }

        private void cacheAndReport() {
            // Every Throwable, including one from a null ad model, is swallowed, so a failure
            // leaves the writes that had not yet happened undone.
            try {
                int id = SplashCacheUtils.getCacheId(ad);
                if (id <= 0) {
                    return;
                }

                String sdk = SplashCacheController.cacheOf(SplashCacheController.this).getString(StringDecoder.decode(new byte[]{}, 148), "");
                // If the stored request id already equals this request's id, it logs and writes
                // nothing.
                if (!TextUtils.isEmpty(sdk) && sdk.equals(ad.getAdModel().getRequestId())) {
                    LogInitializer.logError(StringDecoder.decode(new byte[]{}, 155),
                            new StringBuilder(StringDecoder.decode(new byte[]{}, 50)).append(id)
                                    .append(StringDecoder.decode(new byte[]{}, 84)).append(ad.getAdModel().getRequestId()).toString());
                    return;
                }

                // A null JSON response skips only this write; the request id below is still
                // stored.
                JSONObject data = ad.getResponse().toJson();
                if (data != null) {
                    SplashCacheController.cacheOf(SplashCacheController.this)
                            .putString(StringDecoder.decode(new byte[]{}, 122).concat(String.valueOf(id)), data.toString());
                }

                SplashCacheController.cacheOf(SplashCacheController.this)
                        .putString(StringDecoder.decode(new byte[]{}, 101).concat(String.valueOf(id)), ad.getAdModel().getRequestId());

                LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 60),
                        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 55)).append(id)
                                .append(StringDecoder.decode(new byte[]{}, 126)).append(ad.getAdModel().getRequestId()).toString());
            } catch (Throwable ignored) {
            }
        }
    }
}
