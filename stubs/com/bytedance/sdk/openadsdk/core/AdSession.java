// Stand-in for AdSession of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.callback.AdCallback;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdControlConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExtraInfo;
import com.bytedance.sdk.openadsdk.core.config.AdFlagConfig;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdPlayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.config.ValueInfo;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.ugeno.component.interact.InteractComponent;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Models an ad session and its slot holder as placeholders: apart from getVideoCacheMode, every
 * getter returns null, false or 0, and actions such as loadAd, showAd, play and close do nothing,
 * so a callback handed to loadAd or addCallback is never called. On AdSession itself, setCount and
 * setClickable fill fields that no method reads. The nested AdSlotHolder keeps videoCacheMode,
 * which starts at 0 and is returned unchanged by getVideoCacheMode after setVideoCacheMode.
 * RequestParams is a plain holder of three public Object fields with no checks on what is stored
 * in them.
 */
public class AdSession {
    private int count;
    private boolean clickable;
    public AdSession() {
    }
    public void addCallback(AdCallback p0) {
    }
    public static void addDeviceInfo(JSONObject p0) {
    }
    public void close() {
    }
    public JSONObject getAdInfo() {
        return null;
    }
    public JSONObject getAdInfoJson() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel getAdModel() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdSlotHolder getAdSlotHolder() {
        return null;
    }
    public String getAdSlotId() {
        return null;
    }
    public Context getContext() {
        return null;
    }
    public JSONObject getExtra() {
        return null;
    }
    public InteractComponent getInteractComponent() {
        return null;
    }
    public int getInterceptMode(boolean p0) {
        return 0;
    }
    public int getPageIndex() {
        return 0;
    }
    public static JSONObject getSessionParams(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0, Object p1) {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdSlotHolder getSlotHolder() {
        return null;
    }
    public AdSession.AdSessionStatus getStatus() {
        return null;
    }
    public void handleClick() {
    }
    public void handleEvent(JSONObject p0) {
    }
    public void loadAd(JSONObject p0, AdLoadCallback p1) {
    }
    public void notifyOpened() {
    }
    public void pause() {
    }
    public void play() {
    }
    public Object queryState() {
        return null;
    }
    public void refresh() {
    }
    public JSONObject request(AdSession.RequestParams p0, int p1) {
        return null;
    }
    public void sendResult(String p0, Object p1) {
    }
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public static void setPlaybackRate(float p0) {
    }
    public boolean shouldConsumeOnError() {
        return false;
    }
    public void showAd(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0, int p1) {
    }
    public static JSONArray toJsonArray(List p0) {
        return null;
    }
    public void updateArea(int p0, int p1, int p2, int p3) {
    }
    public void updateSize(int p0, int p1) {
    }
    public void updateViewRect(float p0, float p1, float p2, float p3, int p4) {
    }
    public static class AdSessionAdInfo {
        public AdSessionAdInfo() {
        }
    }
    public static class AdSessionAdSlotHolder {
        public AdSessionAdSlotHolder() {
        }
        public String getSessionId() {
            return null;
        }
    }
    public static class AdSessionAppInfo {
        public AdSessionAppInfo() {
        }
    }
    public static class AdSessionDeepLink {
        public AdSessionDeepLink() {
        }
        public static String getUrl() {
            return null;
        }
    }
    public static class AdSessionDeepLinkInfo {
        public AdSessionDeepLinkInfo() {
        }
    }
    public static class AdSessionExtraHandler {
        public AdSessionExtraHandler() {
        }
    }
    public static class AdSessionExtraItems {
        public AdSessionExtraItems() {
        }
    }
    public static class AdSessionImageInfo {
        public AdSessionImageInfo() {
        }
    }
    public static class AdSessionMaterial {
        public AdSessionMaterial() {
        }
        public static CharSequence getName() {
            return null;
        }
    }
    public static class AdSessionMaterials {
        public AdSessionMaterials() {
        }
    }
    public static class AdSessionStatus {
        public AdSessionStatus() {
        }
        public static boolean isReady() {
            return false;
        }
    }
    public static class AdSlotHolder {
        private int videoCacheMode;
        public AdSlotHolder() {
        }
        public void buildCacheKey() {
        }
        public AdConfig2 getAdConfig() {
            return null;
        }
        public Object getAdCount() {
            return null;
        }
        public AdSession.AdSessionAdInfo getAdInfo() {
            return null;
        }
        public AdSlot2 getAdSlot() {
            return null;
        }
        public Object getAdStatus() {
            return null;
        }
        public int getAdStyle() {
            return 0;
        }
        public int getAdType() {
            return 0;
        }
        public AdVideoInfo getAdVideoInfo() {
            return null;
        }
        public String getAppInfo() {
            return null;
        }
        public Object getCacheFlag() {
            return null;
        }
        public AdUrlConfig getClickConfig() {
            return null;
        }
        public Object getClickInfo() {
            return null;
        }
        public AdControlConfig getControlConfig() {
            return null;
        }
        public Object getCount() {
            return null;
        }
        public AdSession.AdSessionDeepLink getDeepLink() {
            return null;
        }
        public AdSession.AdSessionDeepLinkInfo getDeepLinkInfo() {
            return null;
        }
        public CharSequence getDrawAdsJson() {
            return null;
        }
        public int getDrawType() {
            return 0;
        }
        public int getEndCardMode() {
            return 0;
        }
        public String getExtInfo() {
            return null;
        }
        public Object getExtraAdsJson() {
            return null;
        }
        public AdExtraConfig getExtraConfig() {
            return null;
        }
        public AdSession.AdSessionExtraHandler getExtraHandler() {
            return null;
        }
        public AdExtraInfo getExtraInfo() {
            return null;
        }
        public List getExtraItems() {
            return null;
        }
        public Map getExtraMap() {
            return null;
        }
        public String getExtraMeta() {
            return null;
        }
        public AdFlagConfig getFlagConfig() {
            return null;
        }
        public Object getFrequencyKey() {
            return null;
        }
        public Object getFrequencyRule() {
            return null;
        }
        public boolean getFullscreenFlag() {
            return false;
        }
        public int getHeightPercent() {
            return 0;
        }
        public String getIdentifier() {
            return null;
        }
        public AdSession.AdSessionImageInfo getImageInfo() {
            return null;
        }
        public int getImageMode() {
            return 0;
        }
        public boolean getInteractionType() {
            return false;
        }
        public AdLanding getLanding() {
            return null;
        }
        public CharSequence getLiveInfo() {
            return null;
        }
        public Object getLogExtra() {
            return null;
        }
        public AdSession.AdSessionMaterial getMaterial() {
            return null;
        }
        public AdSession.AdSessionMaterials getMaterials() {
            return null;
        }
        public AdMetaInfo2 getMetaInfo() {
            return null;
        }
        public AdPlayConfig getPlayConfig() {
            return null;
        }
        public int getPlayMode() {
            return 0;
        }
        public int getRenderControl() {
            return 0;
        }
        public Object getRenderType() {
            return null;
        }
        public Object getReportExtra() {
            return null;
        }
        public ReportInfo2 getReportInfo() {
            return null;
        }
        public int getReportType() {
            return 0;
        }
        public String getRequestId() {
            return null;
        }
        public String getResourceId() {
            return null;
        }
        public int getRewardPercent() {
            return 0;
        }
        public String getSdkTag() {
            return null;
        }
        public int getSecondaryVideoMode() {
            return 0;
        }
        public String getSlotDesc() {
            return null;
        }
        public String getSlotId() {
            return null;
        }
        public String getSlotKey() {
            return null;
        }
        public int getSlotMode() {
            return 0;
        }
        public String getSlotName() {
            return null;
        }
        public String getSpareBidType() {
            return null;
        }
        public int getSupplyType() {
            return 0;
        }
        public Long getTimestamp() {
            return null;
        }
        public Object getTopBarTitle() {
            return null;
        }
        public String getType() {
            return null;
        }
        public UgenoTemplate getUgenoTemplate() {
            return null;
        }
        public String getUniqueKey() {
            return null;
        }
        public AdUrlConfig getUrlConfig() {
            return null;
        }
        public ValueInfo getValueInfo() {
            return null;
        }
        public int getVideoCacheMode() {
            return videoCacheMode;
        }
        public Object getVideoRequestConfig() {
            return null;
        }
        public WebUrlInterceptor getWebUrlInterceptor() {
            return null;
        }
        public boolean isDislikeEnabled() {
            return false;
        }
        public static boolean isRestrictedType(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
            return false;
        }
        public boolean isResumeCheckEnabled() {
            return false;
        }
        public boolean isShowDislike() {
            return false;
        }
        public boolean isValid() {
            return false;
        }
        public static void setLanding(AdLanding p0) {
        }
        public void setVideoCacheMode(int videoCacheMode) {
            this.videoCacheMode = videoCacheMode;
        }
    }
    public static class RequestParams {
        public Object action;
        public Object params;
        public Object type;
        public RequestParams() {
        }
    }
}
