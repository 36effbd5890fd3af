/*
 * Loads reward-video ads for a slot and turns them into playback callbacks. loadAd asks the
 * request manager for ads. On success it checks the first item against the cached ad
 * (checkCachedAd), then against hasPlayableVideo and hasValidResult, before trimResults folds the
 * other items into the first and the listener's onPrepare fires. loadFromResult runs the same
 * checks on an AdBundle that was already fetched and, unless its request extras ask for a preload,
 * wraps the first ad in a LoadCallback from createRewardCallback. That callback's onComplete calls
 * onAdReady, which preloads templates and video and then calls onClose, while failures go through
 * reportError.
 */
package com.bytedance.sdk.openadsdk.core.cy.load;

import android.os.Bundle;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.callback.VideoCacheListener;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.AdParser;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.ErrorMessages;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.adcache.LoadValidator;
import com.bytedance.sdk.openadsdk.core.cache.config.CacheConfigs;
import com.bytedance.sdk.openadsdk.core.ugeno.view.LoadCallback;
import com.bytedance.sdk.openadsdk.core.component.reward.dialog.RewardCallback;
import com.bytedance.sdk.openadsdk.core.cache.store.CacheRegistry;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoData;
import com.bytedance.sdk.openadsdk.core.component.reward.loader.RewardTypes;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheManager;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.config.AdControlConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdTemplateInfo;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.PlaybackConfig;
import com.bytedance.sdk.openadsdk.core.config.ReportEvent;
import com.bytedance.sdk.openadsdk.core.config.TemplateInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressCallback;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventRecord.EventRecordBuilder;
import com.bytedance.sdk.openadsdk.core.dispatch.bridge.LoadTypeConverter;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoLoader;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.core.image.loader.ImageLoader;
import com.bytedance.sdk.openadsdk.playback.AdTypeChecker;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import protect.strings.codec.runtime.decoder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * In this class isPreloadEnabled() returns true, so each preload-dependent choice below takes its
 * preload branch: cache type 7, the preload templates, and the preload reward code.
 */
public class RewardLoadManager implements LoadStrategy {
    /**
     * Receives the show, finish and prepare notifications through getListener(); it may be null,
     * and every use checks for that first.
     */
    public CacheConfigs listener;

    public RewardLoadManager(CacheConfigs listener) {
        this.listener = listener;
    }

    /**
     * Static forwarders to private or instance methods; the anonymous request listener in loadAd
     * calls them with RewardLoadManager.this.
     */
    public static void trimResultsStatic(RewardLoadManager mgr, AdBundle result) {
        mgr.trimResults(result);
    }

    public static void notifyErrorStatic(RewardLoadManager mgr, String slotId, int errorCode, String message, ReportEvent report) {
        mgr.reportError(slotId, errorCode, message, report);
    }

    public static boolean isCachedAdStale(RewardLoadManager mgr, String slotId, AdModel ad) {
        return mgr.checkCachedAd(slotId, ad);
    }

    /**
     * Returns true when the cached ad of the slot has expired or the new ad is rejected;
     * otherwise merges the new ad's extra JSON into the cached ad.
     */
    private boolean checkCachedAd(String slotId, AdModel ad) {
        // A disabled slot or a null ad counts as not stale, so the caller goes on with the new ad.
        if (!SdkContext.getInstance().isSlotEnabled(slotId)) return false;
        if (ad == null) return false;

        // Both values are 7 with preload and 8 without; bindType picks the CacheRegistry store and
        // bind is passed to AdParser.requestStatus.
        boolean preload = isPreloadEnabled();
        int bind = preload ? 7 : 8;
        int bindType = preload ? 7 : 8;

        // With no cached playable ad there is nothing to compare or merge into, so the new ad is
        // accepted.
        AdModel cached = RewardCacheManager.getInstance().getPlayableAd(isPreloadEnabled(), slotId);
        if (cached == null) return false;

        long ttl = cached.getExpireMillis();
        // Expiry test: created at 1000 with a ttl of 500 and now at 1600 gives 1500 < 1600, so the
        // entry is removed and true tells the caller to drop the new ad.
        if (cached.getCreateTime() + ttl < System.currentTimeMillis()) {
            CacheRegistry.forType(bindType).removeEntry(slotId);
            return true;
        }

        String cachedSlot = cached.getSlotKey();
        String newSlot = ad.getSlotKey();
        // TextUtils.equals treats two null keys as equal; when the keys differ, the new ad is
        // rejected unless its request status is 200.
        if (!TextUtils.equals(cachedSlot, newSlot)) {
            int status = AdParser.requestStatus(ad, bind);
            if (status != 200) return true;
        }

        // Every key of the new ad's extra JSON overwrites or adds to the cached ad's parsed JSON,
        // which is then written back as the cached extra string.
        String extra = ad.getExtraJson();
        try {
            JSONObject next = new JSONObject(extra);
            Iterator<String> it = next.keys();
            while (it.hasNext()) {
                String key = it.next();
                next.get(key);
                cached.getParsedJson().put(key, next.get(key));
            }
            cached.setExtraJson(cached.getParsedJson().toString());
        } catch (Exception e) {
            // Malformed extra JSON only gets logged; the method still returns false, so the new ad
            // proceeds unmerged.
            LogUtils.printException(e);
        }
        return false;
    }

