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
        private String userId;
        private boolean supportRenderControl;
        private boolean supportDeepLink;
        private String slotName;
        private String rewardName;
        private int rewardAmount;
        private String requestId;
        private int networkType;
        private String mediaId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private String extraParams;
        private String extraInfo;
        private float expressWidth;
        private float expressHeight;
        private String developerName;
        private String customData;
        private String codeId;
        private int[] allowedSizes;
        private int adType;
        private int adStyle;
        private int adCount;
        private int slotType;
        private AdSlot2 source;
        public Builder() {
        }
        public Builder(AdSlot2 source) {
            this.source = source;
        }
        public AdSlot2.Builder setSlotType(int slotType) {
            this.slotType = slotType;
            return this;
        }
        public AdSlot2 build() {
            return source != null ? source : new AdSlot2();
        }
        public AdSlot2.Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }
        public AdSlot2.Builder setAdStyle(int adStyle) {
            this.adStyle = adStyle;
            return this;
        }
        public AdSlot2.Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }
        public AdSlot2.Builder setAllowedSizes(int[] allowedSizes) {
            this.allowedSizes = allowedSizes;
            return this;
        }
        public AdSlot2.Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }
        public AdSlot2.Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }
        public AdSlot2.Builder setDeveloperName(String developerName) {
            this.developerName = developerName;
            return this;
        }
        public AdSlot2.Builder setExpressHeight(float expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }
        public AdSlot2.Builder setExpressWidth(float expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }
        public AdSlot2.Builder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }
        public AdSlot2.Builder setExtraParams(String extraParams) {
            this.extraParams = extraParams;
            return this;
        }
        public AdSlot2.Builder setImgAcceptedHeight(int imgAcceptedHeight) {
            this.imgAcceptedHeight = imgAcceptedHeight;
            return this;
        }
        public AdSlot2.Builder setImgAcceptedWidth(int imgAcceptedWidth) {
            this.imgAcceptedWidth = imgAcceptedWidth;
            return this;
        }
        public AdSlot2.Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }
        public AdSlot2.Builder setNetworkType(int networkType) {
            this.networkType = networkType;
            return this;
        }
        public AdSlot2.Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }
        public AdSlot2.Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }
        public AdSlot2.Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }
        public AdSlot2.Builder setSlotName(String slotName) {
            this.slotName = slotName;
            return this;
        }
        public AdSlot2.Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }
        public AdSlot2.Builder setSupportRenderControl(boolean supportRenderControl) {
            this.supportRenderControl = supportRenderControl;
            return this;
        }
        public AdSlot2.Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
