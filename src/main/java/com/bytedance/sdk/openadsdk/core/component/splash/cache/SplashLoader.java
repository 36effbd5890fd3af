/*
 * Picks and drives a splash ad loader: a static factory chooses one of two implementations from
 * the splash settings flags, and the subclasses supply cancelling, releasing, pool loading,
 * request loading, callback loading and event reporting. The shared path runs loadAd, then
 * doRequest, then the network callback, then loadRequest and loadSplashContent. loadCached enters
 * the same path with an ad the caller already has. The atomic flags are shared across these steps:
 * isLoading blocks fresh requests once a cached load has begun, and isRequesting keeps one network
 * request in flight until its material download reports back.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheRegistry;
import com.bytedance.sdk.openadsdk.core.component.splash.SplashUtils;
import com.bytedance.sdk.openadsdk.core.component.splash.load.flow.ListenerAdapter;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.model.ad.SplashResult;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.ConfigParams;
import com.bytedance.sdk.openadsdk.core.config.LoadTracker;
import com.bytedance.sdk.openadsdk.core.config.ReportEvent;
import com.bytedance.sdk.openadsdk.core.config3.SettingsStore;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.MaterialLoader;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.image.load.ImageResult;
import com.bytedance.sdk.openadsdk.media.MaterialRequest;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.runtime.strings.codec.bytes.StringDecoder;

/**
 * 开屏广告加载器抽象基类
 *
 * <p>通过 {@link #create()} 工厂方法创建实例，根据Settings配置选择具体实现</p>
 */
public abstract class SplashLoader {

    /**
     * Wall-clock start of the current material download, set in loadSplashContent; the success
     * callback uses it to compute the reported duration and then resets it to 0.
     */
    public long lastLoadTime = 0;
    /**
     * Monotonic start of the current material download, passed to SplashUtils.reportLoadResult for
     * ads with a primary video.
     */
    public long elapsedStartTime = 0;
    /** 是否正在加载的原子标志 */
    public AtomicBoolean isLoading = new AtomicBoolean(false);
    /** 请求是否进行中的原子标志 */
    public AtomicBoolean isRequesting = new AtomicBoolean(false);
    public AtomicBoolean isDestroyed = new AtomicBoolean(false);


    /**
     * 创建SplashLoader实例
     *
     * <p>Settings 配置位包含 0x10 时创建 {@link SplashPreloadManager2}，
     * 否则创建 {@link SplashCacheController}</p>
     *
     * @return SplashLoader实例，根据配置返回对应的实现
     */
    public static SplashLoader create() {
        // Only bit 0x10 matters here: flags 0x12 (18) give 18 & 0x10 = 16 and select
        // SplashPreloadManager2, while flags 0x22 give 0 and select SplashCacheController.
        if ((SettingsStore.getInstance().getSplashFlags() & 0x10) == 16) {
            return new SplashPreloadManager2();
        } else {
            return new SplashCacheController();
        }
    }

    public abstract void cancel();

    public abstract void release();

    public abstract void loadFromPool(
            com.bytedance.sdk.openadsdk.core.component.splash.model.listener.SplashResultHandler<SplashResult, SplashCallback> preloadListenerAdapter, AdModel slot,
            AdSlot2 adSlot, boolean isNewStrategy);

    /**
     * The base class calls this from loadCached and from the success callback in doRequest, each
     * time with an AdRequest built from the bundle and its chosen ad model, a null third argument
     * and isNewStrategy false.
     */
    public abstract void loadRequest(
            AdRequest request, AdSlot2 adSlot, boolean isNewStrategy);

    public abstract void loadWithCallback(
            SplashCallback preloadListener, String splashCachePosition,
            SplashLoadListener loadListener);

    public abstract void reportEvent(
            String eventTag, String eventName, boolean success, boolean isCache, Object message);

    /**
     * 发起开屏广告请求
     *
     * <p>仅当配置允许且广告位没有竞价内容时才会请求</p>
     *
     * @param adSlot 广告位信息
     * @param params 请求参数，为空时新建，否则复制一份
     */
    public void loadAd(AdSlot2 adSlot, ConfigParams params) {
        // The settings gate comes first, so a slot that is not allowed to preload returns before
        // the slot or params are touched.
        if (!SdkContext.getSettings().isPreloadAllowed(AppEnvUtils.getSlotKey(adSlot))) {
            return;
        }
        // A slot that already carries bid content is never requested here, and a null slot returns
        // silently.
        if (adSlot == null || !TextUtils.isEmpty(adSlot.getBidAdm())) {
            return;
        }
        LogInitializer.logError(StringDecoder.decodeString(new byte[]{}, 226),
                NativeStringDecoder.decodeString(new byte[]{}, 172));
        // Copying keeps the caller's params unchanged when requestTime and sessionInfo are filled
        // in below.
        if (params == null) {
            params = new ConfigParams();
        } else {
            params = params.copy();
        }
        params.requestTime = System.currentTimeMillis();
        params.sessionInfo = AdSdkManager.getRuntime().getSessionInfo();
        // doRequest applies its own guards, so a call can still be dropped there.
        doRequest(adSlot, params);
    }

