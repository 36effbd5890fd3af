/*
 * Downloads an ad's video into a media cache directory and reports the outcome with its timing.
 * preload records a start time per ad in a shared map and enqueues a file request. The target is a
 * file named after the video source, in a directory chosen by the DSP template id. On completion
 * it calls the callback and then reportResult. The report helpers remove the start time, compute
 * the elapsed time and pass success or the error to the event reporter, with a tag chosen by the
 * reward flag.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import android.os.SystemClock;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.CacheFileRequest;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import protect.runtime.helpers.util.StringBuilderHelper;
import protect.runtime.strings.codec.impl.StringDecoder;

/**
 * 视频预加载工具类
 */
public class VideoPreloader {

    /**
     * Start times keyed by ad; an entry is removed only when a report for that ad runs.
     */
    private static final Map<AdModel, Long> startTimes = StringBuilderHelper.newMap();

    public interface PreloadCallback<T> {
        void onResult(boolean success, T context);
    }
    
    private static void reportSuccess(boolean reward, AdModel ad, long duration) {
        Long start = startTimes.remove(ad);
        // Uses the monotonic elapsedRealtime clock. Example: start 5000 and now 7500 give 2500 ms;
        // a missing start gives 0.
        long startTime = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        String eventName = NativeStringDecoder.decodeString(new byte[]{}, 221);
            java.util.Map<String, Object> extraParams = AppEnvUtils.buildVideoParams(true, ad, startTime, duration, null);
            AdEventReporter2.logWithMap(ad, reward ? StringDecoder.decodeString(new byte[]{}, 38) : StringDecoder.decodeString(new byte[]{}, 175), eventName, extraParams);
    }

    private static void reportFailure(boolean reward, AdModel ad, long duration, String error) {
        Long start = startTimes.remove(ad);
        long startTime = start == null ? 0 : SystemClock.elapsedRealtime() - start;
        String eventName = StringDecoder.decodeString(new byte[]{}, 199);
            java.util.Map<String, Object> extraParams = AppEnvUtils.buildVideoParams(false, ad, startTime, duration, (error != null) ? error : null);
            AdEventReporter2.logWithMap(ad, reward ? StringDecoder.decodeString(new byte[]{}, 38) : StringDecoder.decodeString(new byte[]{}, 175), eventName, extraParams);
    }

    /**
     * Dispatches on success; both branches clear the ad's start time.
     */
    public static void reportResult(boolean reward, boolean success, AdModel ad, long duration, String error) {
            if (success) {
                reportSuccess(reward, ad, duration);
            } else {
                reportFailure(reward, ad, duration, error);
            }
    }

    /**
     * 预加载视频
     * @param reward 是否激励广告
     * @param ad 广告对象
     * @param callback 预加载回调
     */
    public static void preload(boolean reward, AdModel ad, PreloadCallback<Object> callback) {
        // Live ads are skipped entirely: no start time, no callback and no report.
        if (LiveMetricsUtils.isLiveAd(ad)) {
            return;
        }
        startTimes.put(ad, SystemClock.elapsedRealtime());
        if (!TextUtils.isEmpty(AdVideoInfo.getVideoUrl(ad))) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            // A duration of -1 marks this early exit, while onFailure reports -2 for an
            // IOException.
            reportResult(reward, false, ad, -1, StringDecoder.decodeString(new byte[]{}, 81));
            return;
        }

        String videoUrl = AdVideoInfo.getVideoUrl(ad);
        File videoFile = resolveFile(AdVideoInfo.getVideoSource(ad), ad.getDspTemplateId());

        CacheFileRequest videoEngine = ClientProvider.getInstance().getClient().newFileRequest();
        videoEngine.setUrl(videoUrl);
        // The request writes to the target's parent directory under the same file name that
        // resolveFile built.
        videoEngine.setTarget(videoFile.getParent(), videoFile.getName());

        videoEngine.enqueue(new Callback2() {
            @Override
            public void onResponse(BaseRequest request, CacheResponse response) {
                // Success needs both a successful response and a file that actually exists on
                // disk.
                if (response.isSuccessful() && response.getFile() != null && response.getFile().exists()) {
                    if (callback != null) {
                        callback.onResult(true, null);
                    }
                    LogUtils.log(StringDecoder.decodeString(new byte[]{}, 223), NativeStringDecoder.decodeString(new byte[]{}, 20));
                    // The callback is notified before the event is reported, on both success and
                    // failure paths.
                    reportResult(reward, true, ad, response.getDuration(), response.getMessage());
                    return;
                }
                if (callback != null) {
                    callback.onResult(false, null);
                }
                LogUtils.log(StringDecoder.decodeString(new byte[]{}, 240), StringDecoder.decodeString(new byte[]{}, 237));
                reportResult(reward, false, ad, response.getDuration(), response.getMessage());
            }

            @Override
            public void onFailure(BaseRequest request, IOException exception) {
                if (callback != null) {
                    callback.onResult(false, null);
                }
                LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 94), NativeStringDecoder.decodeString(new byte[]{}, 46));
                // The exception message becomes the error passed to the failure report.
                reportResult(reward, false, ad, -2, exception.getMessage());
            }
        });
    }

    /**
     * The directory depends on the DSP template id, so the same file name can resolve to different
     * paths.
     */
    private static File resolveFile(String fileName, int dspTemplateId) {
        return new File(MediaCacheDir.forType(dspTemplateId).getDirectory(), fileName);
    }

}
