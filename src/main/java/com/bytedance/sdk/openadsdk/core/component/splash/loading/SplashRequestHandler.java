/*
 * Requests a splash ad over the network through the SDK's ad requester and adapts the outcome to
 * SplashCallback2. loadSplash marks the result as non-cache and passes slot, config and a timeout
 * of 3 to loadAd. A non-empty AdBundle becomes a SplashAd2 stamped with the report event's timings
 * and the request's source and scene. Errors are copied into the shared loadResult along with the
 * retry count.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.loading;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdRequest;
import com.bytedance.sdk.openadsdk.core.component.splash.load.model.SplashAd2;
import com.bytedance.sdk.openadsdk.core.component.splash.base.entity.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.flow.SplashCallback2;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.ReportEvent;

import stringguard.runtime.support.codec.text.StringDecoder;

/**
 * 开屏广告请求处理器
 */
public class SplashRequestHandler {

    private SplashCallback loadResult = new SplashCallback();
    /**
     * Passed unchanged to loadAd as its timeout argument; nothing in this class changes it.
     */
    private int timeoutSeconds = 3;
    /**
     * Fetched once when the handler is constructed; if it was null then, every loadSplash call
     * returns without a callback.
     */
    private final AdRequestCallbacks adManager = SdkContext.getAdRequester();

    /**
     * 发起开屏广告请求
     *
     * @param request  请求参数
     * @param callback 请求结果回调
     */
    public void loadSplash(AdRequest request, SplashCallback2<SplashAd2, SplashCallback> callback) {
        // Both guards return silently, and the caller is never notified.
        if (adManager == null) {
            return;
        }
        if (request == null) {
            return;
        }
        // Distinguishes network results from SplashLoadManager's cache-mode results.
        loadResult.setCacheMode(false);
        adManager.loadAd(
                request.getAdSlot(),
                request.getConfig(),
                timeoutSeconds,
                new AdRequestCallbacks.LoadCallback() {
                    @Override
                    public void onSuccess(AdBundle adBundle, ReportEvent reportEvent) {
                        // A null bundle, or one without an ad list, fails with code 1 before any
                        // SplashAd2 is built.
                        if (adBundle == null || adBundle.getAds() == null) {
                            loadResult.setErrorCode(1);
                            loadResult.setErrorMsg(StringDecoder.decode(new byte[]{}, 247));
                            callback.onFailure(loadResult);
                            return;
                        }
                        // The bundle is wrapped with the flag false; end, duration, start and last
                        // times come from the report event, and source and scene from the original
                        // request.
                        SplashAd2 ad = new SplashAd2(adBundle, false);
                        ad.setEndTime(reportEvent.getEndTime());
                        ad.setDuration(reportEvent.getDuration());
                        ad.setStartTime(reportEvent.getStartTime());
                        ad.setLastTime(reportEvent.getLastTime());
                        ad.setRequestSource(request.getRequestSource());
                        ad.setRequestScene(request.getRequestScene());
                        callback.onSuccess(ad);
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg, ReportEvent reportEvent) {
                        loadResult.setErrorCode(errorCode);
                        // A missing report event yields a retry count of 0.
                        int retryCount = reportEvent != null ? reportEvent.getRetryCount() : 0;
                        loadResult.setRetryCount(retryCount);
                        // A null or empty message from the requester is replaced by a fixed
                        // message before it reaches the caller.
                        if (TextUtils.isEmpty(errorMsg)) {
                            errorMsg = StringDecoder.decode(new byte[]{}, 229);
                        }
                        loadResult.setErrorMsg(errorMsg);
                        callback.onFailure(loadResult);
                    }
                });
    }
}
