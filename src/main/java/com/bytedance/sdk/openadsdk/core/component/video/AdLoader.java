/*
 * Requests native, feed and draw ads through the shared ad network and turns the responses into
 * renderer lists for the caller's listener. A lazily created singleton holds the network handle.
 * Each public request method stamps the start time, builds fresh ConfigParams and sends a type
 * code (6, 5 or 9) with a callback object that holds this loader. The static dispatch methods
 * forward a response to the matching private handler. Each handler wraps every valid ad in a
 * renderer, preloads video for slots enabled in settings, and reports either the loaded list or an
 * error code to both the listener and the event.
 */
package com.bytedance.sdk.openadsdk.core.component.video;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.preload.listener.PreloadListener;
import com.bytedance.sdk.openadsdk.callback.ad.load.listener.DrawAdListener;
import com.bytedance.sdk.openadsdk.callback.ad.load.listener.NativeAdListener;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.ErrorCodes;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.bridge.UpdateTimeProvider;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.ConfigParams;
import com.bytedance.sdk.openadsdk.core.config.ReportEvent;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoader;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;
import com.bytedance.sdk.openadsdk.sdkapi.model.ad.FeedRenderer;
import com.bytedance.sdk.openadsdk.sdkapi.model.ad.NativeRenderer;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.ArrayList;
import java.util.List;

import guard.runtime.strings.codec.bytes.StringDecoder;

public class AdLoader {

    /**
     * The handle is fetched once, in the constructor, and every request in this class goes through
     * it.
     */
    private final AdRequestCallbacks adManager;
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AdLoader sInstance;

    // 单例模式
    private AdLoader() {
        adManager = SdkContext.getAdNetwork();
    }

    /**
     * These static forwarders let code outside the class reach the private handlers when it has a
     * loader instance; each one passes its arguments through unchanged.
     */
    public static void dispatchNativeAds(AdLoader loader, AdBundle data, Context context, AdSlot2 adSlot,
            long curTime, NativeAdListener listener, ReportEvent event) {
        loader.handleNativeAds(data, context, adSlot, curTime, listener, event);
    }

    public static void dispatchFeedAds(AdLoader loader, AdBundle data, Context context, AdSlot2 adSlot,
            long curTime, NativeAdListener listener, ReportEvent event) {
        loader.handleFeedAds(data, context, adSlot, curTime, listener, event);
    }

    public static void dispatchDrawAds(AdLoader loader, AdBundle data, Context context, AdSlot2 adSlot,
            long curTime, DrawAdListener listener, ReportEvent event) {
        loader.handleDrawAds(data, context, adSlot, curTime, listener, event);
    }


    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a loader.
     */
    public static AdLoader getInstance() {
        if (sInstance == null) {
            synchronized (AdLoader.class) {
                if (sInstance == null) {
                    sInstance = new AdLoader();
                }
            }
        }
        return sInstance;
    }


