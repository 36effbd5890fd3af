/*
 * Loads a splash ad through the cache path and decides whether it may be delivered. load checks
 * the request, records the slot and id, and passes control to requestSplash, which asks the
 * SplashLoader for an ad. A returned ad then goes through the AdRequestController check. When
 * preloading is enabled in settings, it also goes through the frequency check in checkCache before
 * the caller's onSuccess fires. A single SplashCallback, loadResult, carries every failure, so
 * each failure overwrites its code and message, and it is shared by all calls on the same manager.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loading;

import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.adrequest.AdRequestController;
import com.bytedance.sdk.openadsdk.core.adrequest.timing.CheckListener;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.flow.SplashCallback2;
import com.bytedance.sdk.openadsdk.core.component.splash.flow.SplashController;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashLoader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ConfigParams;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.support.codec.text.StringDecoder;

/**
 * 开屏广告请求管理器
 */
public class SplashLoadManager {
    /**
     * Slot of the most recent load call; checkCache reports it with the frequency result, so it
     * always reflects the last load.
     */
    private AdSlot2 adSource;
    /**
     * ID
     */
    private String splashId;
    /**
     * 请求结果
     */
    private SplashCallback loadResult = new SplashCallback();
    /**
     * 请求检查、统计耗时工具
     */
    private AdRequestController timingStats = new AdRequestController(4);
    /**
     * 广告物料加载器
     */
    private SplashLoader splashLoader;
    /**
     * Read once in the constructor from settings; when true, an ad that passes the controller
     * check must also pass the frequency check in checkCache.
     */
    private boolean preloadEnabled;

    public SplashLoadManager(SplashLoader loader) {
        this.splashLoader = loader;
        // The supplied loader is released right away, before this manager issues any load through
        // it.
        splashLoader.release();
        this.preloadEnabled = SdkContext.getSettings().isPreloadEnabled();
    }

    /**
     * 开屏广告请求入口。
     *
     * @param request  请求参数
     * @param callback 请求结果回调
     */
    public void load(AdRequest request, final SplashCallback2<SplashAd2, SplashCallback> callback) {
        // A null request or callback ends the call silently; no callback fires, so the caller
        // receives no result at all.
        if (request == null || callback == null) {
            return;
        }
        // Marks results from this manager as cache-mode, whereas SplashRequestHandler sets false
        // for its network path.
        loadResult.setCacheMode(true);
        adSource = request.getAdSlot();
        splashId = request.getSplashId();
        ConfigParams config = request.getConfig();

        // When isValidAd returns true for this slot and config, the load ends at once with error
        // code 1, and the loader is never asked for an ad.
        if (SplashController.isValidAd(adSource, config)) {
            loadResult.setErrorCode(1);
            loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 171));
            callback.onFailure(loadResult);
            return;
        }
        // 发起开屏广告请求
        requestSplash(splashId, callback);
    }

    /**
     * 开屏广告请求
     *
     * @param id       开屏广告ID
     * @param callback 请求结果回调
     */
    private void requestSplash(String id, final SplashCallback2<SplashAd2, SplashCallback> callback) {
        // This timestamp feeds both the elapsed-time log and the controller's start time, so the
        // measured span covers the loader's whole round trip.
        final long currentTimeMillis = System.currentTimeMillis();
        splashLoader.loadWithCallback(loadResult, id, new SplashLoader.SplashLoadListener() {
            @Override
            public void onSuccess(SplashAd2 splashAd) {
                LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 73),
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 245))
                                .append(System.currentTimeMillis() - currentTimeMillis)
                                .toString());
                if (callback == null) {
                    return;
                }
                // A missing ad object and an ad without an AdModel both fail with code 1, but with
                // different messages so the two cases can be told apart.
                if (splashAd == null || splashAd.getAd() == null) {
                    if (splashAd == null) {
                        loadResult.setErrorCode(1);
                        loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 254));
                        callback.onFailure(loadResult);
                        return;
                    }
                    if (splashAd.getAd() == null) {
                        loadResult.setErrorCode(1);
                        loadResult.setErrorMsg(NativeStringDecoder.decodeString(new byte[]{}, 102));
                        callback.onFailure(loadResult);
                        return;
                    }
                }

                AdModel adSlotHolder = splashAd.getAd();
                // The controller receives the start time captured before the loader call and the
                // current time as response time; it then reports through one of the three
                // CheckListener methods below.
                timingStats.setStartTime(currentTimeMillis);
                timingStats.setResponseTime(System.currentTimeMillis());
                timingStats.load(adSlotHolder, new CheckListener() {
                    @Override
                    public void onPassed() {
                        // With preloading on, passing the controller check is not enough, and the
                        // frequency check in checkCache decides the outcome instead.
                        if (preloadEnabled) {
                            checkCache(splashAd, callback);
                            return;
                        }
                        callback.onSuccess(splashAd);
                    }

                    @Override
                    public void onResult(boolean pass, long cacheMaxAge) {
                        // A failed check maps to error code 22, the same code checkCache uses for
                        // a frequency rejection; cacheMaxAge is not used here.
                        if (pass) {
                            callback.onSuccess(splashAd);
                            return;
                        }
                        loadResult.setErrorCode(22);
                        loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 212));
                        callback.onFailure(loadResult);
                    }

                    @Override
                    public void onSkipped() {
                        // A skipped check counts as success, so the ad is delivered without the
                        // frequency check even when preloading is enabled.
                        callback.onSuccess(splashAd);
                    }
                });
            }

            @Override
            public void onFailure() {
                LogInitializer.logError(StringDecoder.decode(new byte[]{}, 67),
                        NativeStringDecoder.decodeString(new byte[]{}, 216));
                if (callback == null) {
                    return;
                }
                // loadResult was handed to the loader, so this failure carries whatever the loader
                // wrote into it, or values left from an earlier attempt.
                callback.onFailure(loadResult);
            }
        });
    }

    /**
     * @param splashAd 开屏广告
     * @param callback 请求结果回调
     */
    private void checkCache(SplashAd2 splashAd, final SplashCallback2<SplashAd2, SplashCallback> callback) {
        if (callback == null) {
            return;
        }
        // Marks the start of the frequency check; the elapsed milliseconds are reported together
        // with its outcome.
        final long startTime = System.currentTimeMillis();
        AdModel adSlotHolder = splashAd.getAd();

        // Key and rule come from the ad's AdModel, which is non-null here because requestSplash
        // rejects ads without one.
        SdkContext.getAdRequester().checkFrequency(adSlotHolder.getFrequencyKey(), adSlotHolder.getFrequencyRule(), new AdRequestCallbacks.FrequencyCallback() {
            @Override
            public void onResult(boolean pass, long count, long intervalSeconds) {

                // Every frequency result, pass or fail, is reported with the slot from the last
                // load, the returned count and interval, and the check's duration.
                EventReporter.reportPreload(
                        adSource,
                        pass,
                        count,
                        intervalSeconds,
                        System.currentTimeMillis() - startTime,
                        4);
                if (pass) {
                    callback.onSuccess(splashAd);
                    return;
                }
                // A rejection reuses code 22 and also stores the count returned by the check, so
                // the caller's failure result carries it.
                loadResult.setErrorCode(22);
                loadResult.setErrorMsg(NativeStringDecoder.decodeString(new byte[]{}, 185));
                loadResult.setFrequencyCount(count);
                callback.onFailure(loadResult);
            }
        });
    }
}
