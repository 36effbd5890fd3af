// Stand-in for AdModel of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.adsdk.ugeno.event.EventListener2;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutResult;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoTemplate;
import java.util.Map;
import org.json.JSONObject;

/**
 * Models one ad as a plain holder, mostly returning fixed values. Some setters store fields that a
 * matching getter returns, while others, such as setStyleType, setTemplateData or setLandingJson,
 * keep values that no method reads back; most other getters give null, zero or false, and the
 * report, record and notify methods have empty bodies. getAdTypeString, getPackageName,
 * getParsedJson and getExtraMap rely on inherited getters; getExtraMap copies each key of the
 * media-extra JSON into a new map, which stays empty when that JSON is null. hasVideo and
 * isNativeVideo are true only for a non-null AdModel whose AdVideoInfo primary video is non-null.
 * getExtras hands out the same mutable map on each call, so changes to it show in later calls.
 */
public class AdModel extends AdSlotHolder implements EventListener2 {
    private Object userData;
    public static boolean hasVideo(AdModel p0) {
        return p0 != null && AdVideoInfo.getPrimaryVideo(p0) != null;
    }
    public String getTemplateId() {
        return templateId;
    }
    private String templateId;
    private String templateData;
    private String styleType;
    private int sourceType;
    private boolean skipped;
    private String siteUrl;
    private int siteId;
    private long resultCode;
    private long requestStatus;
    private ReportInfo reportInfo;
    private boolean ready;
    private int loadType;
    private String landingJson;
    private String landingExtra;
    private boolean fromCache;
    private Map extraParams;
    private String extraJson;
    private AdExtraItem extraItem;
    private int displayMode;
    private boolean disableNotify;
    private long createTime;
    private Object closeCode;
    private String cardId;
    private String cacheTag;
    private String adType;
    public AdModel() {
    }
    public void finishWithExtra(JSONObject p0) {
    }
    public void flushEvents() {
    }
    public AdConfig3 getAdConfig3() {
        return null;
    }
    public AdModel.AdModelAdExtra getAdExtra() {
        return null;
    }
    public String getAdKey() {
        return null;
    }
    public int getAdKind() {
        return 0;
    }
    public AdLanding getAdLanding() {
        return null;
    }
    public int getAdLogoFlag() {
        return 0;
    }
    public AdSwitchConfig getAdSwitchConfig() {
        return null;
    }
    public String getAdTypeString() {
        return String.valueOf(getAdType());
    }
    public String getAppId() {
        return null;
    }
    public String getAppType() {
        return null;
    }
    public int getAwemeType() {
        return 0;
    }
    public AdModel.AdModelBroadcastInfo getBroadcastInfo() {
        return null;
    }
    public AdModel.AdModelCacheConfig getCacheConfig() {
        return null;
    }
    public long getCacheDuration() {
        return 0;
    }
    public Object getCacheKey() {
        return null;
    }
    public int getCacheSeconds() {
        return 0;
    }
    public String getCacheSuffix() {
        return null;
    }
    public String getCacheTag() {
        return cacheTag;
    }
    public long getCacheTime() {
        return 0;
    }
    public int getCacheType() {
        return 0;
    }
    public String getChildAdsJson() {
        return null;
    }
    public Object getClickBarInfo() {
        return null;
    }
    public Object getClickInfo() {
        return null;
    }
    public static int getCountdownType() {
        return 0;
    }
    public long getCreateTime() {
        return createTime;
    }
    public String getCreativeUrl() {
        return null;
    }
    public CharSequence getDeepLink() {
        return null;
    }
    public String getDefaultUrl() {
        return null;
    }
    public int getDisplayType() {
        return 0;
    }
    public long getDownloadCount() {
        return 0;
    }
    public String getDownloadId() {
        return null;
    }
    public int getDownloadMode() {
        return 0;
    }
    public int getDownloadStatus() {
        return 0;
    }
    public int getDownloadType() {
        return 0;
    }
    public CharSequence getDrawAdsJson() {
        return null;
    }
    public int getDrawType() {
        return 0;
    }
    public int getDspTemplateId() {
        return 0;
    }
    public int getEndCardMode() {
        return 0;
    }
    public String getEventName() {
        return null;
    }
    public long getExpireMillis() {
        return 0;
    }
    public String getExtraData() {
        return null;
    }
    public AdExtraItem getExtraItem() {
        return extraItem;
    }
    public String getExtraJson() {
        return extraJson;
    }
    public String getExtra() {
        return extraJson;
    }
    public int getVideoWidth() {
        return 0;
    }
    public int getVideoHeight() {
        return 0;
    }
    public double getVideoDuration() {
        return 0;
    }
    public Map getExtraParams() {
        return extraParams;
    }
    public static Object getExtraTag() {
        return null;
    }
    private final java.util.Map<String, Object> extras = new java.util.HashMap<>();
    public java.util.Map<String, Object> getExtras() {
        return extras;
    }
    public String getFilter() {
        return null;
    }
    public boolean getFullscreenFlag() {
        return false;
    }
    public int getHeightPercent() {
        return 0;
    }
    public CharSequence getIconUrl() {
        return null;
    }
    public String getIdentifier() {
        return null;
    }
    public int getInsertType() {
        return 0;
    }
    public String getItemKey() {
        return null;
    }
    public int getLandingMode() {
        return 0;
    }
    public int getLandingType() {
        return 0;
    }
    public String getLandingUrl() {
        return null;
    }
    public CharSequence getLinkUrl() {
        return null;
    }
    public String getLiveData() {
        return null;
    }
    public String getLiveId() {
        return null;
    }
    public AdModel.AdModelMaterial getMaterial() {
        return null;
    }
    public Object getMaterialId() {
        return null;
    }
    public AdModel.AdModelMaterialList getMaterialList() {
        return null;
    }
    public String getMaterialMeta() {
        return null;
    }
    public int getMaterialType() {
        return 0;
    }
    public String getPackageName() {
        return getAppDetail() == null ? null : getAppDetail().getPackageName();
    }
    public AdModel.AdModelMediaInfo getMediaInfo() {
        return null;
    }
    public int getOpenType() {
        return 0;
    }
    public String getPageUrl() {
        return null;
    }
    public JSONObject getParsedJson() {
        return getParsedExtra();
    }
    public AdModel.AdModelPlayInfo getPlayInfo() {
        return null;
    }
    public int getPlayMode() {
        return 0;
    }
    public int getPlayableType() {
        return 0;
    }
    private String description;
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    private int duration;
    public int getDuration() {
        return duration;
    }
    public void setDuration(int duration) {
        this.duration = duration;
    }
    public String getPrice() {
        return null;
    }
    public String getRawUrl() {
        return null;
    }
    public int getRenderControl() {
        return 0;
    }
    public int getRenderMode() {
        return 0;
    }
    public int getRenderSource() {
        return 0;
    }
    public ReportInfo getReportInfo() {
        return reportInfo;
    }
    public Object getReportTag() {
        return null;
    }
    public JSONObject getRequestConfig() {
        return null;
    }
    public boolean getRequestType() {
        return false;
    }
    public long getResponseTime() {
        return 0;
    }
    public int getRewardPercent() {
        return 0;
    }
    public String getRoomId() {
        return null;
    }
    public int getSampleRate() {
        return 0;
    }
    public int getScrollProgressThreshold() {
        return 0;
    }
    public int getSecondaryVideoFlag() {
        return 0;
    }
    public String getSessionName() {
        return null;
    }
    public int getShowCheckMode() {
        return 0;
    }
    public int getSource() {
        return 0;
    }
    public int getSourceType() {
        return sourceType;
    }
    public Object getStyleType() {
        return null;
    }
    public String getSubTitle() {
        return null;
    }
    public int getSupplyType() {
        return 0;
    }
    public String getTag() {
        return null;
    }
    public AdModel.AdModelTargetInfo getTargetInfo() {
        return null;
    }
    public Object getTemplateData() {
        return null;
    }
    public JSONObject getTemplateJson() {
        return null;
    }
    public Object getTemplateParams() {
        return null;
    }
    public Object getTemplateTime() {
        return null;
    }
    public int getTimeoutSeconds() {
        return 0;
    }
    public Object getTopBarTitle() {
        return null;
    }
    public Object getTrackExtra() {
        return null;
    }
    public Object getTrackTag() {
        return null;
    }
    public int getTrackingFlag() {
        return 0;
    }
    public String getTrimmedR() {
        return null;
    }
    public int getTypeCode() {
        return 0;
    }
    public AdModel.AdModelUgenoConfig getUgenoConfig() {
        return null;
    }
    public UgenoTemplate getUgenoTemplate() {
        return null;
    }
    public String getUniqueKey() {
        return null;
    }
    public static int getUrlMode() {
        return 0;
    }
    public Object getUserData() {
        return userData;
    }
    public String getUuid() {
        return null;
    }
    public AdModel.AdModelVideoConfig getVideoConfig() {
        return null;
    }
    public Object getVideoId() {
        return null;
    }
    public int getVideoMode() {
        return 0;
    }
    public Object getWidgetExtra() {
        return null;
    }
    public boolean hasPlayableVideo() {
        return false;
    }
    public Object hasValidBrand() {
        return null;
    }
    public boolean isApk() {
        return false;
    }
    public boolean isBroadcastEnabled() {
        return false;
    }
    public boolean isDeepLinkOnly() {
        return false;
    }
    public boolean isDirectAction() {
        return false;
    }
    public boolean isDisabled() {
        return false;
    }
    public boolean isForceWebPage() {
        return false;
    }
    public static boolean isMultiProcessEnabled(AdSlotHolder p0) {
        return false;
    }
    public static boolean isNativeVideo(AdSlotHolder p0) {
        return p0 instanceof AdModel && hasVideo((AdModel) p0);
    }
    public boolean isPrecacheEnabled() {
        return false;
    }
    public boolean isShowDislike() {
        return false;
    }
    public static boolean isSpecialType(AdSession.AdSlotHolder p0) {
        return false;
    }
    public static boolean isSpecialType(BaseAdHandler.BaseAdHandlerAdModel p0) {
        return false;
    }
    public static boolean isSpecialType(AdSlotHolder p0) {
        return false;
    }
    public boolean isSwitchDisabled() {
        return false;
    }
    public void markReady() {
    }
    public void notifyClose(PlayableCloseEvent p0) {
    }
    public void recordState(int p0, int p1, String p2) {
    }
    public void recordStatus(boolean p0, int p1) {
    }
    public void reportAction(String p0) {
    }
    public void reportAdLoad(String p0) {
    }
    public void reportClick(String p0) {
    }
    public void reportClose(Object p0, PlayableCloseEvent p1) {
    }
    public void reportComplete() {
    }
    public void reportCurrent() {
    }
    public void reportCustom(JSONObject p0) {
    }
    public void reportDeviceInfo() {
    }
    public void reportError(String p0) {
    }
    public void reportErrorCode(int p0, String p1) {
    }
    public void reportEvent(String p0) {
    }
    public void reportEventCode(int p0, String p1) {
    }
    public void reportExtraJson(JSONObject p0) {
    }
    public void reportIndexInfo(int p0) {
    }
    public void reportMessage(String p0) {
    }
    public void reportMuted(int p0, String p1) {
    }
    public void reportPause() {
    }
    public void reportPlayDuration(String p0, long p1, long p2, int p3) {
    }
    public void reportPlayStart() {
    }
    public void reportPlayStatus() {
    }
    public void reportProgressStep(String p0, long p1, long p2, int p3) {
    }
    public void reportReason(String p0) {
    }
    public void reportResume() {
    }
    public void reportSkip() {
    }
    public void reportVideoEnd() {
    }
    public void setAdType(String adType) {
        this.adType = adType;
    }
    public void setCacheTag(String cacheTag) {
        this.cacheTag = cacheTag;
    }
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    public void setCloseCode(Object closeCode) {
        this.closeCode = closeCode;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public void setDisableNotify(boolean disableNotify) {
        this.disableNotify = disableNotify;
    }
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
    public void setExtraItem(AdExtraItem extraItem) {
        this.extraItem = extraItem;
    }
    public void setExtraJson(String extraJson) {
        this.extraJson = extraJson;
    }
    public void setExtraParams(Map extraParams) {
        this.extraParams = extraParams;
    }
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }
    public static void setJsonString(String p0) {
    }
    public void setLandingExtra(String landingExtra) {
        this.landingExtra = landingExtra;
    }
    public void setLandingJson(String landingJson) {
        this.landingJson = landingJson;
    }
    public void setLoadType(int loadType) {
        this.loadType = loadType;
    }
    public void setReady(boolean ready) {
        this.ready = ready;
    }
    public void setReportInfo(AdReportInfo p0) {
    }
    public void setReportInfo(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }
    public void setRequestStatus(long requestStatus) {
        this.requestStatus = requestStatus;
    }
    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }
    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }
    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }
    public void setSkipped(boolean skipped) {
        this.skipped = skipped;
    }
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
    public void setStyleType(String styleType) {
        this.styleType = styleType;
    }
    public void setTemplateData(String templateData) {
        this.templateData = templateData;
    }
    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
    public void setUserData(Object userData) {
        this.userData = userData;
    }
    public void submitStats(boolean p0) {
    }
    public String toCacheString() {
        return null;
    }
    private String vName;
    private String fallbackUrl;
    public String getName() {
        return vName;
    }
    public void setName(String name) {
        this.vName = name;
    }
    public String getFallbackUrl() {
        return fallbackUrl;
    }
    public void setFallbackUrl(String fallbackUrl) {
        this.fallbackUrl = fallbackUrl;
    }
    private AdModelExtInfoData extInfoData;
    public AdModelExtInfoData getExtInfoData() {
        return extInfoData;
    }
    public void setExtInfoData(AdModelExtInfoData extInfoData) {
        this.extInfoData = extInfoData;
    }
    public static class AdModelExtInfoData {
        private String id;
        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
        }
    }
    public static class AdModelAdExtra {
        public AdModelAdExtra() {
        }
        public static String getSourceId() {
            return null;
        }
    }
    public static class AdModelAdLanding {
        public AdModelAdLanding() {
        }
        public static String getUrl() {
            return null;
        }
    }
    public static class AdModelAdSettings {
        public AdModelAdSettings() {
        }
    }
    public static class AdModelAppInfo {
        public String name;
        public String codeId;
        public String getName() {
            return name;
        }
        public String getAppName() {
            return name;
        }
        public String getCodeId() {
            return codeId;
        }
    }
    public static class AdModelBroadcastInfo {
        public AdModelBroadcastInfo() {
        }
        public static String getPayload() {
            return null;
        }
    }
    public static class AdModelCacheConfig {
        public AdModelCacheConfig() {
        }
        public String getCacheKey() {
            return null;
        }
    }
    public static class AdModelDeepLink {
        public AdModelDeepLink() {
        }
        public String getUrl() {
            return null;
        }
    }
    public static class AdModelExtInfo {
        public AdModelExtInfo() {
        }
    }
    public static class AdModelExtra {
        public AdModelExtra() {
        }
        public static int optInt(String p0, int p1) {
            return 0;
        }
    }
    public static class AdModelExtraConfig {
        public AdModelExtraConfig() {
        }
        public static int optInt(String p0) {
            return 0;
        }
    }
    public static class AdModelExtraItems {
        public AdModelExtraItems() {
        }
        public AdExtraItem get(int p0) {
            return null;
        }
    }
    public static class AdModelExtraJson {
        public AdModelExtraJson() {
        }
    }
    public static class AdModelExtras {
        public AdModelExtras() {
        }
        public static AdMaterial get(String p0) {
            return null;
        }
    }
    public static class AdModelGet {
        public AdModelGet() {
        }
        public void add(LayoutResult p0) {
        }
    }
    public static class AdModelIcon {
        public AdModelIcon() {
        }
        public CharSequence getImageUrl() {
            return null;
        }
    }
    public static class AdModelMaterial {
        public AdModelMaterial() {
        }
        public int getMaterialType() {
            return 0;
        }
        public static CharSequence getName() {
            return null;
        }
    }
    public static class AdModelMaterialList {
        public AdModelMaterialList() {
        }
        public static AdMaterial get(int p0) {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
    }
    public static class AdModelMediaInfo {
        public AdModelMediaInfo() {
        }
        public static int getType() {
            return 0;
        }
        public static boolean isAvailable() {
            return false;
        }
    }
    public static class AdModelParsedJson {
        public AdModelParsedJson() {
        }
    }
    public static class AdModelPlayConfig {
        public AdModelPlayConfig() {
        }
        public int getMode() {
            return 0;
        }
    }
    public static class AdModelPlayInfo {
        public AdModelPlayInfo() {
        }
        public static boolean isAutoPlay() {
            return false;
        }
        public static boolean isMuted() {
            return false;
        }
    }
    public static class AdModelReportInfo {
        public AdModelReportInfo() {
        }
    }
    public static class AdModelRequestConfig {
        public AdModelRequestConfig() {
        }
    }
    public static class AdModelTargetInfo {
        public AdModelTargetInfo() {
        }
        public static String getTargetPackage() {
            return null;
        }
        public static int getTargetType() {
            return 0;
        }
        public static String getTargetUrl() {
            return null;
        }
    }
    @Override
    public Map<String, Object> getExtraMap() {
        Map<String, Object> map = new java.util.HashMap<>();
        JSONObject extra = getMediaExtra();
        if (extra != null) {
            for (java.util.Iterator<String> it = extra.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, extra.opt(key));
            }
        }
        return map;
    }
    public String getVideoUrl() {
        return AdVideoInfo.getVideoUrl(this);
    }
    public int xk() {
        return getAdType();
    }
    public int getType() {
        return getAdType();
    }
    public float rb() {
        return 0;
    }
    public int ze() {
        return 0;
    }
    public int ap() {
        return 0;
    }
    public String ic() {
        return getAdTypeString();
    }
    public String xw() {
        return getEventName();
    }
    public int dn() {
        return getOrientation();
    }
    public int db() {
        return 0;
    }
    public String mb() {
        return getAdTypeString();
    }
    public static class AdModelToJson {
        public AdModelToJson() {
        }
    }
    public static class AdModelUgenoConfig {
        public AdModelUgenoConfig() {
        }
        public static AdModel.AdModelExtra getExtra() {
            return null;
        }
    }
    public static class AdModelUrlConfig {
        public AdModelUrlConfig() {
        }
        public static CharSequence getUrl() {
            return null;
        }
    }
    public static class AdModelVideoConfig {
        public AdModelVideoConfig() {
        }
        public static int getMode() {
            return 0;
        }
    }
}
