/*
 * Builds a mutable settings object from a JSON object and lets two nested JSON objects overwrite
 * part of it later. fromJson reads each field with a fallback, collects an optional string list
 * and a list of AnimationConfig entries whose delays it may shift by fillChance, and stores the
 * raw headerJson and webJson objects. applyHeaderJson and applyWebJson feed those stored objects
 * through applyJson, which matches each key by hash and equality and calls the matching setter, so
 * they do nothing until fromJson or the setters have stored those objects, and for a key present
 * in both, whichever runs last wins. The rest is accessors plus two derived lookups:
 * getFirstNegativeOffset over the track list and getValidPlacement, which narrows placement to an
 * accepted value.
 */
package com.bytedance.sdk.component.adexpress.dynamic.model;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stringcrypt.runtime.decoder.impl.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field starts at its Java default (0, false or null) except serial, which starts at -1;
 * fromJson is the only code here that fills the object in bulk, and applyJson only overwrites the
 * subset of fields listed in its index table.
 */
@SuppressWarnings("all")
public class DynamicAdInfo {
    private int adType;
    private boolean autoPlay;
    private String appName;
    private String adLabel;
    private int adPosition;
    private float scaleRatio;
    private String bgColor;
    private String buttonText;
    private boolean buttonEnabled;
    private int borderMargin;
    private String bizName;
    private String clickUrl;
    private int cornerRadius;
    private boolean clickable;
    private boolean canSkip;
    private String deeplink2;
    private boolean dismissable;
    private boolean debugEnabled;
    /**
     * Set only from the nested object read at the top of fromJson (and the same nested object in
     * applyJson), so it stays 0 when that nested object is missing.
     */
    private double dropRate;
    private float endingRatio;
    /**
     * Stored as the same JSONObject reference returned by optJSONObject, or null when the key is
     * missing or not an object; nothing in this class reads inside it.
     */
    private JSONObject extraJson;
    private int fontSize;
    private String deeplink;
    /**
     * Read with optDouble(key) and no fallback, so a missing or non-numeric value becomes NaN, not
     * 0. fromJson adds it to each track item's delay only when it is greater than 0.
     */
    private double fillChance;
    private boolean fullScreen;
    private int frameGap;
    private boolean forceShow;
    private String mediaUrl;
    private int gridColumns;
    private int guideDelay;
    private int hideDelay;
    /**
     * The nested object that applyHeaderJson passes to applyJson; null means applyHeaderJson does
     * nothing.
     */
    private JSONObject headerJson;
    private boolean headerVisible;
    private boolean hasSound;
    private int interval;
    private String iconUrl;
    private String itemId;
    private String imageUrl;
    private String jumpUrl;
    private String jumpText;
    private int jumpLevel;
    private String jumpMode;
    private int jumpRate;
    private String keyword;
    private int keepCount;
    private String kind;
    private int killDelay;
    /**
     * Stays null unless fromJson finds its gating key and then a JSON array; it is never an empty
     * list just because the key is missing.
     */
    private List<String> keywords;
    private boolean loop;
    private boolean landscape;
    private float minRatio;
    private int maxBitrate;
    private int mediaHeight;
    private String groupId;
    private int maxQuota;
    private double nativeScore;
    private int nextIndex;
    private int quality;
    private double nativeWidth;
    private String originUrl;
    private int outerGap;
    /**
     * fromJson falls back to -1 here, not 0, so callers can tell a missing value from an explicit
     * 0.
     */
    private int offsetLeft;
    private String pageName;
    private double playTime;
    private String qualityLabel;
    private String placement;
    private boolean preloadEnabled;
    /**
     * Kept as the raw nested object; getParamJson hands the same reference back, so edits through
     * it change this object's state.
     */
    private JSONObject paramJson;
    private int pixelRatio;
    private String qualityName;
    private int quotaLimit;
    private int queuePriority;
    private float qualityScore;
    private int repeatCount;
    private String redirectUrl;
    private String renderMode;
    private float scale;
    private int showDelay;
    private int slotGap;
    private int scrollRate;
    private int styleWeight;
    /**
     * Built once in fromJson; stays null when the array is missing or any element fails to parse
     * as an object.
     */
    private List<AnimationConfig> trackItems;
    private String title;
    private boolean tracked;
    private String url;
    private int unitId;
    private float uvRatio;
    private float velocity;
    private float viewFactor;
    private boolean visible;
    /**
     * The nested object that applyWebJson passes to applyJson; null means applyWebJson does
     * nothing.
     */
    private JSONObject webJson;
    private boolean wideScreen;
    private float offsetX;
    private String exposureGroup;
    private int offsetY;
    private String description;
    private int yMargin;
    /**
     * fromJson falls back to 1.2 when the key is missing, but applyJson uses optDouble(key)
     * without a fallback, so a non-numeric override there yields NaN.
     */
    private double yNormal;
    private boolean canMute;
    private int yReserve;
    private boolean trial;
    private int zIndex;
    private boolean zoomAllowed;
    private int zoomGain;
    /**
     * Starts at -1 and changes only when fromJson finds its gating key (then 0 if the value is
     * missing) or when applyJson or setSerial writes it; -1 therefore marks that neither happened.
     */
    private long serial = -1L;

