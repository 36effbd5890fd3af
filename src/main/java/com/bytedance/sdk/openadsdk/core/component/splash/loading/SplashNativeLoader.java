/*
 * Loads image material for a native splash ad and reports a SplashMaterial through
 * MaterialCallback. doLoad fills the shared loadResult with slot type and ad, then takes one of
 * three paths. It succeeds at once without loading anything when the template's load-time setting
 * is 4, fails when the request has no image material, and otherwise hands the image to
 * MaterialLoader. The loader's success callback builds a material carrying the image plus any
 * response data and timing. Its event listener can additionally send a direct-render material for
 * interaction types 3 and 4 through onDirectRender.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loading;

import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.net.NetworkResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashLoadRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashMaterial;
import com.bytedance.sdk.openadsdk.core.component.splash.base.flow.MaterialCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashMaterialLoader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdUrlSelector;
import com.bytedance.sdk.openadsdk.core.device2.MaterialLoader;
import com.bytedance.sdk.openadsdk.core.image.load.ImageResult;
import com.bytedance.sdk.openadsdk.core.logging.LogInitializer;
import com.bytedance.sdk.openadsdk.material.ImageMaterial;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;
import com.Oo.oo.OOoO.NativeStringDecoder;

import stringguard.runtime.support.codec.text.StringDecoder;

/**
 * 原生开屏加载器
 */
public class SplashNativeLoader implements SplashMaterialLoader {

    /**
     * One result object shared by every load on this instance; each failure overwrites its code,
     * message and video flag before passing it on.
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
        // A null request or callback returns silently without any callback.
        if (request == null || callback == null) {
            return;
        }
        // Slot type and ad are recorded before any check, so every later failure in this call
        // carries them.
        loadResult.setSlotType(request.getSlotType());
        loadResult.setAd(request.getAd());

        // Looked up per template id; a value of 4 short-circuits to success with a material that
        // has no image, so no load is started.
        final int loadTime = SdkContext.getSettings().getLoadTime(request.getTemplateId());
        if (loadTime == 4) {
            SplashMaterial ad = new SplashMaterial(request.getAd(), request.getSlotType());
            ad.setVideo(false);
            ad.setLoadSource(request.getLoadSource());
            ad.setScene(request.getLoadScene());
            callback.onSuccess(ad);
            return;
        }

        ImageMaterial materialMeta = request.getImageMaterial();
        // Without image material the load fails with code 2 and the video flag cleared.
        if (materialMeta == null) {
            loadResult.setErrorCode(2);
            loadResult.setErrorMsg(NativeStringDecoder.decodeString(new byte[]{}, 124));
            loadResult.setVideo(false);
            callback.onFailure(loadResult);
            return;
        }
        LogInitializer.logError(StringDecoder.decode(new byte[]{}, 157),
                new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 122))
                        .append(request.getAd().getAdId())
                        .toString());
        // The image is requested at the request's width and height under a temporary name from
        // MediaCacheDir; the two callbacks and the listener below are how this call reports back.
        MaterialLoader.loadMaterial(
                materialMeta,
                request.getImageWidth(),
                request.getImageHeight(),
                new MaterialLoader.Callback2() {
                    @Override
                    public void onSuccess(ImageResult imageLoader, NetworkResponse response) {
                        // The material wraps the loaded image together with the request's ad, slot
                        // type, source and scene.
                        SplashMaterial splashAd2 = new SplashMaterial(imageLoader, request.getAd(), request.getSlotType());
                        splashAd2.setVideo(false);
                        splashAd2.setLoadSource(request.getLoadSource());
                        splashAd2.setLoadScene(request.getLoadScene());

                        // Without a response the material holds only the image; with one it also
                        // gets the raw bytes, status code, the URL chosen from those bytes and, if
                        // timing exists, start, end and duration.
                        if (response != null) {
                            splashAd2.setImageData(response.getData());
                            splashAd2.setStatusCode(response.getStatusCode());

                            splashAd2.setPreferredUrl(AdUrlSelector.getPreferredUrl(response.getData()));

                            if (response.getTiming() != null) {
                                splashAd2.setRequestStart(response.getTiming().getStartTime());
                                splashAd2.setRequestEnd(response.getTiming().getEndTime());
                                splashAd2.setRequestDuration(response.getTiming().getDuration());
                            }
                        }
                        callback.onSuccess(splashAd2);
                    }

                    @Override
                    public void onFailure() {
                        // Load failure reuses code 2 from the missing-material case, with a
                        // different message.
                        loadResult.setErrorCode(2);
                        loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 88));
                        loadResult.setVideo(false);
                        callback.onFailure(loadResult);
                    }
                },
                MediaCacheDir.getCachedTmpName(),
                4,
                new Listener() {
                    @Override
                    @ATSMethod(1)
                    public void onEvent(int what, Object obj) {
                        // Only event code 3 is handled; every other event is ignored.
                        if (what == 3) {
                            // Direct render is offered only when canRenderDirectly passes; the
                            // material is flagged direct-render and not loaded, and it goes to
                            // onDirectRender, a path separate from onSuccess and onFailure.
                            if (canRenderDirectly(request)) {
                                SplashMaterial splashAd2 = new SplashMaterial(request.getAd(), request.getSlotType());
                                splashAd2.setVideo(false);
                                splashAd2.setLoadSource(request.getLoadSource());
                                splashAd2.setScene(request.getLoadScene());
                                splashAd2.setDirectRender(true);
                                splashAd2.setLoaded(false);
                                callback.onDirectRender(splashAd2);
                            }
                        }
                    }
                },
                true);
    }

    /**
     * 判断开屏广告是否可以直接渲染
     *
     * @param request 开屏广告请求参数
     * @return 是否可以直接渲染
     */
    private boolean canRenderDirectly(SplashLoadRequest request) {
        // A null request or ad means no direct render; otherwise the interaction type decides, so
        // type 3 returns true and type 2 returns false.
        if (request == null) {
            return false;
        }
        AdModel slotHolder = request.getAd();
        if (slotHolder == null) {
            return false;
        }
        int interactionType = slotHolder.getInteractionType();
        return interactionType == 3 || interactionType == 4;
    }
}
