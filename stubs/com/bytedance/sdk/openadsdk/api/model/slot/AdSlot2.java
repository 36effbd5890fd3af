// Stand-in for AdSlot2 of the ad SDK (package com.bytedance.sdk.openadsdk.api.model.slot), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.model.slot;

import android.util.SparseArray;

public class AdSlot2 {
    public AdSlot2() {
    }
    public AdSlot2(Object p0) {
    }
    public AdSlot2(SparseArray p0) {
    }
    public Object getAdLoadType() {
        return null;
    }
    public Object getAdSourceType() {
        return null;
    }
    public Object getAdStyle() {
        return null;
    }
    public Object getAdSubType() {
        return null;
    }
    public Object getAdTag() {
        return null;
    }
    public Object getAdType() {
        return null;
    }
    public Object getAllowedSizes() {
        return null;
    }
    public Object getBidAdm() {
        return null;
    }
    public Object getBidPayload() {
        return null;
    }
    public String getCacheKey() {
        return null;
    }
    public String getCodeId() {
        return null;
    }
    public Object getDensityHeight() {
        return null;
    }
    public Object getDensityWidth() {
        return null;
    }
    public int getEcpm() {
        return 0;
    }
    public float getExpressHeight() {
        return 0;
    }
    public float getExpressWidth() {
        return 0;
    }
    public Object getExtraInfo() {
        return null;
    }
    public Object getExtraParams() {
        return null;
    }
    public Object getImgAcceptedWidth() {
        return null;
    }
    public String getJson() {
        return null;
    }
    public Object getLoadType() {
        return null;
    }
    public Object getMediaId() {
        return null;
    }
    public Object getNativeAdType() {
        return null;
    }
    public Object getNetworkType() {
        return null;
    }
    public Object getOrientation() {
        return null;
    }
    public Object getRewardAmount() {
        return null;
    }
    public Object getRewardCount() {
        return null;
    }
    public Object getRewardName() {
        return null;
    }
    public static Object getSlotId() {
        return null;
    }
    public Object getSlotKey() {
        return null;
    }
    public Object getSlotName() {
        return null;
    }
    public int getSlotType() {
        return 0;
    }
    public Object getSortOrder() {
        return null;
    }
    public Object getTimeoutMs() {
        return null;
    }
    public Object getToken() {
        return null;
    }
    public String getTrackers() {
        return null;
    }
    public Object getUserId() {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public Object isAutoPlay() {
        return null;
    }
    public static class Builder {
        public Builder() {
        }
    }
}