    @Override
    public boolean tryLoad(AdSlot2 adSlot, AdModel ad) {
        // Only an ad that passes LoadValidator gets a preload event logged through reportPreload.
        if (LoadValidator.check(adSlot, ad, isPreloadEnabled())) {
            reportPreload(adSlot, ad, isPreloadEnabled());
            return true;
        }
        return false;
    }

    @Override
    public LoadCallback createRewardCallback(
            final AdModel ad, final AdSlot2 adSlot, final RewardCallback callback,
            Bundle extras) {
        // extras is read directly, so callers must pass a non-null Bundle; loadFromResult always
        // builds a fresh one.
        final RewardVideoData rewardData = new RewardVideoData(SdkContext.getContext(), ad, adSlot);
        boolean playable = extras.getBoolean(NativeStringDecoder.decode(new byte[]{}, 187), false);
        final boolean isCache = extras.getBoolean(StringDecoder.decode(new byte[]{}, 86), false);
        final long lastloadTime = extras.getLong(StringDecoder.decode(new byte[]{}, 7));
        rewardData.setPlayable(playable);
        // Reward type is 101 for playable ads and 102 otherwise.
        rewardData.setRewardType(playable ? 101 : 102);
        // A timeout of zero or less gives an expiry of now plus 10,500,000 ms; otherwise the value
        // is the timeout in seconds times 1000, so 30 s gives 30000.
        if(ad.getTimeoutSeconds() <= 0) {
            rewardData.setExpireTime(System.currentTimeMillis() + 10500000L);
        }else{
            rewardData.setExpireTime(ad.getTimeoutSeconds() * 1000L);
        }
        // Only playable ads that are not live-metrics, not web ads and have no cover URL are
        // marked cached.
        if(!LiveMetricsUtils.isLiveMetricsEnabled(ad)&& !AdCheckUtils.isWebAd(ad) && !PlaybackConfig.hasCoverUrl(ad) && playable){
            rewardData.markCached();
        }
        return new LoadCallback() {
            // compareAndSet lets only the first onPlay call send a show notification, even if
            // playback starts again or calls race.
            private final AtomicBoolean called = new AtomicBoolean(false);

            @Override
            public void onPlay() {
                if (called.compareAndSet(false, true)) {
                    if (playable) {
                        if (listener != null) {
                            listener.getListener().onShowReward(adSlot, ad);
                        }
                    } else {
                        if (listener != null) {
                            listener.getListener().onShowNormal(adSlot, ad);
                        }
                    }
                }
            }

            @Override
            public void onClose() {
                // getLong returns 0 when the key is absent, so a zero load time means no duration
                // event is sent.
                if (lastloadTime != 0L) {
                    AdEventReporter2.reportLongEvent(ad, AppEnvUtils.mapSettingToCode(adSlot.getCodeId()), lastloadTime);
                }
                // The outcome is set before the RewardCallback sees the data, so onClose handlers
                // always read outcome 1.
                rewardData.setOutcome(1);
                if(callback != null){
                    callback.onClose(rewardData);
                }
            }

            @Override
            public void onComplete() {
                if (listener != null) {
                    listener.getListener().onPlayFinished(adSlot, ad, rewardData, playable);
                }
                if(callback != null){
                    callback.onComplete(rewardData);
                }
                // Payload for the completion event; the last entry is the time elapsed since
                // lastloadTime, in milliseconds.
                JSONObject extra = new JSONObject();
                try {
                    extra.put(StringDecoder.decode(new byte[]{}, 14), isCache);
                    extra.put(StringDecoder.decode(new byte[]{}, 114), playable);
                    extra.put(NativeStringDecoder.decode(new byte[]{}, 42), !TextUtils.isEmpty(adSlot.getExtraInfo()));
                    extra.put(NativeStringDecoder.decode(new byte[]{}, 190), RewardTypes.toCode(isPreloadEnabled()));
                    extra.put(NativeStringDecoder.decode(new byte[]{}, 95), ad.getAdId());
                    extra.put(StringDecoder.decode(new byte[]{}, 97), ad.hasValidBrand());
                    extra.put(NativeStringDecoder.decode(new byte[]{}, 105), System.currentTimeMillis()- lastloadTime);
                } catch (JSONException ignore) {
                }
                EventReporter.getInstance().reportAdPayload(ad, StringDecoder.decode(new byte[]{}, 183), extra);
                // Passing this callback lets the preload path end by calling its onClose once
                // templates or video are ready.
                onAdReady(this, ad, adSlot);
            }
        };
    }

