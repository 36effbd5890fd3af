/*
 * Holds one ad's parsed state as a large mutable bean: plain fields set through setters, nested
 * config objects, and tracking lists. Many getters do more than return a field. Some fall back to
 * fixed defaults when a nested config is absent, and some normalize an out-of-range value and
 * write it back, so reading can change state. toJson walks nearly all of this state into one
 * JSONObject in a series of separately guarded steps, so a failure in one step drops only that
 * step's remaining keys. Click throttling is spread over static helpers: markClickTime records a
 * timestamp, and isRepeatClick later compares it against clickInterval, counting and reporting
 * repeats.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.graphics.Color;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.component.utils.ExceptionLogger;
import com.bytedance.sdk.openadsdk.core.dislike.DislikeManager;
import com.bytedance.sdk.openadsdk.core.dislike.model.DislikeInfo;
import com.bytedance.sdk.openadsdk.core.stats.StatsReporter;
import com.bytedance.sdk.openadsdk.core.stats.event.StatsEvent;
import com.bytedance.sdk.openadsdk.core.stats.event.StatsEventBuilder;
import com.bytedance.sdk.openadsdk.core.ugeno.TemplateCache;
import com.bytedance.sdk.openadsdk.core.ugeno.express.ExpressTemplate;
import com.bytedance.sdk.openadsdk.core.ugeno.render.RenderTemplate;
import com.bytedance.sdk.openadsdk.core.util.AdModelUtils;
import com.bytedance.sdk.openadsdk.core.util.ModelJsonConverter;
import com.bytedance.sdk.openadsdk.core.video.check.VideoChecker;
import com.bytedance.sdk.openadsdk.ext.model.base.ExtModel;
import com.bytedance.sdk.openadsdk.stats.task.StatsTask;
import com.strings.decode.primary.PrimaryStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import strings.decode.secondary.table.core.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only realtimePayload is declared volatile. Every other field is a plain field read and written
 * without locking, including those that getAnimationType, getPaddingFactor, getRadiusRatio,
 * getExposurePercent and getReportUrl rewrite on read, so concurrent readers and writers need
 * outside coordination.
 */
public class AdSlotHolder {
    private int renderSequence;
    private VideoCacheConfig videoCacheConfig;
    private String auxiliaryUrl;
    private JSONObject sessionParams;
    private DisplayConfig displayConfig;
    private ShowConfig showConfig;
    private AdVideoInfo videoInfo;
    private SettingsConfig settingsConfig;
    private AppDetail appDetail;
    /**
     * Read back through getFallbackMode, which reports this value only when interactionType is 4
     * and downloadUrl is empty. With any other interaction type, or a non-empty download URL, that
     * getter yields 0 whatever is stored here.
     */
    private int fallbackMode;
    private CreativeConfig creativeConfig;
    private int preloadFlag;
    private int closeDelaySeconds;
    private String creativeRef;
    private int clickWindow;
    private ImageInfo icon;
    private String sourceName;
    private String downloadUrl;
    private JSONObject extraPayload;
    private String extraInfo;
    /**
     * Treated by isValid as seconds: it is multiplied by 1000 and compared with
     * System.currentTimeMillis(). A value of zero or below means the ad does not expire.
     */
    private long expireTime;
    private JSONObject renderPayload;
    private int playableFlag;
    private int extraMode;
    private String eventTag;
    private LinkInfo linkInfo;
    private int endCardType;
    private MediaBundle mediaBundle;
    /**
     * One of the two identity fields for equals and hashCode, and the text that getParsedExtra
     * parses. Both identity methods call methods on it directly, so it must be non-null before an
     * instance is compared or hashed.
     */
    private String rawExtra;
    private int feedbackFlag;
    private DisplayConfig2 displayConfig2;
    private PlayableConfig playableConfig;
    private int fullScreenFlag;
    private long requestTime;
    private int slotType;
    private String groupId;
    private TemplateExtra templateExtra;
    private String headline;
    private String htmlContent;
    private ComplianceInfo complianceInfo;
    private boolean hideSkip;
    private AdConfig2 adConfig2;
    private ExposureConfig exposureConfig;
    /**
     * Cache for getParsedExtra. It stays null while rawExtra is empty or unparseable, so in those
     * cases parsing is attempted again on every call.
     */
    private JSONObject parsedExtra;
    private int imageMode;
    private int interactionBits;
    private ActionInfo actionInfo;
    private AdControlConfig adControlConfig;
    private RenderTemplate renderTemplate;
    private String impressionId;
    private EventConfig eventConfig;
    private int impressionWeight;
    private boolean preview;
    private boolean hasRealtimePayload;
    private LandingConfig landingConfig;
    private JSONObject logExtraJson;
    private String jumpSchema;
    private JSONObject bidPayload;
    private String jsonTemplate;
    private int skipTime;
    private int keepAliveFlag;
    /**
     * The only volatile field, so a payload set by setRealtimePayload on one thread is visible to
     * getRealtimePayload or toJson on another. The hasRealtimePayload flag that gates it in toJson
     * is not volatile and is set separately.
     */
    private volatile JSONObject realtimePayload;
    private int countdownSeconds;
    private String keyword;
    private AdPlayConfig adPlayConfig;
    /**
     * Zero acts as "unset": setInitialScene writes only while this is 0, so the first non-zero
     * scene wins and later calls are ignored.
     */
    private int initialScene;
    private TimeoutConfig timeoutConfig;
    private int dynamicFlag;
    private AdLogoConfig adLogoConfig;
    private String liveRoomId;
    private int lockFlag;
    private long loadTime;
    private DislikeInfo dislikeInfo;
    private JSONObject mediaExtra;
    private String marketUrl;
    private int maxPlayCount;
    private String marketTitle;
    private String materialTag;
    private String title;
    private boolean needPreload;
    private String networkType;
    private int orientation;
    private String openUrl;
    private String offerLabel;
    private String outerId;
    private String positionKey;
    private int priorityLevel;
    private InteractiveConfig interactiveConfig;
    private int pauseFlag;
    private long quotaTime;
    private String queryId;
    /**
     * Has effect only together with the playable flag: isQualifiedPlayable needs this to be true
     * and playableFlag to equal 1.
     */
    private boolean qualified;
    private long queueTime;
    private int interactionType;
    private String reportUrl;
    private JSONObject rewardJson;
    private int rewardValue;
    private String requestExtra;
    /**
     * Public, so it can be written directly as well as through setSourceTag; toJson reads it
     * through getSourceTag.
     */
    public String sourceTag;
    private int sceneAction;
    /**
     * Copied key by key into a nested object by toJson. A null map leaves that key out, while an
     * empty map yields an empty object.
     */
    private Map<String, Object> customParams;
    private JSONObject styleJson;
    private TemplateInfo templateInfo;
    private DynamicConfig dynamicConfig;
    private int trackMode;
    private AdSettings adSettings;
    private PlaybackConfig playbackConfig;
    private CardConfig cardConfig;
    private JSONObject visibilityJson;
    public ReportInfo2 reportInfo2;
    private ExpressTemplate expressTemplate;
    private String vastXml;
    private boolean webReady;
    private int widthFactor;
    private int watermarkFlag;
    private boolean wifiOnly;
    private AdReportInfo adReportInfo;
    private String xmlContent;
    private boolean exclusive;
    private String extGroup;
    private FeedbackConfig feedbackConfig;
    private SplashConfig splashConfig;
    private AdExtraConfig adExtraConfig;
    private int closeStyle;
    private boolean keepScreenOn;
    private String creativeId;
    private ExtModel extModel;
    private boolean gameFlag;
    /**
     * Stays 0 until setLoadTimeoutMillis runs, which keeps every stored value within 500..3000.
     */
    private int loadTimeoutMillis;
    private AdMetaInfo2 adMetaInfo2;
    private LiveConfig liveConfig;
    /**
     * Starts at -1 so that an unset user type can be told apart from 0.
     */
    private int userType = -1;
    /**
     * getImages returns this same list object, so callers that modify it modify the ad. addImage
     * appends here, and hasValidImages checks every entry.
     */
    private List<ImageInfo> images = new ArrayList<>();
    /**
     * Both tracking lists start empty rather than null, so toJson writes an empty array for an ad
     * without tracking URLs. The getters hand out the live lists.
     */
    private List<String> clickTrackUrls = new ArrayList<>();
    private List<String> showTrackUrls = new ArrayList<>();
    /**
     * Identity field alongside rawExtra. isValid also requires it to be non-empty.
     */
    private String adId = PrimaryStringDecoder.decode(new byte[]{}, 193);
    private String templateUrl = SecondaryStringDecoder.decode(new byte[]{}, 149);
    private int sceneFlag = -1;
    private long startTime = -1L;
    private long materialExpire = -1L;
    /**
     * Captured in milliseconds when the instance is constructed, and replaceable through
     * setCreateTimeMillis.
     */
    private long createTimeMillis = System.currentTimeMillis();
    /**
     * A fresh random UUID per instance. Two holders built from the same data therefore get
     * different session ids unless setSessionId overrides them.
     */
    private String sessionId = UUID.randomUUID().toString();
    private String targetPackage = "";
    /**
     * Starts at -200 so a holder whose status has not been set can be told apart from the codes
     * the setter stores.
     */
    private int statusCode = -200;
    private int fullScreenOffset = 0;
    /**
     * Created non-null, but setFeatureFlags accepts null, which is why toJson checks it before
     * reading the flags.
     */
    private FeatureFlags2 featureFlags = new FeatureFlags2();
    private int zoomLevel = 1;
    private int jumpFlag = 0;
    private int autoPlay = 0;
    private int skipRule = 0;
    private int networkLimit = 1;
    private int preCache = 0;
    private int halfPage = 0;
    private int originType = 0;
    private int tabStyle = 1;
    private boolean guideEnabled = false;
    private int animationType = 1;
    /**
     * Read through getExposurePercent, which turns zero or negative values into 100 and stores
     * that. getFullScreenOffset depends on the result being exactly 100.
     */
    private float exposurePercent = 100.0F;
    private int quickClick = 0;
    /**
     * Defaults to 2, yet setSkipGrade replaces out-of-range input with 3. The value after a
     * rejected set therefore differs from the initial one.
     */
    private int skipGrade = 2;
    private int yieldLevel = 0;
    /**
     * setBidRatio leaves this untouched for input outside 0..100, so 100 remains until a valid
     * value arrives.
     */
    private int bidRatio = 100;
    /**
     * audioMode and playerKind are kept at 1 or 2 by their setters. Those setters take doubles and
     * store the integer form.
     */
    private int audioMode = 2;
    private int playerKind = 2;
    /**
     * Normalized on read by getRadiusRatio, and paddingFactor likewise by getPaddingFactor. The
     * setters store any value, so an out-of-range value lingers until the first read resets it.
     */
    private float radiusRatio = 0.07F;
    private float paddingFactor = 0.0F;
    private int layoutType = -1;
    private long serverTime = 0L;
    private boolean showEnabled = true;
    private int formatType = -1;
    private int openPolicy = 0;
    /**
     * Window in milliseconds used by isRepeatClick. A value of zero or below turns repeat
     * detection off.
     */
    private int clickInterval = 0;
    /**
     * Written by markClickTime. While it is 0, isRepeatClick reports false.
     */
    private long lastClickTime = 0L;
    /**
     * Incremented by isRepeatClick for each detected repeat, and read back through
     * getRepeatClickCount for the report.
     */
    private int repeatClickCount = 0;

    /**
     * These static accessors let the deferred report task in isRepeatClick read the click interval
     * and repeat count at the moment the task builds its event.
     */
    public static int getClickInterval(AdSlotHolder holder) {
        return holder.clickInterval;
    }

    public static int getRepeatClickCount(AdSlotHolder holder) {
        return holder.repeatClickCount;
    }