    public void requestNativeAds(final Context ctx, final AdSlot2 adSlot, final NativeAdListener listener) {
        // curTime is captured before the network call and later passed to reportLongEvent, which
        // receives it as the request start.
        final long curTime = System.currentTimeMillis();
        final ConfigParams ConfigParams = new ConfigParams();
        // Only listeners that implement UpdateTimeProvider pass an update time; instanceof is
        // already false for null.
        if (listener != null && listener instanceof UpdateTimeProvider) {
            ConfigParams.updateTime = ((UpdateTimeProvider) listener).getUpdateTime();
        }

        // 6 is the native type code; the same code is used for each renderer built in
        // handleNativeAds.
        adManager.loadAds(adSlot, ConfigParams, 6, new NativeAdCallback(this,listener,ctx,adSlot,curTime));
    }
    private void handleNativeAds(AdBundle data, Context context,final  AdSlot2 adSlot, long curTime, NativeAdListener listener, ReportEvent event) {
        // An empty or missing ad list gives error -3 to the listener and to the event report.
        if (data.getAds() == null || data.getAds().isEmpty()) {
            listener.onError(-3, ErrorCodes.getMessage(-3));
            event.setErrorCode(-3);
            ReportEvent.report(event);
            return;
        }
        List<AdModel> ads = data.getAds();
        final List<FeedRenderer> nativeContainer = new ArrayList<>(ads.size());

        for (final AdModel ad : ads) {
            // Invalid ads get no renderer, but the loop still applies the video preload checks to
            // them.
            if (ad.isValid()) {
                NativeVideoRenderer videoRenderer = new NativeVideoRenderer(context, ad, 6, adSlot);
                nativeContainer.add(videoRenderer);
            }
            // Skipped for preloading: restricted types the checker does not support, and any ad
            // without a video URL.
            if ((AdModel.isRestrictedType(ad) && !AdTypeChecker.isTypeSupported(ad)) || TextUtils.isEmpty(AdVideoInfo.getVideoUrl(ad))) {
                continue;
            }
            // Preloading needs both the per-slot switch for this ad's slot id and the global
            // switch.
            boolean cacheEnabled = SdkContext.getSettings().isVideoPreloadSlot(String.valueOf(AppEnvUtils.getSlotId(ad)));
            if (cacheEnabled && SdkContext.getSettings().isVideoPreloadEnabled()) {
                if (AdVideoInfo.getPrimaryVideo(ad) != null) {
                    // Preload mode 1 is set on whichever of the primary and secondary videos exist
                    // before the task is built.
                    AdVideoInfo.getPrimaryVideo(ad).setPreloadMode(1);
                }
                if (AdVideoInfo.getSecondaryVideo(ad) != null) {
                    AdVideoInfo.getSecondaryVideo(ad).setPreloadMode(1);
                }
                VideoTask task = AdVideoInfo.createVideoTask(4, ad);
                task.setExtra(StringDecoder.decodeString(new byte[]{}, 210), ad);
                // The task carries the ad and the slot's native ad type, or 0 when there is no
                // slot; it is preloaded with no listener, so its outcome is not tracked here.
                task.setExtra(StringDecoder.decodeString(new byte[]{}, 125), adSlot != null ? adSlot.getNativeAdType() : 0);
                VideoLoader.preload(task, (PreloadListener) null);
            }
        }

        // Example: three ads with one invalid deliver two renderers; if all are invalid, the list
        // is empty and error -4 is reported.
        if (!nativeContainer.isEmpty()) {
            // The long event is logged for the first ad in the response, whether or not that ad
            // was valid.
            AdEventReporter2.reportLongEvent(ads.get(0), AppEnvUtils.getAdTypeName(adSlot.getNativeAdType()), curTime);
            listener.onAdLoaded(nativeContainer);
        } else {
            listener.onError(-4, ErrorCodes.getMessage(-4));
            event.setErrorCode(-4);
            ReportEvent.report(event);
        }
    }

    /**
     * Same steps as requestNativeAds, but with feed type code 5 and a FeedAdCallback.
     */
    public void requestFeedAds(final Context ctx, final AdSlot2 adSlot, final NativeAdListener listener) {
        final long curTime = System.currentTimeMillis();
        final ConfigParams ConfigParams = new ConfigParams();
        if (listener != null && listener instanceof UpdateTimeProvider) {
            ConfigParams.updateTime = ((UpdateTimeProvider) listener).getUpdateTime();
        }
        adManager.loadAds(adSlot, ConfigParams, 5, new FeedAdCallback(this,listener,ctx,adSlot,curTime));
    }

     /**
      * Same logic as handleNativeAds, except renderers are built with type code 5 and the task
      * extras use their own keys.
      */
     private void handleFeedAds(AdBundle data, Context context, final   AdSlot2 adSlot, long curTime, NativeAdListener listener, ReportEvent event) {
        if (data.getAds() == null || data.getAds().isEmpty()) {
            listener.onError(-3, ErrorCodes.getMessage(-3));
            event.setErrorCode(-3);
            ReportEvent.report(event);
            return;
        }
        List<AdModel> ads = data.getAds();
        final List<FeedRenderer> nativeContainer = new ArrayList<>(ads.size());

        for (final AdModel ad : ads) {
            if (ad.isValid()) {
                NativeVideoRenderer videoRenderer = new NativeVideoRenderer(context, ad, 5, adSlot);
                nativeContainer.add(videoRenderer);
            }
            if ((AdModel.isRestrictedType(ad) && !AdTypeChecker.isTypeSupported(ad)) || TextUtils.isEmpty(AdVideoInfo.getVideoUrl(ad))) {
                continue;
            }
            boolean cacheEnabled = SdkContext.getSettings().isVideoPreloadSlot(String.valueOf(AppEnvUtils.getSlotId(ad)));
            if (cacheEnabled && SdkContext.getSettings().isVideoPreloadEnabled()) {
                if (AdVideoInfo.getPrimaryVideo(ad) != null) {
                    AdVideoInfo.getPrimaryVideo(ad).setPreloadMode(1);
                }
                if (AdVideoInfo.getSecondaryVideo(ad) != null) {
                    AdVideoInfo.getSecondaryVideo(ad).setPreloadMode(1);
                }
                VideoTask task = AdVideoInfo.createVideoTask(4, ad);
                task.setExtra(NativeStringDecoder.decodeString(new byte[]{}, 29), ad);
                task.setExtra(NativeStringDecoder.decodeString(new byte[]{}, 215), adSlot != null ? adSlot.getNativeAdType() : 0);
                VideoLoader.preload(task, (PreloadListener) null);
            }
        }

        if (!nativeContainer.isEmpty()) {
            AdEventReporter2.reportLongEvent(ads.get(0), AppEnvUtils.getAdTypeName(adSlot.getNativeAdType()), curTime);
            listener.onAdLoaded(nativeContainer);
        } else {
            listener.onError(-4, ErrorCodes.getMessage(-4));
            event.setErrorCode(-4);
            ReportEvent.report(event);
        }
    }

