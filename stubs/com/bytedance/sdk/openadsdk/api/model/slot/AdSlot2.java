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
        public Builder(AdSlot2 p0) {
            this.vSource = p0;
        }
        public AdSlot2.Builder setSlotType(int p0) {
            this.vSlotType = p0;
            return this;
        }
        public AdSlot2 build() {
            return vSource != null ? vSource : new AdSlot2();
        }
        public AdSlot2.Builder setAdCount(int p0) {
            this.vAdCount = p0;
            return this;
        }
        public AdSlot2.Builder setAdStyle(int p0) {
            this.vAdStyle = p0;
            return this;
        }
        public AdSlot2.Builder setAdType(int p0) {
            this.vAdType = p0;
            return this;
        }
        public AdSlot2.Builder setAllowedSizes(int[] p0) {
            this.vAllowedSizes = p0;
            return this;
        }
        public AdSlot2.Builder setCodeId(String p0) {
            this.vCodeId = p0;
            return this;
        }
        public AdSlot2.Builder setCustomData(String p0) {
            this.vCustomData = p0;
            return this;
        }
        public AdSlot2.Builder setDeveloperName(String p0) {
            this.vDeveloperName = p0;
            return this;
        }
        public AdSlot2.Builder setExpressHeight(float p0) {
            this.vExpressHeight = p0;
            return this;
        }
        public AdSlot2.Builder setExpressWidth(float p0) {
            this.vExpressWidth = p0;
            return this;
        }
        public AdSlot2.Builder setExtraInfo(String p0) {
            this.vExtraInfo = p0;
            return this;
        }
        public AdSlot2.Builder setExtraParams(String p0) {
            this.vExtraParams = p0;
            return this;
        }
        public AdSlot2.Builder setImgAcceptedHeight(int p0) {
            this.vImgAcceptedHeight = p0;
            return this;
        }
        public AdSlot2.Builder setImgAcceptedWidth(int p0) {
            this.vImgAcceptedWidth = p0;
            return this;
        }
        public AdSlot2.Builder setMediaId(String p0) {
            this.vMediaId = p0;
            return this;
        }
        public AdSlot2.Builder setNetworkType(int p0) {
            this.vNetworkType = p0;
            return this;
        }
        public AdSlot2.Builder setRequestId(String p0) {
            this.vRequestId = p0;
            return this;
        }
        public AdSlot2.Builder setRewardAmount(int p0) {
            this.vRewardAmount = p0;
            return this;
        }
        public AdSlot2.Builder setRewardName(String p0) {
            this.vRewardName = p0;
            return this;
        }
        public AdSlot2.Builder setSlotName(String p0) {
            this.vSlotName = p0;
            return this;
        }
        public AdSlot2.Builder setSupportDeepLink(boolean p0) {
            this.vSupportDeepLink = p0;
            return this;
        }
        public AdSlot2.Builder setSupportRenderControl(boolean p0) {
            this.vSupportRenderControl = p0;
            return this;
        }
        public AdSlot2.Builder setUserId(String p0) {
            this.vUserId = p0;
            return this;
        }
    }
}
