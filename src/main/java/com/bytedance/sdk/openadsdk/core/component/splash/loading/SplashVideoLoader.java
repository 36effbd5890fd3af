/*
 * Prepares splash video material and reports it through MaterialCallback. doLoad checks the video
 * material, its URL and a cache key, builds a VideoTask, and then picks one of four outcomes. It
 * succeeds from an existing cache entry, fails when settings require Wi-Fi and none is connected,
 * succeeds without downloading when the ad's video load type is 3, or starts an asynchronous
 * preload in playVideo. All failures share one loadResult with code 2 and the video flag set. The
 * cache check runs before the Wi-Fi rule, so a cached video is delivered even off Wi-Fi.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loading;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.callback.VideoPreloadCallback;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.cache.VideoCacheManager;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.utils.CacheKeyUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashLoadRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.flow.MaterialCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashMaterialLoader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoader;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.support.codec.text.StringDecoder;

/**
 * 视频加载器
 */
public class SplashVideoLoader implements SplashMaterialLoader {

    /**
     * One result object shared by every load on this instance; each failure overwrites its code
     * and message.
     */
    private SplashCallback loadResult = new SplashCallback();

    /**
     * 发起开屏广告请求
     *
     * @param request  请求参数
     * @param callback 请求结果回调
     */
    @Override
    public void load(SplashLoadRequest request, final MaterialCallback<SplashMaterial, SplashCallback> callback) {
        doLoad(request, callback);
    }

