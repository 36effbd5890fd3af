// Stand-in for AdSlot2 of the ad SDK (package com.bytedance.sdk.openadsdk.api.model.slot), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.api.model.slot;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.component.video.AdModel;

public class AdSlot2 extends com.bytedance.sdk.openadsdk.bridge.model.config.AdSlotInfo {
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
    public String getAdTag() {
        return null;
    }
    public Object getAdType() {
        return null;
    }
    public int[] getAllowedSizes() {
        return null;
    }
    public CharSequence getBidAdm() {
        return null;
    }
    public CharSequence getBidPayload() {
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
    public CharSequence getExtraInfo() {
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
    public AdModel getNativeAdType() {
        return null;
    }
    public String getNetworkType() {
        return null;
    }
    public int getOrientation() {
        return 0;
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
    public static String getSlotId() {
        return null;
    }
    public String getSlotKey() {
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
    public CharSequence getToken() {
        return null;
    }
    public String getTrackers() {
        return null;
    }
    public Object getUserId() {
        return null;
    }
    public String getValue() {
        return null;
    }
    public Object isAutoPlay() {
        return null;
    }
    public static class Builder {
        private String vUserId;
        private boolean vSupportRenderControl;
        private boolean vSupportDeepLink;
        private String vSlotName;
        private String vRewardName;
        private int vRewardAmount;
        private String vRequestId;
        private int vNetworkType;
        private String vMediaId;
        private int vImgAcceptedWidth;
        private int vImgAcceptedHeight;
        private String vExtraParams;
        private String vExtraInfo;
        private float vExpressWidth;
        private float vExpressHeight;
        private String vDeveloperName;
        private String vCustomData;
        private String vCodeId;
        private int[] vAllowedSizes;
        private int vAdType;
        private int vAdStyle;
        private int vAdCount;
        private int vSlotType;
        private AdSlot2 vSource;
        public Builder() {
        }
        public Builder(AdSlot2 source) {
            this.vSource = source;
        }
        public AdSlot2.Builder setSlotType(int slotType) {
            this.vSlotType = slotType;
            return this;
        }
        public AdSlot2 build() {
            return vSource != null ? vSource : new AdSlot2();
        }
        public AdSlot2.Builder setAdCount(int adCount) {
            this.vAdCount = adCount;
            return this;
        }
        public AdSlot2.Builder setAdStyle(int adStyle) {
            this.vAdStyle = adStyle;
            return this;
        }
        public AdSlot2.Builder setAdType(int adType) {
            this.vAdType = adType;
            return this;
        }
        public AdSlot2.Builder setAllowedSizes(int[] allowedSizes) {
            this.vAllowedSizes = allowedSizes;
            return this;
        }
        public AdSlot2.Builder setCodeId(String codeId) {
            this.vCodeId = codeId;
            return this;
        }
        public AdSlot2.Builder setCustomData(String customData) {
            this.vCustomData = customData;
            return this;
        }
        public AdSlot2.Builder setDeveloperName(String developerName) {
            this.vDeveloperName = developerName;
            return this;
        }
        public AdSlot2.Builder setExpressHeight(float expressHeight) {
            this.vExpressHeight = expressHeight;
            return this;
        }
        public AdSlot2.Builder setExpressWidth(float expressWidth) {
            this.vExpressWidth = expressWidth;
            return this;
        }
        public AdSlot2.Builder setExtraInfo(String extraInfo) {
            this.vExtraInfo = extraInfo;
            return this;
        }
        public AdSlot2.Builder setExtraParams(String extraParams) {
            this.vExtraParams = extraParams;
            return this;
        }
        public AdSlot2.Builder setImgAcceptedHeight(int imgAcceptedHeight) {
            this.vImgAcceptedHeight = imgAcceptedHeight;
            return this;
        }
        public AdSlot2.Builder setImgAcceptedWidth(int imgAcceptedWidth) {
            this.vImgAcceptedWidth = imgAcceptedWidth;
            return this;
        }
        public AdSlot2.Builder setMediaId(String mediaId) {
            this.vMediaId = mediaId;
            return this;
        }
        public AdSlot2.Builder setNetworkType(int networkType) {
            this.vNetworkType = networkType;
            return this;
        }
        public AdSlot2.Builder setRequestId(String requestId) {
            this.vRequestId = requestId;
            return this;
        }
        public AdSlot2.Builder setRewardAmount(int rewardAmount) {
            this.vRewardAmount = rewardAmount;
            return this;
        }
        public AdSlot2.Builder setRewardName(String rewardName) {
            this.vRewardName = rewardName;
            return this;
        }
        public AdSlot2.Builder setSlotName(String slotName) {
            this.vSlotName = slotName;
            return this;
        }
        public AdSlot2.Builder setSupportDeepLink(boolean supportDeepLink) {
            this.vSupportDeepLink = supportDeepLink;
            return this;
        }
        public AdSlot2.Builder setSupportRenderControl(boolean supportRenderControl) {
            this.vSupportRenderControl = supportRenderControl;
            return this;
        }
        public AdSlot2.Builder setUserId(String userId) {
            this.vUserId = userId;
            return this;
        }
    }
}
