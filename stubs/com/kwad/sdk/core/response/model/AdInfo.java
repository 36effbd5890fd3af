// Stand-in for AdInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import java.util.List;
import org.json.JSONObject;

public class AdInfo {
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBannerInfo adBannerInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdDrawInfo adDrawInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMatrixInfo adMatrixInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public com.kwad.sdk.core.response.model.AdProductInfo adProductInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo;
    public com.kwad.sdk.core.response.model.AdStyleInfo adStyleInfo2;
    public List adTrackInfoList;
    public com.kwad.sdk.core.response.model.AdInfo.AdvertiserInfo advertiserInfo;
    public String downloadFilePath;
    public String downloadId;
    public com.kwad.sdk.core.response.model.AdInfo.DownloadSafeInfo downloadSafeInfo;
    public com.kwad.sdk.core.response.model.AdInfo.FullScreenVideoInfo fullScreenVideoInfo;
    public boolean isAllowVideoAutoPlay;
    public boolean ksUaPattern;
    public long mStartDownloadTime;
    public int ocpcActionType;
    public int progress;
    public String serverExt;
    public long soFarBytes;
    public int status;
    public long totalBytes;
    public String trace;
    public com.kwad.sdk.core.response.model.AdInfo.UnDownloadConf unDownloadConf;
    public boolean unionMark;
    public AdInfo() {
    }
    public void parseJson(JSONObject p0) {
    }
    public static class AdAggregateInfo {
        public int aggregateAdType;
        public String hotTagUrl;
        public String upperTab;
        public AdAggregateInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdAuthorText {
        public AdAuthorText() {
        }
    }
    public static class AdBannerInfo {
        public boolean isSupportCarousel;
        public int videoAutoPlayType;
        public int videoSoundType;
        public AdBannerInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdBaseInfo {
        public AdBaseInfo() {
        }
    }
    public static class AdConversionInfo {
        public String adExt;
        public String appDownloadUrl;
        public boolean appSecondConfirmationSwitch;
        public boolean blockCallbackIfSpam;
        public String callbackUrl;
        public String callbackUrlInfo;
        public List deeplinkConf;
        public String deeplinkExtra;
        public String deeplinkUrl;
        public int h5DeeplinkLimitedTimeMs;
        public boolean h5SecondConfirmationSwitch;
        public int h5Type;
        public String h5Url;
        public boolean interceptH5JumpAppMkt;
        public int interceptH5JumpTimeOut;
        public boolean isSupportKeepPlaying;
        public long keepPlayingBackOffTime;
        public String liveServiceToken;
        public long liveVisitorId;
        public String marketUrl;
        public boolean needDeeplinkReplaceAdapta;
        public int playableDeeplinkLimitedTimeMs;
        public com.kwad.sdk.core.response.model.AdInfo.PlayableStyleInfo playableStyleInfo;
        public String playableUrl;
        public int retryH5TimeStep;
        public boolean smallAppJumpInfo;
        public int supportThirdDownload;
        public int webUriSourceType;
        public AdConversionInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
        public static class DeeplinkItemInfo {
            public List areaConf;
            public List sceneConf;
            public String url;
            public DeeplinkItemInfo() {
            }
            public void parseJson(JSONObject p0) {
            }
        }
    }
    public static class AdDrawInfo {
        public com.kwad.sdk.core.response.model.AdInfo.AdLiveTypeInfo liveTypeInfo;
        public int videoSoundType;
        public AdDrawInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdFeedInfo {
        public int videoAutoPlayType;
        public int videoSoundType;
        public AdFeedInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdInsertScreenInfo {
        public int autoCloseTime;
        public int cycleAggregateDailyShowCount;
        public int cycleAggregateInterval;
        public int cycleAggregateStyle;
        public boolean cycleAggregateSwitch;
        public int retainWindowBasedAdShowCount;
        public int retainWindowDailyShowCount;
        public int retainWindowStyle;
        public String retainWindowText;
        public AdInsertScreenInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdLiveTypeInfo {
        public int actionbarCardType;
        public AdLiveTypeInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdMaterialInfo {
        public int derivativeMaterialType;
        public List materialFeatureList;
        public int materialType;
        public boolean videoVoice;
        public AdMaterialInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
        public static class MaterialFeature {
            public String blurBackgroundUrl;
            public long commentCount;
            public String coverUrl;
            public int featureType;
            public String firstFrame;
            public boolean height;
            public long likeCount;
            public String materialUrl;
            public long photoId;
            public String ruleId;
            public int source;
            public int videoDuration;
            public int videoHeight;
            public int videoWidth;
            public String webpCoverUrl;
            public int width;
            public MaterialFeature() {
            }
            public void parseJson(JSONObject p0) {
            }
        }
    }
    public static class AdMatrixInfo {
        public AdMatrixInfo() {
        }
    }
    public static class AdPreloadInfo {
        public String preloadId;
        public Object preloadTips;
        public int preloadType;
        public int validityPeriod;
        public AdPreloadInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdProductInfo {
        public AdProductInfo() {
        }
    }
    public static class AdRewardInfo {
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo;
        public int rewardTime;
        public boolean rewardVideoEndCardSwitch;
        public int showLandingPage;
        public int skipShowTime;
        public AdRewardInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdShowVideoH5Info {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoClickAtH5;
        public boolean videoMutedAtH5;
        public AdShowVideoH5Info() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdSplashInfo {
        public int countdownShow;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
        public int fullScreenClickSwitch;
        public int imageDisplaySecond;
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public int logoPosition;
        public int mute;
        public boolean skipButtonPosition;
        public int skipSecond;
        public String skipTips;
        public int skipType;
        public String speakerIconUrl;
        public String speakerMuteIconUrl;
        public int splashShowClickButtonSwitch;
        public Object videoDisplaySecond;
        public AdSplashInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdStyleConfInfo {
        public int actionBarType;
        public int adPushDownloadJumpType;
        public int adPushIntervalTime;
        public int adPushShowAfterTime;
        public boolean adPushSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public long closeDelaySeconds;
        public int confirmCardType;
        public int endCardType;
        public int fullScreenSkipShowTime;
        public int innerAdType;
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdInfo nativeAdInfo;
        public long playableCloseSeconds;
        public int rewardSkipConfirmSwitch;
        public boolean rewardVideoInteractSwitch;
        public boolean useNativeForOuterLiveAd;
        public AdStyleConfInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdStyleInfo {
        public AdStyleInfo() {
        }
    }
    public static class AdStyleInfo2 {
        public AdStyleInfo2() {
        }
    }
    public static class AdTrackInfo {
        public int type;
        public List urls;
        public AdTrackInfo() {
        }
    }
    public static class AdvertiserInfo {
        public String adAuthorText;
        public String authorIconGuide;
        public String brief;
        public int fansCount;
        public boolean followed;
        public String portraitUrl;
        public String rawUserName;
        public String userGender;
        public long userId;
        public String userName;
        public AdvertiserInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AppName {
        public AppName() {
        }
    }
    public static class AppPermissionInfoUrl {
        public AppPermissionInfoUrl() {
        }
    }
    public static class AppPrivacyUrl {
        public AppPrivacyUrl() {
        }
    }
    public static class AppVersion {
        public AppVersion() {
        }
    }
    public static class AreaConf {
        public AreaConf() {
        }
    }
    public static class AuthorIconGuide {
        public AuthorIconGuide() {
        }
    }
    public static class AutoDownloadUrl {
        public AutoDownloadUrl() {
        }
    }
    public static class BlurBackgroundUrl {
        public BlurBackgroundUrl() {
        }
    }
    public static class Brief {
        public Brief() {
        }
    }
    public static class CallBackStrategyInfo {
        public Object callBackAdvanceMs;
        public Object impressionCheckMs;
        public Object rewardAdvanceSwitch;
        public Object serverCheckSwitch;
        public CallBackStrategyInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class ComplianceInfo {
        public Object actionBarType;
        public Object describeBarType;
        public Object materialJumpType;
        public Object titleBarTextSwitch;
        public ComplianceInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class CorporationName {
        public CorporationName() {
        }
    }
    public static class CoverUrl {
        public CoverUrl() {
        }
    }
    public static class CutRuleInfo {
        public int picHeight;
        public int safeAreaHeight;
        public int viewTopMargin;
        public CutRuleInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class DeeplinkConf {
        public DeeplinkConf() {
        }
    }
    public static class DownloadFilePath {
        public DownloadFilePath() {
        }
    }
    public static class DownloadId {
        public DownloadId() {
        }
    }
    public static class DownloadSafeInfo {
        public String appName;
        public String appPermissionInfoUrl;
        public String appPrivacyUrl;
        public String appVersion;
        public String autoDownloadUrl;
        public com.kwad.sdk.core.response.model.AdInfo.ComplianceInfo complianceInfo;
        public String corporationName;
        public boolean downloadPauseEnable;
        public String introductionInfo;
        public String introductionInfoUrl;
        public long packageSize;
        public String permissionInfo;
        public String recordNumber;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String windowPopUrl;
        public DownloadSafeInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class FirstFrame {
        public FirstFrame() {
        }
    }
    public static class FullScreenVideoInfo {
        public boolean fullScreenEndCardSwitch;
        public FullScreenVideoInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class H5Config {
        public boolean aggregateMiddlePageShowPathSwitch;
        public int apiAdTag;
        public int apiBreathLamp;
        public int apiMisTouch;
        public boolean deeplinkOptimizeSwitch;
        public String tagTip;
        public H5Config() {
        }
    }
    public static class HotTagUrl {
        public HotTagUrl() {
        }
    }
    public static class IntroductionInfo {
        public IntroductionInfo() {
        }
    }
    public static class IntroductionInfoUrl {
        public IntroductionInfoUrl() {
        }
    }
    public static class LiveTypeInfo {
        public LiveTypeInfo() {
        }
    }
    public static class MaterialFeatureList {
        public MaterialFeatureList() {
        }
    }
    public static class MaterialSize {
        public MaterialSize() {
        }
    }
    public static class MaterialUrl {
        public MaterialUrl() {
        }
    }
    public static class NativeAdInfo {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;
        public NativeAdInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class NativeAdShakeInfo {
        public int acceleration;
        public boolean enableShake;
        public NativeAdShakeInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class PermissionInfo {
        public PermissionInfo() {
        }
    }
    public static class PlayableStyleInfo {
        public int playableOrientation;
        public PlayableStyleInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class PortraitUrl {
        public PortraitUrl() {
        }
    }
    public static class PreloadId {
        public PreloadId() {
        }
    }
    public static class RawUserName {
        public RawUserName() {
        }
    }
    public static class RecordNumber {
        public RecordNumber() {
        }
    }
    public static class RewardFraudVerifyInfo {
        public int fraudVerifyAdvanceMs;
        public boolean fraudVerifySwitch;
        public RewardFraudVerifyInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class RuleId {
        public RuleId() {
        }
    }
    public static class SceneConf {
        public SceneConf() {
        }
    }
    public static class ServerExt {
        public ServerExt() {
        }
    }
    public static class ShakeInfo {
        public ShakeInfo() {
        }
    }
    public static class SkipTips {
        public SkipTips() {
        }
    }
    public static class SmallAppJumpInfo {
        public Object mediaSmallAppId;
        public Object originId;
        public Object smallAppJumpUrl;
        public SmallAppJumpInfo() {
        }
    }
    public static class SpeakerIconUrl {
        public SpeakerIconUrl() {
        }
    }
    public static class SpeakerMuteIconUrl {
        public SpeakerMuteIconUrl() {
        }
    }
    public static class Trace {
        public Trace() {
        }
    }
    public static class UnDownloadConf {
        public com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf unDownloadRegionConf;
        public UnDownloadConf() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class UnDownloadRegionConf {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public UnDownloadRegionConf() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class UpperTab {
        public UpperTab() {
        }
    }
    public static class Urls {
        public Urls() {
        }
    }
    public static class UserGender {
        public UserGender() {
        }
    }
    public static class UserName {
        public UserName() {
        }
    }
    public static class WebPageTipbarText {
        public WebPageTipbarText() {
        }
    }
    public static class WebpCoverUrl {
        public WebpCoverUrl() {
        }
    }
    public static class WindowPopUrl {
        public WindowPopUrl() {
        }
    }
}