    private void doLoad(final SplashLoadRequest request, final MaterialCallback<SplashMaterial, SplashCallback> callback) {
        if (request == null || callback == null) {
            return;
        }

        // Slot type and ad are recorded before validation, so every failure in this call carries
        // them.
        loadResult.setSlotType(request.getSlotType());
        loadResult.setAd(request.getAd());

        final int expTemplateId = request.getTemplateId();

        VideoMaterial videoMaterial = request.getVideoMaterial();
        // Set before any check, so every failure from this loader is marked as video.
        loadResult.setVideo(true);

        if (videoMaterial == null) {
            loadResult.setErrorCode(2);
            loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 68));
            callback.onFailure(loadResult);
            return;
        }

        final String videoPlayUrl = videoMaterial.getVideoUrl();
        if (TextUtils.isEmpty(videoPlayUrl)) {
            loadResult.setErrorCode(2);
            loadResult.setErrorMsg(NativeStringDecoder.decodeString(new byte[]{}, 165));
            callback.onFailure(loadResult);
            return;
        }

        // The file hash serves as the cache key; only when it is empty is a key derived from the
        // URL, and if that is empty too the load fails.
        String tag = videoMaterial.getFileHash();
        tag = TextUtils.isEmpty(tag) ? CacheKeyUtils.keyFromUrl(videoPlayUrl) : tag;

        if (TextUtils.isEmpty(tag)) {
            loadResult.setErrorCode(2);
            loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 18));
            callback.onFailure(loadResult);
            return;
        }

        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 204),
                NativeStringDecoder.decodeString(new byte[]{}, 238));

        AdModel adSlotHolder = request.getAd();
        // A request without an ad ends here silently, after the earlier checks, with no callback
        // at all.
        if (adSlotHolder == null) {
            return;
        }

        final boolean isSecondVideo = request.isSecondVideo();

        // Cache mode 1 is forced on the material; a preload size of 0 is replaced with 307200, and
        // any other value is kept.
        videoMaterial.setCacheMode(1);
        if (videoMaterial.getPreloadSize() == 0) {
            videoMaterial.setPreloadSize(307200);
        }

        final VideoTask videoTask;
        // The task is built with argument 2 for a second video and 3 otherwise, always from the
        // same ad model.
        if (isSecondVideo) {
            videoTask = AdVideoInfo.buildVideoRequestDefault(2, adSlotHolder);
        } else {
            videoTask = AdVideoInfo.buildVideoRequestDefault(3, adSlotHolder);
        }

        // The ad model is attached to the task as an extra, under a key from NativeStringDecoder.
        videoTask.putExtra(NativeStringDecoder.decodeString(new byte[]{}, 219), adSlotHolder);
        // elapsedRealtime is monotonic, so the measured duration is unaffected by wall-clock
        // changes.
        final long videoLoadStartTime = SystemClock.elapsedRealtime();

        // The lookup uses the cache store selected by the ad's cache type; a hit succeeds at once
        // with cached set, then marks the task as a cache hit and reports the elapsed time.
        if (MediaCacheDir.getCache(adSlotHolder.getCacheType()).isCached(videoTask)) {
            SplashMaterial splashAd2 = new SplashMaterial(request.getAd(), request.getSlotType());
            splashAd2.setVideo(true);
            splashAd2.setCached(true);
            splashAd2.setLoadSource(request.getLoadSource());
            splashAd2.setLoadScene(request.getLoadScene());
            callback.onSuccess(splashAd2);

            videoTask.setCacheHit(1);
            VideoLoader.reportPlayDuration(videoTask, adSlotHolder, SystemClock.elapsedRealtime() - videoLoadStartTime);
            return;
        }

        // The Wi-Fi-only setting is keyed by the template id as a string, so template 5 looks up
        // "5"; the load fails only when that setting is on and Wi-Fi is not connected.
        boolean forbidResource = SdkContext.getSettings().isWifiOnly(String.valueOf(expTemplateId))
                && !DisplayUtils.isWifiConnected(SdkContext.getContext());
        if (forbidResource) {
            loadResult.setErrorCode(2);
            loadResult.setErrorMsg(NativeStringDecoder.decodeString(new byte[]{}, 42));
            callback.onFailure(loadResult);
            return;
        }

        // Load type 3 skips downloading: the material is marked uncached and carries the video URL
        // taken from the ad.
        if (request.getAd() != null && request.getAd().getVideoLoadType() == 3) {
            SplashMaterial splashAd2 = new SplashMaterial(request.getAd(), request.getSlotType());
            splashAd2.setVideo(true);
            splashAd2.setCached(false);
            splashAd2.setLoadSource(request.getLoadSource());
            splashAd2.setLoadScene(request.getLoadScene());
            splashAd2.setVideoUrl(AdVideoInfo.getVideoUrl(request.getAd()));
            callback.onSuccess(splashAd2);
            return;
        }

        // The video cache manager is initialized only on this path, just before the asynchronous
        // preload starts.
        VideoCacheManager.init();
        playVideo(videoTask, request, adSlotHolder, callback);
    }

    private void playVideo(VideoTask videoTask, final SplashLoadRequest request, final AdModel adSlotHolder, final MaterialCallback<SplashMaterial, SplashCallback> callback) {
        if (adSlotHolder == null || callback == null || request == null || videoTask == null) {
            return;
        }

        // Without a primary video the call returns silently, and the callback never fires.
        if (AdVideoInfo.getPrimaryVideo(adSlotHolder) == null) {
            return;
        }

        // onCompleted ignores the progress value and reports an uncached material with a null
        // cache response; onFailed reports code 2 through the shared result.
        VideoLoader.loadVideoAsync(videoTask, new VideoPreloadCallback() {
            @Override
            public void onCompleted(VideoTask task, int progressInDecimal) {
                if (callback == null) {
                    return;
                }
                SplashMaterial splashAd2 = new SplashMaterial(request.getAd(), request.getSlotType());
                splashAd2.setVideo(true);
                splashAd2.setCached(false);
                splashAd2.setCacheResponse((CacheResponse) null);
                splashAd2.setLoadSource(request.getLoadSource());
                splashAd2.setLoadScene(request.getLoadScene());
                callback.onSuccess(splashAd2);
            }

            @Override
            public void onFailed(VideoTask task, int percent, String msg) {
                if (callback == null) {
                    return;
                }
                loadResult.setErrorCode(2);
                loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 79));
                callback.onFailure(loadResult);
            }
        });
    }
}