    /**
     * Like the other display getters, this reads DisplayConfig2 when one is set and otherwise
     * returns a fixed default, here 5.0. None of these getters store the default, so setting a
     * config later changes what they return.
     */
    public float getDisplayScale() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            return 5.0F;
        }
        return displayConfig2.getScale();
    }

    /**
     * Default mode is 1 when no DisplayConfig2 is set. toJson writes whatever this returns into
     * its display object.
     */
    public int getDisplayMode() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            return 1;
        }
        return displayConfig2.getMode();
    }

    /**
     * Falls back to 16 without an InteractiveConfig. getInteractiveType, getInteractiveDuration,
     * and the inline repeat and delay reads in toJson use the same null check with their own
     * defaults.
     */
    public int getInteractiveSize() {
        InteractiveConfig interactiveConfig = this.interactiveConfig;
        if (interactiveConfig == null) {
            return 16;
        }
        return interactiveConfig.getSize();
    }

    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    public int getTrackMode() {
        return trackMode;
    }

    public int getFullScreenOffset() {
        // Both conditions must hold. With exposure percent 100 and AdConfig2 mode 1, a stored
        // offset of 24 is returned; with exposure 80, or with mode 2, the result is 0 while the
        // stored offset is kept. The call can also store 100 into exposurePercent through
        // getExposurePercent.
        if (getExposurePercent() == 100.0F && AdConfig2.getMode(this) != 2) {
            return fullScreenOffset;
        }
        return 0;
    }

    public boolean isNeedPreload() {
        return needPreload;
    }

    public int getWatermarkFlag() {
        return watermarkFlag;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public String getJsonTemplate() {
        return jsonTemplate;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public AdLogoConfig getAdLogoConfig() {
        return adLogoConfig;
    }

    public JSONObject getBidPayload() {
        return bidPayload;
    }

    public int getWidthFactor() {
        return widthFactor;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public int getCloseStyle() {
        return closeStyle;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public PlaybackConfig getPlaybackConfig() {
        return playbackConfig;
    }

    public String getDisplayText() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Unlike the numeric display getters, the text fallback comes from
            // SecondaryStringDecoder rather than from a literal.
            return SecondaryStringDecoder.decode(new byte[]{}, 26);
        }
        return displayConfig2.getText();
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isLayoutTypeThree() {
        // layoutType starts at -1, so this is false until setLayoutType(3) runs.
        return layoutType == 3;
    }

    public boolean isDynamic() {
        // Reads through getDynamicFlag, so only a stored 1 counts as dynamic.
        return getDynamicFlag() == 1;
    }

    public int getAutoPlay() {
        return autoPlay;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public JSONObject getLogExtraJson() {
        return logExtraJson;
    }

    public ExpressTemplate getExpressTemplate() {
        return expressTemplate;
    }

    /** Only 2 is kept; any other value falls back to 1. */
    public int getAnimationType() {
        // The normalized value is written back: after setAnimationType(7) the field still holds 7
        // until the first read, which stores and returns 1.
        if (animationType != 2) {
            animationType = 1;
        }
        return animationType;
    }

    public int getYieldLevel() {
        return yieldLevel;
    }

    public JSONObject getStyleJson() {
        return styleJson;
    }

    public List<String> getClickTrackUrls() {
        return clickTrackUrls;
    }

    public String getTargetPackage() {
        return targetPackage;
    }

    public int getInteractiveDuration() {
        InteractiveConfig interactiveConfig = this.interactiveConfig;
        if (interactiveConfig == null) {
            return 30;
        }
        return interactiveConfig.getDuration();
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits before any field is read.
        if (this == o) {
            return true;
        }
        // Comparing with getClass() rather than instanceof keeps instances of a subclass from
        // being equal to instances of this class, which keeps the relation symmetric.
        if (o != null && getClass() == o.getClass()) {
            AdSlotHolder other = (AdSlotHolder) o;
            // Two holders are equal when adId and rawExtra both match, even if every other field
            // differs. This instance's adId and rawExtra must be non-null at this point.
            if (adId.equals(other.adId) && rawExtra.equals(other.rawExtra)) {
                return true;
            }
        }
        return false;
    }

    public JSONObject getMediaExtra() {
        return mediaExtra;
    }

    public EventConfig getEventConfig() {
        return eventConfig;
    }

    public String getReportUrl() {
        // Trimming is stored back, so the first read after setReportUrl("  u ") leaves the field
        // holding "u". Null and empty values are returned unchanged.
        if (!TextUtils.isEmpty(reportUrl)) {
            reportUrl = reportUrl.trim();
        }
        return reportUrl;
    }

    public String getMarketTitle() {
        return marketTitle;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean hasWatermark() {
        return watermarkFlag == 1;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getDisplayTitle() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Returns an empty string rather than null when no DisplayConfig2 exists.
            return "";
        }
        return displayConfig2.getTitle();
    }

    public long getMaterialExpire() {
        return materialExpire;
    }

    public String getQueryId() {
        return queryId;
    }

    public AdPlayConfig getAdPlayConfig() {
        return adPlayConfig;
    }

    public JSONObject getExtraPayload() {
        return extraPayload;
    }

    public int getDynamicFlag() {
        return dynamicFlag;
    }

    public AppDetail getAppDetail() {
        return appDetail;
    }

    public CreativeConfig getCreativeConfig() {
        return creativeConfig;
    }

    public int getDisplayHeight() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Default height is 56 when no DisplayConfig2 is set.
            return 56;
        }
        return displayConfig2.getHeight();
    }

    /** Lazily parses the raw extra string into a JSON object. */
    public JSONObject getParsedExtra() {
        // Parses only while the cache is empty. Once a JSONObject is cached, later changes to
        // rawExtra through setRawExtra are not reflected here.
        if (parsedExtra == null) {
            try {
                // An empty or null rawExtra skips parsing, and a malformed one is swallowed by the
                // catch. Both leave the cache null, so the method returns null.
                if (!TextUtils.isEmpty(rawExtra)) {
                    parsedExtra = new JSONObject(rawExtra);
                }
            } catch (JSONException e) {}
        }
        // Callers must allow for null. getExtraValue relies on its catch to absorb the dereference
        // of a null result.
        return parsedExtra;
    }

    public AdSettings getAdSettings() {
        return adSettings;
    }

    public boolean isGameFlag() {
        return gameFlag;
    }

    public int getDisplayWidth() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Default width is 50 when no DisplayConfig2 is set.
            return 50;
        }
        return displayConfig2.getWidth();
    }

    public int getDisplayOffset() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Default offset is 0 when no DisplayConfig2 is set.
            return 0;
        }
        return displayConfig2.getOffset();
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal holders hash equally. For
        // example, an adId hash of 2 and a rawExtra hash of 5 give 5 + 2 * 31 = 67.
        int result = adId.hashCode() * 31;
        return rawExtra.hashCode() + result;
    }

    public DisplayConfig2.Duration getDisplayDuration() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        // Returns null, not a default object, when there is no config. toJson turns that null into
        // an absent key.
        if (displayConfig2 != null) {
            return displayConfig2.getDuration();
        }
        return null;
    }

    public VideoCacheConfig getVideoCacheConfig() {
        return videoCacheConfig;
    }

    public int getInteractionBits() {
        return interactionBits;
    }

    public AdControlConfig getAdControlConfig() {
        return adControlConfig;
    }

    public boolean isWebReady() {
        return webReady;
    }

    public ShowConfig getShowConfig() {
        return showConfig;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public String getMarketUrl() {
        return marketUrl;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public JSONObject getRealtimePayload() {
        // Returns the volatile reference as stored. toJson includes it only when
        // hasRealtimePayload is true, whatever this holds.
        return realtimePayload;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getAdId() {
        return adId;
    }

    public boolean hasRealtimePayload() {
        return hasRealtimePayload;
    }

    /** Serializes this ad model into a JSON object. */
    public JSONObject toJson() {
        // Built fresh on each call. Every value goes through the getters, so serializing also
        // applies their read-time normalizations and stores them back into this instance.
        JSONObject json = new JSONObject();
        // Everything up to the matching catch is one try block catching Exception. The first put
        // or getter that throws silently stops the rest of this block, leaving earlier keys in
        // place, while the later guarded steps still run.
        try {
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 95), getOpenUrl());
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    48), getServerTime());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 122),
                    getInteractionType());
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    75), getXmlContent());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 40), getOriginType());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 69), getUserType());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 1), getEventTag());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 108), getVisibilityJson());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 206), getSessionParams());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 81), getAdId());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 15), getCreativeId());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 117), getSourceTag());
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    84), isPreview());
            // Reads through getFullScreenOffset, so the stored offset is written only when
            // exposure is 100 and AdConfig2 mode is not 2; otherwise 0 is written.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 204),
                    getFullScreenOffset());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 201), getStatusCode());
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    144), getJumpFlag());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 247), getNetworkLimit());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 81), getInteractionBits());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 247), getTabStyle());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 91), isHideSkip());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 13), getSceneFlag());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 74), getStartTime());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 9), getMaterialExpire());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 21), getInitialScene());
            // Audio mode and player kind go into a nested object rather than the top level. Both
            // are already held to 1 or 2 by their setters.
            JSONObject modeJson = new JSONObject();
            modeJson.put(SecondaryStringDecoder.decode(new byte[]{}, 160), getAudioMode());
            modeJson.put(PrimaryStringDecoder.decode(new byte[]{}, 247), getPlayerKind());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 76), modeJson);
            ImageInfo icon = getIcon();
            // The icon is written only when it has a non-empty URL; an icon without one leaves the
            // key out entirely.
            if (icon != null && !TextUtils.isEmpty(icon.getUrl())) {
                JSONObject iconJson = new JSONObject();
                iconJson.put(PrimaryStringDecoder.decode(new byte[]{}, 243), icon.getUrl());
                iconJson.put(PrimaryStringDecoder.decode(new byte[]{}, 239), icon.getWidth());
                iconJson.put(SecondaryStringDecoder.decode(new byte[]{}, 71), icon.getHeight());
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 101), iconJson);
            }
            // mediaExtra and logExtra are put as the same JSONObject instances, not copies, so
            // changes made through the result are visible in this holder.
            JSONObject mediaExtra = getMediaExtra();
            if (mediaExtra != null) {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 53), mediaExtra);
            }
            JSONObject logExtra = getLogExtraJson();
            if (logExtra != null) {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 45), logExtra);
            }
            FeatureFlags2 flags = getFeatureFlags();
            // The guard is needed because setFeatureFlags can store null even though the field
            // starts non-null. Each flag is read from a public field of FeatureFlags2.
            if (flags != null) {
                JSONObject flagsJson = new JSONObject();
                flagsJson.put(SecondaryStringDecoder.decode(new byte[]{}, 226), flags.clickEnabled);
                flagsJson.put(PrimaryStringDecoder.decode(new byte[]{}, 111), flags.slideEnabled);
                flagsJson.put(SecondaryStringDecoder.decode(new byte[]{}, 50), flags.shakeEnabled);
                flagsJson.put(PrimaryStringDecoder.decode(new byte[]{}, 30), flags.twistEnabled);
                flagsJson.put(SecondaryStringDecoder.decode(new byte[]{}, 60), flags.longPressEnabled);
                flagsJson.put(PrimaryStringDecoder.decode(new byte[]{}, 114), flags.doubleTapEnabled);
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 55), flagsJson);
            }
            ExtModel extModel = getExtModel();
            if (extModel != null) {
                JSONObject extModelJson = ModelJsonConverter.toJson(extModel);
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 244), extModelJson);
            }
            List<ImageInfo> images = getImages();
            // images starts as an empty list, which gives an empty array. A null element would
            // make image.getUrl() throw and end the whole first block here.
            if (images != null) {
                JSONArray imageArray = new JSONArray();
                for (ImageInfo image : images) {
                    JSONObject imageJson = new JSONObject();
                    imageJson.put(PrimaryStringDecoder.decode(new byte[]{}, 125), image.getUrl());
                    imageJson.put(PrimaryStringDecoder.decode(new byte[]{}, 108), image.getWidth());
                    imageJson.put(PrimaryStringDecoder.decode(new byte[]{}, 8), image.getHeight());
                    imageJson.put(SecondaryStringDecoder.decode(new byte[]{}, 62), image.getSize());
                    imageJson.put(SecondaryStringDecoder.decode(new byte[]{}, 228),
                            image.getType());
                    imageArray.put(imageJson);
                }
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 190), imageArray);
            }
            List<String> clickTrackUrls = getClickTrackUrls();
            // The URL strings are copied into new arrays one by one; an empty list yields an empty
            // array.
            if (clickTrackUrls != null) {
                JSONArray urlArray = new JSONArray();
                for (String url : clickTrackUrls) {
                    urlArray.put(url);
                }
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 240), urlArray);
            }
            List<String> showTrackUrls = getShowTrackUrls();
            if (showTrackUrls != null) {
                JSONArray urlArray = new JSONArray();
                for (String url : showTrackUrls) {
                    urlArray.put(url);
                }
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 164), urlArray);
            }
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 249), getTitle());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 181), getSourceName());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 66), getQuotaTime());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 68), getKeyword());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 2), getRawExtra());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 122), getPositionKey());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 245), getImageMode());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 215), getRewardValue());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 229), getPriorityLevel());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 122), getExtGroup());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 196), getZoomLevel());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 24), getAutoPlay());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 231), getSkipRule());
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    166), getFormatType());
            // getAnimationType stores 1 for any value other than 2 before the value is written
            // here.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 193), getAnimationType());
            // These three float getters normalize and store before writing. Floats widen to double
            // in put, so a radius ratio of 0.07F appears as 0.07000000029802322.
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 57), getExposurePercent());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 125), getRadiusRatio());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 78), getPaddingFactor());
            AppDetail appDetail = getAppDetail();
            // App details go in as a nested object built field by field from the AppDetail
            // getters.
            if (appDetail != null) {
                JSONObject appJson = new JSONObject();
                appJson.put(PrimaryStringDecoder.decode(new byte[]{}, 43), appDetail.getName());
                appJson.put(SecondaryStringDecoder.decode(new byte[]{}, 122), appDetail.getPackageName());
                appJson.put(PrimaryStringDecoder.decode(new byte[]{}, 243),
                        appDetail.getDeveloper());
                appJson.put(PrimaryStringDecoder.decode(new byte[]{}, 6), appDetail.getVersion());
                appJson.put(SecondaryStringDecoder.decode(new byte[]{}, 3), appDetail.getPrivacyUrl());
                appJson.put(SecondaryStringDecoder.decode(new byte[]{}, 254), appDetail.getPermissionUrl());
                appJson.put(SecondaryStringDecoder.decode(new byte[]{}, 97),
                        appDetail.getScore());
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 40), appJson);
            }
            ShowConfig showConfig = getShowConfig();
            if (showConfig != null) {
                // ShowConfig supplies its own JSON through toJson and is nested under a single
                // key.
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 140), showConfig.toJson());
            }
            // From here on, the sub-configs write their own keys straight into the top-level
            // object through writeTo, so their keys share a level with the keys put directly.
            if (getAdLogoConfig() != null) {
                getAdLogoConfig().writeTo(json);
            }
            if (getPlaybackConfig() != null) {
                getPlaybackConfig().writeTo(json);
            }
            if (getAdControlConfig() != null) {
                getAdControlConfig().writeTo(json);
            }
            // getDislikeInfo runs DislikeManager.ensureInit before returning, so both the null
            // check and the call inside it trigger that initialization.
            if (getDislikeInfo() != null) {
                getDislikeInfo().writeTo(json);
            }
            if (getAdConfig() != null) {
                getAdConfig().writeTo(json);
            }
            if (getComplianceInfo() != null) {
                getComplianceInfo().writeTo(json);
            }
            if (getAdExtraConfig() != null) {
                getAdExtraConfig().writeTo(json);
            }
            if (getLandingConfig() != null) {
                getLandingConfig().writeTo(json);
            }
            if (getSplashConfig() != null) {
                getSplashConfig().writeTo(json);
            }
            if (getLiveConfig() != null) {
                getLiveConfig().writeTo(json);
            }
            if (getAdPlayConfig() != null) {
                getAdPlayConfig().writeTo(json);
            }
            if (getFeedbackConfig() != null) {
                getFeedbackConfig().writeTo(json);
            }
            // maxPlayCount and expireTime are written raw. expireTime is the seconds value that
            // isValid multiplies by 1000.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 105), getMaxPlayCount());
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    85), getExpireTime());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 162), getMarketUrl());
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    43), getTargetPackage());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 172), getYieldLevel());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 50), getKeepAliveFlag());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 92), getFeedbackFlag());
            if (getVideoInfo() != null) {
                getVideoInfo().writeTo(json);
            }
            if (getSettingsConfig() != null) {
                getSettingsConfig().writeTo(json);
            }
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 72), getPreCache());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 155), getHalfPage());
            // The display object is built whether or not a DisplayConfig2 is set. Without one, it
            // still carries the getter defaults for width, height, margin and the other display
            // values.
            JSONObject displayJson = new JSONObject();
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{},
                    246), getDisplayMode());
            displayJson.put(SecondaryStringDecoder.decode(new byte[]{}, 190), getDisplayTitle());
            displayJson.put(SecondaryStringDecoder.decode(new byte[]{},
                    95), getDisplayWidth());
            // getDisplayColor runs Color.parseColor on the configured string. An unparseable color
            // throws IllegalArgumentException, which the enclosing catch absorbs, ending the first
            // block at this point.
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 233), getDisplayColor());
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 152), getDisplayMargin());
            displayJson.put(SecondaryStringDecoder.decode(new byte[]{}, 239), getDisplayHeight());
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 169),
                    getDisplayPosition());
            displayJson.put(SecondaryStringDecoder.decode(new byte[]{}, 45),
                    getDisplayStyle());
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 87), getDisplayText());
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 224), getDisplayOffset());
            // A null duration is passed to put, which in org.json removes or omits that key rather
            // than storing a JSON null.
            displayJson.put(SecondaryStringDecoder.decode(new byte[]{}, 44), getDisplayEndDuration() != null ? getDisplayEndDuration().toJson() : null);
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 118),
                    getDisplayDuration() != null ? getDisplayDuration().toJson() : null);
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 143),
                    getDisplayScale());
            displayJson.put(PrimaryStringDecoder.decode(new byte[]{}, 144),
                    getDisplaySizeConfig() != null ? getDisplaySizeConfig().toJson() : null);
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 165), displayJson);
            JSONObject interactiveJson = new JSONObject();
            // Interactive settings are written even without an InteractiveConfig. In that case the
            // getters supply type 2, size 16 and duration 30.
            interactiveJson.put(PrimaryStringDecoder.decode(new byte[]{}, 77), getInteractiveType());
            interactiveJson.put(SecondaryStringDecoder.decode(new byte[]{}, 161), getInteractiveSize());
            interactiveJson.put(PrimaryStringDecoder.decode(new byte[]{}, 39), getInteractiveDuration());
            String repeatKey = SecondaryStringDecoder.decode(new byte[]{}, 159);
            // The repeat and delay values are read inline from the field, defaulting to 1 and 0
            // when the config is null.
            InteractiveConfig interactive = this.interactiveConfig;
            interactiveJson.put(repeatKey, interactive == null ? 1 : interactive.getRepeat());
            String delayKey = PrimaryStringDecoder.decode(new byte[]{}, 82);
            InteractiveConfig interactiveForDelay = this.interactiveConfig;
            interactiveJson.put(delayKey, interactiveForDelay == null ? 0 : interactiveForDelay.getDelay());
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    247), interactiveJson);
            JSONObject timeoutJson = new JSONObject();
            // Without a TimeoutConfig, the timeout settings default to mode 0 and request and
            // render timeouts of 90 each.
            timeoutJson.put(SecondaryStringDecoder.decode(new byte[]{}, 249), getTimeoutMode());
            timeoutJson.put(SecondaryStringDecoder.decode(new byte[]{}, 203), getRequestTimeout());
            timeoutJson.put(SecondaryStringDecoder.decode(new byte[]{}, 128), getRenderTimeout());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 232), timeoutJson);
            if (getCustomParams() != null) {
                JSONObject paramsJson = new JSONObject();
                // A null entry set is tolerated, and an empty map still produces an empty nested
                // object.
                Set<Map.Entry<String, Object>> entries = getCustomParams().entrySet();
                if (entries != null && !entries.isEmpty()) {
                    for (Map.Entry<String, Object> entry : entries) {
                        paramsJson.put(entry.getKey(), entry.getValue());
                    }
                }
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 194), paramsJson);
            }
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    210), isKeepScreenOn());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 91), getSkipTime());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 85), getClickWindow());
            // preloadFlag and clickInterval are read from the fields directly rather than through
            // getters.
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 154), preloadFlag);
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 193), clickInterval);
            ExpressTemplate expressTemplate = getExpressTemplate();
            if (expressTemplate != null) {
                JSONObject expressJson = new JSONObject();
                // The express template's id, version, URL and md5 become a nested object only when
                // a template is set.
                expressJson.put(PrimaryStringDecoder.decode(new byte[]{}, 78), expressTemplate.getId());
                expressJson.put(SecondaryStringDecoder.decode(new byte[]{}, 173), expressTemplate.getVersion());
                expressJson.put(SecondaryStringDecoder.decode(new byte[]{}, 102), expressTemplate.getUrl());
                expressJson.put(SecondaryStringDecoder.decode(new byte[]{}, 185), expressTemplate.getMd5());
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 100), expressJson);
            }
            RenderTemplate renderTemplate = getRenderTemplate();
            if (renderTemplate != null) {
                JSONObject renderJson = new JSONObject();
                renderJson.put(PrimaryStringDecoder.decode(new byte[]{}, 19),
                        renderTemplate.getId());
                renderJson.put(SecondaryStringDecoder.decode(new byte[]{}, 148), renderTemplate.getVersion());
                renderJson.put(SecondaryStringDecoder.decode(new byte[]{}, 227), renderTemplate.getUrl());
                renderJson.put(SecondaryStringDecoder.decode(new byte[]{}, 113), renderTemplate.getMd5());
                // putOpt skips the extra value when it is null, while the other render fields use
                // put.
                renderJson.putOpt(SecondaryStringDecoder.decode(new byte[]{}, 57), renderTemplate.getExtra());
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 180), renderJson);
            }
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 72), getOuterId());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 177), getEndCardType());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 239), getExtraInfo());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 254), getJsonTemplate());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 7), getMaterialTag());
            // The flag is written unconditionally, but the payload only when the flag is true. A
            // stored payload with the flag false does not appear.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 179), hasRealtimePayload());
            if (hasRealtimePayload()) {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 221), getRealtimePayload());
            }
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 26), getDownloadUrl());
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    33), isGuideEnabled());
            DynamicConfig dynamicConfig = getDynamicConfig();
            // Dynamic config fields are nested only when a DynamicConfig is set.
            if (dynamicConfig != null) {
                JSONObject dynamicJson = new JSONObject();
                dynamicJson.put(PrimaryStringDecoder.decode(new byte[]{}, 52),
                        dynamicConfig.getRenderType());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 194), dynamicConfig.getTemplateId());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 245), dynamicConfig.getTemplateUrl());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 18), dynamicConfig.getTemplateMd5());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 135), dynamicConfig.getVersion());
                dynamicJson.put(PrimaryStringDecoder.decode(new byte[]{}, 156), dynamicConfig.getEngine());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 197), dynamicConfig.getLayout());
                dynamicJson.put(PrimaryStringDecoder.decode(new byte[]{}, 247),
                        dynamicConfig.getStyle());
                dynamicJson.put(PrimaryStringDecoder.decode(new byte[]{}, 14),
                        dynamicConfig.getScene());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 96),
                        dynamicConfig.getExtra());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 245), dynamicConfig.getBackupUrl());
                dynamicJson.put(SecondaryStringDecoder.decode(new byte[]{}, 37),
                        dynamicConfig.getCacheFlag());
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 235), dynamicJson);
            }
            TemplateInfo templateInfo = getTemplateInfo();
            // Template info (id, md5 and URL) is nested when present. setTemplateInfo also
            // registers that id with TemplateCache.
            if (templateInfo != null) {
                JSONObject templateJson = new JSONObject();
                templateJson.put(SecondaryStringDecoder.decode(new byte[]{}, 149), templateInfo.getId());
                templateJson.put(SecondaryStringDecoder.decode(new byte[]{}, 32), templateInfo.getMd5());
                templateJson.put(PrimaryStringDecoder.decode(new byte[]{}, 195),
                        templateInfo.getUrl());
                json.put(PrimaryStringDecoder.decode(new byte[]{},
                        133), templateJson);
            }
            if (getStyleJson() != null) {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 29), getStyleJson());
            }
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 69), getLayoutType());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 62), getTrackMode());
            // Writes 1 only when the pause flag equals 1 and 0 for anything else, matching what
            // setPauseFlag stores.
            json.put(SecondaryStringDecoder.decode(new byte[]{},
                    60), getPauseFlag() == 1 ? 1 : 0);
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 140), getOfferLabel());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 193), getHeadline());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 160), getHtmlContent());
            // getReportUrl trims the URL and stores it as a side effect of serializing.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 87), getReportUrl());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 130), getCloseStyle());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 174), getQuickClick());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 41), getBidRatio());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 50), getSkipGrade());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 186), getCountdownSeconds());
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    66), getFallbackMode());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 212), getCloseDelaySeconds());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 52), getOrientation());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 190), getSceneAction());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 109), getLoadTimeoutMillis());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 107), getRenderSequence());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 173), getMarketTitle());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 220), getQueueTime());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 76), getGroupId());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 93), isWifiOnly());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 110), getVastXml());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 78), getNetworkType());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 243), isWebReady());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 164), getLoadTime());
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    8), getRequestTime());
            // Reads the public reportInfo2 field directly, since it can be assigned without the
            // setter.
            if (reportInfo2 != null) {
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 130),
                        reportInfo2.toJson());
            }
            LinkInfo linkInfo = getLinkInfo();
            // Link info (type, URL and fallback URL) is nested only when present.
            if (linkInfo != null) {
                JSONObject linkJson = new JSONObject();
                linkJson.put(PrimaryStringDecoder.decode(new byte[]{}, 252), linkInfo.getType());
                linkJson.put(SecondaryStringDecoder.decode(new byte[]{}, 7), linkInfo.getUrl());
                linkJson.put(SecondaryStringDecoder.decode(new byte[]{}, 187), linkInfo.getFallbackUrl());
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 3), linkJson);
            }
            json.put(PrimaryStringDecoder.decode(new byte[]{},
                    6), getSlotType());
        } catch (Exception e) {}
        // Runs outside any try, after the first block whether or not that block finished. The
        // video cache keys are therefore written even when an earlier put failed.
        if (getVideoCacheConfig() != null) {
            getVideoCacheConfig().writeTo(json);
        }
        // Each remaining group has its own try, so a failure in one does not stop the next. These
        // groups log the JSONException through ExceptionLogger, while several below swallow it
        // silently.
        try {
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 167), getJumpSchema());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 236), getWidthFactor());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 187), getExtraMode());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 63), getImpressionId());
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        try {
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 200), getRequestExtra());
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        // ExposureConfig and TemplateExtra write their own keys directly into the top level,
        // outside any try.
        ExposureConfig exposureConfig = getExposureConfig();
        if (exposureConfig != null) {
            exposureConfig.writeTo(json);
        }
        TemplateExtra templateExtra = getTemplateExtra();
        if (templateExtra != null) {
            templateExtra.writeTo(json);
        }
        // Playable settings are nested in their own object. Any exception while building it drops
        // only this entry.
        PlayableConfig playableConfig = getPlayableConfig();
        if (playableConfig != null) {
            try {
                JSONObject playableJson = new JSONObject();
                playableJson.put(PrimaryStringDecoder.decode(new byte[]{}, 191), playableConfig.getUrl());
                playableJson.put(SecondaryStringDecoder.decode(new byte[]{}, 173), playableConfig.getZipUrl());
                playableJson.put(PrimaryStringDecoder.decode(new byte[]{}, 172), playableConfig.getOrientation());
                playableJson.put(SecondaryStringDecoder.decode(new byte[]{}, 191), playableConfig.getStyle());
                playableJson.put(PrimaryStringDecoder.decode(new byte[]{}, 142), playableConfig.getVersion());
                playableJson.put(PrimaryStringDecoder.decode(new byte[]{}, 5), playableConfig.getMd5());
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 187), playableJson);
            } catch (Exception e) {}
        }
        CardConfig cardConfig = getCardConfig();
        if (cardConfig != null) {
            try {
                JSONObject cardJson = new JSONObject();
                cardJson.put(SecondaryStringDecoder.decode(new byte[]{}, 186), cardConfig.getType());
                cardJson.put(SecondaryStringDecoder.decode(new byte[]{}, 93),
                        cardConfig.getTitle());
                cardJson.put(PrimaryStringDecoder.decode(new byte[]{}, 124), cardConfig.getDescription());
                cardJson.put(PrimaryStringDecoder.decode(new byte[]{}, 173),
                        cardConfig.getButtonText());
                cardJson.put(PrimaryStringDecoder.decode(new byte[]{}, 235), cardConfig.getImageUrl());
                cardJson.put(PrimaryStringDecoder.decode(new byte[]{}, 199),
                        cardConfig.getDuration());
                cardJson.put(SecondaryStringDecoder.decode(new byte[]{}, 137), cardConfig.getStyle());
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 253), cardJson);
            } catch (Exception e) {}
        }
        AdReportInfo adReportInfo = getAdReportInfo();
        if (adReportInfo != null) {
            try {
                // AdReportInfo, AdMetaInfo2 and EventConfig each supply their own JSON through
                // toJson, and each is nested under one key.
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 131), adReportInfo.toJson());
            } catch (JSONException e) {
                ExceptionLogger.log(e);
            }
        }
        AdMetaInfo2 adMetaInfo = getAdMetaInfo2();
        if (adMetaInfo != null) {
            try {
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 183), adMetaInfo.toJson());
            } catch (JSONException e) {}
        }
        EventConfig eventConfig = getEventConfig();
        if (eventConfig != null) {
            try {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 223),
                        eventConfig.toJson());
            } catch (JSONException e) {}
        }
        JSONObject bidPayload = getBidPayload();
        // The bid payload is put as the same JSONObject instance this holder keeps.
        if (bidPayload != null) {
            try {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 198), bidPayload);
            } catch (Exception e) {}
        }
        ActionInfo actionInfo = getActionInfo();
        if (actionInfo != null) {
            try {
                JSONObject actionJson = new JSONObject();
                actionJson.put(PrimaryStringDecoder.decode(new byte[]{}, 137), actionInfo.getType());
                actionJson.put(PrimaryStringDecoder.decode(new byte[]{}, 141),
                        actionInfo.getValue());
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 13), actionJson);
            } catch (Exception e) {}
        }
        try {
            // The game flag is written in its own guarded step, with failures logged.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 219), isGameFlag());
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        try {
            // The auxiliary URL is written unconditionally. The live room id and open policy are
            // written only when a live room id is set. A failure in any of these logs and skips
            // the rest of this group.
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 57), getAuxiliaryUrl());
            String liveRoomId = getLiveRoomId();
            if (!TextUtils.isEmpty(liveRoomId)) {
                json.put(SecondaryStringDecoder.decode(new byte[]{}, 16), liveRoomId);
                json.put(PrimaryStringDecoder.decode(new byte[]{}, 40), getOpenPolicy());
            }
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        try {
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 235), getExtraPayload());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 126), getRenderPayload());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 136), getRewardJson());
        } catch (JSONException e) {
            ExceptionLogger.log(e);
        }
        try {
            // DisplayConfig (distinct from DisplayConfig2) and FeedbackConfig write into the top
            // level inside catches of Throwable, so errors as well as exceptions are absorbed.
            DisplayConfig displayConfig = this.displayConfig;
            if (displayConfig != null) {
                displayConfig.writeTo(json);
            }
        } catch (Throwable e) {}
        try {
            FeedbackConfig feedbackConfig = this.feedbackConfig;
            if (feedbackConfig != null) {
                feedbackConfig.writeTo(json);
            }
        } catch (Throwable e) {}
        MediaBundle mediaBundle = getMediaBundle();
        if (mediaBundle != null) {
            try {
                // The bundle becomes a wrapper holding an id object and a media object with image
                // and video arrays. Null image and video entries are skipped, and any
                // JSONException drops the whole wrapper.
                JSONObject bundleJson = new JSONObject();
                bundleJson.put(SecondaryStringDecoder.decode(new byte[]{}, 124), mediaBundle.getId());
                JSONArray imageArray = new JSONArray();
                List<ImageInfo> images = mediaBundle.getImages();
                if (images != null) {
                    for (ImageInfo image : images) {
                        if (image != null) {
                            JSONObject imageJson = new JSONObject();
                            imageJson.put(PrimaryStringDecoder.decode(new byte[]{}, 10), image.getHeight());
                            imageJson.put(PrimaryStringDecoder.decode(new byte[]{}, 194), image.getWidth());
                            imageJson.put(SecondaryStringDecoder.decode(new byte[]{}, 110), image.getUrl());
                            imageArray.put(imageJson);
                        }
                    }
                }
                JSONArray videoArray = new JSONArray();
                List<VideoModel> videos = mediaBundle.getVideos();
                if (videos != null) {
                    for (VideoModel video : videos) {
                        if (video != null) {
                            JSONObject videoJson = new JSONObject();
                            videoJson.put(PrimaryStringDecoder.decode(new byte[]{}, 223), video.getVideoUrl());
                            videoJson.put(SecondaryStringDecoder.decode(new byte[]{}, 19), video.getCoverUrl());
                            videoJson.put(PrimaryStringDecoder.decode(new byte[]{}, 236), video.getDuration());
                            videoJson.put(SecondaryStringDecoder.decode(new byte[]{},
                                    199), video.getResolution());
                            videoArray.put(videoJson);
                        }
                    }
                }
                JSONObject mediaJson = new JSONObject();
                mediaJson.put(SecondaryStringDecoder.decode(new byte[]{}, 80), imageArray);
                mediaJson.put(SecondaryStringDecoder.decode(new byte[]{}, 98),
                        videoArray);
                JSONObject bundleWrapper = new JSONObject();
                bundleWrapper.put(PrimaryStringDecoder.decode(new byte[]{}, 199), bundleJson);
                bundleWrapper.put(SecondaryStringDecoder.decode(new byte[]{}, 230), mediaJson);
                json.put(PrimaryStringDecoder.decode(new byte[]{},
                        108), bundleWrapper);
            } catch (JSONException e) {}
        }
        try {
            // The final flags share one try catching Throwable, so a failure in one silently skips
            // the rest. isQualifiedPlayable needs both the qualified flag and a playable flag of
            // 1.
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 77), getLockFlag());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 10), getPlayableFlag());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 199), getDynamicFlag());
            json.put(SecondaryStringDecoder.decode(new byte[]{}, 140), isQualifiedPlayable());
            json.put(PrimaryStringDecoder.decode(new byte[]{}, 30), getWatermarkFlag());
        } catch (Throwable e) {}
        // Returns the object created at the start. When guarded steps fail, it comes back with
        // those keys missing rather than raising an error.
        return json;
    }

    public String getOfferLabel() {
        return offerLabel;
    }

    public String getExtGroup() {
        return extGroup;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    /** Key built from the hash code, position key and request time. */
    public String buildFallbackKey() {
        // The int hash code is concatenated as text: hash 67, position key "p1" and request time
        // 500 give "67p1500". A null position key contributes the text "null".
        return hashCode() + getPositionKey() + getRequestTime();
    }

    public boolean isCustomCloseStyle() {
        // closeStyle starts at 0, so this reports true until setCloseStyle(1) is called.
        return getCloseStyle() != 1;
    }

    public String getNetworkType() {
        return networkType;
    }

    public int getPreCache() {
        return preCache;
    }

    public DisplayConfig2 getDisplayConfig2() {
        return displayConfig2;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public int getZoomLevel() {
        return zoomLevel;
    }

    public int getSceneFlag() {
        return sceneFlag;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /** Values outside 0..50 are reset to 0. */
    public float getPaddingFactor() {
        float paddingFactor = this.paddingFactor;
        // The reset is stored back: after setPaddingFactor(60F), the first read writes and returns
        // 0, while a value of 25 is kept as is.
        if (paddingFactor < 0.0F || paddingFactor > 50.0F) {
            this.paddingFactor = 0.0F;
        }
        return this.paddingFactor;
    }

    public String getVastXml() {
        return vastXml;
    }

    public boolean isPreCacheEnabled() {
        // Only a pre-cache value of exactly 1 counts.
        return getPreCache() == 1;
    }

    public int getKeepAliveFlag() {
        return keepAliveFlag;
    }

    public AdReportInfo getAdReportInfo() {
        return adReportInfo;
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public DynamicConfig getDynamicConfig() {
        return dynamicConfig;
    }

    public PlayableConfig getPlayableConfig() {
        return playableConfig;
    }

    public JSONObject getVisibilityJson() {
        return visibilityJson;
    }

    public TemplateInfo getTemplateInfo() {
        return templateInfo;
    }

    public int getJumpFlag() {
        return jumpFlag;
    }

    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    public LiveConfig getLiveConfig() {
        return liveConfig;
    }

    public boolean isHideSkip() {
        return hideSkip;
    }

    public int getQuickClick() {
        return quickClick;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isFullScreen() {
        // fullScreenFlag starts at 0. Only 1 counts; every other value reports false.
        return fullScreenFlag == 1;
    }

    public ExtModel getExtModel() {
        return extModel;
    }

    public int getClickWindow() {
        return clickWindow;
    }

    public String getRequestExtra() {
        return requestExtra;
    }

    /** Values outside 0.07..0.175 are reset to 0.07. */
    public float getRadiusRatio() {
        float radiusRatio = this.radiusRatio;
        // The reset is stored on read: setRadiusRatio(0.2F) leaves 0.2 in the field until this
        // runs and replaces it with 0.07, while 0.1 passes through.
        if (radiusRatio < 0.07F || radiusRatio > 0.175F) {
            this.radiusRatio = 0.07F;
        }
        return this.radiusRatio;
    }

    public RenderTemplate getRenderTemplate() {
        return renderTemplate;
    }

    public int getDisplayMargin() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Default margin is 82 when no DisplayConfig2 is set.
            return 82;
        }
        return displayConfig2.getMargin();
    }

    public boolean isHalfPage() {
        // Only a half-page value of exactly 1 counts.
        return getHalfPage() == 1;
    }

    public int getExtraMode() {
        return extraMode;
    }

    public int getPlayableFlag() {
        return playableFlag;
    }

    public String getJumpSchema() {
        return jumpSchema;
    }

    public int getOriginType() {
        return originType;
    }

    public int getRewardValue() {
        return rewardValue;
    }

    public boolean isGuideEnabled() {
        return guideEnabled;
    }

    public DisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public int getSceneAction() {
        return sceneAction;
    }

    public ImageInfo getIcon() {
        return icon;
    }

    public boolean isPreview() {
        return preview;
    }

    public int getTabStyle() {
        return tabStyle;
    }

    public ExposureConfig getExposureConfig() {
        return exposureConfig;
    }

    public DisplayConfig2.SizeConfig getDisplaySizeConfig() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 != null) {
            return displayConfig2.getSizeConfig();
        }
        return null;
    }

    public LandingConfig getLandingConfig() {
        return landingConfig;
    }

    public Map<String, Object> getCustomParams() {
        return customParams;
    }

    public boolean isPlayable() {
        // Only a playable flag of exactly 1 counts; isQualifiedPlayable builds on this.
        return getPlayableFlag() == 1;
    }

    public int getSkipTime() {
        // The AdExtraConfig check overrides the stored skip time. When it reports skipping
        // disabled, 0 is returned and toJson writes 0, though the field keeps its value.
        if (AdExtraConfig.isSkipDisabled(this)) {
            return 0;
        }
        return skipTime;
    }

    public int getNetworkLimit() {
        return networkLimit;
    }

    public String getEventTag() {
        return eventTag;
    }

    public int getPauseFlag() {
        return pauseFlag;
    }

    public int getSkipRule() {
        return skipRule;
    }

    public ActionInfo getActionInfo() {
        return actionInfo;
    }

    public AdVideoInfo getVideoInfo() {
        return videoInfo;
    }

    public int getMaxPlayCount() {
        return maxPlayCount;
    }

    public MediaBundle getMediaBundle() {
        return mediaBundle;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getRequestTimeout() {
        TimeoutConfig timeoutConfig = this.timeoutConfig;
        if (timeoutConfig == null) {
            // The request timeout defaults to 90 without a TimeoutConfig, and getRenderTimeout
            // does the same.
            return 90;
        }
        return timeoutConfig.getRequestTimeout();
    }

    public int getVisibilityValue() {
        JSONObject visibility = visibilityJson;
        if (visibility != null) {
            // optInt returns 0 when the key is absent or its value cannot be read as a number, the
            // same result as having no visibility object at all.
            return visibility.optInt(PrimaryStringDecoder.decode(new byte[]{}, 213), 0);
        }
        return 0;
    }

    public int getDisplayColor() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Without a config, the fixed default 236 is returned as is. Only configured colors go
            // through Color.parseColor, which throws IllegalArgumentException for strings it
            // cannot parse.
            return 236;
        }
        return Color.parseColor(displayConfig2.getColor());
    }

    public int getCloseDelaySeconds() {
        return closeDelaySeconds;
    }

    public CardConfig getCardConfig() {
        return cardConfig;
    }

    public boolean isQualifiedPlayable() {
        // qualified alone is not enough; the playable flag must also be 1.
        return qualified && isPlayable();
    }

    public int getTimeoutMode() {
        TimeoutConfig timeoutConfig = this.timeoutConfig;
        if (timeoutConfig == null) {
            // The timeout mode defaults to 0 without a TimeoutConfig.
            return 0;
        }
        return timeoutConfig.getMode();
    }

    /** Non-positive values are reset to 100. */
    public float getExposurePercent() {
        if (exposurePercent <= 0.0F) {
            exposurePercent = 100.0F;
        }
        // Non-positive values are stored back as 100 before returning, so the reset persists.
        // Multiplying and then dividing by 1000 leaves ordinary values unchanged, e.g. 80.0 yields
        // 80.0.
        return exposurePercent * 1000.0F / 1000.0F;
    }

    public int getUserType() {
        return userType;
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    public String getSourceName() {
        return sourceName;
    }

    public int getSlotType() {
        return slotType;
    }

    public String getXmlContent() {
        return xmlContent;
    }

    public JSONObject getRewardJson() {
        return rewardJson;
    }

    public String getHeadline() {
        return headline;
    }

    public int getRenderTimeout() {
        TimeoutConfig timeoutConfig = this.timeoutConfig;
        if (timeoutConfig == null) {
            return 90;
        }
        return timeoutConfig.getRenderTimeout();
    }

    public FeatureFlags2 getFeatureFlags() {
        return featureFlags;
    }

    public long getCreateTimeMillis() {
        return createTimeMillis;
    }

    public FeedbackConfig getFeedbackConfig() {
        return feedbackConfig;
    }

    public DislikeInfo getDislikeInfo() {
        // Each call runs DislikeManager.ensureInit before returning the field, so every caller,
        // including toJson and isDislikeEnabled, triggers it.
        DislikeManager.ensureInit();
        return dislikeInfo;
    }

    public int getHalfPage() {
        return halfPage;
    }

    public boolean isDisplayEnabled() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        // With no DisplayConfig2 the display counts as enabled; only a config can turn it off.
        return displayConfig2 == null || displayConfig2.isEnabled();
    }

    public String getExtraValue() {
        String value = null;
        try {
            // When getParsedExtra returns null, the dereference throws, and the catch turns that
            // into a null result, as it does for any other failure. optString with a null fallback
            // also gives null for a missing key.
            value = getParsedExtra()
                    .optString(SecondaryStringDecoder.decode(new byte[]{}, 42), null);
        } catch (Throwable e) {}
        return value;
    }

    public AdMetaInfo2 getAdMetaInfo2() {
        return adMetaInfo2;
    }

    public TemplateExtra getTemplateExtra() {
        return templateExtra;
    }

    public boolean isShowEnabled() {
        return showEnabled;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getEndCardType() {
        return endCardType;
    }

    public boolean isSpecialShowMode() {
        int showMode = AdModelUtils.getShowMode(this);
        // The show mode comes from AdModelUtils, and only modes 3 and 6 count.
        return showMode == 3 || showMode == 6;
    }

    public int getImpressionWeight() {
        return impressionWeight;
    }

    public String getOuterId() {
        return outerId;
    }

    public boolean isJumpEnabled() {
        return jumpFlag == 1;
    }

    public List<String> getShowTrackUrls() {
        return showTrackUrls;
    }

    /** True for video ads, or when every image is valid (image mode 4 needs at least three). */
    public boolean hasValidImages() {
        // When VideoChecker reports a video, the image checks are skipped, so a video ad with no
        // images still passes.
        if (VideoChecker.hasVideo(this)) {
            return true;
        }
        if (images.isEmpty()) {
            return false;
        }
        // Example: image mode 4 with two images fails here, while mode 4 with three valid images
        // passes. Other modes need at least one image, all of them valid.
        if (imageMode == 4 && images.size() < 3) {
            return false;
        }
        for (ImageInfo image : images) {
            // A single invalid image fails the whole check. Entries must be non-null, since
            // isValid is called on each one.
            if (!image.isValid()) {
                return false;
            }
        }
        return true;
    }

    public int getCountdownSeconds() {
        return countdownSeconds;
    }

    public boolean isLocked() {
        // Only a lock flag of exactly 1 counts as locked.
        return getLockFlag() == 1;
    }

    public boolean isExclusive() {
        return exclusive;
    }

    public JSONObject getRenderPayload() {
        return renderPayload;
    }

    public ReportInfo2 getReportInfo2() {
        return reportInfo2;
    }

    public String getDisplayStyle() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Without a DisplayConfig2, the style falls back to a value from
            // SecondaryStringDecoder.
            return SecondaryStringDecoder.decode(new byte[]{}, 255);
        }
        return displayConfig2.getStyle();
    }

    public DisplayConfig2.Duration getDisplayEndDuration() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 != null) {
            return displayConfig2.getEndDuration();
        }
        return null;
    }

    public String getTitle() {
        return title;
    }

    public int getFallbackMode() {
        // Example: interaction type 4 with an empty download URL returns the stored mode. Setting
        // a download URL, or using type 3, returns 0 while the field is kept.
        if (interactionType == 4 && TextUtils.isEmpty(downloadUrl)) {
            return fallbackMode;
        }
        return 0;
    }

    public int getBidRatio() {
        return bidRatio;
    }

    public int getDisplayPosition() {
        DisplayConfig2 displayConfig2 = this.displayConfig2;
        if (displayConfig2 == null) {
            // Default position is 0 when no DisplayConfig2 is set.
            return 0;
        }
        return displayConfig2.getPosition();
    }

    public long getQuotaTime() {
        return quotaTime;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public int getAdExtraType() {
        return AdExtraConfig.getExtraType(this);
    }

    public String getMaterialTag() {
        return materialTag;
    }

    public long getServerTime() {
        return serverTime;
    }

    public int getRenderSequence() {
        return renderSequence;
    }

    public String getAuxiliaryUrl() {
        return auxiliaryUrl;
    }

    public TimeoutConfig getTimeoutConfig() {
        return timeoutConfig;
    }

    public String getRawExtra() {
        return rawExtra;
    }

    /** True when target packages exist but do not contain this ad's target package. */
    public boolean isTargetPackageMissing() {
        // AdModelUtils.getTargetPackages is called twice. The result is true only when that value
        // is non-empty, this ad's target package is non-empty, and the value does not contain it.
        // An empty target package, the initial value, gives false.
        return !TextUtils.isEmpty(AdModelUtils.getTargetPackages(this)) && !TextUtils.isEmpty(targetPackage)
                && !AdModelUtils.getTargetPackages(this).contains(targetPackage);
    }

    public SettingsConfig getSettingsConfig() {
        return settingsConfig;
    }

    public int getInteractiveType() {
        InteractiveConfig interactiveConfig = this.interactiveConfig;
        if (interactiveConfig == null) {
            // The interactive type defaults to 2 without an InteractiveConfig.
            return 2;
        }
        return interactiveConfig.getType();
    }

    public boolean isDislikeEnabled() {
        // Calls getDislikeInfo twice, so ensureInit runs twice. A null DislikeInfo reports
        // disabled.
        if (getDislikeInfo() != null) {
            return getDislikeInfo().isEnabled();
        }
        return false;
    }

    public int getLoadTimeoutMillis() {
        return loadTimeoutMillis;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public int getFeedbackFlag() {
        return feedbackFlag;
    }

    /** Uses the key from the media extra, falling back to a generated one. */
    public String getMediaKey() {
        JSONObject mediaExtra = this.mediaExtra;
        String key;
        if (mediaExtra != null) {
            // optString returns an empty string for a missing key, which falls through to the
            // generated key just as a null mediaExtra does.
            key = mediaExtra.optString(PrimaryStringDecoder.decode(new byte[]{}, 36));
        } else {
            key = "";
        }
        // Example: with no key, hash 67, position "p1" and request time 500 give "67p1500". The
        // generated key depends on the position key and request time set beforehand, so it changes
        // when they change.
        return TextUtils.isEmpty(key) ? buildFallbackKey() : key;
    }

    public long getQueueTime() {
        return queueTime;
    }

    public int getPlayerKind() {
        return playerKind;
    }

    public AdExtraConfig getAdExtraConfig() {
        return adExtraConfig;
    }

    public int getOpenPolicy() {
        return openPolicy;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getFormatType() {
        return formatType;
    }

    public JSONObject getSessionParams() {
        return sessionParams;
    }

    public int getSkipGrade() {
        return skipGrade;
    }

    public int getAudioMode() {
        return audioMode;
    }

    public String getKeyword() {
        return keyword;
    }

    public InteractiveConfig getInteractiveConfig() {
        return interactiveConfig;
    }

    public String getPositionKey() {
        return positionKey;
    }

    /** Clamps to 500..3000 ms; Integer.MIN_VALUE picks a default from the image mode. */
    public void setLoadTimeoutMillis(int timeout) {
        // minimum supplies 500 for any value below the range.
        int minimum = 500;
        // Integer.MIN_VALUE marks "no value". Image mode 3 from AdModelUtils picks 500 and any
        // other mode picks 1000, both already inside the range.
        if (timeout == Integer.MIN_VALUE) {
            if (AdModelUtils.getImageMode(this) == 3) {
                timeout = 500;
            } else {
                timeout = 1000;
            }
        }
        // Examples: 4000 becomes 3000, 200 becomes 500, and 1200 stays 1200.
        loadTimeoutMillis = timeout >= 500 ? timeout > 3000 ? 3000 : timeout : minimum;
    }

    public void setSkipTime(int skipTime) {
        this.skipTime = skipTime;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    /** Values outside 0..180 fall back to 50. */
    public void setCloseDelaySeconds(int closeDelaySeconds) {
        // Example: 0 and 180 are both kept, while 200 or -1 become 50.
        if (closeDelaySeconds >= 0 && closeDelaySeconds <= 180) {
            this.closeDelaySeconds = closeDelaySeconds;
            return;
        }
        this.closeDelaySeconds = 50;
    }

    public void setRewardValue(int rewardValue) {
        this.rewardValue = rewardValue;
    }

    /** Only takes effect while no scene has been set yet. */
    public void setInitialScene(int initialScene) {
        // Example: setInitialScene(3) followed by setInitialScene(5) leaves 3. Calling
        // setInitialScene(0) first leaves it unset for a later call.
        if (this.initialScene == 0) {
            this.initialScene = initialScene;
        }
    }

    public void setImpressionWeight(int impressionWeight) {
        this.impressionWeight = impressionWeight;
    }

    public void setWidthFactor(int widthFactor) {
        this.widthFactor = widthFactor;
    }

    public void setTrackMode(int trackMode) {
        this.trackMode = trackMode;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setTabStyle(int tabStyle) {
        this.tabStyle = tabStyle;
    }

    public void setKeepAliveFlag(int keepAliveFlag) {
        this.keepAliveFlag = keepAliveFlag;
    }

    public void setClickWindow(int clickWindow) {
        this.clickWindow = clickWindow;
    }

    public void setExtraMode(int extraMode) {
        this.extraMode = extraMode;
    }

    public void setJumpFlag(int jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setNetworkLimit(int networkLimit) {
        this.networkLimit = networkLimit;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setRenderSequence(int renderSequence) {
        this.renderSequence = renderSequence;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

    /** Ignores values outside 0..100. */
    public void setBidRatio(int bidRatio) {
        // Example: 150 is ignored and the previous value, 100 by default, stays. Both 0 and 100
        // are accepted.
        if (bidRatio >= 0 && bidRatio <= 100) {
            this.bidRatio = bidRatio;
        }
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setPreCache(int preCache) {
        this.preCache = preCache;
    }

    /** Only 1 is kept; anything else becomes 0. */
    public void setPauseFlag(int pauseFlag) {
        // Example: 1 stays 1, while 2 or -1 become 0.
        this.pauseFlag = pauseFlag != 1 ? 0 : pauseFlag;
    }

    public void setFeedbackFlag(int feedbackFlag) {
        this.feedbackFlag = feedbackFlag;
    }

    /** Clamps to 12..20. */
    public void setCountdownSeconds(int seconds) {
        // Example: 5 becomes 12, 25 becomes 20, and 15 stays 15.
        if (seconds < 12) {
            seconds = 12;
        }
        countdownSeconds = seconds > 20 ? 20 : seconds;
    }

    public void setOriginType(int originType) {
        this.originType = originType;
    }

    public void setClickInterval(int clickInterval) {
        this.clickInterval = clickInterval;
    }

    public void setSkipRule(int skipRule) {
        this.skipRule = skipRule;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setOpenPolicy(int openPolicy) {
        this.openPolicy = openPolicy;
    }

    public void setFullScreenFlag(int fullScreenFlag) {
        this.fullScreenFlag = fullScreenFlag;
    }

    public void setMaxPlayCount(int maxPlayCount) {
        this.maxPlayCount = maxPlayCount;
    }

    public void setQuickClick(int quickClick) {
        this.quickClick = quickClick;
    }

    public void setFullScreenOffset(int fullScreenOffset) {
        this.fullScreenOffset = fullScreenOffset;
    }

    /** Values outside 1..9 fall back to 3. */
    public void setSkipGrade(int skipGrade) {
        // Example: 9 is kept, while 0 or 10 become 3, not the initial default of 2.
        if (skipGrade > 0 && skipGrade <= 9) {
            this.skipGrade = skipGrade;
            return;
        }
        this.skipGrade = 3;
    }

    public void setZoomLevel(int zoomLevel) {
        this.zoomLevel = zoomLevel;
    }

    public void setYieldLevel(int yieldLevel) {
        this.yieldLevel = yieldLevel;
    }

    public int getInitialScene() {
        return initialScene;
    }

    public void setEndCardType(int endCardType) {
        this.endCardType = endCardType;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setWatermarkFlag(int watermarkFlag) {
        this.watermarkFlag = watermarkFlag;
    }

    public void setAutoPlay(int autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setSceneFlag(int sceneFlag) {
        this.sceneFlag = sceneFlag;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public void setInteractionBits(int interactionBits) {
        this.interactionBits = interactionBits;
    }

    public void setHalfPage(int halfPage) {
        this.halfPage = halfPage;
    }

    public void setFallbackMode(int fallbackMode) {
        this.fallbackMode = fallbackMode;
    }

    public void setPreloadFlag(int preloadFlag) {
        this.preloadFlag = preloadFlag;
    }

    public void setCloseStyle(int closeStyle) {
        this.closeStyle = closeStyle;
    }

    public void setCreativeRef(String creativeRef) {
        this.creativeRef = creativeRef;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setAuxiliaryUrl(String auxiliaryUrl) {
        this.auxiliaryUrl = auxiliaryUrl;
    }

    public void setRawExtra(String rawExtra) {
        this.rawExtra = rawExtra;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public void setDynamicFlag(int dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    public void setXmlContent(String xmlContent) {
        this.xmlContent = xmlContent;
    }

    public void setMarketUrl(String marketUrl) {
        this.marketUrl = marketUrl;
    }

    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTemplateUrl(String templateUrl) {
        this.templateUrl = templateUrl;
    }

    public void setRequestExtra(String requestExtra) {
        this.requestExtra = requestExtra;
    }

    public void setJumpSchema(String jumpSchema) {
        this.jumpSchema = jumpSchema;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setSceneAction(int sceneAction) {
        this.sceneAction = sceneAction;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setJsonTemplate(String jsonTemplate) {
        this.jsonTemplate = jsonTemplate;
    }

    public void setQualified(boolean qualified) {
        this.qualified = qualified;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setExtGroup(String extGroup) {
        this.extGroup = extGroup;
    }

    public void setPlayableFlag(int playableFlag) {
        this.playableFlag = playableFlag;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTargetPackage(String targetPackage) {
        this.targetPackage = targetPackage;
    }

    public void setGameFlag(boolean gameFlag) {
        this.gameFlag = gameFlag;
    }

    public void setMarketTitle(String marketTitle) {
        this.marketTitle = marketTitle;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setGuideEnabled(boolean guideEnabled) {
        this.guideEnabled = guideEnabled;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setShowEnabled(boolean showEnabled) {
        this.showEnabled = showEnabled;
    }

    public void setOfferLabel(String offerLabel) {
        this.offerLabel = offerLabel;
    }

    public void setHasRealtimePayload(boolean hasRealtimePayload) {
        this.hasRealtimePayload = hasRealtimePayload;
    }

    public void setOuterId(String outerId) {
        this.outerId = outerId;
    }

    public void setVastXml(String vastXml) {
        this.vastXml = vastXml;
    }

    public void setNeedPreload(boolean needPreload) {
        this.needPreload = needPreload;
    }

    /** Builds the media bundle (images and videos) from its JSON form. */
    public void parseMediaBundle(JSONObject json) {
        if (json != null) {
            // A non-null argument replaces any previous bundle with a new one. If the id and media
            // objects are missing, the new bundle stays empty.
            mediaBundle = new MediaBundle();
            JSONObject idJson = json.optJSONObject(PrimaryStringDecoder.decode(new byte[]{}, 227));
            if (idJson != null) {
                // optString gives an empty string for a missing id.
                mediaBundle.setId(idJson.optString(SecondaryStringDecoder.decode(new byte[]{}, 4)));
            }
            JSONObject mediaJson = json.optJSONObject(PrimaryStringDecoder.decode(new byte[]{}, 121));
            if (mediaJson != null) {
                JSONArray imageArray = mediaJson.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 9));
                int index = 0;
                if (imageArray != null) {
                    ArrayList<ImageInfo> imageList = new ArrayList<>();
                    // The list is attached before it is filled, so the bundle holds an image list,
                    // possibly empty, whenever the image array exists. Entries that are not
                    // objects are skipped.
                    mediaBundle.setImages(imageList);
                    for (int imageIndex = 0; imageIndex < imageArray.length(); imageIndex++) {
                        JSONObject imageJson = imageArray.optJSONObject(imageIndex);
                        if (imageJson != null) {
                            ImageInfo image = new ImageInfo();
                            // optInt yields 0 for a missing width or height, and optString yields
                            // an empty URL.
                            image.setWidth(imageJson.optInt(SecondaryStringDecoder.decode(new byte[]{}, 31)));
                            image.setHeight(imageJson.optInt(SecondaryStringDecoder.decode(new byte[]{}, 120)));
                            image.setUrl(imageJson.optString(PrimaryStringDecoder.decode(new byte[]{}, 25)));
                            imageList.add(image);
                        }
                    }
                }
                JSONArray videoArray = mediaJson.optJSONArray(SecondaryStringDecoder.decode(new byte[]{}, 44));
                if (videoArray != null) {
                    ArrayList<VideoModel> videoList = new ArrayList<>();
                    mediaBundle.setVideos(videoList);
                    // index starts at 0 from its declaration above and is used only by the video
                    // loop; the image loop uses imageIndex.
                    for (; index < videoArray.length(); index++) {
                        JSONObject videoJson = videoArray.optJSONObject(index);
                        if (videoJson != null) {
                            VideoModel video = new VideoModel();
                            video.setVideoUrl(videoJson.optString(SecondaryStringDecoder.decode(new byte[]{}, 91)));
                            video.setCoverUrl(videoJson.optString(SecondaryStringDecoder.decode(new byte[]{}, 139)));
                            // optDouble yields NaN for a missing or non-numeric duration.
                            video.setDuration(videoJson.optDouble(PrimaryStringDecoder.decode(new byte[]{}, 244)));
                            video.setResolution(videoJson.optString(SecondaryStringDecoder.decode(new byte[]{}, 122)));
                            videoList.add(video);
                        }
                    }
                }
            }
        }
    }

    public void setWebReady(boolean webReady) {
        this.webReady = webReady;
    }

    public static boolean isMediaExtraFlagged(AdSlotHolder holder) {
        try {
            // optInt defaults to 0, so a missing key or a non-numeric value reads as not flagged.
            // The catch makes any other failure report false as well.
            if (holder.getMediaExtra() != null && holder.getMediaExtra()
                    .optInt(SecondaryStringDecoder.decode(new byte[]{}, 54)) == 1) {
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    public void setRenderPayload(JSONObject renderPayload) {
        this.renderPayload = renderPayload;
    }

    public void setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
    }

    public void setHideSkip(boolean hideSkip) {
        this.hideSkip = hideSkip;
    }

    public void setRewardJson(JSONObject rewardJson) {
        this.rewardJson = rewardJson;
    }

    public void setVisibilityJson(JSONObject visibilityJson) {
        this.visibilityJson = visibilityJson;
    }

    public void setRealtimePayload(JSONObject realtimePayload) {
        this.realtimePayload = realtimePayload;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    /** Zero means "now", in seconds. */
    public void setServerTime(long serverTime) {
        // Example: a non-zero value is stored as given, while 0 stores the current clock in
        // seconds, e.g. 12,345,678 ms gives 12,345.
        if (serverTime != 0L) {
            this.serverTime = serverTime;
            return;
        }
        this.serverTime = System.currentTimeMillis() / 1000L;
    }

    public void setCreateTimeMillis(long createTimeMillis) {
        this.createTimeMillis = createTimeMillis;
    }

    public static boolean isSpecialImageMode(AdSlotHolder holder) {
        if (holder == null) {
            return false;
        }
        // Only image modes 5, 15 and 166 count; a null holder reports false.
        return holder.getImageMode() == 5 || holder.getImageMode() == 15 || holder.getImageMode() == 166;
    }

    public void setSessionParams(JSONObject sessionParams) {
        this.sessionParams = sessionParams;
    }

    public void setMaterialExpire(long materialExpire) {
        this.materialExpire = materialExpire;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setQuotaTime(long quotaTime) {
        this.quotaTime = quotaTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setMediaExtra(JSONObject mediaExtra) {
        this.mediaExtra = mediaExtra;
    }

    public static boolean isPreloadEnabled(AdSlotHolder holder) {
        if (holder == null) {
            return false;
        }
        // A null holder reports false, and only a preload flag of exactly 1 counts.
        return holder.preloadFlag == 1;
    }

    public static void markClickTime(AdSlotHolder holder) {
        if (holder == null) {
            return;
        }
        // This call arms isRepeatClick. Until it runs, lastClickTime is 0 and no click counts as a
        // repeat. A null holder is ignored.
        holder.lastClickTime = System.currentTimeMillis();
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setStyleJson(JSONObject styleJson) {
        this.styleJson = styleJson;
    }

    public void setBidPayload(JSONObject bidPayload) {
        this.bidPayload = bidPayload;
    }

    public void setLogExtraJson(JSONObject logExtraJson) {
        this.logExtraJson = logExtraJson;
    }

    public void setExtraPayload(JSONObject extraPayload) {
        this.extraPayload = extraPayload;
    }

    /**
     * True when a click comes within the configured interval of the last marked click;
     * such repeats are counted and reported.
     */
    public static boolean isRepeatClick(final AdSlotHolder holder) {
        boolean repeated = false;
        if (holder == null) {
            return false;
        }
        // Each guard returns false before anything is counted: no holder, no recorded click, or a
        // window of zero or less.
        if (holder.lastClickTime <= 0L) {
            return false;
        }
        if (holder.clickInterval <= 0) {
            return false;
        }
        // Example: last click marked at 1,000 ms, window 500, now 1,300. The gap of 300 is under
        // 500, so this is a repeat, while at 1,600 the gap of 600 is not. This method does not
        // update lastClickTime itself.
        if (System.currentTimeMillis() - holder.lastClickTime < holder.clickInterval) {
            repeated = true;
        }
        if (repeated) {
            // The count rises before the report is queued. The task reads the count and interval
            // through the static getters when build runs, so it sees their values at that time.
            holder.repeatClickCount++;
            StatsReporter.getInstance().report(new StatsTask() {
                @Override
                public StatsEvent build() throws Exception {
                    JSONObject json = new JSONObject();
                    json.put(SecondaryStringDecoder.decode(new byte[]{}, 64), AdSlotHolder.getRepeatClickCount(holder));
                    json.put(PrimaryStringDecoder.decode(new byte[]{}, 159), AdSlotHolder.getClickInterval(holder));
                    // The event carries the holder's raw extra alongside a JSON data string
                    // holding the count and the interval.
                    return StatsEventBuilder.create()
                            .setType(PrimaryStringDecoder.decode(new byte[]{}, 52)).setExtra(holder.getRawExtra()).setData(json.toString());
                }
            }, SecondaryStringDecoder.decode(new byte[]{}, 97));
        }
        return repeated;
    }

    public void setPaddingFactor(float paddingFactor) {
        this.paddingFactor = paddingFactor;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    /** Only 1 and 2 are accepted; anything else becomes 2. */
    public void setAudioMode(double mode) {
        // Example: 1.0 stores 1 and 2.0 stores 2, while 1.5 or 3.0 store 2. The cast happens only
        // after the exact comparison, so no fraction is ever truncated.
        if (mode != 2.0 && mode != 1.0) {
            audioMode = 2;
            return;
        }
        audioMode = (int) mode;
    }

    public void addImage(ImageInfo image) {
        // Appends to the live list that getImages returns; null is not filtered here.
        images.add(image);
    }

    public void setRadiusRatio(float radiusRatio) {
        this.radiusRatio = radiusRatio;
    }

    public void setMaterialTag(String materialTag) {
        this.materialTag = materialTag;
    }

    public static boolean isOriginFlagged(AdSlotHolder holder) {
        return holder != null && holder.getOriginType() == 1;
    }

    public void setQueueTime(long queueTime) {
        this.queueTime = queueTime;
    }

    public void setExpressTemplate(ExpressTemplate expressTemplate) {
        this.expressTemplate = expressTemplate;
    }

    public void setRenderTemplate(RenderTemplate renderTemplate) {
        this.renderTemplate = renderTemplate;
    }

    /** Only 1 and 2 are accepted; anything else becomes 2. */
    public void setPlayerKind(double kind) {
        // Uses the same rule as setAudioMode: 1.0 and 2.0 pass, and anything else stores 2.
        if (kind != 2.0 && kind != 1.0) {
            playerKind = 2;
            return;
        }
        playerKind = (int) kind;
    }

    public void setAdLogoConfig(AdLogoConfig adLogoConfig) {
        this.adLogoConfig = adLogoConfig;
    }

    public void setFeedbackConfig(FeedbackConfig feedbackConfig) {
        this.feedbackConfig = feedbackConfig;
    }

    public void setComplianceInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    public void setAdConfig2(AdConfig2 adConfig2) {
        this.adConfig2 = adConfig2;
    }

    public void setAdExtraConfig(AdExtraConfig adExtraConfig) {
        this.adExtraConfig = adExtraConfig;
    }

    public void setSplashConfig(SplashConfig splashConfig) {
        this.splashConfig = splashConfig;
    }

    public void setFeatureFlags(FeatureFlags2 featureFlags) {
        this.featureFlags = featureFlags;
    }

    /** A null value wraps the current model in a copy instead of clearing it. */
    public void setExtModel(ExtModel extModel) {
        // A null argument does not clear the model. With a current model, the field is replaced by
        // an ExtModelCopy wrapping it; with none, it stays null. A non-null argument replaces the
        // field directly.
        if (extModel == null) {
            ExtModel current = this.extModel;
            if (current != null) {
                this.extModel = new ExtModelCopy(current);
                return;
            }
        } else {
            this.extModel = extModel;
        }
    }

    public void setSettingsConfig(SettingsConfig settingsConfig) {
        this.settingsConfig = settingsConfig;
    }

    public void setDisplayConfig2(DisplayConfig2 displayConfig2) {
        this.displayConfig2 = displayConfig2;
    }

    public void setDynamicConfig(DynamicConfig dynamicConfig) {
        this.dynamicConfig = dynamicConfig;
    }

    public void setVideoInfo(AdVideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public void setIcon(ImageInfo icon) {
        this.icon = icon;
    }

    public void setAppDetail(AppDetail appDetail) {
        this.appDetail = appDetail;
    }

    public void setShowConfig(ShowConfig showConfig) {
        this.showConfig = showConfig;
    }

    public void setAdControlConfig(AdControlConfig adControlConfig) {
        this.adControlConfig = adControlConfig;
    }

    public void setCustomParams(Map<String, Object> customParams) {
        this.customParams = customParams;
    }

    public void setDislikeInfo(DislikeInfo dislikeInfo) {
        this.dislikeInfo = dislikeInfo;
    }

    public void setLandingConfig(LandingConfig landingConfig) {
        this.landingConfig = landingConfig;
    }

    public void setLiveConfig(LiveConfig liveConfig) {
        this.liveConfig = liveConfig;
    }

    public void setExposurePercent(float exposurePercent) {
        this.exposurePercent = exposurePercent;
    }

    /** Also registers the template id and md5 in the template cache. */
    public void setTemplateInfo(TemplateInfo templateInfo) {
        // The field is set even when the argument is null. Only a non-null info with a non-empty
        // id is registered, and its md5 is passed as is, possibly empty or null.
        this.templateInfo = templateInfo;
        if (templateInfo != null) {
            String id = templateInfo.getId();
            String md5 = this.templateInfo.getMd5();
            if (!TextUtils.isEmpty(id)) {
                TemplateCache.put(id, md5);
            }
        }
    }

    public void setCreativeConfig(CreativeConfig creativeConfig) {
        this.creativeConfig = creativeConfig;
    }

    public void setAdPlayConfig(AdPlayConfig adPlayConfig) {
        this.adPlayConfig = adPlayConfig;
    }

    public void setPlayableConfig(PlayableConfig playableConfig) {
        this.playableConfig = playableConfig;
    }

    public void setReportInfo2(ReportInfo2 reportInfo2) {
        this.reportInfo2 = reportInfo2;
    }

    public void setInteractiveConfig(InteractiveConfig interactiveConfig) {
        this.interactiveConfig = interactiveConfig;
    }

    public void setTimeoutConfig(TimeoutConfig timeoutConfig) {
        this.timeoutConfig = timeoutConfig;
    }

    public void setPlaybackConfig(PlaybackConfig playbackConfig) {
        this.playbackConfig = playbackConfig;
    }

    public void setAdReportInfo(AdReportInfo adReportInfo) {
        this.adReportInfo = adReportInfo;
    }

    public void setAdMetaInfo2(AdMetaInfo2 adMetaInfo2) {
        this.adMetaInfo2 = adMetaInfo2;
    }

    public void setEventConfig(EventConfig eventConfig) {
        this.eventConfig = eventConfig;
    }

    public void setCardConfig(CardConfig cardConfig) {
        this.cardConfig = cardConfig;
    }

    public void setActionInfo(ActionInfo actionInfo) {
        this.actionInfo = actionInfo;
    }

    public void setLinkInfo(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setVideoCacheConfig(VideoCacheConfig videoCacheConfig) {
        this.videoCacheConfig = videoCacheConfig;
    }

    /** Adds a video, creating the video info holder on first use. */
    public void addVideo(VideoModel video) {
        // Lazily creates the AdVideoInfo, so after the first addVideo, getVideoInfo and toJson see
        // a video info even if setVideoInfo was not called.
        if (videoInfo == null) {
            videoInfo = new AdVideoInfo();
        }
        videoInfo.addVideo(video);
    }

    public void setExposureConfig(ExposureConfig exposureConfig) {
        this.exposureConfig = exposureConfig;
    }

    public void setTemplateExtra(TemplateExtra templateExtra) {
        this.templateExtra = templateExtra;
    }

    public void setDisplayConfig(DisplayConfig displayConfig) {
        this.displayConfig = displayConfig;
    }

    public void setAdSettings(AdSettings adSettings) {
        this.adSettings = adSettings;
    }
    /**
     * Set by setVideoCacheMode and read by getVideoCacheMode; it starts at 0.
     */
    private int vVideoCacheMode;
    /**
     * Built from the class name and identity hash, not from adId or rawExtra, so two holders that
     * are equal still get different keys. A subclass contributes its own class name.
     */
    public String buildCacheKey() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
    private AdConfig vAdConfigData;
    private NativeConfigMap vNativeConfigMap;
    public NativeConfigMap getNativeConfigMap() {
        return vNativeConfigMap;
    }
    private FeatureFlags vFeatureFlagsData;
    public FeatureFlags getFeatureFlagsData() {
        return vFeatureFlagsData;
    }
    public AdConfig getAdConfigData() {
        return vAdConfigData;
    }
    private Object vAdCount;
    private com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderAdInfo vAdInfo;
    private com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 vAdSlot;
    private Object vAdStatus;
    private int vAdStyle;
    private int vAdType;
    private com.bytedance.sdk.openadsdk.core.config.AdModel.AdModelAppInfo vAppInfo;
    private Object vCacheFlag;
    private com.bytedance.sdk.openadsdk.core.config.AdUrlConfig vClickConfig;
    private int vCount;
    private com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderDeepLinkInfo vDeepLinkInfo;
    private Object vExtraAdsJson;
    private com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderExtraHandler vExtraHandler;
    private java.util.List<AdExtraItem> vExtraItems;
    private java.util.Map vExtraMap;
    private String vExtraMeta;
    private com.bytedance.sdk.openadsdk.core.config.AdFlagConfig vFlagConfig;
    private Object vFrequencyKey;
    private Object vFrequencyRule;
    private com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderImageInfo vImageInfo;
    private CharSequence vLiveInfo;
    private java.util.List vMaterials;
    private Object vRenderType;
    private Object vReportExtra;
    private int vReportType;
    private String vRequestId;
    private String vResourceId;
    private String vSdkTag;
    private int vSecondaryVideoMode;
    private String vSlotDesc;
    private String vSlotId;
    private String vSlotKey;
    private int vSlotMode;
    private String vSlotName;
    private String vSpareBidType;
    private Long vTimestamp;
    private com.bytedance.sdk.openadsdk.core.config.AdUrlConfig vUrlConfig;
    private com.bytedance.sdk.openadsdk.core.config.ValueInfo vValueInfo;
    private int vVideoLoadType;
    private Object vVideoRequestConfig;
    private com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor vWebUrlInterceptor;
    private boolean vResumeCheckEnabled;
    /**
     * Returns the adConfig2 field, the same object that setAdConfig2 stores and toJson writes
     * through writeTo.
     */
    public com.bytedance.sdk.openadsdk.core.config.AdConfig2 getAdConfig() {
        return adConfig2;
    }
    public Object getAdCount() {
        return vAdCount;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderAdInfo getAdInfo() {
        return vAdInfo;
    }
    public com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2 getAdSlot() {
        return vAdSlot;
    }
    public Object getAdStatus() {
        return vAdStatus;
    }
    public int getAdStyle() {
        return vAdStyle;
    }
    public int getAdType() {
        return vAdType;
    }
    /**
     * The only writer of vAdType in this class; getAdType returns what it stores, 0 until then.
     */
    public void setAdType(int p0) {
        this.vAdType = p0;
    }
    /**
     * Alias for getVideoInfo that returns the same field, including a holder created lazily by
     * addVideo.
     */
    public com.bytedance.sdk.openadsdk.core.config.AdVideoInfo getAdVideoInfo() {
        return videoInfo;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdModel.AdModelAppInfo getAppInfo() {
        return vAppInfo;
    }
    public Object getCacheFlag() {
        return vCacheFlag;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdUrlConfig getClickConfig() {
        return vClickConfig;
    }
    /**
     * Same field as getAdControlConfig, so it follows setAdControlConfig.
     */
    public com.bytedance.sdk.openadsdk.core.config.AdControlConfig getControlConfig() {
        return adControlConfig;
    }
    public int getCount() {
        return vCount;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderDeepLinkInfo getDeepLinkInfo() {
        return vDeepLinkInfo;
    }
    /**
     * Same field as getExtraInfo, so it follows setExtraInfo.
     */
    public String getExtInfo() {
        return extraInfo;
    }
    public Object getExtraAdsJson() {
        return vExtraAdsJson;
    }
    /**
     * Same field as getAdExtraConfig, so it follows setAdExtraConfig.
     */
    public com.bytedance.sdk.openadsdk.core.config.AdExtraConfig getExtraConfig() {
        return adExtraConfig;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderExtraHandler getExtraHandler() {
        return vExtraHandler;
    }
    public java.util.List<AdExtraItem> getExtraItems() {
        return vExtraItems;
    }
    public java.util.Map getExtraMap() {
        return vExtraMap;
    }
    public String getExtraMeta() {
        return vExtraMeta;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdFlagConfig getFlagConfig() {
        return vFlagConfig;
    }
    public Object getFrequencyKey() {
        return vFrequencyKey;
    }
    public Object getFrequencyRule() {
        return vFrequencyRule;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdSlotHolder.AdSlotHolderImageInfo getImageInfo() {
        return vImageInfo;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdLanding getLanding() {
        return vLanding;
    }
    public void setLanding(com.bytedance.sdk.openadsdk.core.config.AdLanding p0) {
        this.vLanding = p0;
    }
    public CharSequence getLiveInfo() {
        return vLiveInfo;
    }
    /**
     * Returns the logExtraJson object typed as Object, the same value as getLogExtraJson.
     */
    public Object getLogExtra() {
        return logExtraJson;
    }
    public java.util.List getMaterials() {
        return vMaterials;
    }
    /**
     * Same field as getAdMetaInfo2, and getPlayConfig below likewise returns adPlayConfig.
     */
    public com.bytedance.sdk.openadsdk.core.config.AdMetaInfo2 getMetaInfo() {
        return adMetaInfo2;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdPlayConfig getPlayConfig() {
        return adPlayConfig;
    }
    public Object getRenderType() {
        return vRenderType;
    }
    public Object getReportExtra() {
        return vReportExtra;
    }
    public int getReportType() {
        return vReportType;
    }
    public String getRequestId() {
        return vRequestId;
    }
    public String getResourceId() {
        return vResourceId;
    }
    public String getSdkTag() {
        return vSdkTag;
    }
    public int getSecondaryVideoMode() {
        return vSecondaryVideoMode;
    }
    public String getSlotDesc() {
        return vSlotDesc;
    }
    public String getSlotId() {
        return vSlotId;
    }
    public String getSlotKey() {
        return vSlotKey;
    }
    public int getSlotMode() {
        return vSlotMode;
    }
    public String getSlotName() {
        return vSlotName;
    }
    public String getSpareBidType() {
        return vSpareBidType;
    }
    public Long getTimestamp() {
        return vTimestamp;
    }
    public com.bytedance.sdk.openadsdk.core.config.AdUrlConfig getUrlConfig() {
        return vUrlConfig;
    }
    public void setUrlConfig(com.bytedance.sdk.openadsdk.core.config.AdUrlConfig p0) {
        this.vUrlConfig = p0;
    }
    public com.bytedance.sdk.openadsdk.core.config.ValueInfo getValueInfo() {
        return vValueInfo;
    }
    public int getVideoLoadType() {
        return vVideoLoadType;
    }
    public Object getVideoRequestConfig() {
        return vVideoRequestConfig;
    }
    public com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor getWebUrlInterceptor() {
        return vWebUrlInterceptor;
    }
    public boolean isResumeCheckEnabled() {
        return vResumeCheckEnabled;
    }
    public int getVideoCacheMode() {
        return vVideoCacheMode;
    }
    public static boolean isRestrictedType(com.bytedance.sdk.openadsdk.core.config.AdSlotHolder p0) {
        // Delegates unchanged to isSpecialImageMode, including its false result for null.
        return isSpecialImageMode(p0);
    }
    public boolean isValid() {
        // Valid requires a non-empty adId and either no expiry (zero or below) or an expiry, in
        // seconds, later than now. An expireTime of 100 means 100,000 ms on the clock, long past,
        // so the ad is invalid.
        return !TextUtils.isEmpty(getAdId()) && (getExpireTime() <= 0 || getExpireTime() * 1000L > System.currentTimeMillis());
    }
    public void setVideoCacheMode(int p0) {
        this.vVideoCacheMode = p0;
    }
    /**
     * Declared after its accessors, which Java allows because a field is visible throughout its
     * class.
     */
    private com.bytedance.sdk.openadsdk.core.config.AdLanding vLanding;
    public static class AdSlotHolderAdInfo {
        /**
         * Defaults to 0.
         */
        private long id;
        public AdSlotHolderAdInfo() {
        }
        public long getId() {
            return id;
        }
    }
    public static class AdSlotHolderDeepLinkInfo {
        private String url;
        public AdSlotHolderDeepLinkInfo() {
        }
        public String getUrl() {
            return url;
        }
    }
    public static class AdSlotHolderExtraHandler {
        public AdSlotHolderExtraHandler() {
        }
        private org.json.JSONObject extra;
        public void populateJson(org.json.JSONObject p0) {
            // Copies nothing when either the stored extra or the target is null.
            if (extra == null || p0 == null) {
                return;
            }
            // Every key of the extra object is copied into the target, replacing any existing
            // value under the same key. A key whose put fails is skipped and the rest continue.
            java.util.Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    // opt returns the stored value itself, so nested objects are shared by
                    // reference with the target rather than copied.
                    p0.put(key, extra.opt(key));
                } catch (JSONException ignored) {
                }
            }
        }
    }
    public static class AdSlotHolderImageInfo {
        private Object height;
        private Object imageType;
        private CharSequence imageUrl;
        private Object width;
        public AdSlotHolderImageInfo() {
        }
        public Object getHeight() {
            return height;
        }
        public Object getImageType() {
            return imageType;
        }
        public CharSequence getImageUrl() {
            return imageUrl;
        }
        public Object getWidth() {
            return width;
        }
    }
}
