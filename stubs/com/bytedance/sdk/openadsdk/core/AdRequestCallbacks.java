// Stand-in for AdRequestCallbacks of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.component.eventlog.core.model.event.AdResponse;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.openadsdk.core.component.video.DrawAdCallback;
import com.bytedance.sdk.openadsdk.core.component.video.FeedAdCallback;
import com.bytedance.sdk.openadsdk.core.component.video.NativeAdCallback;
import com.bytedance.sdk.openadsdk.core.config.AdBundle;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportEvent;
import org.json.JSONObject;

/**
 * Gives the request, frequency and loading callback types of the ad SDK as empty shapes: each
 * method with a body does nothing or returns null, so findCreative yields no creative, the loadAd
 * and loadAds overloads never call the callback passed to them, and the listener classes ignore
 * the results they receive.
 */
public class AdRequestCallbacks<T> {
    public AdRequestCallbacks() {
    }
    public static void checkFrequency(Object p0, Object p1, Object p2) {
    }
    public CreativeInfo findCreative(AdSlotHolder p0, String p1) {
        return null;
    }
    public void loadAd(com.bytedance.sdk.openadsdk.core.component.splash.loading.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.component.splash.loading.ConfigParams p1, int p2, Object p3) {
    }
    public void loadAd(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.component.splash.loading.ConfigParams p1, int p2, Object p3) {
    }
    public void loadAd(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.config.ConfigParams p1, int p2, Object p3) {
    }
    public void loadAds(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.config.ConfigParams p1, int p2, NativeAdCallback p3) {
    }
    public void loadAds(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.config.ConfigParams p1, int p2, FeedAdCallback p3) {
    }
    public void loadAds(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.config.ConfigParams p1, int p2, DrawAdCallback p3) {
    }
    public void loadAds(com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 p0, com.bytedance.sdk.openadsdk.core.config.ConfigParams p1, int p2, Object p3) {
    }
    public static class AdListener {
        public AdListener() {
        }
        public void onError(int p0, String p1, ReportEvent p2) {
        }
        public void onSuccess(AdBundle p0, ReportEvent p1) {
        }
    }
    public interface Callback<T> {
        void onError(int p0, String p1);
        default void onSuccess(T p0) {
        }
        default void onSuccess(AdResponse.ResponseData p0) {
        }
    }
    public static class FrequencyCallback {
        public FrequencyCallback() {
        }
        public void onResult(boolean p0, long p1, long p2) {
        }
    }
    public interface Listener {
        void onError(int p0, String p1, ReportEvent p2);
        void onSuccess(AdBundle p0, ReportEvent p1);
    }
    public static class LoadCallback {
        public LoadCallback() {
        }
        public void onError(int p0, String p1, ReportEvent p2) {
        }
        public void onSuccess(AdBundle p0, ReportEvent p1) {
        }
    }
}