    /**
     * Same request setup as the native and feed paths, with draw type code 9 and a DrawAdCallback.
     */
    public void requestDrawAds(final Context ctx, final AdSlot2 adSlot, final DrawAdListener listener) {
        final long curTime = System.currentTimeMillis();

        final ConfigParams ConfigParams = new ConfigParams();
        if (listener != null && listener instanceof UpdateTimeProvider) {
            ConfigParams.updateTime = ((UpdateTimeProvider) listener).getUpdateTime();
        }

        adManager.loadAds(adSlot, ConfigParams, 9, new DrawAdCallback(this, listener, ctx, adSlot,curTime));
    }
    
    /**
     * Draw responses become DrawVideoRenderer items in a list of NativeRenderer, delivered to a
     * DrawAdListener.
     */
    private void handleDrawAds(AdBundle data, Context context,final   AdSlot2 adSlot, long curTime, DrawAdListener listener, ReportEvent event) {
        if (data.getAds() == null || data.getAds().isEmpty()) {
            listener.onError(-3, ErrorCodes.getMessage(-3));
            event.setErrorCode(-3);
            ReportEvent.report(event);
            return;
        }
        List<AdModel> ads = data.getAds();
        final List<NativeRenderer> nativeContainer = new ArrayList<>(ads.size());

        for (final AdModel ad : ads) {
            if (ad.isValid()) {
                DrawVideoRenderer videoRenderer = new DrawVideoRenderer(context, ad, 9, adSlot);
                nativeContainer.add(videoRenderer);
            }
            // Unlike the native and feed paths, no restricted-type check is made here; only a
            // missing video URL skips preloading.
            if (TextUtils.isEmpty(AdVideoInfo.getVideoUrl(ad))) {
                continue;
            }
            boolean cacheEnabled = SdkContext.getSettings().isVideoPreloadSlot(String.valueOf(AppEnvUtils.getSlotId(ad)));
            if (cacheEnabled && SdkContext.getSettings().isVideoPreloadEnabled()) {
                if (AdVideoInfo.getPrimaryVideo(ad) != null) {
                    AdVideoInfo.getPrimaryVideo(ad).setPreloadMode(1);
                }
                if (AdVideoInfo.getSecondaryVideo(ad) != null) {
                    AdVideoInfo.getSecondaryVideo(ad).setPreloadMode(1);
                }
                VideoTask task = AdVideoInfo.createVideoTask(4, ad);
                task.setExtra(StringDecoder.decodeString(new byte[]{}, 160), ad);
                task.setExtra(StringDecoder.decodeString(new byte[]{}, 67), adSlot != null ? adSlot.getNativeAdType() : 0);
                VideoLoader.preload(task, (PreloadListener) null);
            }
        }

        // As in the other handlers, at least one valid ad means success; otherwise error -4 goes
        // to both the listener and the event.
        if (!nativeContainer.isEmpty()) {
            AdEventReporter2.reportLongEvent(ads.get(0), AppEnvUtils.getAdTypeName(adSlot.getNativeAdType()), curTime);
            listener.onAdLoaded(nativeContainer);
        } else {
            listener.onError(-4, ErrorCodes.getMessage(-4));
            event.setErrorCode(-4);
            ReportEvent.report(event);
        }
    }
}
