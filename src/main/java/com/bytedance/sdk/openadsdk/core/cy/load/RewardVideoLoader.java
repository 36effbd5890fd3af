/*
 * Builds the reward-video ad object for a load result and returns the handler that reports its
 * loaded, cached and started stages. It also decides whether a cached bundle may be reused.
 * createRewardCallback reads the cached flag and start time from the Bundle and sets up one
 * RewardVideoAd. Every handler method then works on that same instance, slot and model. onLoaded
 * passes the ad to the inherited listener and the caller's callback, reports a timing payload and
 * finally hands itself to onAdReady, while isFullScreen returning false feeds both the cache info
 * lookup and shouldUseCache.
 */
package com.bytedance.sdk.openadsdk.core.cy.load;

import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.cache.config.CacheConfigs;
import com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoAd;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheInfo;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdControlConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig;
import com.bytedance.sdk.openadsdk.core.config.PlaybackConfig;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.List;

import stringguard.runtime.cipher.table.impl.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RewardVideoLoader extends RewardLoadManager {

    public RewardVideoLoader(CacheConfigs cacheConfigs) {
        super(cacheConfigs);
    }

    @Override
    public AdLoadHandler createRewardCallback(final AdModel adModel, final AdSlot2 slot2, final AdLoadCallback callback, Bundle bundle) {

        // One ad instance per call; the anonymous handler captures it, so later loaded, cached and
        // started events all refer to this object.
        final RewardVideoAd rewardAd = new RewardVideoAd(SdkContext.getContext(), adModel, slot2);
        // A missing flag defaults to false, which treats the ad as freshly requested.
        boolean isCachedAd = bundle.getBoolean(NativeStringDecoder.decodeString(new byte[]{}, 37), false);
        final long startTime = bundle.getLong(StringDecoder.decode(new byte[]{}, 94));

        rewardAd.setCached(isCachedAd);
        // Source type 101 marks a cached ad and 102 a fresh one.
        rewardAd.setSourceType(isCachedAd ? 101 : 102);

        // The server expire time is taken as seconds and turned into epoch milliseconds; zero or
        // negative falls back to now plus 10,500,000 ms, which is 175 minutes.
        if (adModel.getExpireTime() <= 0) {
            // 未下发过期时间时使用默认时长
            rewardAd.setExpireTime(System.currentTimeMillis() + 10500000L);
        } else {
            rewardAd.setExpireTime(adModel.getExpireTime() * 1000L);
        }

        // Preload runs only for a cached ad, and only when none of the three checks on the model
        // returns true; any one of them blocks it.
        if (!LiveMetricsUtils.isLiveMetricsEnabled(adModel) &&
                !AdCheckUtils.shouldSkipPreload(adModel) &&
                !PlaybackConfig.hasCoverUrl(adModel) &&
                isCachedAd) {
            rewardAd.preload();
        }

        return new AdLoadHandler() {

            @Override
            public void onLoaded() {

                // The listener is told first, then the caller's callback; the listener also learns
                // whether the ad came from cache.
                if (listener != null) {
                    listener.getLoadListener().onAdLoaded(slot2, adModel, rewardAd, isCachedAd);
                }

                if (callback != null) {
                    callback.onAdLoaded(rewardAd);
                }

                // Payload holds the cached flag, whether the slot has a non-empty bid payload, the
                // non-full-screen cache info, material and template ids, and milliseconds since
                // the start time, e.g. start 1,000 and now 4,500 gives 3,500.
                JSONObject head = new JSONObject();
                // A JSONException keeps the fields put so far, and the event is still reported
                // with them.
                try {
                    head.put(StringDecoder.decode(new byte[]{}, 60), isCachedAd);
                    head.put(StringDecoder.decode(new byte[]{}, 152), !TextUtils.isEmpty(slot2.getBidPayload()));
                    head.put(StringDecoder.decode(new byte[]{}, 179), RewardCacheInfo.get(isFullScreen()));
                    head.put(NativeStringDecoder.decodeString(new byte[]{}, 106), adModel.getMaterialId());
                    head.put(NativeStringDecoder.decodeString(new byte[]{}, 120), adModel.getTemplateId());
                    head.put(NativeStringDecoder.decodeString(new byte[]{}, 81), System.currentTimeMillis() - startTime);
                } catch (JSONException e) {
                }

                EventReporter.getInstance().reportAdPayload(adModel, NativeStringDecoder.decodeString(new byte[]{}, 194), head);

                onAdReady(this, adModel, slot2);
            }

            @Override
            public void onCached() {

                // Reports with the original start time and the slot type mapped for the event,
                // before the status changes.
                AdEventReporter2.reportLongEvent(adModel, AppEnvUtils.mapSlotType(slot2.getSlotType()), startTime);

                // Status 1 is set before onAdCached, so the callback sees the updated status.
                rewardAd.setStatus(1);
                if (callback != null) {
                    callback.onAdCached(rewardAd);
                }
            }

            @Override
            public void onStart() {

                // Tells the listener which kind of ad was used, keyed by the same cached flag as
                // the source type.
                if (isCachedAd) {
                    if (listener != null) {
                        listener.getLoadListener().onCachedAdUsed(slot2, adModel);
                    }
                } else {
                    if (listener != null) {
                        listener.getLoadListener().onFreshAdUsed(slot2, adModel);
                    }
                }
            }
        };
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean shouldUseCache(AdBundle adBundle, AdSlot2 adSlot2) {

        // Only the first model decides; a null bundle or a null model list means the cache is not
        // used.
        if (adBundle == null) {
            return false;
        }

        List<AdModel> models = adBundle.getModels();
        if (models == null) {
            return false;
        }

        AdModel model = models.get(0);
        // For this display type the cache is used unless the play mode is 1; other models need
        // canShowAny for a non-full-screen ad and a non-zero sequence.
        if (DisplayConfig.isTypeOne(model)) {
            return model.getPlayConfig().getMode() != 1;
        }

        return AdControlConfig.canShowAny(isFullScreen(), model, false) && AdControlConfig.getSequence(model) != 0;
    }
}
