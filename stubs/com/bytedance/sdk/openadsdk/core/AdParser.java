// Stand-in for AdParser of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// parse reads an ad back from what AdSlotHolder.toJson writes, each value under the key it is written under.
package com.bytedance.sdk.openadsdk.core;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.adrequest.AdRequestController;
import com.bytedance.sdk.openadsdk.core.config.AdLanding;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdReportInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.DisplayConfig2;
import com.bytedance.sdk.openadsdk.core.config.EventConfig;
import com.bytedance.sdk.openadsdk.core.config.FeatureFlags2;
import com.bytedance.sdk.openadsdk.core.config.ImageInfo;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.config.ShowConfig;
import com.strings.decode.primary.PrimaryStringDecoder;
import org.json.JSONObject;
import strings.decode.secondary.table.core.SecondaryStringDecoder;

public class AdParser {
    public AdParser() {
    }
    private static String p(int key) {
        return PrimaryStringDecoder.decode(new byte[]{}, key);
    }
    private static String s(int key) {
        return SecondaryStringDecoder.decode(new byte[]{}, key);
    }
    public static AdModel parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        AdModel model = new AdModel();
        model.setOpenUrl(json.optString(p(95)));
        model.setServerTime(json.optLong(s(48)));
        model.setInteractionType(json.optInt(p(122)));
        model.setXmlContent(json.optString(s(75)));
        model.setOriginType(json.optInt(p(40)));
        model.setUserType(json.optInt(s(69)));
        model.setEventTag(json.optString(p(1)));
        model.setVisibilityJson(json.optJSONObject(p(108)));
        model.setDisplayConfig2(DisplayConfig2.fromJson(json.optJSONObject(s(165))));
        model.setSessionParams(json.optJSONObject(p(206)));
        model.setAdId(json.optString(s(81)));
        model.setCreativeId(json.optString(s(15)));
        model.setSourceTag(json.optString(s(117)));
        model.setPreview(json.optBoolean(s(84)));
        model.setFullScreenOffset(json.optInt(p(204)));
        model.setStatusCode(json.optInt(p(201)));
        model.setJumpFlag(json.optInt(s(144)));
        model.setNetworkLimit(json.optInt(s(247)));
        model.setInteractionBits(json.optInt(p(81)));
        model.setTabStyle(json.optInt(p(247)));
        model.setHideSkip(json.optBoolean(p(91)));
        model.setSceneFlag(json.optInt(p(13)));
        model.setStartTime(json.optLong(s(74)));
        model.setMaterialExpire(json.optLong(s(9)));
        model.setInitialScene(json.optInt(s(21)));
        model.setTitle(json.optString(s(249)));
        model.setSourceName(json.optString(s(181)));
        model.setQuotaTime(json.optLong(p(66)));
        model.setKeyword(json.optString(p(68)));
        model.setRawExtra(json.optString(s(2)));
        model.setPositionKey(json.optString(p(122)));
        model.setImageMode(json.optInt(p(245)));
        model.setRewardValue(json.optInt(s(215)));
        model.setPriorityLevel(json.optInt(p(229)));
        model.setExtGroup(json.optString(p(122)));
        model.setZoomLevel(json.optInt(p(196)));
        model.setAutoPlay(json.optInt(s(24)));
        model.setSkipRule(json.optInt(s(231)));
        model.setFormatType(json.optInt(p(166)));
        model.setAnimationType(json.optInt(p(193)));
        model.setExposurePercent((float) json.optDouble(s(57)));
        model.setRadiusRatio((float) json.optDouble(p(125)));
        model.setPaddingFactor((float) json.optDouble(s(78)));
        model.setMaxPlayCount(json.optInt(p(105)));
        model.setExpireTime(json.optLong(p(85)));
        model.setMarketUrl(json.optString(p(162)));
        model.setTargetPackage(json.optString(s(43)));
        model.setYieldLevel(json.optInt(p(172)));
        model.setKeepAliveFlag(json.optInt(s(50)));
        model.setFeedbackFlag(json.optInt(p(92)));
        model.setPreCache(json.optInt(p(72)));
        model.setHalfPage(json.optInt(p(155)));
        model.setKeepScreenOn(json.optBoolean(p(210)));
        model.setSkipTime(json.optInt(s(91)));
        model.setClickWindow(json.optInt(s(85)));
        model.setOuterId(json.optString(p(72)));
        model.setEndCardType(json.optInt(s(177)));
        model.setExtraInfo(json.optString(p(239)));
        model.setJsonTemplate(json.optString(s(254)));
        model.setMaterialTag(json.optString(s(7)));
        model.setRealtimePayload(json.optJSONObject(s(221)));
        model.setDownloadUrl(json.optString(p(26)));
        model.setGuideEnabled(json.optBoolean(p(33)));
        model.setStyleJson(json.optJSONObject(s(29)));
        model.setLayoutType(json.optInt(p(69)));
        model.setTrackMode(json.optInt(s(62)));
        model.setOfferLabel(json.optString(p(140)));
        model.setHeadline(json.optString(p(193)));
        model.setHtmlContent(json.optString(s(160)));
        model.setReportUrl(json.optString(p(87)));
        model.setCloseStyle(json.optInt(p(130)));
        model.setQuickClick(json.optInt(s(174)));
        model.setBidRatio(json.optInt(s(41)));
        model.setSkipGrade(json.optInt(p(50)));
        model.setCountdownSeconds(json.optInt(p(186)));
        model.setFallbackMode(json.optInt(p(66)));
        model.setCloseDelaySeconds(json.optInt(s(212)));
        model.setOrientation(json.optInt(p(52)));
        model.setSceneAction(json.optInt(s(190)));
        model.setLoadTimeoutMillis(json.optInt(s(109)));
        model.setRenderSequence(json.optInt(s(107)));
        model.setMarketTitle(json.optString(p(173)));
        model.setQueueTime(json.optLong(p(220)));
        model.setGroupId(json.optString(p(76)));
        model.setWifiOnly(json.optBoolean(p(93)));
        model.setVastXml(json.optString(s(110)));
        model.setNetworkType(json.optString(p(78)));
        model.setWebReady(json.optBoolean(p(243)));
        model.setLoadTime(json.optLong(s(164)));
        model.setRequestTime(json.optLong(p(8)));
        model.setSlotType(json.optInt(p(6)));
        model.setJumpSchema(json.optString(p(167)));
        model.setWidthFactor(json.optInt(s(236)));
        model.setExtraMode(json.optInt(p(187)));
        model.setImpressionId(json.optString(p(63)));
        model.setRequestExtra(json.optString(s(200)));
        model.setGameFlag(json.optBoolean(p(219)));
        model.setAuxiliaryUrl(json.optString(s(57)));
        model.setOpenPolicy(json.optInt(p(40)));
        model.setExtraPayload(json.optJSONObject(s(235)));
        model.setRenderPayload(json.optJSONObject(s(126)));
        model.setRewardJson(json.optJSONObject(s(136)));
        model.setLockFlag(json.optInt(p(77)));
        model.setPlayableFlag(json.optInt(s(10)));
        model.setDynamicFlag(json.optInt(s(199)));
        model.setWatermarkFlag(json.optInt(p(30)));
        model.setMediaExtra(json.optJSONObject(s(53)));
        model.setLogExtraJson(json.optJSONObject(s(45)));
        model.setBidPayload(json.optJSONObject(s(198)));
        model.setLiveRoomId(json.optString(s(16)));
        model.setPreloadFlag(json.optInt(s(154)));
        model.setClickInterval(json.optInt(p(193)));
        model.setPauseFlag(json.optInt(s(60)));
        JSONObject mode = json.optJSONObject(s(76));
        if (mode != null) {
            model.setAudioMode(mode.optDouble(s(160)));
            model.setPlayerKind(mode.optDouble(p(247)));
        }
        JSONObject icon = json.optJSONObject(s(101));
        if (icon != null) {
            ImageInfo image = new ImageInfo();
            image.setUrl(icon.optString(p(243)));
            image.setWidth(icon.optInt(p(239)));
            image.setHeight(icon.optInt(s(71)));
            model.setIcon(image);
        }
        JSONObject flags = json.optJSONObject(s(55));
        if (flags != null) {
            FeatureFlags2 featureFlags = new FeatureFlags2();
            featureFlags.clickEnabled = flags.opt(s(226));
            featureFlags.slideEnabled = flags.opt(p(111));
            featureFlags.shakeEnabled = flags.opt(s(50));
            featureFlags.twistEnabled = flags.opt(p(30));
            featureFlags.longPressEnabled = flags.opt(s(60));
            featureFlags.doubleTapEnabled = flags.opt(p(114));
            model.setFeatureFlags(featureFlags);
        }
        JSONObject params = json.optJSONObject(p(194));
        if (params != null) {
            model.setCustomParams(AdRequestController.jsonToMap(params, null));
        }
        JSONObject show = json.optJSONObject(p(140));
        if (show != null) {
            ShowConfig showConfig = new ShowConfig();
            showConfig.setVisibility(show.optInt(NativeStringDecoder.decodeString(new byte[]{}, 72)));
            showConfig.setInteraction(show.optInt(NativeStringDecoder.decodeString(new byte[]{-85, -58}, 253)));
            model.setShowConfig(showConfig);
        }
        JSONObject report = json.optJSONObject(p(130));
        if (report != null) {
            model.setReportInfo2(ReportInfo2.fromJson(report));
        }
        JSONObject adReport = json.optJSONObject(p(131));
        if (adReport != null) {
            model.setAdReportInfo(AdReportInfo.fromJson(adReport));
        }
        JSONObject meta = json.optJSONObject(p(183));
        if (meta != null) {
            model.setAdMetaInfo2(AdMetaInfo2.parse(meta));
        }
        JSONObject event = json.optJSONObject(s(223));
        if (event != null) {
            model.setEventConfig(EventConfig.fromJson(event));
        }
        return model;
    }
    public static AdModel parseAdModel(JSONObject json) {
        return parse(json);
    }
    public static AdLanding parseLanding(JSONObject p0) {
        return null;
    }
    public static int requestStatus(AdSlotHolder p0, int p1) {
        return 0;
    }
}