    /**
     * Private, so redirectUrl can only be set by fromJson; applyJson has no entry for it and
     * cannot override it.
     */
    private void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * Returns null for a null input; otherwise it returns a populated instance even when some
     * reads fail, because only the track list and the origin and serial reads sit inside the try
     * block.
     */
    public static DynamicAdInfo fromJson(JSONObject info) {
        if (info == null) {
            return null;
        }
        // Fields are filled in straight-line order; fillChance has to be set before the track
        // loop, because each track item's delay shift reads it through getFillChance.
        DynamicAdInfo adInfo = new DynamicAdInfo();
        // optString(key, fallback) falls back when the key is absent; a present value of another
        // JSON type comes back as its text form rather than the fallback.
        adInfo.setPageName(info.optString(StringDecoder.decode(new byte[]{}, 112), StringDecoder.decode(new byte[]{}, 137)));
        adInfo.setDeeplink(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 202), StringDecoder.decode(new byte[]{}, 129)));
        adInfo.setButtonText(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 12), NativeStringDecoder.decodeString(new byte[]{}, 184)));
        adInfo.setMediaUrl(info.optString(StringDecoder.decode(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 250)));
        adInfo.setDeeplink2(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 116), NativeStringDecoder.decodeString(new byte[]{}, 171)));
        adInfo.setQualityName(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 247), NativeStringDecoder.decodeString(new byte[]{}, 116)));
        adInfo.setKind(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 6), StringDecoder.decode(new byte[]{}, 113)));
        // These string fields fall back to an empty string, while the ones above use a decoded
        // default, so a missing key here gives "" rather than another default.
        adInfo.setExposureGroup(info.optString(StringDecoder.decode(new byte[]{}, 90), ""));
        adInfo.setRedirectUrl(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 7), ""));
        adInfo.setUrl(info.optString(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 246)));
        adInfo.setTitle(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decode(new byte[]{}, 79)));
        adInfo.setBizName(info.optString(StringDecoder.decode(new byte[]{}, 150), NativeStringDecoder.decodeString(new byte[]{}, 137)));
        adInfo.setBgColor(info.optString(StringDecoder.decode(new byte[]{}, 40), NativeStringDecoder.decodeString(new byte[]{}, 57)));
        adInfo.setImageUrl(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 234), ""));
        // optBoolean returns the given false when the key is missing or the value cannot be read
        // as a boolean.
        adInfo.setCanMute(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 81), false));
        adInfo.setIconUrl(info.optString(StringDecoder.decode(new byte[]{}, 88), ""));
        // Four numeric fields live in a nested object; when it is missing, fontSize, interval,
        // playTime and dropRate keep their Java defaults of 0.
        JSONObject paInfo = info.optJSONObject(StringDecoder.decode(new byte[]{}, 59));
        if (paInfo != null) {
            // Each nested value falls back to 0 separately, so a partly filled nested object still
            // sets all four fields.
            adInfo.setFontSize(paInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 243), 0));
            adInfo.setInterval(paInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 49), 0));
            adInfo.setPlayTime(paInfo.optDouble(StringDecoder.decode(new byte[]{}, 255), 0));
            adInfo.setDropRate(paInfo.optDouble(StringDecoder.decode(new byte[]{}, 0), 0));
        }
        adInfo.setGroupId(info.optString(StringDecoder.decode(new byte[]{}, 66), ""));
        // -1 is the fallback for a missing key; a present value of 0 stays 0, which keeps the two
        // cases apart.
        adInfo.setOffsetLeft(info.optInt(StringDecoder.decode(new byte[]{}, 60), -1));
        adInfo.setKeyword(info.optString(StringDecoder.decode(new byte[]{}, 126), NativeStringDecoder.decodeString(new byte[]{}, 97)));
        adInfo.setJumpUrl(info.optString(StringDecoder.decode(new byte[]{}, 147), StringDecoder.decode(new byte[]{}, 235)));
        // optDouble with no fallback returns NaN for a missing or non-numeric value; with NaN, the
        // fillChance > 0 test in the track loop is false and delays are left alone.
        adInfo.setFillChance(info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 43)));
        // Same NaN rule as fillChance: a missing key leaves nativeScore as NaN, not 0.
        adInfo.setNativeScore(info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 133)));
        // The double is narrowed to float, so a value such as 0.1 is stored as the nearest float;
        // a missing key gives 0 through the explicit fallback.
        adInfo.setQualityScore((float) info.optDouble(StringDecoder.decode(new byte[]{}, 207), 0));
        adInfo.setMinRatio((float) info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 199), 0));
        adInfo.setViewFactor((float) info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 135), 0));
        adInfo.setScale((float) info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 45), 0));
        adInfo.setCanSkip(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 14), false));
        adInfo.setScaleRatio((float) info.optDouble(StringDecoder.decode(new byte[]{}, 5), 0));
        adInfo.setOffsetX((float) info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 60), 0));
        adInfo.setUvRatio((float) info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 130), 0));
        adInfo.setEndingRatio((float) info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 98), 0));
        adInfo.setVelocity((float) info.optDouble(StringDecoder.decode(new byte[]{}, 162), 0));
        adInfo.setHasSound(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 106), false));
        adInfo.setShowDelay(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 214), 0));
        // A missing key gives 1.2 here; getRatio and getYNormal return this same value.
        adInfo.setYNormal(info.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 70), 1.2000000000000000000d));
        adInfo.setNextIndex(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 224), 0));
        adInfo.setButtonEnabled(info.optBoolean(StringDecoder.decode(new byte[]{}, 13), false));
        // Reads with no explicit fallback: optInt gives 0, optBoolean false and optString "" when
        // the key is missing or the value does not convert.
        adInfo.setStyleWeight(info.optInt(StringDecoder.decode(new byte[]{}, 116)));
        adInfo.setLoop(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 235)));
        adInfo.setUnitId(info.optInt(StringDecoder.decode(new byte[]{}, 31)));
        adInfo.setAppName(info.optString(StringDecoder.decode(new byte[]{}, 242)));
        adInfo.setDebugEnabled(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 107)));
        adInfo.setFullScreen(info.optBoolean(StringDecoder.decode(new byte[]{}, 149)));
        adInfo.setTracked(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 54)));
        adInfo.setTrial(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 185)));
        adInfo.setRenderMode(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 42)));
        // optJSONObject returns null for a missing key or a value that is not an object, so
        // paramJson can be null.
        adInfo.setParamJson(info.optJSONObject(StringDecoder.decode(new byte[]{}, 250)));
        adInfo.setYReserve(info.optInt(StringDecoder.decode(new byte[]{}, 199)));
        adInfo.setZoomGain(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 130)));
        adInfo.setYMargin(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 35)));
        adInfo.setMediaHeight(info.optInt(StringDecoder.decode(new byte[]{}, 159)));
        adInfo.setZIndex(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 127)));
        adInfo.setDismissable(info.optBoolean(StringDecoder.decode(new byte[]{}, 227)));
        adInfo.setJumpRate(info.optInt(StringDecoder.decode(new byte[]{}, 114)));
        adInfo.setAdPosition(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 191)));
        adInfo.setScrollRate(info.optInt(StringDecoder.decode(new byte[]{}, 118)));
        adInfo.setMaxBitrate(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 197)));
        adInfo.setQuality(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 119)));
        adInfo.setJumpLevel(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 151)));
        // itemId falls back to a decoded default, while qualityLabel on the next line falls back
        // to "".
        adInfo.setItemId(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 208), NativeStringDecoder.decodeString(new byte[]{}, 237)));
        adInfo.setQualityLabel(info.optString(StringDecoder.decode(new byte[]{}, 218), ""));
        adInfo.setHeaderVisible(info.optBoolean(StringDecoder.decode(new byte[]{}, 238), false));
        adInfo.setOuterGap(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 49)));
        adInfo.setFrameGap(info.optInt(StringDecoder.decode(new byte[]{}, 25)));
        adInfo.setAdType(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 223)));
        adInfo.setForceShow(info.optBoolean(StringDecoder.decode(new byte[]{}, 154)));
        adInfo.setAutoPlay(info.optBoolean(StringDecoder.decode(new byte[]{}, 169)));
        adInfo.setJumpMode(info.optString(StringDecoder.decode(new byte[]{}, 240)));
        adInfo.setGuideDelay(info.optInt(StringDecoder.decode(new byte[]{}, 144)));
        // queuePriority falls back to 0 explicitly; applyJson has no entry for it, so it can only
        // change later through setQueuePriority.
        adInfo.setQueuePriority(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 251), 0));
        // The fallback is computed on every call, even when the key is present: with a missing
        // key, isImmediateHide() true gives 0 and false gives 120. A present value wins in both
        // cases.
        adInfo.setHideDelay(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 222), AdExpressConfig.isImmediateHide() ? 0 : 120));
        adInfo.setLandscape(info.optBoolean(StringDecoder.decode(new byte[]{}, 78), false));
        // The web and header objects are stored here but not applied; applyWebJson and
        // applyHeaderJson must be called afterwards for their values to overwrite the fields read
        // above.
        adInfo.setWebJson(info.optJSONObject(StringDecoder.decode(new byte[]{}, 229)));
        adInfo.setHeaderJson(info.optJSONObject(NativeStringDecoder.decodeString(new byte[]{}, 106)));
        adInfo.setMaxQuota(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 143)));
        adInfo.setWideScreen(info.optBoolean(StringDecoder.decode(new byte[]{}, 211)));
        adInfo.setGridColumns(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 129)));
        adInfo.setVisible(info.optBoolean(StringDecoder.decode(new byte[]{}, 30), false));
        adInfo.setClickable(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 121), false));
        // Read with an explicit 0 fallback, unlike fillChance and nativeScore, so a missing key
        // gives 0 rather than NaN.
        adInfo.setNativeWidth(info.optDouble(StringDecoder.decode(new byte[]{}, 88), 0));
        adInfo.setRepeatCount(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 52), 0));
        adInfo.setSlotGap(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 130), 0));
        adInfo.setQuotaLimit(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 218), 0));
        adInfo.setBorderMargin(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 118), 0));
        adInfo.setOffsetY(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 239), 0));
        adInfo.setExtraJson(info.optJSONObject(StringDecoder.decode(new byte[]{}, 215)));
        // jumpText, clickUrl, adLabel and placement become "" when missing; getValidPlacement then
        // maps "" to its default value.
        adInfo.setJumpText(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 130)));
        adInfo.setClickUrl(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 104)));
        adInfo.setKillDelay(info.optInt(NativeStringDecoder.decodeString(new byte[]{}, 156)));
        adInfo.setAdLabel(info.optString(NativeStringDecoder.decodeString(new byte[]{}, 67)));
        adInfo.setPreloadEnabled(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 57)));
        adInfo.setPixelRatio(info.optInt(StringDecoder.decode(new byte[]{}, 5)));
        adInfo.setCornerRadius(info.optInt(StringDecoder.decode(new byte[]{}, 236)));
        adInfo.setKeepCount(info.optInt(StringDecoder.decode(new byte[]{}, 169)));
        adInfo.setPlacement(info.optString(StringDecoder.decode(new byte[]{}, 151)));
        adInfo.setZoomAllowed(info.optBoolean(NativeStringDecoder.decodeString(new byte[]{}, 161)));
        // These five fields have no setters and are written directly; applyJson never touches
        // them, so fromJson alone decides their values.
        adInfo.alignSelf = info.optString(StringDecoder.decode(new byte[]{}, 1));
        adInfo.fallbackUrl = info.optString(StringDecoder.decode(new byte[]{}, 2));
        adInfo.direction = info.optInt(StringDecoder.decode(new byte[]{}, 3));
        // gap and leadingOffset fall back to 0 and are narrowed from double to float like the
        // other float fields.
        adInfo.gap = (float) info.optDouble(StringDecoder.decode(new byte[]{}, 4), 0);
        adInfo.leadingOffset = (float) info.optDouble(StringDecoder.decode(new byte[]{}, 8), 0);
        // The list is read only when the gating key is present; if the array itself is missing or
        // not an array, keywords stays null and the prepared list is discarded.
        if (info.has(StringDecoder.decode(new byte[]{}, 204))) {
            List<String> keywordList = new ArrayList<String>();
            JSONArray keywordArray = info.optJSONArray(StringDecoder.decode(new byte[]{}, 116));
            if (keywordArray != null) {
                for (int i = 0; i < keywordArray.length(); ++i) {
                    // optString(i) turns each element into text, so a number such as 5 becomes "5"
                    // and nothing is dropped.
                    keywordList.add(keywordArray.optString(i));
                }
                adInfo.setKeywords(keywordList);
            }
        }
        // An exception inside this block is logged and swallowed, so a bad track entry leaves
        // trackItems null and also skips the origin and serial reads below, while every field set
        // above keeps its value.
        try {
            // A missing or non-array value returns null, and then no list is created, so
            // trackItems stays null rather than empty.
            JSONArray trackArray = info.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 70));
            if (trackArray != null) {
                List<AnimationConfig> trackConfigs = new ArrayList<AnimationConfig>();
                for (int i = 0; i < trackArray.length(); ++i) {
                    // getJSONObject throws when an element is not an object, which ends the loop
                    // and jumps to the catch; items already parsed are lost because setTrackItems
                    // runs only after the loop.
                    JSONObject trackInfo = trackArray.getJSONObject(i);
                    AnimationConfig config = new AnimationConfig();
                    config.setAnimationName(trackInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 111)));
                    // Values with no fallback become NaN for doubles, 0 for ints and longs and ""
                    // for strings when the track entry lacks the key.
                    config.setDuration(trackInfo.optDouble(StringDecoder.decode(new byte[]{}, 194)));
                    config.setFromValue(trackInfo.optDouble(StringDecoder.decode(new byte[]{}, 50)));
                    config.setToValue(trackInfo.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 255)));
                    config.setInterpolator(trackInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 69)));
                    config.setDelay(trackInfo.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 192)));
                    config.setDirection(trackInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 40)));
                    config.setEffect(trackInfo.optString(StringDecoder.decode(new byte[]{}, 169)));
                    config.setAngle(trackInfo.optDouble(StringDecoder.decode(new byte[]{}, 74)));
                    config.setRepeatMode(trackInfo.optInt(StringDecoder.decode(new byte[]{}, 228)));
                    config.setStartTime(trackInfo.optLong(StringDecoder.decode(new byte[]{}, 125)));
                    config.setDistanceX(trackInfo.optInt(StringDecoder.decode(new byte[]{}, 109)));
                    // repeatCount is the only track value with a non-default fallback: a missing
                    // key gives 1.
                    config.setRepeatCount(trackInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 166), 1));
                    config.setDistanceY(trackInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 137)));
                    config.setInterval(trackInfo.optInt(StringDecoder.decode(new byte[]{}, 199)));
                    config.setStartColor(trackInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 108)));
                    config.setEndColor(trackInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 229)));
                    config.setOffset(trackInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 24)));
                    config.setStepCount(trackInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 114)));
                    config.setTrigger(trackInfo.optString(NativeStringDecoder.decodeString(new byte[]{}, 43)));
                    config.setRotation(trackInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 121)));
                    // a positive value on the ad shifts every track item's delay
                    if (adInfo.getFillChance() > 0) {
                        // Example: a delay of 0.3 with fillChance 0.5 becomes 0.8; with fillChance
                        // NaN or 0 the comparison is false and the delay stays 0.3. The shift
                        // happens once here, so changing fillChance later does not move existing
                        // delays.
                        config.setDelay(config.getDelay() + adInfo.getFillChance());
                    }
                    trackConfigs.add(config);
                }
                // Stores the newly built list, replacing nothing else; an empty source array gives
                // an empty list, not null.
                adInfo.setTrackItems(trackConfigs);
            }
            // Both fields depend on one gating key; without it originUrl stays null and serial
            // keeps its -1 initial value.
            if (info.has(NativeStringDecoder.decodeString(new byte[]{}, 195))) {
                adInfo.setOriginUrl(info.optString(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 115)));
                // With the gating key present but the serial value missing, serial becomes 0, so
                // -1 means the gating key was absent and 0 means it was present without a value.
                adInfo.setSerial(info.optLong(NativeStringDecoder.decodeString(new byte[]{}, 246), 0));
            }
        } catch (Exception e) {
            // The error is only logged, so callers get a partly filled object instead of an
            // exception and must treat a null trackItems as possible.
            LogUtils.logError(e);
        }
        // The object is returned whether or not the try block completed; the header and web
        // overrides are not applied yet.
        return adInfo;
    }

    public int getQuality() {
        return quality;
    }

    // magnitude of the first matching track item whose offset is negative, else 0
    public int getFirstNegativeOffset() {
        // Returns 0 when trackItems is null, for example after a failed track parse in fromJson.
        List<AnimationConfig> items = this.trackItems;
        if (items != null) {
            for (AnimationConfig item : items) {
                // Putting the decoded constant on the left of equals means an item with a null
                // type is skipped instead of throwing; items of other types are ignored however
                // negative their offset.
                if (NativeStringDecoder.decodeString(new byte[]{}, 210).equals(item.getType())
                        && item.getOffset() < 0) {
                    // Example: offset -30 gives 30. Only the first qualifying item counts, so a
                    // later item with -50 is never seen. Negating Integer.MIN_VALUE overflows back
                    // to itself, so that one input returns a negative number.
                    return -item.getOffset();
                }
            }
        }
        // Reached when the list is null, empty, or has no item of the matching type with a
        // negative offset.
        return 0;
    }

    public double getYNormal() {
        return yNormal;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isTrial() {
        return trial;
    }

    public String getJumpMode() {
        return jumpMode;
    }

    public String getQualityName() {
        return qualityName;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getYMargin() {
        return yMargin;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getDeeplink2() {
        return deeplink2;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * Runs applyJson over headerJson, so it must follow fromJson or setHeaderJson; calling it
     * before applyWebJson lets the web values win for keys both objects share.
     */
    public void applyHeaderJson() {
        applyJson(this, headerJson);
    }

    public int getKeepCount() {
        return keepCount;
    }

    public int getBorderMargin() {
        return borderMargin;
    }

    public float getUvRatio() {
        return uvRatio;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getNativeWidth() {
        return nativeWidth;
    }

    public int getGuideDelay() {
        return guideDelay;
    }

    public String getUrl() {
        return url;
    }

    public boolean canMute() {
        return canMute;
    }

    public float getViewFactor() {
        return viewFactor;
    }

    public boolean isButtonEnabled() {
        return buttonEnabled;
    }

    public int getJumpLevel() {
        return jumpLevel;
    }

    public String getDescription() {
        return description;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public String getAdLabel() {
        return adLabel;
    }

    public String getQualityLabel() {
        return qualityLabel;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public String getJumpText() {
        return jumpText;
    }

    public int getScrollRate() {
        return scrollRate;
    }

    public double getDropRate() {
        return dropRate;
    }

    public String getBizName() {
        return bizName;
    }

    public String getExposureGroup() {
        return exposureGroup;
    }

    public int getJumpRate() {
        return jumpRate;
    }

    public String getKind() {
        return kind;
    }

    public double getPlayTime() {
        return playTime;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isDismissable() {
        return dismissable;
    }

    public boolean isTracked() {
        return tracked;
    }

    public int getInterval() {
        return interval;
    }

    /**
     * Runs applyJson over webJson; with a null webJson nothing changes. Fields outside applyJson's
     * table, such as hideDelay, trackItems and keywords, are never overwritten.
     */
    public void applyWebJson() {
        applyJson(this, webJson);
    }

    public float getVelocity() {
        return velocity;
    }

    public int getHideDelay() {
        return hideDelay;
    }

    public int getYReserve() {
        return yReserve;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public int getSlotGap() {
        return slotGap;
    }

    /**
     * Returns the stored reference, not a copy, so changes made by the caller show up in later
     * calls.
     */
    public JSONObject getParamJson() {
        return paramJson;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAdType() {
        return adType;
    }

    public float getScale() {
        return scale;
    }

    public int getShowDelay() {
        return showDelay;
    }

    public int getZIndex() {
        return zIndex;
    }

    public int getFrameGap() {
        return frameGap;
    }

    /**
     * -1 means no serial was read; see the field for how 0 differs.
     */
    public long getSerial() {
        return serial;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getKillDelay() {
        return killDelay;
    }

    public boolean canSkip() {
        return canSkip;
    }

    public int getAdPosition() {
        return adPosition;
    }

    public boolean isZoomAllowed() {
        return zoomAllowed;
    }

    public JSONObject getHeaderJson() {
        return headerJson;
    }

    public String getAppName() {
        return appName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public float getEndingRatio() {
        return endingRatio;
    }

    public int getMaxQuota() {
        return maxQuota;
    }

    public int getOuterGap() {
        return outerGap;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getQueuePriority() {
        return queuePriority;
    }

    /**
     * Returns the internal list itself; it is null unless fromJson found the array or setKeywords
     * stored one.
     */
    public List<String> getKeywords() {
        return keywords;
    }

    public int getUnitId() {
        return unitId;
    }

    public int getQuotaLimit() {
        return quotaLimit;
    }

    // only two placement values are accepted; anything else falls back to a default
    public String getValidPlacement() {
        // A null placement fails both equals checks, because the constants sit on the left, and so
        // falls through to the default just like an unknown value.
        if (!NativeStringDecoder.decodeString(new byte[]{}, 128).equals(placement)
                && !NativeStringDecoder.decodeString(new byte[]{}, 90).equals(placement)) {
            return NativeStringDecoder.decodeString(new byte[]{}, 71);
        }
        return placement;
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean isWideScreen() {
        return wideScreen;
    }

    public String getRenderMode() {
        return renderMode;
    }

    public int getMediaHeight() {
        return mediaHeight;
    }

    public String getItemId() {
        return itemId;
    }

    public double getNativeScore() {
        return nativeScore;
    }

    public int getStyleWeight() {
        return styleWeight;
    }

    /**
     * May be NaN when fromJson found no numeric value, so callers comparing it should expect every
     * comparison with NaN to be false.
     */
    public double getFillChance() {
        return fillChance;
    }

    public int getZoomGain() {
        return zoomGain;
    }

    public int getOffsetLeft() {
        return offsetLeft;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public int getPixelRatio() {
        return pixelRatio;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public float getScaleRatio() {
        return scaleRatio;
    }

    public int getGridColumns() {
        return gridColumns;
    }

    /**
     * Returns the internal list; adding items through it bypasses the fillChance shift that
     * fromJson applies.
     */
    public List<AnimationConfig> getTrackItems() {
        return trackItems;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public boolean hasSound() {
        return hasSound;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public boolean isLoop() {
        return loop;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setQueuePriority(int queuePriority) {
        this.queuePriority = queuePriority;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public void setOffsetLeft(int offsetLeft) {
        this.offsetLeft = offsetLeft;
    }

    public void setDeeplink(String deeplink) {
        this.deeplink = deeplink;
    }

    public void setFrameGap(int frameGap) {
        this.frameGap = frameGap;
    }

    public void setVelocity(float velocity) {
        this.velocity = velocity;
    }

    public void setPixelRatio(int pixelRatio) {
        this.pixelRatio = pixelRatio;
    }

    public void setGuideDelay(int guideDelay) {
        this.guideDelay = guideDelay;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHideDelay(int hideDelay) {
        this.hideDelay = hideDelay;
    }

    public void setKeepCount(int keepCount) {
        this.keepCount = keepCount;
    }

    public void setOuterGap(int outerGap) {
        this.outerGap = outerGap;
    }

    public void setJumpLevel(int jumpLevel) {
        this.jumpLevel = jumpLevel;
    }

    public void setGridColumns(int gridColumns) {
        this.gridColumns = gridColumns;
    }

    public void setMaxQuota(int maxQuota) {
        this.maxQuota = maxQuota;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setKillDelay(int killDelay) {
        this.killDelay = killDelay;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setBorderMargin(int borderMargin) {
        this.borderMargin = borderMargin;
    }

    public void setSlotGap(int slotGap) {
        this.slotGap = slotGap;
    }

    public void setRenderMode(String renderMode) {
        this.renderMode = renderMode;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setEndingRatio(float endingRatio) {
        this.endingRatio = endingRatio;
    }

    public void setScaleRatio(float scaleRatio) {
        this.scaleRatio = scaleRatio;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setYMargin(int yMargin) {
        this.yMargin = yMargin;
    }

    public void setQualityLabel(String qualityLabel) {
        this.qualityLabel = qualityLabel;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setStyleWeight(int styleWeight) {
        this.styleWeight = styleWeight;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
    }

    public void setMediaHeight(int mediaHeight) {
        this.mediaHeight = mediaHeight;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setJumpText(String jumpText) {
        this.jumpText = jumpText;
    }

    public void setAdLabel(String adLabel) {
        this.adLabel = adLabel;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public void setMinRatio(float minRatio) {
        this.minRatio = minRatio;
    }

    public void setYReserve(int yReserve) {
        this.yReserve = yReserve;
    }

    public void setZoomGain(int zoomGain) {
        this.zoomGain = zoomGain;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setQualityScore(float qualityScore) {
        this.qualityScore = qualityScore;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setScrollRate(int scrollRate) {
        this.scrollRate = scrollRate;
    }

    public void setAdPosition(int adPosition) {
        this.adPosition = adPosition;
    }

    public void setExposureGroup(String exposureGroup) {
        this.exposureGroup = exposureGroup;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUvRatio(float uvRatio) {
        this.uvRatio = uvRatio;
    }

    public void setJumpRate(int jumpRate) {
        this.jumpRate = jumpRate;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setTrial(boolean trial) {
        this.trial = trial;
    }

    public void setQualityName(String qualityName) {
        this.qualityName = qualityName;
    }

    public void setWideScreen(boolean wideScreen) {
        this.wideScreen = wideScreen;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setNativeScore(double nativeScore) {
        this.nativeScore = nativeScore;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setDeeplink2(String deeplink2) {
        this.deeplink2 = deeplink2;
    }

    public void setCanSkip(boolean canSkip) {
        this.canSkip = canSkip;
    }

    public void setZoomAllowed(boolean zoomAllowed) {
        this.zoomAllowed = zoomAllowed;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setShowDelay(int showDelay) {
        this.showDelay = showDelay;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public void setDropRate(double dropRate) {
        this.dropRate = dropRate;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setPlayTime(double playTime) {
        this.playTime = playTime;
    }

    /**
     * Only stores the value; delays already shifted in fromJson are not recomputed, and new values
     * affect no existing track item.
     */
    public void setFillChance(double fillChance) {
        this.fillChance = fillChance;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public void setYNormal(double yNormal) {
        this.yNormal = yNormal;
    }

    public void setButtonEnabled(boolean buttonEnabled) {
        this.buttonEnabled = buttonEnabled;
    }

    public void setCanMute(boolean canMute) {
        this.canMute = canMute;
    }

    public void setHasSound(boolean hasSound) {
        this.hasSound = hasSound;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public void setWebJson(JSONObject webJson) {
        this.webJson = webJson;
    }

    public void setHeaderJson(JSONObject headerJson) {
        this.headerJson = headerJson;
    }

    public void setParamJson(JSONObject paramJson) {
        this.paramJson = paramJson;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list are visible through
     * getKeywords.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public boolean isHeaderVisible() {
        return headerVisible;
    }

    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    public void setQuotaLimit(int quotaLimit) {
        this.quotaLimit = quotaLimit;
    }

    public void setNativeWidth(double nativeWidth) {
        this.nativeWidth = nativeWidth;
    }

    public void setJumpMode(String jumpMode) {
        this.jumpMode = jumpMode;
    }

    public void setViewFactor(float viewFactor) {
        this.viewFactor = viewFactor;
    }

    /**
     * Stores the given list as is; unlike the list built in fromJson, its delays are not shifted
     * by fillChance.
     */
    public void setTrackItems(List<AnimationConfig> trackItems) {
        this.trackItems = trackItems;
    }

    /**
     * Overwrites the -1 initial value, so after this call getSerial no longer shows whether
     * fromJson read a serial.
     */
    public void setSerial(long serial) {
        this.serial = serial;
    }

    // overrides the fields of the given info with every known key present in the object
    private void applyJson(DynamicAdInfo adInfo, JSONObject object) {
        // With a null target or a null object the method returns without touching anything, which
        // is why the two apply methods are harmless when their JSON is absent.
        if (adInfo != null && object != null) {
            // Only keys present in the object are visited, so fields whose keys are absent keep
            // their current values rather than being reset.
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // -1 is the "unknown key" marker; it falls to the default branch of the second
                // switch and is ignored.
                int index = -1;
                // The hash narrows the key to one candidate and the equals check confirms it,
                // because different strings can share a hash; a key whose hash matches but whose
                // text differs keeps index -1.
                switch (key.hashCode()) {
                    // Each case maps one key to an index in the second switch; adding a field
                    // needs both a case here with the key's exact hashCode and a matching branch
                    // below, or the key is silently ignored.
                    case -2067713583:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 25))) {
                            index = 14;
                        }
                        break;
                    case -1965619659:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 231))) {
                            index = 2;
                        }
                        break;
                    case -1912831834:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 166))) {
                            index = 64;
                        }
                        break;
                    case -1885934767:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 215))) {
                            index = 8;
                        }
                        break;
                    case -1822062213:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 67))) {
                            index = 33;
                        }
                        break;
                    case -1821293778:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 87))) {
                            index = 0;
                        }
                        break;
                    case -1813937113:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 71))) {
                            index = 38;
                        }
                        break;
                    case -1578250488:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 231))) {
                            index = 15;
                        }
                        break;
                    case -1501175880:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 73))) {
                            index = 29;
                        }
                        break;
                    case -1422965251:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 124))) {
                            index = 1;
                        }
                        break;
                    case -1383228885:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 164))) {
                            index = 57;
                        }
                        break;
                    case -1224696685:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 173))) {
                            index = 4;
                        }
                        break;
                    case -1221029593:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 182))) {
                            index = 23;
                        }
                        break;
                    case -1065511464:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 113))) {
                            index = 5;
                        }
                        break;
                    case -1063257157:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 61))) {
                            index = 58;
                        }
                        break;
                    case -1046708884:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 237))) {
                            index = 26;
                        }
                        break;
                    case -1044792121:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 14))) {
                            index = 48;
                        }
                        break;
                    case -1019884910:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 139))) {
                            index = 44;
                        }
                        break;
                    case -1005195314:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 189))) {
                            index = 65;
                        }
                        break;
                    case -962590849:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 79))) {
                            index = 59;
                        }
                        break;
                    case -912366651:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 95))) {
                            index = 50;
                        }
                        break;
                    case -848877971:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 247))) {
                            index = 63;
                        }
                        break;
                    case -836058546:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 14))) {
                            index = 43;
                        }
                        break;
                    case -734428249:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 45))) {
                            index = 37;
                        }
                        break;
                    case -731417480:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 19))) {
                            index = 61;
                        }
                        break;
                    case -709393864:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 64))) {
                            index = 20;
                        }
                        break;
                    case -515807685:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 9))) {
                            index = 34;
                        }
                        break;
                    case -321658193:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 103))) {
                            index = 53;
                        }
                        break;
                    case -295409451:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 205))) {
                            index = 42;
                        }
                        break;
                    case -289173127:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 105))) {
                            index = 49;
                        }
                        break;
                    case -204859874:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 250))) {
                            index = 7;
                        }
                        break;
                    case -191748762:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 127))) {
                            index = 67;
                        }
                        break;
                    case -148259282:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 25))) {
                            index = 41;
                        }
                        break;
                    case -51738487:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 105))) {
                            index = 12;
                        }
                        break;
                    case 115029:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 56))) {
                            index = 56;
                        }
                        break;
                    case 3076010:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 109))) {
                            index = 45;
                        }
                        break;
                    case 3317767:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 158))) {
                            index = 54;
                        }
                        break;
                    case 3327652:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 53))) {
                            index = 60;
                        }
                        break;
                    case 90130308:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 213))) {
                            index = 31;
                        }
                        break;
                    case 92903173:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 5))) {
                            index = 40;
                        }
                        break;
                    case 94842723:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 212))) {
                            index = 6;
                        }
                        break;
                    case 108511772:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 90))) {
                            index = 55;
                        }
                        break;
                    case 113126854:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 127))) {
                            index = 22;
                        }
                        break;
                    case 164611121:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 180))) {
                            index = 21;
                        }
                        break;
                    case 202355100:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 109))) {
                            index = 28;
                        }
                        break;
                    case 247204452:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 235))) {
                            index = 51;
                        }
                        break;
                    case 302841174:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 178))) {
                            index = 66;
                        }
                        break;
                    case 365601008:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 158))) {
                            index = 27;
                        }
                        break;
                    case 428975654:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 216))) {
                            index = 19;
                        }
                        break;
                    case 439444041:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 157))) {
                            index = 62;
                        }
                        break;
                    case 713848971:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 178))) {
                            index = 30;
                        }
                        break;
                    case 722830999:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 136))) {
                            index = 9;
                        }
                        break;
                    case 737768677:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 80))) {
                            index = 10;
                        }
                        break;
                    case 747804969:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 59))) {
                            index = 39;
                        }
                        break;
                    case 791643104:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 212))) {
                            index = 36;
                        }
                        break;
                    case 975087886:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 175))) {
                            index = 47;
                        }
                        break;
                    case 1110826708:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 49))) {
                            index = 18;
                        }
                        break;
                    case 1122368895:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 98))) {
                            index = 16;
                        }
                        break;
                    case 1188229042:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 65))) {
                            index = 32;
                        }
                        break;
                    case 1332036739:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 126))) {
                            index = 13;
                        }
                        break;
                    case 1332055696:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 221))) {
                            index = 17;
                        }
                        break;
                    case 1349188574:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 87))) {
                            index = 24;
                        }
                        break;
                    case 1360828714:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 230))) {
                            index = 3;
                        }
                        break;
                    case 1490178922:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 39))) {
                            index = 11;
                        }
                        break;
                    case 1761274325:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 118))) {
                            index = 52;
                        }
                        break;
                    case 1824903757:
                        if (key.equals(NativeStringDecoder.decodeString(new byte[]{}, 67))) {
                            index = 25;
                        }
                        break;
                    case 1970934485:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 193))) {
                            index = 46;
                        }
                        break;
                    case 2111078717:
                        if (key.equals(StringDecoder.decode(new byte[]{}, 232))) {
                            index = 35;
                        }
                        break;
                    // Any key not listed above, including ones fromJson reads such as the hide
                    // delay or the track array, leaves index at -1.
                    default:
                        break;
                }
                // The index chosen above picks the setter; each branch reads the value with the
                // matching opt method and no fallback except canMute, so a wrong type gives 0,
                // false, "" or NaN instead of keeping the old value.
                switch (index) {
                    case 0:
                        // A present key whose value is not a boolean sets landscape to false
                        // rather than leaving it unchanged.
                        adInfo.setLandscape(object.optBoolean(key));
                        break;
                    case 1:
                        // optString turns a present non-string value into its text form, so a
                        // number becomes its digits instead of being rejected.
                        adInfo.setPageName(object.optString(key));
                        break;
                    case 2:
                        adInfo.setDeeplink(object.optString(key));
                        break;
                    case 3:
                        adInfo.setButtonText(object.optString(key));
                        break;
                    case 4:
                        adInfo.setMediaUrl(object.optString(key));
                        break;
                    case 5:
                        adInfo.setDeeplink2(object.optString(key));
                        break;
                    case 6:
                        adInfo.setQualityName(object.optString(key));
                        break;
                    case 7:
                        adInfo.setKind(object.optString(key));
                        break;
                    case 8:
                        adInfo.setExposureGroup(object.optString(key));
                        break;
                    case 9:
                        adInfo.setUrl(object.optString(key));
                        break;
                    case 10:
                        adInfo.setTitle(object.optString(key));
                        break;
                    case 11:
                        adInfo.setBizName(object.optString(key));
                        break;
                    case 12:
                        adInfo.setBgColor(object.optString(key));
                        break;
                    case 13:
                        adInfo.setImageUrl(object.optString(key));
                        break;
                    case 14:
                        // The explicit false matches what optBoolean(key) would return anyway, so
                        // this branch behaves like the other boolean ones.
                        adInfo.setCanMute(object.optBoolean(key, false));
                        break;
                    case 15:
                        adInfo.setIconUrl(object.optString(key));
                        break;
                    // The nested object is read the same way as in fromJson; if the value is not
                    // an object, the four nested fields keep their current values instead of being
                    // reset.
                    case 16: {
                        JSONObject paInfo = object.optJSONObject(key);
                        if (paInfo != null) {
                            // Each nested value falls back to 0, so an override object with only
                            // one of the four keys resets the other three to 0.
                            adInfo.setFontSize(paInfo.optInt(NativeStringDecoder.decodeString(new byte[]{}, 185), 0));
                            adInfo.setInterval(paInfo.optInt(StringDecoder.decode(new byte[]{}, 214), 0));
                            adInfo.setPlayTime(paInfo.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 177), 0));
                            adInfo.setDropRate(paInfo.optDouble(NativeStringDecoder.decodeString(new byte[]{}, 248), 0));
                        }
                        break;
                    }
                    case 17:
                        adInfo.setGroupId(object.optString(key));
                        break;
                    case 18:
                        adInfo.setKeyword(object.optString(key));
                        break;
                    case 19:
                        adInfo.setJumpUrl(object.optString(key));
                        break;
                    case 20:
                        // A non-numeric value gives NaN. The new value does not shift track delays
                        // again, because that shift only runs inside fromJson.
                        adInfo.setFillChance(object.optDouble(key));
                        break;
                    case 21:
                        adInfo.setNativeScore(object.optDouble(key));
                        break;
                    case 22:
                        // The double is narrowed to float, and a non-numeric value gives NaN as a
                        // float.
                        adInfo.setQualityScore((float) object.optDouble(key));
                        break;
                    case 23:
                        adInfo.setMinRatio((float) object.optDouble(key));
                        break;
                    case 24:
                        adInfo.setViewFactor((float) object.optDouble(key));
                        break;
                    case 25:
                        adInfo.setScale((float) object.optDouble(key));
                        break;
                    case 26:
                        adInfo.setCanSkip(object.optBoolean(key));
                        break;
                    case 27:
                        adInfo.setScaleRatio((float) object.optDouble(key));
                        break;
                    case 28:
                        adInfo.setOffsetX((float) object.optDouble(key));
                        break;
                    case 29:
                        adInfo.setUvRatio((float) object.optDouble(key));
                        break;
                    case 30:
                        adInfo.setEndingRatio((float) object.optDouble(key));
                        break;
                    case 31:
                        adInfo.setVelocity((float) object.optDouble(key));
                        break;
                    case 32:
                        adInfo.setHasSound(object.optBoolean(key));
                        break;
                    case 33:
                        adInfo.setShowDelay(object.optInt(key));
                        break;
                    case 34:
                        // Without fromJson's 1.2 fallback, a non-numeric override stores NaN,
                        // which getRatio then returns.
                        adInfo.setYNormal(object.optDouble(key));
                        break;
                    case 35:
                        adInfo.setNextIndex(object.optInt(key));
                        break;
                    case 36:
                        adInfo.setButtonEnabled(object.optBoolean(key));
                        break;
                    case 37:
                        adInfo.setStyleWeight(object.optInt(key));
                        break;
                    case 38:
                        adInfo.setLoop(object.optBoolean(key));
                        break;
                    case 39:
                        adInfo.setUnitId(object.optInt(key));
                        break;
                    case 40:
                        adInfo.setAppName(object.optString(key));
                        break;
                    case 41:
                        adInfo.setDebugEnabled(object.optBoolean(key));
                        break;
                    case 42:
                        adInfo.setFullScreen(object.optBoolean(key));
                        break;
                    case 43:
                        adInfo.setTracked(object.optBoolean(key));
                        break;
                    case 44:
                        adInfo.setTrial(object.optBoolean(key));
                        break;
                    case 45:
                        adInfo.setRenderMode(object.optString(key));
                        break;
                    case 46:
                        adInfo.setYReserve(object.optInt(key));
                        break;
                    case 47:
                        adInfo.setZoomGain(object.optInt(key));
                        break;
                    case 48:
                        adInfo.setYMargin(object.optInt(key));
                        break;
                    case 49:
                        adInfo.setMediaHeight(object.optInt(key));
                        break;
                    case 50:
                        adInfo.setZIndex(object.optInt(key));
                        break;
                    case 51:
                        adInfo.setDismissable(object.optBoolean(key));
                        break;
                    case 52:
                        adInfo.setJumpRate(object.optInt(key));
                        break;
                    case 53:
                        adInfo.setAdPosition(object.optInt(key));
                        break;
                    case 54:
                        adInfo.setScrollRate(object.optInt(key));
                        break;
                    case 55:
                        adInfo.setMaxBitrate(object.optInt(key));
                        break;
                    case 56:
                        adInfo.setQuality(object.optInt(key));
                        break;
                    case 57:
                        adInfo.setJumpLevel(object.optInt(key));
                        break;
                    case 58:
                        adInfo.setItemId(object.optString(key));
                        break;
                    case 59:
                        adInfo.setQualityLabel(object.optString(key));
                        break;
                    case 60:
                        adInfo.setHeaderVisible(object.optBoolean(key));
                        break;
                    case 61:
                        adInfo.setOuterGap(object.optInt(key));
                        break;
                    case 62:
                        adInfo.setFrameGap(object.optInt(key));
                        break;
                    case 63:
                        adInfo.setAdType(object.optInt(key));
                        break;
                    case 64:
                        // Unlike fromJson, this sets originUrl whenever its key appears, with no
                        // gating key needed.
                        adInfo.setOriginUrl(object.optString(key));
                        break;
                    case 65:
                        // A non-numeric value gives 0, which overwrites -1 and so hides whether a
                        // serial was ever read.
                        adInfo.setSerial(object.optLong(key));
                        break;
                    case 66:
                        // Indexes 66 and 67 both set autoPlay, so when both keys are present the
                        // one visited last by the key iterator decides the value.
                        adInfo.setAutoPlay(object.optBoolean(key));
                        break;
                    case 67:
                        adInfo.setAutoPlay(object.optBoolean(key));
                        break;
                    // Reached for index -1; the key is skipped and iteration goes on with the next
                    // one.
                    default:
                        break;
                }
            }
        }
    }
    /**
     * These five fields are written directly in fromJson and have getters but no setters, so only
     * a new fromJson call changes them.
     */
    private String alignSelf;
    private String fallbackUrl;
    private int direction;
    private float gap;
    private float leadingOffset;
    public String getAlignSelf() {
        return alignSelf;
    }
    /**
     * Returns the same field as isAutoPlay; the boolean getters below likewise mirror their is-
     * and has- counterparts.
     */
    public boolean getAutoPlay() {
        return autoPlay;
    }
    public boolean getButtonEnabled() {
        return buttonEnabled;
    }
    public boolean getCanMute() {
        return canMute;
    }
    public boolean getCanSkip() {
        return canSkip;
    }
    /**
     * Returns the title field, the only way to read the value set by setTitle.
     */
    public String getCaption() {
        return title;
    }
    public boolean getClickable() {
        return clickable;
    }
    /**
     * Returns gridColumns under another name; both getters see the same value.
     */
    public int getColumns() {
        return gridColumns;
    }
    public boolean getDebugEnabled() {
        return debugEnabled;
    }
    /**
     * Filled only by fromJson's direct assignment, 0 when the key is missing.
     */
    public int getDirection() {
        return direction;
    }
    public boolean getDismissable() {
        return dismissable;
    }
    /**
     * "" when fromJson found no value, since optString(key) without a fallback gives an empty
     * string.
     */
    public String getFallbackUrl() {
        return fallbackUrl;
    }
    public boolean getForceShow() {
        return forceShow;
    }
    public boolean getFullScreen() {
        return fullScreen;
    }
    /**
     * Stored as float after narrowing the parsed double; 0 when the key is missing.
     */
    public float getGap() {
        return gap;
    }
    public boolean getHasSound() {
        return hasSound;
    }
    public float getLeadingOffset() {
        return leadingOffset;
    }
    public String getMediaUrl() {
        return mediaUrl;
    }
    /**
     * Returns the int quality field widened to float, so 3 comes back as 3.0 and values above 2^24
     * can lose exactness.
     */
    public float getNumItems() {
        return quality;
    }
    public boolean getPreloadEnabled() {
        return preloadEnabled;
    }
    /**
     * Returns yNormal, so it gives 1.2 when fromJson found no value and NaN after a non-numeric
     * override in applyJson.
     */
    public double getRatio() {
        return yNormal;
    }
    public boolean getTracked() {
        return tracked;
    }
    public boolean getTrial() {
        return trial;
    }
    public boolean getZoomAllowed() {
        return zoomAllowed;
    }
}
