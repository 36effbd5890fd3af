// Stand-in for AdInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

/**
 * Holds an ad record as public fields, most of them typed by nested sections that extend
 * JsonParseable, plus many nested classes that declare only an empty constructor; no code in this
 * class sets a field, so each field keeps its Java default (null, 0 or false) until a caller
 * assigns it.
 */
public class AdInfo extends JsonParseable {
    public com.kwad.sdk.core.response.model.AdInfo.AdAggregateInfo adAggregateInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBannerInfo adBannerInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdBaseInfo adBaseInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo adConversionInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdDrawInfo adDrawInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo adFeedInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdInsertScreenInfo adInsertScreenInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo adMaterialInfo;
    public AdMatrixInfo adMatrixInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdPreloadInfo adPreloadInfo;
    public AdProductInfo adProductInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdRewardInfo adRewardInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdSplashInfo adSplashInfo;
    public com.kwad.sdk.core.response.model.AdInfo.AdStyleConfInfo adStyleConfInfo;
    public AdStyleInfo adStyleInfo;
    public AdStyleInfo adStyleInfo2;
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
    public static class AdAggregateInfo extends JsonParseable {
        public int aggregateAdType;
        public String hotTagUrl;
        public String upperTab;
        public AdAggregateInfo() {
        }
    }
    public static class AdAuthorText {
        public AdAuthorText() {
        }
    }
    public static class AdBannerInfo extends JsonParseable {
        public boolean isSupportCarousel;
        public int videoAutoPlayType;
        public int videoSoundType;
        public AdBannerInfo() {
        }
    }
    public static class AdBaseInfo extends com.kwad.sdk.core.response.model.AdBaseInfo {
        public AdBaseInfo() {
        }
    }
    public static class AdConversionInfo extends JsonParseable {
        public String adExt;
        public String appDownloadUrl;
        public boolean appSecondConfirmationSwitch;
        public boolean blockCallbackIfSpam;
        public String callbackUrl;
        public String callbackUrlInfo;
        public List<com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo> deeplinkConf;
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
        public com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo;
        public int supportThirdDownload;
        public int webUriSourceType;
        public AdConversionInfo() {
        }
        public static class DeeplinkItemInfo extends JsonParseable {
            public List<java.lang.Integer> areaConf;
            public List<java.lang.Integer> sceneConf;
            public String url;
            public DeeplinkItemInfo() {
            }
        }
    }
    public static class AdDrawInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdInfo.AdLiveTypeInfo liveTypeInfo;
        public int videoSoundType;
        public AdDrawInfo() {
        }
    }
    public static class AdFeedInfo extends JsonParseable {
        public int videoAutoPlayType;
        public int videoSoundType;
        public AdFeedInfo() {
        }
    }
    public static class AdInsertScreenInfo extends JsonParseable {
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
    }
    public static class AdLiveTypeInfo extends JsonParseable {
        public int actionbarCardType;
        public AdLiveTypeInfo() {
        }
    }
    public static class AdMaterialInfo extends JsonParseable {
        public int derivativeMaterialType;
        public List<com.kwad.sdk.core.response.model.AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int materialType;
        public boolean videoVoice;
        public AdMaterialInfo() {
        }
        public static class MaterialFeature extends JsonParseable {
            public String blurBackgroundUrl;
            public long commentCount;
            public String coverUrl;
            public int featureType;
            public String firstFrame;
            public int height;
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
        }
    }
    public static class AdPreloadInfo extends JsonParseable {
        public String preloadId;
        public String preloadTips;
        public int preloadType;
        public int validityPeriod;
        public AdPreloadInfo() {
        }
    }
    public static class AdRewardInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdInfo.CallBackStrategyInfo callBackStrategyInfo;
        public boolean recommendAggregateSwitch;
        public com.kwad.sdk.core.response.model.AdInfo.RewardFraudVerifyInfo rewardFraudVerifyInfo;
        public int rewardTime;
        public boolean rewardVideoEndCardSwitch;
        public int showLandingPage;
        public int skipShowTime;
        public AdRewardInfo() {
        }
    }
    public static class AdShowVideoH5Info extends JsonParseable {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoClickAtH5;
        public boolean videoMutedAtH5;
        public AdShowVideoH5Info() {
        }
    }
    public static class AdSplashInfo extends JsonParseable {
        public int countdownShow;
        public com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo cutRuleInfo;
        public int fullScreenClickSwitch;
        public int imageDisplaySecond;
        public double impressionLimitSize;
        public boolean impressionStatisticalChangeSwitch;
        public int logoPosition;
        public int mute;
        public int skipButtonPosition;
        public int skipSecond;
        public String skipTips;
        public int skipType;
        public String speakerIconUrl;
        public String speakerMuteIconUrl;
        public int splashShowClickButtonSwitch;
        public int videoDisplaySecond;
        public AdSplashInfo() {
        }
    }
    public static class AdStyleConfInfo extends JsonParseable {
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
    }
    public static class AdStyleInfo2 {
        public AdStyleInfo2() {
        }
    }
    public static class AdTrackInfo extends JsonParseable {
        public int type;
        public List<java.lang.String> urls;
        public AdTrackInfo() {
        }
    }
    public static class AdvertiserInfo extends JsonParseable {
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
    public static class CallBackStrategyInfo extends JsonParseable {
        public long callBackAdvanceMs;
        public Object impressionCheckMs;
        public boolean rewardAdvanceSwitch;
        public boolean serverCheckSwitch;
        public CallBackStrategyInfo() {
        }
    }
    public static class ComplianceInfo extends JsonParseable {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public int titleBarTextSwitch;
        public ComplianceInfo() {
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
    public static class CutRuleInfo extends JsonParseable {
        public int picHeight;
        public int safeAreaHeight;
        public int viewTopMargin;
        public CutRuleInfo() {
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
    public static class DownloadSafeInfo extends JsonParseable {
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
    }
    public static class FirstFrame {
        public FirstFrame() {
        }
    }
    public static class FullScreenVideoInfo extends JsonParseable {
        public boolean fullScreenEndCardSwitch;
        public FullScreenVideoInfo() {
        }
    }
    public static class H5Config extends JsonParseable {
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
    public static class MaterialSize extends JsonParseable {
        public int height;
        public int width;
        public MaterialSize() {
        }
    }
    public static class MaterialUrl {
        public MaterialUrl() {
        }
    }
    public static class NativeAdInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdInfo.NativeAdShakeInfo shakeInfo;
        public NativeAdInfo() {
        }
    }
    public static class NativeAdShakeInfo extends JsonParseable {
        public int acceleration;
        public boolean enableShake;
        public NativeAdShakeInfo() {
        }
    }
    public static class PermissionInfo {
        public PermissionInfo() {
        }
    }
    public static class PlayableStyleInfo extends JsonParseable {
        public int playableOrientation;
        public PlayableStyleInfo() {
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
    public static class RewardFraudVerifyInfo extends JsonParseable {
        public int fraudVerifyAdvanceMs;
        public boolean fraudVerifySwitch;
        public RewardFraudVerifyInfo() {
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
    public static class SkipTips {
        public SkipTips() {
        }
    }
    public static class SmallAppJumpInfo extends JsonParseable {
        public String mediaSmallAppId;
        public String originId;
        public String smallAppJumpUrl;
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
    public static class UnDownloadConf extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdInfo.UnDownloadRegionConf unDownloadRegionConf;
        public UnDownloadConf() {
        }
    }
    public static class UnDownloadRegionConf extends JsonParseable {
        public int actionBarType;
        public int describeBarType;
        public int materialJumpType;
        public UnDownloadRegionConf() {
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
