// Stand-in for AdMatrixInfo of the ad SDK (package com.kwad.sdk.core.response.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParseable;
import java.util.List;
import org.json.JSONObject;

/**
 * Holds the matrix part of an ad as public fields: adDataV2, a list of tags, styles, and a static
 * ComponentParam slot shared by all instances. Nested classes describe its sections, and several
 * of them only declare an empty constructor. ComponentParam is the one nested type here whose
 * methods do work: obtain returns a new instance, its setters return the same object so calls can
 * chain, and its toJson hands the object to a separate parser.
 */
public class AdMatrixInfo extends JsonParseable {
    public static com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentParam ComponentParam;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.AdDataV2 adDataV2;
    public com.kwad.sdk.core.response.model.AdMatrixInfo.Styles styles;
    public List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTag> tag;
    public AdMatrixInfo() {
    }
    public static class ActionBarInfoNew extends JsonParseable {
        public int cardType;
        public long maxTimeOut;
        public ActionBarInfoNew() {
        }
    }
    public static class ActionBarTKInfo {
        public ActionBarTKInfo() {
        }
    }
    public static class ActivityMiddlePageInfo extends JsonParseable {
        public boolean showHeaderBar;
        public ActivityMiddlePageInfo() {
        }
    }
    public static class ActivityTKInfo {
        public ActivityTKInfo() {
        }
    }
    public static class AdActionDescription {
        public AdActionDescription() {
        }
    }
    public static class AdBannerTKInfo {
        public AdBannerTKInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class AdDataV2 extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActionBarInfoNew actionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate actionBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ActivityMiddlePageInfo activityMiddlePageInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate activityTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveMediaInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo adUnionFeedLiveTemplateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AggregationCardInfo aggregationCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdBannerTKInfo bannerTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BottomBannerInfo bottomBannerInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate complianceCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate confirmTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate downloadConfirmCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DrawTKInfo drawTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DynamicAdStyleInfo dynamicAdStyleInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.EndCardInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedInfo feedInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FeedTKInfo feedTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.FullScreenInfo fullScreenInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate halfCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InstalledActivateInfo installedActivateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.InterstitialCardInfo interstitialCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate middleTKCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NativeMatrixAdInfo nativeAdInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate neoTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo neoVideoInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate playendTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.PushTKInfo pushTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate splashActionBarInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashInfo splashInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashPlayCardTKInfo splashPlayCardTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleComponentInfo styleComponentInfo;
        public List<com.kwad.sdk.core.response.model.AdMatrixInfo.TemplateData> templateDataList;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate topBarTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.TopFloorTKInfo topFloorTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoImageTKInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate videoLiveTKInfo;
        public AdDataV2() {
        }
    }
    public static class AdInteractionInfo extends JsonParseable {
        public int interactiveStyle;
        public int interactivityDefaultStyle;
        public boolean isMediaDisable;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateInfo rotateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ShakeInfo shakeInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashSlideInfo slideInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SplashActionBarInfo splashActionBarInfo;
        public long switchDefaultTime;
        public long tkDefaultTimeout;
        public AdInteractionInfo() {
        }
    }
    public static class AdUnionFeedLiveMediaInfo {
        public AdUnionFeedLiveMediaInfo() {
        }
    }
    public static class AdUnionFeedLiveTemplateInfo {
        public AdUnionFeedLiveTemplateInfo() {
        }
    }
    public static class AggregationCardInfo extends JsonParseable {
        public int changeTime;
        public long intervalTime;
        public int maxTimesPerDay;
        public AggregationCardInfo() {
        }
    }
    public static class Angle {
        public Angle() {
        }
    }
    public static class BannerTKInfo {
        public BannerTKInfo() {
        }
    }
    public static class BaseMatrixTemplate extends JsonParseable {
        public int renderType;
        public String templateId;
        public BaseMatrixTemplate() {
        }
    }
    public static class BookUserUrlList {
        public BookUserUrlList() {
        }
    }
    public static class BottomBannerInfo extends JsonParseable {
        public int bannerAdType;
        public int bannerSizeType;
        public BottomBannerInfo() {
        }
    }
    public static class ComplianceCardInfo {
        public ComplianceCardInfo() {
        }
    }
    public static class ComponentParam extends JsonParseable {
        public long endPageId;
        public long pageId;
        public ComponentParam() {
        }
        public static ComponentParam obtain() {
            return new ComponentParam();
        }
        public ComponentParam setPageId(long pageId) {
            this.pageId = pageId;
            return this;
        }
        public ComponentParam setEndCardPageId(long endPageId) {
            this.endPageId = endPageId;
            return this;
        }
        @Override
        public JSONObject toJson() {
            return new com.kwad.sdk.core.parser.ComponentParamJsonParser().toJson(this, new JSONObject());
        }
    }
    public static class ComponentTemplateInfo extends JsonParseable {
        public long pageId;
        public ComponentTemplateInfo() {
        }
    }
    public static class ConfirmTKInfo {
        public ConfirmTKInfo() {
        }
    }
    public static class CycleAggregateInfo extends JsonParseable {
        public String convertIconUrl;
        public String cutIconUrl;
        public String refreshIconUrl;
        public CycleAggregateInfo() {
        }
    }
    public static class DownloadConfirmCardInfo {
        public DownloadConfirmCardInfo() {
        }
    }
    public static class DownloadTexts extends JsonParseable {
        public String adActionDescription;
        public String installAppLabel;
        public String openAppLabel;
        public DownloadTexts() {
        }
    }
    public static class DrawTKCardInfo {
        public DrawTKCardInfo() {
        }
    }
    public static class DrawTKInfo {
        public DrawTKInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class DynamicAdStyleInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.SlideInfo slideInfo;
        public DynamicAdStyleInfo() {
        }
    }
    public static class EndCardInfo extends JsonParseable {
        public int cardShowPlayCount;
        public int cardType;
        public EndCardInfo() {
        }
    }
    public static class ErrorMsg {
        public ErrorMsg() {
        }
    }
    public static class FeedInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public FeedInfo() {
        }
    }
    public static class FeedTKCardInfo {
        public FeedTKCardInfo() {
        }
    }
    public static class FeedTKInfo {
        public FeedTKInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class FullScreenInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public FullScreenInfo() {
        }
    }
    public static class HalfCardInfo {
        public HalfCardInfo() {
        }
    }
    public static class InstallAppLabel {
        public InstallAppLabel() {
        }
    }
    public static class InstalledActivateInfo extends JsonParseable {
        public boolean cardSwitch;
        public long showTime;
        public InstalledActivateInfo() {
        }
    }
    public static class InteractionInfo {
        public InteractionInfo() {
        }
    }
    public static class InterstitialCardInfo extends JsonParseable {
        public boolean closeAfterClick;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public int renderType;
        public InterstitialCardInfo() {
        }
    }
    public static class MatrixTag extends JsonParseable {
        public boolean isHide;
        public int styleId;
        public String type;
        public MatrixTag() {
        }
    }
    public static class MatrixTemplate extends JsonParseable {
        public String templateMd5;
        public String templateUrl;
        public String templateVersion;
        public long templateVersionCode;
        public MatrixTemplate() {
        }
    }
    public static class MerchantLiveReservationInfo extends JsonParseable {
        public int bookUserCount;
        public List<java.lang.String> bookUserUrlList;
        public boolean displayBookCount;
        public boolean displayWeakCard;
        public String liveStartTime;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo playEndCard;
        public String title;
        public String userHeadUrl;
        public MerchantLiveReservationInfo() {
        }
        public boolean isEmpty() {
            return false;
        }
        public static class LiveReservationPlayEndInfo extends JsonParseable {
            public Object detailBtnTitle;
            public Object reservationBtnTitle;
            public LiveReservationPlayEndInfo() {
            }
        }
    }
    public static class MiddleTKCardInfo {
        public MiddleTKCardInfo() {
        }
    }
    public static class NativeMatrixAdInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public NativeMatrixAdInfo() {
        }
    }
    public static class NeoTKInfo {
        public NeoTKInfo() {
        }
    }
    public static class NeoVideoInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public NeoVideoInfo() {
        }
    }
    public static class Obtain {
        public Obtain() {
        }
    }
    public static class OpenAppLabel {
        public OpenAppLabel() {
        }
    }
    public static class PlayCardInfo {
        public PlayCardInfo() {
        }
    }
    public static class PlayEndCard {
        public PlayEndCard() {
        }
    }
    public static class PlayendTKInfo {
        public PlayendTKInfo() {
        }
    }
    public static class PreLandingPageTKInfo extends JsonParseable {
        public int preLandingPageShowType;
        public PreLandingPageTKInfo() {
        }
    }
    public static class PushTKInfo {
        public CharSequence templateId;
        public PushTKInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class RewardVideoInteractInfo extends JsonParseable {
        public int dayMaxLimit;
        public int duration;
        public String errorMsg;
        public int intervalShow;
        public int rewardTime;
        public int showTime;
        public int style;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.StyleInfo styleInfo;
        public String successfulMsg;
        public String templateId;
        public RewardVideoInteractInfo() {
        }
    }
    public static class RewardVideoTaskInfo extends JsonParseable {
        public int duration;
        public int showTime;
        public int taskType;
        public String templateId;
        public int thresholdTime;
        public RewardVideoTaskInfo() {
        }
    }
    public static class RewardWebTaskCloseInfo extends JsonParseable {
        public String templateId;
        public int webConfirmCardType;
        public RewardWebTaskCloseInfo() {
        }
    }
    public static class RotateDegreeInfo extends JsonParseable {
        public int direction;
        public int rotateDegree;
        public RotateDegreeInfo() {
        }
    }
    public static class RotateInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public boolean enable;
        public String subTitle;
        public String title;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo x;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo y;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.RotateDegreeInfo z;
        public RotateInfo() {
        }
    }
    public static class ShakeInfo extends JsonParseable {
        public int acceleration;
        public boolean clickDisabled;
        public int componentIndex;
        public boolean enable;
        public String subtitle;
        public String title;
        public ShakeInfo() {
        }
    }
    public static class SlideInfo extends JsonParseable {
        public List<java.lang.Integer> angle;
        public SlideInfo() {
        }
    }
    public static class SplashActionBarInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public String title;
        public SplashActionBarInfo() {
        }
    }
    public static class SplashEndCardTKInfo extends JsonParseable {
        public int endCardCountDaily;
        public boolean endCardFullScreenClick;
        public boolean endCardShowCountDown;
        public int endCardShowSecond;
        public SplashEndCardTKInfo() {
        }
    }
    public static class SplashInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo interactionInfo;
        public SplashInfo() {
        }
    }
    public static class SplashPlayCardTKInfo extends JsonParseable {
        public int tkTimeout;
        public SplashPlayCardTKInfo() {
        }
    }
    public static class SplashSlideInfo extends JsonParseable {
        public int convertDistance;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.DownloadTexts downloadTexts;
        public int style;
        public String subtitle;
        public String title;
        public SplashSlideInfo() {
        }
    }
    public static class StyleComponentInfo extends JsonParseable {
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentTemplateInfo endCardInfo;
        public com.kwad.sdk.core.response.model.AdMatrixInfo.ComponentTemplateInfo playCardInfo;
        public boolean styleComponentFlag;
        public StyleComponentInfo() {
        }
    }
    public static class StyleInfo extends JsonParseable {
        public String title;
        public StyleInfo() {
        }
    }
    public static class Styles extends JsonParseable {
        public List<com.kwad.sdk.core.response.model.AdMatrixInfo.MatrixTemplate> templateList;
        public Styles() {
        }
    }
    public static class SubTitle {
        public SubTitle() {
        }
    }
    public static class Subtitle {
        public Subtitle() {
        }
    }
    public static class SuccessfulMsg {
        public SuccessfulMsg() {
        }
    }
    public static class Tag {
        public Tag() {
        }
    }
    public static class TemplateData extends JsonParseable {
        public String data;
        public long templateDelayTime;
        public long templateShowTime;
        public TemplateData() {
        }
    }
    public static class TemplateDataList {
        public TemplateDataList() {
        }
    }
    public static class TemplateId {
        public TemplateId() {
        }
    }
    public static class TemplateList {
        public TemplateList() {
        }
    }
    public static class Title {
        public Title() {
        }
    }
    public static class TopBarTKInfo {
        public TopBarTKInfo() {
        }
    }
    public static class TopFloorTKInfo {
        public TopFloorTKInfo() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class VideoImageTKInfo {
        public VideoImageTKInfo() {
        }
    }
    public static class VideoLiveTKInfo {
        public VideoLiveTKInfo() {
        }
    }
    public static class X extends JsonParseable {
        public int direction;
        public double rotateDegree;
        public X() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class Y extends JsonParseable {
        public int direction;
        public double rotateDegree;
        public Y() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
    public static class Z extends JsonParseable {
        public int direction;
        public double rotateDegree;
        public Z() {
        }
        public void parseJson(JSONObject p0) {
        }
    }
}