    /**
     * 使用已有的开屏广告数据进行加载
     *
     * @param splashAd 已有的开屏广告
     * @param adSlot 广告位信息
     * @param loadMaterial 是否同时预下载素材
     * @param scene 场景，决定检查哪个配置位
     */
    public void loadCached(SplashAd2 splashAd, AdSlot2 adSlot, boolean loadMaterial, int scene) {
        // Each gate returns without side effects: the scene must pass isCacheEnabled, the ad must
        // be cacheable, and no cached load may already be running.
        if (!isCacheEnabled(scene)) {
            return;
        }
        if (!CacheRegistry.canCache(splashAd.getAd())) {
            return;
        }
        if (isLoading.get()) {
            return;
        }
        // Once set, this flag also makes doRequest and its success callback drop network results,
        // so a cached ad takes priority over a fresh one.
        isLoading.set(true);
        LogInitializer.logError(StringDecoder.decodeString(new byte[]{}, 29),
                NativeStringDecoder.decodeString(new byte[]{}, 125));
        // The third argument is null, the same form doRequest uses, and isNewStrategy is false.
        loadRequest(new AdRequest(splashAd.getAdBundle(), splashAd.getAd(), null), adSlot, false);
        // Material preloading is optional here, unlike the network path, which always preloads the
        // material of a cacheable ad.
        if (loadMaterial) {
            loadSplashContent(splashAd.getAdBundle(), splashAd.getAd(), adSlot);
        }
        LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 109),
                StringDecoder.decodeString(new byte[]{}, 178));
    }

    /**
     * 场景 2 检查配置位 0x2，场景 1 和 3 检查配置位 0x20，其余场景不启用
     */
    public static boolean isCacheEnabled(int scene) {
        // Example with flags 0x22 (34): scene 2 gives 34 & 2 = 2, so true; scene 1 or 3 gives 34 &
        // 0x20 = 32, so true; scene 0 or 4 is false whatever the flags are.
        int flags = SettingsStore.getInstance().getSplashFlags();
        if (scene == 2) {
            return (flags & 2) == 2;
        }
        if (scene != 3 && scene != 1) {
            return false;
        }
        return (flags & 0x20) == 32;
    }

    /**
     * 执行实际的广告请求
     *
     * <p>流程：
     * <ol>
     *   <li>检查是否正在加载，防止重复请求</li>
     *   <li>设置请求标志位，避免同时发起多个请求</li>
     *   <li>调用网络层发起请求</li>
     *   <li>请求成功且广告可缓存时，加载广告并预下载素材</li>
     * </ol>
     *
     * @param adSlot 广告位信息
     * @param params 请求参数
     */
    public void doRequest(AdSlot2 adSlot, ConfigParams params) {
        // A cached load in progress wins, and no network request is made.
        if (isLoading.get()) {
            LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 36),
                    StringDecoder.decodeString(new byte[]{}, 5));
            return;
        }
        // getAndSet checks and claims the flag in one atomic step, so two racing callers cannot
        // both get past this point.
        if (isRequesting.getAndSet(true)) {
            LogInitializer.logError(NativeStringDecoder.decodeString(new byte[]{}, 59),
                    NativeStringDecoder.decodeString(new byte[]{}, 145));
            return;
        }
        // Realtime slots force requestMode 2; when params is null, nothing is changed.
        if (SdkContext.getSettings().isRealtimeSlot(adSlot.getCodeId()) && params != null) {
            params.requestMode = 2;
        }
        AdRequestCallbacks manager = SdkContext.getAdNetwork();
        // 4 is the ad type code this loader passes to the shared ad network for splash requests.
        manager.loadAds(adSlot, params, 4, new AdRequestCallbacks.AdListener() {
            @Override
            public void onSuccess(AdBundle requestInfo, ReportEvent event) {
                // Only the first ad of a valid response is used.
                if (SplashUtils.isValidResponse(requestInfo)) {
                    AdBundle adBundle = requestInfo;
                    AdModel m = adBundle.getAds().get(0);
                    if (!m.isValid()) {
                        // An invalid model is reported with error code -4.
                        event.setErrorCode(-4);
                        ReportEvent.report(event);
                        return;
                    }
                    // A cached load that began while this request was in flight makes the network
                    // result be discarded.
                    if (isLoading != null && isLoading.get()) {
                        return;
                    }
                    // A cacheable ad is handed to the subclass and its first material is
                    // preloaded; that download's callbacks clear isRequesting.
                    if (CacheRegistry.canCache(m)) {
                        loadRequest(new AdRequest(adBundle, m, null), adSlot, false);
                        loadSplashContent(adBundle, m, adSlot);
                    }
                } else {
                    // An invalid response frees the request slot at once, so a later loadAd can
                    // try again.
                    isRequesting.set(false);
                }
            }

            @Override
            public void onError(int errorCode, String message, ReportEvent event) {
                // A network error frees the slot and reports the error code carried on the event.
                isRequesting.set(false);
                event.setErrorCode(errorCode);
                ReportEvent.report(event);
            }
        });
    }

    /**
     * 预下载开屏广告的第一个素材
     */
    public void loadSplashContent(AdBundle adBundle,AdModel m,AdSlot2 adSlot) {
        List<AdExtraItem> slotList;
        // Nothing is downloaded when the model has no materials.
        if (m.getMaterials() == null || m.getMaterials().size() <= 0)
            return;
        slotList = m.getMaterials();
        // Only the first material is preloaded, with its URL, type, subtype and cache key.
        AdExtraItem slot = slotList.get(0);
        String preloadUrl = slot.getUrl();
        int preloadType = slot.getType();
        int subType = slot.getSubType();
        lastLoadTime = System.currentTimeMillis();
        elapsedStartTime = SystemClock.elapsedRealtime();
        // The load tracker is optional, so it is switched inactive only when the stats provide
        // one.
        LoadTracker requestStatistics = ClientProvider.getInstance().getStats().getLoadTracker();
        if (requestStatistics != null)
            requestStatistics.setActive(false);
        // Computed once before the download, this choice decides which metric each callback
        // reports: a time event for image-only ads, a load result for ads with a primary video.
        boolean checkHasPrimaryVideoAd = (AdVideoInfo.getPrimaryVideo(m) != null);
        MaterialLoader.load(new MaterialRequest(preloadUrl, slot.getCacheKey()), preloadType, subType, new MaterialLoader.Callback2() {
            @Override
            public void onSuccess(ImageResult objectResponse, NetworkResponse nativeResponse) {
                // The bundle is stored whether the download succeeds or fails.
                SplashUtils.storeResponse(adBundle);
                if (!checkHasPrimaryVideoAd) {
                    // Example: with lastLoadTime at 1000 and success at 1450, the reported
                    // duration is 450 ms.
                    AdEventReporter2.reportAdTimeEvent(m, NativeStringDecoder.decodeString(new byte[]{}, 25),
                            System.currentTimeMillis() - lastLoadTime);
                }
                lastLoadTime = 0;

                if (checkHasPrimaryVideoAd){
                    SplashUtils.reportLoadResult(elapsedStartTime,false,true,m,0,
                            StringDecoder.decodeString(new byte[]{}, 47));
                }
                // The request slot taken in doRequest is released only here or in onFailure once a
                // material has been fetched.
                isRequesting.set(false);
            }

            @Override
            public void onFailure() {
                SplashUtils.storeResponse(adBundle);
                if (checkHasPrimaryVideoAd){
                    // Failure is reported with code -7, and only for video ads.
                    SplashUtils.reportLoadResult(elapsedStartTime,false, false,m,-7,
                            NativeStringDecoder.decodeString(new byte[]{}, 237));
                }
                isRequesting.set(false);
            }
        }, MediaCacheDir.getCachedTmpName(), 4, null, false);
    }


    /**
     * Implementers need only onSuccess and onFailure; the defaults route onLoaded and
     * onCacheLoaded to onSuccess, and onFail and onCacheMiss to onFailure.
     */
    public interface SplashLoadListener {
        void onSuccess(SplashAd2 cacheData);
        void onFailure();
        default void onLoaded(SplashAd2 cacheData) {
            onSuccess(cacheData);
        }
        default void onCacheLoaded(SplashAd2 cacheData) {
            onSuccess(cacheData);
        }
        default void onFail() {
            onFailure();
        }
        default void onCacheMiss() {
            onFailure();
        }
    }
    /**
     * Gives the same answer as isCacheEnabled for the same scene value.
     */
    public static boolean isTypeAllowed(int p0) {
        return isCacheEnabled(p0);
    }
    public void loadSplashContent(com.bytedance.sdk.openadsdk.core.component.splash.load.flow.LoadFlow<com.bytedance.sdk.openadsdk.core.component.splash.model.ad.SplashResult, com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback> p0, com.bytedance.sdk.openadsdk.core.config.AdModel p1, com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p2, boolean p3) {
    }
    public void startSplashLoad(com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2 p0, com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p1, boolean p2, int p3) {
    }
}