    @Override
    public void notifyError(AdSlot2 slot, int code, String msg, ReportEvent report) {
        // Without a slot there is no key to report, so the error is dropped.
        if (slot != null) {
            reportError(slot.getSlotKey(), code, msg, report);
        }
    }

    @Override
    public LoadCallback loadFromResult(AdBundle result,
                                     ReportEvent report,
                                     AdRequestInfo requestInfo,
                                     AdSlot2 adSlot,
                                     RewardCallback callback) {
        // A null or empty item list fails with code -3 to both the callback and the report; adSlot
        // and report must not be null.
        if (result.getItems() == null || result.getItems().isEmpty()) {
            if(callback!= null){
                callback.onError(-3,ErrorMessages.getMessage(-3));
            }
            reportError(adSlot.getSlotKey(), -3, ErrorMessages.getMessage(-3), report);
            return null;
        }
        Bundle extrasLocal = null;
        if (requestInfo != null) {
            extrasLocal = requestInfo.extras;
        }
        // Missing request info or extras leave both flags false and the timeout 0.
        boolean isPreload = extrasLocal != null && extrasLocal.getBoolean(NativeStringDecoder.decode(new byte[]{}, 141), false);
        boolean remove = extrasLocal != null && extrasLocal.getBoolean(StringDecoder.decode(new byte[]{}, 231), false);
        long timeout = extrasLocal != null ? extrasLocal.getLong(StringDecoder.decode(new byte[]{}, 157), 0L) : 0L;

        result.getItems().size();
        AdModel ad = result.getItems().get(0);

        // A stale cached ad ends the load silently, with no callback error.
        if (checkCachedAd(adSlot.getSlotKey(), ad)) {
            return null;
        }

        // Code -4 is reported when the first ad has no playable video or when hasValidResult
        // accepts it; this is the same condition loadAd uses, phrased the other way.
        if (!ad.hasPlayableVideo() || hasValidResult(result, adSlot)) {
            if(callback!= null){
                callback.onError(-4,ErrorMessages.getMessage(-4));
            }
            reportError(adSlot.getSlotKey(), -4, ErrorMessages.getMessage(-4), report);
            return null;
        }

        // Trimming happens before the preload branch, so both paths see the other items folded
        // into the first ad.
        trimResults(result);
        // The preload path only notifies onPrepare and reports a payload; it returns null, so no
        // LoadCallback is made.
        if (isPreload) {
            if (listener != null) {
                listener.getListener().onPrepare(adSlot, ad);
            }
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode(new byte[]{}, 29), RewardTypes.toCode(isPreloadEnabled()));
                extra.put(NativeStringDecoder.decode(new byte[]{}, 131), ad.getAdId());
                extra.put(StringDecoder.decode(new byte[]{}, 62), ad.hasValidBrand());
            } catch (Exception ignore) {
            }
            EventReporter.getInstance().reportAdPayload(ad, NativeStringDecoder.decode(new byte[]{}, 77), extra);
            return null;
        }

        // The fresh bundle carries the request timeout and remove flag, plus one flag fixed to
        // false.
        final Bundle innerExtrs = new Bundle();
        innerExtrs.putLong(NativeStringDecoder.decode(new byte[]{}, 173), timeout);
        innerExtrs.putBoolean(StringDecoder.decode(new byte[]{}, 170), remove);
        innerExtrs.putBoolean(StringDecoder.decode(new byte[]{}, 49), false);

        return createRewardCallback(ad, adSlot, callback, innerExtrs);
    }

    /**
     * Changes the caller's report in place by setting the error code, the message as event name
     * and an extra JSON with reward code, SDK version and slot key, then sends it.
     */
    private void reportError(String slotKey, int code, String msg, ReportEvent report) {
        report.setErrorCode(code);
        report.setEventName(msg);
        JSONObject extra = new JSONObject();
        try {
            extra.put(StringDecoder.decode(new byte[]{}, 224), RewardTypes.toCode(isPreloadEnabled()));
            extra.put(NativeStringDecoder.decode(new byte[]{}, 3), AdSdkManager.getInstance().getSdkVersion());
            extra.put(NativeStringDecoder.decode(new byte[]{}, 147), slotKey);
        } catch (Exception ignore) {
        }
        report.setExtra(extra);
        ReportEvent.report(report);
    }

    /**
     * A null ad is ignored; otherwise an event record is dispatched with the preload or
     * non-preload tag.
     */
    public void reportPreload(AdSlot2 adSlot, AdModel ad, boolean isPreload) {
        if (ad == null) return;
        new EventRecordBuilder().setAdType(ad.getAdTypeString())
                .setTag(isPreload ? NativeStringDecoder.decode(new byte[]{}, 226) : StringDecoder.decode(new byte[]{}, 15))
                .setEventName(ad.getEventName())
                .setSlotId(NativeStringDecoder.decode(new byte[]{}, 26))
                .dispatch(new JsonCallback() {
                    @Override
                    public void fill(JSONObject json) throws JSONException {
                        JSONObject obj = new JSONObject();
                        // The load-type entry is added only when a load type is set: converted
                        // type 1 stores 1, 3 stores 3 and anything else stores -1.
                        if (adSlot.getLoadType() != null) {
                            int type = LoadTypeConverter.toLoadType(adSlot.getLoadType());
                            switch (type) {
                                case 1:
                                    obj.put(StringDecoder.decode(new byte[]{}, 65), 1);
                                    break;
                                case 3:
                                    obj.put(NativeStringDecoder.decode(new byte[]{}, 80), 3);
                                    break;
                                default:
                                    obj.put(NativeStringDecoder.decode(new byte[]{}, 130), -1);
                                    break;
                            }
                        }
                        // This entry is written on every call, and the whole object goes into the
                        // event JSON as a string.
                        obj.put(NativeStringDecoder.decode(new byte[]{}, 148), 2);
                        json.put(NativeStringDecoder.decode(new byte[]{}, 2), obj.toString());
                    }
                });
    }

    /**
     * Always runs prepareAd first. Live-metrics ads preload their event URLs and close at once.
     * Web ads call onClose here without waiting, and start playVideoAd only when the label is
     * valid and the type supported. Other ads rely on playVideoAd's callbacks to close.
     */
    public void onAdReady(LoadCallback listener, AdModel ad, AdSlot2 adSlot) {
        prepareAd(ad, adSlot);
        if (LiveMetricsUtils.isLiveMetricsEnabled(ad)) {
            LiveMetricsUtils.preloadEventUrls(ad);
            listener.onClose();
            return;
        }
        if (AdCheckUtils.isWebAd(ad)) {
            if(AdExtraConfig.hasValidLabel(ad)) {
                if(!AdTypeChecker.isSupported(ad)) {
                    listener.onClose();
                    return;
                }
                playVideoAd(adSlot, ad, listener);
            }

            listener.onClose();
            return;
        }
        playVideoAd(adSlot, ad, listener);
    }

    /**
     * Fixed to true here; the reward code, cache type, cached-ad lookup and template preloading
     * all depend on it.
     */
    public boolean isPreloadEnabled() {
        return true;
    }

    /**
     * Reports the playable prefetch, then preloads the UGeno template if it is not cached yet,
     * then preloads every template from both template lists.
     */
    public void prepareAd(AdModel ad, AdSlot2 adSlot) {
        adSlot.getSlotKey();
        reportPlayable(adSlot.getSlotKey(), ad);

        if(UGenoHelper.isUGeno(ad) && !UGenoHelper.isUGenoCached(ad)) {
            AdTemplateInfo info = AdConfig2.getTemplateInfo(ad);
            if(info != null){
                UGenoHelper.preload(info.getTemplateId(),info.getTemplateName(),(NativeExpressCallback) null);
            }
        }

        if (isPreloadEnabled()) {
            List<TemplateInfo> templateList = AdConfig.getItems(ad);
            for (TemplateInfo item : templateList) {
                TemplateConfig2 templateConfig = new TemplateConfig2();
                templateConfig.setTemplateId(item.getTemplateId());
                templateConfig.setTemplateName(item.getTemplateName());
                templateConfig.setVersion(item.getTemplateId());
                UGenoHelper.preload(item.getTemplateName(), item.getTemplateId(), (NativeExpressCallback) null);
            }

            List<TemplateInfo> videoList = AdConfig3.getItems(ad);
            for (TemplateInfo item : videoList) {
                TemplateConfig2 templateConfig = new TemplateConfig2();
                templateConfig.setTemplateId(item.getTemplateId());
                templateConfig.setTemplateName(item.getTemplateName());
                templateConfig.setVersion(item.getTemplateId());
                UGenoHelper.preload(item.getTemplateName(), item.getTemplateId(), (NativeExpressCallback) null);
            }
        }
    }

    /**
     * An ad with no video model returns at once, so this method never calls onClose on the
     * listener.
     */
    private void playVideoAd(AdSlot2 adSlot, AdModel ad, final LoadCallback listener) {
        if (AdVideoInfo.getVideoModel(ad) == null) {
            return;
        }
        final VideoTask task = AdVideoInfo.buildVideoRequestDefault(1,ad);

        task.setParam(StringDecoder.decode(new byte[]{}, 52), ad);
        task.setParam(NativeStringDecoder.decode(new byte[]{}, 29), adSlot);

        // The load runs asynchronously: success closes the listener, and an error closes it only
        // if the video is already cached.
        VideoLoader.loadVideoAsync(task, new VideoCacheListener() {
            @Override
            public void onSuccess(VideoTask task, int percent) {
                LogUtils.print(NativeStringDecoder.decode(new byte[]{}, 191), StringDecoder.decode(new byte[]{}, 242));
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onError(VideoTask task, int code, String msg) {
                LogUtils.print(StringDecoder.decode(new byte[]{}, 59), NativeStringDecoder.decode(new byte[]{}, 181));
                // With no cached copy, the error is only logged and the listener is left open.
                if (!AdVideoInfo.isVideoCached(ad)) {
                    LogUtils.print(NativeStringDecoder.decode(new byte[]{}, 68), NativeStringDecoder.decode(new byte[]{}, 46));
                    return;
                }
                if (listener != null) {
                    listener.onClose();
                }
            }
        });
    }

    /**
     * Skips ads without an extra item or with an empty URL; any Throwable is swallowed so a failed
     * prefetch cannot break prepareAd.
     */
    private void reportPlayable(String slotKey, AdModel ad) {
        try {
            AdExtraItem extra = ad.getExtraItem();
            if (extra == null || TextUtils.isEmpty(extra.getUrl())) return;
            PreloadRequest request = new PreloadRequest(true);
            request.setSlotId(slotKey);
            request.setType(8);
            request.setCreativeId(ad.getAdTypeString());
            request.setEventName(ad.getEventName());
            request.setUrl(AppEnvUtils.getAdTitle(ad));
            ImageLoader.get(extra).load(request);
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * With n > 1 items, items 1 to n-1 get their display config enabled and are serialised into a
     * JSON array stored on item 0, so three items give an array of two. The list itself keeps all
     * items.
     */
    private void trimResults(AdBundle result) {
        if (result.getItems().size() <= 1) return;
        List<AdModel> remaining = result.getItems().subList(1, result.getItems().size());
        JSONArray arr = new JSONArray();
        for (AdModel ad : remaining) {
            DisplayConfig dc = ad.getDisplayConfig();
            if (dc != null) dc.setEnabled(true);
            arr.put(ad.toJson());
        }
        if (arr.length() > 0) {
            result.getItems().get(0).setJsonString(arr.toString());
        }
    }

    /**
     * Null result or items give false; items.get(0) needs a non-empty list, which both callers
     * check first. True means canShowAny passed and the sequence is nonzero, and callers treat
     * that as a -4 rejection.
     */
    public boolean hasValidResult(AdBundle result, AdSlot2 adSlot) {
        if (result == null) return false;
        List<AdModel> items = result.getItems();
        if (items == null) return false;
        AdModel ad = items.get(0);
        if (!AdControlConfig.canShowAny(isPreloadEnabled(), ad, false)) return false;
        return AdControlConfig.getSequence(ad) != 0;
    }

    @Override
    public void loadAd(final AdSlot2 adSlot) {
        // A disabled slot sends no request and gets no callback.
        boolean enabled = SdkContext.getInstance().isSlotEnabled(adSlot.getSlotKey());
        if (enabled) {
            AdRequestInfo requestInfo = new AdRequestInfo();
            // The request is sent with priority 2, and with version 2 when bidding is enabled for
            // the slot or the slot has a positive eCPM.
            requestInfo.priority = 2;
            if(SdkContext.getInstance().isBiddingEnabled(adSlot.getSlotKey()) || adSlot.getEcpm() >0) {
                requestInfo.version = 2;
            }
            // The cache type passed with the request matches the one checkCachedAd uses: 7 with
            // preload, 8 without.
            SdkContext.getRequestManager().requestAd(adSlot, requestInfo, isPreloadEnabled() ? 7 : 8, new AdRequestCallbacks.Listener() {
                @Override
                public void onError(int errorCode, String message, ReportEvent report) {
                    // Request failures are only stamped onto the report and sent; nothing reaches
                    // the CacheConfigs listener.
                    report.setErrorCode(errorCode);
                    report.setEventName(message);
                    ReportEvent.report(report);
                }

                @Override
                public void onSuccess(AdBundle adModels2, ReportEvent report) {
                    // An empty response is reported as -3, the same as in loadFromResult.
                    if(adModels2.getItems() == null || adModels2.getItems().isEmpty()) {
                        notifyErrorStatic(RewardLoadManager.this, adSlot.getSlotKey(), -3, ErrorMessages.getMessage(-3), report);
                        return;
                    }
                    AdModel ad = adModels2.getItems().get(0);
                    // A stale cached ad drops this response without any report.
                    if (isCachedAdStale(RewardLoadManager.this, adSlot.getSlotKey(), ad)) {
                        return;
                    }
                    // Same acceptance rule as loadFromResult. An accepted ad is trimmed, announced
                    // through onPrepare and reported, and no LoadCallback is made.
                    if (ad.hasPlayableVideo() && !hasValidResult(adModels2, adSlot)) {
                        trimResultsStatic(RewardLoadManager.this, adModels2);
                        if (listener != null) {
                            listener.getListener().onPrepare(adSlot, ad);
                        }
                        JSONObject extra = new JSONObject();
                        try {
                            extra.put(NativeStringDecoder.decode(new byte[]{}, 173), RewardTypes.toCode(isPreloadEnabled()));
                            extra.put(StringDecoder.decode(new byte[]{}, 148), ad.getAdId());
                            extra.put(StringDecoder.decode(new byte[]{}, 242), ad.hasValidBrand());
                        } catch (Exception ignore) {
                        }
                        EventReporter.getInstance().reportAdPayload(ad, StringDecoder.decode(new byte[]{}, 9), extra);
                    } else {
                        // A rejected ad is reported with code -4.
                        notifyErrorStatic(RewardLoadManager.this, adSlot.getSlotKey(), -4, ErrorMessages.getMessage(-4), report);
                    }
                }
            });
        }
    }
}
