/*
 * Reads fields of an AdInfo response model, plus a few reached through an AdTemplate, and turns
 * them into display text, flags, durations, sizes and URLs. Empty, null or out-of-range fields are
 * replaced by fixed defaults. Material lookups first map the raw materialType through
 * getMaterialType to the codes 1, 2, 3, 8 or 0. They then scan materialFeatureList by featureType:
 * 1 for video, 2 for images, and 3 as a shared last fallback. Seconds are scaled to milliseconds,
 * raw scores become stars, and separator-joined strings are parsed into int lists that default to
 * 3. The class keeps no state, so each call reads the AdInfo afresh and looks up ContextService,
 * ConfigService and PrefsUtils only when it needs them.
 */
package com.kwad.sdk.core.response.helper;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import attachBaseContext.StringDecoder.BuilderFactory.BuilderHelpers.StringBuilderHelper;
import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.api.model.KSAdInfoData;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.MaterialSize;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.service.api.ContextService;
import com.kwad.sdk.utils.ListUtils;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.ReportSource;
import com.kwad.sdk.utils.ScreenUtils;
import com.kwad.sdk.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds no fields. Every method is static, so results depend only on the arguments, the current
 * screen orientation, the clock, and the services fetched through ServiceProvider or PrefsUtils.
 */
public final class AdInfoHelper {
    public static String getDownloadFilePath(AdInfo adInfo) { return adInfo.downloadFilePath;
    }
    /**
     * Returns a fixed text from StringDecoder that does not depend on any ad.
     */
    public static String getDefaultText() {
        return StringDecoder.decodeString(new byte[]{}, 251);
    }

    public static long getCreativeId(@NonNull AdInfo adInfo) { return adInfo.adBaseInfo.creativeId; }

    /**
     * Reads materialUrl from the first type-1 feature that has a non-empty URL. When there is no
     * such feature, the value comes from a freshly built MaterialFeature instead.
     */
    public static String getMaterialUrl(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).materialUrl;
    }

    /**
     * Image ads (mapped type 2) take the duration from the first type-2 feature with a URL, and
     * every other type takes it from the video feature. The value is in seconds, as
     * getVideoDurationMs shows by multiplying it by 1000.
     */
    public static int getVideoDurationSeconds(@NonNull AdInfo adInfo) {
        if (getMaterialType(adInfo) == 2) {
            return getDownloadMaterialFeature(adInfo).videoDuration;
        } else {
            return getVideoMaterialFeature(adInfo).videoDuration;
        }
    }

    /**
     * Makes the same feature choice as getVideoDurationSeconds, but widens the value to long
     * before scaling, so 15 gives 15000 and large values cannot overflow int.
     */
    public static long getVideoDurationMs(@NonNull AdInfo adInfo) {
        long result;
        if (getMaterialType(adInfo) == 2) {
            result = getDownloadMaterialFeature(adInfo).videoDuration;
        } else {
            result = getVideoMaterialFeature(adInfo).videoDuration;
        }
        return result * 1000;
    }

    /**
     * Returns the first listed feature whatever its featureType. When ListUtils reports the list
     * as empty, a new MaterialFeature is returned, so callers get a non-null feature in that case.
     */
    public static AdInfo.AdMaterialInfo.MaterialFeature getMaterialFeature(
            @NonNull AdInfo adInfo) {
        List<AdInfo.AdMaterialInfo.MaterialFeature> features =
                adInfo.adMaterialInfo.materialFeatureList;
        if (ListUtils.isNotEmpty(features)) {
            return features.get(0);
        }
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * Searches for a non-empty firstFrame in an order set by the material type. Video (1) looks at
     * type-1 features. Image types 2 and 3 look at type-2 features and then type-1 features. Those
     * cases, and type 8, fall through to a type-3 scan, while any other type returns an empty
     * string at once. Example: an image ad whose only firstFrame sits on a type-3 feature passes
     * both image loops and returns it from the last loop.
     */
    public static String getFirstFrameUrl(@NonNull AdInfo adInfo) {
        switch (getMaterialType(adInfo)) {
            case 1:
            {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature: adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1) {
                        if (!TextUtils.isEmpty(feature.firstFrame)) {
                            return feature.firstFrame;
                        }
                    }
                }
                break;
            }
            case 2:
            case 3:
            {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature: adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.firstFrame)) {
                            return feature.firstFrame;
                        }
                    }
                }
                // image materials fall back to the type 1 features before the type 3 lookup
                for (AdInfo.AdMaterialInfo.MaterialFeature feature: adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1) {
                        if (!TextUtils.isEmpty(feature.firstFrame)) {
                            return feature.firstFrame;
                        }
                    }
                }
                break;
            }
            // Type 8 has no preferred feature and goes straight to the shared type-3 scan below.
            case 8:
                break;
            // Mapped type 0 covers every unknown raw materialType, so it never reaches the type-3
            // scan.
            default:
                return "";
        }
        // Shared fallback, reached by the break statements of cases 1, 2, 3 and 8.
        for (AdInfo.AdMaterialInfo.MaterialFeature feature: adInfo.adMaterialInfo.materialFeatureList) {
            if (feature.featureType == 3) {
                if (!TextUtils.isEmpty(feature.firstFrame)) {
                    return feature.firstFrame;
                }
            }
        }
        return "";
    }

    public static boolean isThirdDownloadSupported(
            @NonNull AdInfo adInfo) {
        // Only the exact value 1 counts as supported; any other number is treated as off.
        return adInfo.adConversionInfo.supportThirdDownload == 1;
    }

    public static int getVideoWidth(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).videoWidth;
    }

    public static int getVideoHeight(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).videoHeight;
    }

    public static boolean isWebUriSourceHybrid(
            @NonNull AdInfo adInfo) {
        // Only webUriSourceType 2 counts as hybrid; getWebUriSourceType returns the raw number.
        return adInfo.adConversionInfo.webUriSourceType == 2;
    }

    public static boolean isAppSecondConfirmation(AdInfo adInfo) {
        return adInfo.adConversionInfo.appSecondConfirmationSwitch;
    }

    /**
     * Returns the stored angle list as is, which may be null as the annotation says.
     */
    @Nullable
    public static List<Integer> getSlideAngles(
            @NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.dynamicAdStyleInfo.slideInfo.angle;
    }

    public static boolean isH5SecondConfirmation(AdInfo adInfo) {
        return adInfo.adConversionInfo.h5SecondConfirmationSwitch;
    }

    /**
     * Square videos count as not landscape because the test is width <= height. When there is no
     * video feature, the test runs on the fields of a new MaterialFeature.
     */
    public static boolean isVideoNotLandscape(
            @NonNull AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getVideoMaterialFeature(adInfo);
        return feature.videoWidth <= feature.videoHeight;
    }

    /**
     * Uses the same priority as getFirstFrameUrl, with one difference for image types. A type-2
     * feature returns its materialUrl first and only then its coverUrl, so an image ad's own
     * picture acts as its cover.
     */
    @Deprecated
    public static String getCoverUrl(@NonNull AdInfo adInfo) {
        switch (getMaterialType(adInfo)) {
            case 1:
            {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1) {
                        if (!TextUtils.isEmpty(feature.coverUrl)) {
                            return feature.coverUrl;
                        }
                    }
                }
                break;
            }
            case 2:
            case 3:
            {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.materialUrl)) {
                            return feature.materialUrl;
                        }
                        // Reached only when this type-2 feature has an empty materialUrl.
                        if (!TextUtils.isEmpty(feature.coverUrl)) {
                            return feature.coverUrl;
                        }
                    }
                }
                // image materials fall back to the type 1 features before the type 3 lookup
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 1) {
                        if (!TextUtils.isEmpty(feature.coverUrl)) {
                            return feature.coverUrl;
                        }
                    }
                }
                break;
            }
            case 8:
                break;
            default:
                return "";
        }

        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature.featureType == 3) {
                if (!TextUtils.isEmpty(feature.coverUrl)) {
                    return feature.coverUrl;
                }
            }
        }
        return "";
    }

    /**
     * Video ads take blurBackgroundUrl from the first listed feature whatever its type, and that
     * value may be empty. Image ads prefer a type-2 feature with a non-empty value and otherwise
     * also fall back to the first feature. Mapped types 0 and 8 both hit the default and get an
     * empty string.
     */
    public static String getBlurBackgroundUrl(@NonNull AdInfo adInfo) {
        switch (getMaterialType(adInfo)) {
            case 1:
                return getFirstMaterialFeature(adInfo).blurBackgroundUrl;
            case 2:
            case 3:
                for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.blurBackgroundUrl)) {
                            return feature.blurBackgroundUrl;
                        }
                    }
                }
                return getFirstMaterialFeature(adInfo).blurBackgroundUrl;
            default:
                return "";
        }

    }

    /**
     * Reads the general width field, not videoWidth, of the type-1 feature. getAdImageSize uses it
     * together with getMaterialHeight as its fallback size.
     */
    private static int getMaterialWidth(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).width;
    }

    /**
     * Valid only when the media app id, origin id and jump URL are all non-empty; a null info
     * returns false.
     */
    public static boolean isSmallAppJumpValid(AdInfo.SmallAppJumpInfo smallAppJumpInfo) {
        if (smallAppJumpInfo == null) {
            return false;
        }
        return !TextUtils.isEmpty(smallAppJumpInfo.mediaSmallAppId)
                && !TextUtils.isEmpty(smallAppJumpInfo.originId)
                && !TextUtils.isEmpty(smallAppJumpInfo.smallAppJumpUrl);
    }

    /**
     * appScore is stored in tenths, so 45 gives 4.5. Zero or a negative score gives 0.
     */
    public static float getAppScoreValue(@NonNull AdInfo adInfo) {
        int appScore = adInfo.adBaseInfo.appScore;
        if (appScore <= 0) {
            return 0;
        }
        return appScore / 10f;
    }

    public static boolean isClientProofreadTimeEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.enableClientProofreadTime;
    }

    /**
     * Buckets the tenths score into half-star steps with a floor of 3. Below 30 gives 3, 30 to 34
     * gives 3.5, 35 to 39 gives 4, 40 to 44 gives 4.5, and 45 and up gives 5. Unlike
     * getAppScoreValue, a missing score of 0 still shows 3 stars.
     */
    public static float getAppScoreStars(@NonNull AdInfo adInfo) {
        float appScore = adInfo.adBaseInfo.appScore;
        if (appScore < 30) {
            return 3f;
        } else if (appScore < 35) {
            return 3.5f;
        } else if (appScore < 40) {
            return 4f;
        } else if (appScore < 45) {
            return 4.5f;
        } else {
            return 5f;
        }
    }

    public static String getAdSourceDescription(AdInfo adInfo) {
        // StringUtils decides what counts as a null string here, and a fixed description replaces
        // it.
        if (StringUtils.isNullString(adInfo.adBaseInfo.adSourceDescription)) {
            return StringDecoder.decodeString(new byte[]{}, 34);
        } else {
            return adInfo.adBaseInfo.adSourceDescription;
        }
    }

    /**
     * A null adInfo, and an empty stored description, each map to fixed texts. When the
     * description is empty, app ads (interaction type 1) get a different default from other ads.
     */
    public static String getAdActionDescription(@Nullable AdInfo adInfo) { if (adInfo == null) {
            return NativeStringDecoder.decodeString(new byte[]{}, 253);
        }
        String retString = adInfo.adBaseInfo.adActionDescription;
        if (!TextUtils.isEmpty(retString)) {
            return retString;
        } else {
            if (isAppInteraction(adInfo)) {
                return StringDecoder.decodeString(new byte[]{}, 254);
            } else {
                return StringDecoder.decodeString(new byte[]{}, 193);
            }
        }
    }

    /**
     * Depends only on adOperationType through getInteractionType, where the value 1 means app.
     */
    public static boolean isAppInteraction(
            @NonNull AdInfo adInfo) {
        return getInteractionType(adInfo) == 1;
    }

    /**
     * Needs both the style switch and a non-empty interact template id. The template id is not
     * read when the switch is off.
     */
    public static boolean isRewardVideoInteractEnabled(@NonNull AdInfo adInfo) {
        boolean valid = adInfo.adStyleConfInfo.rewardVideoInteractSwitch;
        if (!valid) {
            return false;
        }
        valid = !TextUtils.isEmpty(
                adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.templateId);
        return valid;
    }

    /**
     * This getter and the reward-interact and reward-task getters below return raw server values
     * without range checks or defaults.
     */
    public static int getRewardVideoInteractIntervalShow(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.intervalShow;
    }

    public static int getRewardVideoInteractDayMaxLimit(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.dayMaxLimit;
    }

    public static int getRewardVideoInteractShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.showTime;
    }

    public static int getRewardVideoInteractRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoInteractInfo.rewardTime;
    }

    public static int getRewardVideoTaskShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.showTime;
    }

    public static int getRewardVideoTaskThresholdTime(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.thresholdTime;
    }

    public static int getRewardVideoTaskType(@NonNull AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.taskType;
    }

    /**
     * Combined with getRewardVideoTaskType in isLandingPageEnabled to detect a templated task of
     * type 1.
     */
    public static boolean hasRewardVideoTaskTemplate(@NonNull AdInfo adInfo) {
        return !TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.rewardVideoTaskInfo.templateId);
    }

    public static boolean isTitleBarTextShown(@NonNull AdInfo adInfo) {
        // complianceInfo is tested first, so titleBarTextSwitch is read only when it exists and
        // the ad is an app ad.
        boolean enabled = adInfo.downloadSafeInfo.complianceInfo != null
                && isAppInteraction(adInfo)
                && adInfo.downloadSafeInfo.complianceInfo.titleBarTextSwitch == 1;
        return enabled;
    }

    /**
     * Only raw operation types 1 and 2 pass through. Every other value, including new ones,
     * becomes 0, which neither isAppInteraction nor any other check here treats as an app.
     */
    public static int getInteractionType(@NonNull AdInfo adInfo) {
        switch (adInfo.adBaseInfo.adOperationType) {
            case 1:
            {
                return 1;
            }
            case 2:
            {
                return 2;
            }
            default:
                return 0;
        }
    }

    public static int getEcpm(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.ecpm;
    }

    public static String getProcessedH5Url(@NonNull AdInfo adInfo) {
        // The context comes from ContextService when one is registered; otherwise null is passed
        // on to ReportSource.
        ContextService contextService = ServiceProvider.get(ContextService.class);
        Context appContext = contextService == null ? null : contextService.getContext();
        String url = adInfo.adConversionInfo.h5Url;

        // An empty h5Url returns an empty string before ReportSource.buildUrl is called. Callers
        // such as shouldShowVideoAtH5 and isAdBrowseEnabled rely on that empty result to mean no
        // page.
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        return ReportSource.buildUrl(appContext,
                url,
                isClientProofreadTimeEnabled(adInfo));
    }

    public static int getH5Type(@NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.h5Type;
    }

    /**
     * Returns the first non-null type-2 feature that has a materialUrl. If none matches, it logs a
     * warning and returns a new MaterialFeature, so callers never get null from this path but must
     * treat its default fields as missing data. Example: features [type 1 with URL A, type 2 with
     * empty URL, type 2 with URL B] return the third one.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getDownloadMaterialFeature(
            @NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null
                    && feature.featureType == 2
                    && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 47), NativeStringDecoder.decodeString(new byte[]{}, 213));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * Video counterpart of getDownloadMaterialFeature, matching featureType 1. Most video getters
     * (URL, width, height, photoId, cover) call it, so each of them repeats the scan of the list.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getVideoMaterialFeature(
            @NonNull AdInfo adInfo) {
        for (AdInfo.AdMaterialInfo.MaterialFeature feature : adInfo.adMaterialInfo.materialFeatureList) {
            if (feature != null
                    && feature.featureType == 1
                    && !TextUtils.isEmpty(feature.materialUrl)) {
                return feature;
            }
        }
        Logger2.w(StringDecoder.decodeString(new byte[]{}, 120), NativeStringDecoder.decodeString(new byte[]{}, 22));
        return new AdInfo.AdMaterialInfo.MaterialFeature();
    }

    /**
     * Video ads measure the type-1 feature and all other ads the type-2 feature. Equal width and
     * height, such as a square image, counts as not portrait.
     */
    public static boolean isPortraitMaterial(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature adMaterialFeature = isVideoMaterial(adInfo)
                ? getVideoMaterialFeature(adInfo)
                : getDownloadMaterialFeature(adInfo);
        return adMaterialFeature.height > adMaterialFeature.width;
    }

    /**
     * Unlike getMaterialFeature, this also replaces a null first element with a new feature, so
     * the result is non-null whenever the list can be read.
     */
    @NonNull
    public static AdInfo.AdMaterialInfo.MaterialFeature getFirstMaterialFeature(@NonNull AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature result = null;
        List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList = adInfo.adMaterialInfo.materialFeatureList;
        if (materialFeatureList.size() > 0) {
            result = materialFeatureList.get(0);
        }
        return result == null ? new AdInfo.AdMaterialInfo.MaterialFeature() : result;
    }

    /**
     * Unlike isPortraitMaterial, this always measures the type-1 feature, even for image ads.
     */
    public static boolean isVideoPortrait(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature adMaterialFeature = getVideoMaterialFeature(adInfo);
        return adMaterialFeature.height > adMaterialFeature.width;
    }

    public static String getPreloadId(AdInfo adInfo) { return adInfo.adPreloadInfo.preloadId; }

    private static int getMaterialHeight(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).height;
    }

    public static long getPhotoId(@NonNull AdInfo adInfo) {
        return getVideoMaterialFeature(adInfo).photoId;
    }

    /**
     * A null adInfo and an empty label both give the same fixed text.
     */
    public static String getOpenAppLabel(@Nullable  AdInfo adInfo) {
        if (adInfo == null || TextUtils.isEmpty(adInfo.adBaseInfo.openAppLabel)) {
            return NativeStringDecoder.decodeString(new byte[]{}, 240);
        }
        return adInfo.adBaseInfo.openAppLabel;
    }

    public static long getRewardTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime;
    }

    public static int getSkipShowTime(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime;
    }

    /**
     * The 1000L literal forces long arithmetic, so 30 becomes 30000 without any risk of int
     * overflow. getRewardTimeMs below uses the same pattern.
     */
    public static long getSkipShowTimeMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.skipShowTime * 1000L;
    }

    public static long getRewardTimeMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardTime * 1000L;
    }

    /**
     * A missing adStyleConfInfo logs a warning and returns 1, which isRewardSkipConfirmEnabled
     * treats as enabled.
     */
    private static int getRewardSkipConfirmSwitch(@NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.rewardSkipConfirmSwitch;
        } else {
            Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 36), StringDecoder.decodeString(new byte[]{}, 128));
            return 1;
        }
    }

    /**
     * Returns false, after logging a warning, when either nativeAdInfo or its shakeInfo is null.
     */
    public static boolean isShakeEnabled(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null && nativeAdInfo.shakeInfo != null) {
            return nativeAdInfo.shakeInfo.enableShake;
        } else {
            Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 115), NativeStringDecoder.decodeString(new byte[]{}, 178));
            return false;
        }
    }

    /**
     * A null nativeAdInfo logs a warning and yields the default acceleration of 2.
     */
    public static int getShakeAcceleration(@NonNull AdInfo adInfo) {
        AdInfo.NativeAdInfo nativeAdInfo = adInfo.adStyleConfInfo.nativeAdInfo;
        if (nativeAdInfo != null) {
            return nativeAdInfo.shakeInfo.acceleration;
        } else {
            Logger2.w(StringDecoder.decodeString(new byte[]{}, 169), StringDecoder.decodeString(new byte[]{}, 88));
            return 2;
        }
    }

    public static boolean isRewardSkipConfirmEnabled(@NonNull AdInfo adInfo) {
        // Any non-zero switch value, including the fallback 1, turns the confirmation on.
        return getRewardSkipConfirmSwitch(adInfo) != 0;
    }

    /**
     * Converts seconds from the style config to milliseconds, so 3 gives 3000. Without style info
     * it logs a warning and uses 5000 ms.
     */
    public static long getFullScreenSkipShowTimeMs(
            @NonNull AdInfo adInfo) {
        long result;
        if (adInfo.adStyleConfInfo != null) {
            result = adInfo.adStyleConfInfo.fullScreenSkipShowTime * 1000L;
        } else {
            Logger2.w(StringDecoder.decodeString(new byte[]{}, 180), NativeStringDecoder.decodeString(new byte[]{}, 182));
            result = 5_000L;
        }
        return result;
    }

    /**
     * Without style info it logs a warning and returns 0, so there is no close delay.
     */
    public static long getCloseDelayMs(
            @NonNull AdInfo adInfo) {
        long result;
        if (adInfo.adStyleConfInfo != null) {
            result = adInfo.adStyleConfInfo.closeDelaySeconds * 1000L;
        } else {
            Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 18), StringDecoder.decodeString(new byte[]{}, 191));
            result = 0;
        }
        return result;
    }

    public static int getShowPageType(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.showPageType;
    }

    public static boolean isVideoAutoLoopAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoAutoLoopAtH5;
    }

    public static boolean isVideoMutedAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoMutedAtH5;
    }

    public static boolean isVideoClickAtH5(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.adShowVideoH5Info.videoClickAtH5;
    }

    /**
     * Uses the same pattern: seconds become milliseconds, or 0 after a warning when style info is
     * absent.
     */
    public static long getPlayableCloseMs(
            @NonNull AdInfo adInfo) {
        if (adInfo.adStyleConfInfo != null) {
            return adInfo.adStyleConfInfo.playableCloseSeconds * 1000L;
        } else {
            Logger2.w(NativeStringDecoder.decodeString(new byte[]{}, 114), NativeStringDecoder.decodeString(new byte[]{}, 216));
            return 0L;
        }

    }

    public static boolean isLandingPageAvailable(@NonNull AdInfo adInfo) {
        // A landing page is offered only for non-app ads, and then only when isLandingPageEnabled
        // agrees.
        return !isAppInteraction(adInfo) && isLandingPageEnabled(adInfo);
    }

    /**
     * All three must hold: showLandingPage equals 1, the reward task is not a templated task of
     * type 1, and the ad is not an extra-click-reward ad. Example: showLandingPage 1 with a
     * template id and task type 1 gives false, while the same ad with an empty template id gives
     * true.
     */
    public static boolean isLandingPageEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.showLandingPage == 1
                && (!AdInfoHelper.hasRewardVideoTaskTemplate(adInfo)
                    || AdInfoHelper.getRewardVideoTaskType(adInfo) != 1)
                && !isExtraClickReward(adInfo);
    }

    public static String getAdDescription(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.adDescription;
    }

    public static String getAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appName;
    }

    private static String getRealAppName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.realAppName;
    }

    public static String getProductName(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.productName;
    }

    /**
     * Tolerates null: returns null when adInfo or adBaseInfo is absent, instead of throwing.
     */
    public static String getAppPackageName(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBaseInfo != null) {
            return adInfo.adBaseInfo.appPackageName;
        }
        return null;
    }

    public static String getAppDownloadCountDesc(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.appDownloadCountDesc;
    }

    /**
     * An app ad blocks the video-at-H5 path only when isMainTu is true. Otherwise the path needs
     * showVideoAtH5 to be non-zero and a non-empty processed H5 URL, which is rebuilt through
     * ReportSource on each call.
     */
    public static boolean shouldShowVideoAtH5(@NonNull AdInfo adInfo, boolean isMainTu) {
        boolean isAppAd = isMainTu && AdInfoHelper.isAppInteraction(adInfo);
        return !isAppAd
                && adInfo.adBaseInfo.mABParams.showVideoAtH5 != 0
                && !StringUtils.isNullString(AdInfoHelper.getProcessedH5Url(adInfo));
    }

    /**
     * Groups the raw status into 1 for status 0, 2 for statuses 1 to 4, and 3 for status 8. A null
     * adInfo, or any other status such as 5 to 7, gives 0.
     */
    public static int getStatusType(AdInfo adInfo) {
        if (adInfo != null) {
            if (0 == adInfo.status) {
                return 1;
            } else if (1 == adInfo.status
                    || 2 == adInfo.status
                    || 3 == adInfo.status
                    || 4 == adInfo.status) {
                return 2;
            } else if (8 == adInfo.status) {
                return 3;
            }
        }
        return 0;
    }

    public static int getStatus(AdInfo adInfo) { return adInfo.status;
    }

    /**
     * Returns null for a null adInfo; otherwise reads the name from adBaseInfo. The getters below
     * that read downloadSafeInfo and the app version follow the same pattern.
     */
    @Nullable
    public static String getCorporationName(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.corporationName : null;
    }

    @Nullable
    public static String getPermissionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.permissionInfo : null;
    }

    @Nullable
    public static String getAppPermissionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.appPermissionInfoUrl : null;
    }

    @Nullable
    public static String getIntroductionInfo(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfo : null;
    }

    @Nullable
    public static String getIntroductionInfoUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.introductionInfoUrl : null;
    }

    @Nullable
    public static String getAppPrivacyUrl(AdInfo adInfo) {
        return adInfo != null ? adInfo.downloadSafeInfo.appPrivacyUrl : null;
    }

    @Nullable
    public static String getAppVersion(AdInfo adInfo) {
        return adInfo != null ? adInfo.adBaseInfo.appVersion : null;
    }

    public static long getPackageSize(AdInfo adInfo) {
        // Returns 0 for a null adInfo, so callers cannot tell a missing ad from a zero size.
        return adInfo != null ? adInfo.adBaseInfo.packageSize : 0;
    }

    /**
     * Requires a non-null conversion info and a non-null playableStyleInfo. The playable URL must
     * also be non-blank after trim, and the orientation must match the current screen. The
     * orientation check runs first, before the URL result is combined with it.
     */
    public static boolean isPlayableAvailable(AdInfo adInfo) {
        boolean available = false;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            String playUrl = adInfo.adConversionInfo.playableUrl;
            boolean hasUrl = (playUrl != null
                    && adInfo.adConversionInfo.playableStyleInfo != null
                    && !TextUtils.isEmpty(playUrl.trim()));
            available = isPlayableOrientationMatch(adInfo) && hasUrl;
        }
        return available;
    }

    /**
     * Returns 0 when adInfo or its conversion info is missing, and the stored value otherwise. The
     * playable variant below does the same.
     */
    public static long getH5DeeplinkLimitedTimeMs(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.h5DeeplinkLimitedTimeMs;
        }
        return 0;
    }

    public static long getPlayableDeeplinkLimitedTimeMs(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.playableDeeplinkLimitedTimeMs;
        }
        return 0;
    }

    /**
     * Chooses the check from ScreenUtils' current orientation, so the result can change between
     * calls when the device rotates.
     */
    public static boolean isPlayableOrientationMatch(AdInfo adInfo) {
        return ScreenUtils.isOrientationPortrait()
                ? isPlayablePortrait(adInfo)
                : isPlayableLandscape(adInfo);
    }

    /**
     * Orientation 0 matches both screen orientations, 2 matches only landscape, and 1 matches only
     * portrait. A missing style info matches neither.
     */
    private static boolean isPlayableLandscape(AdInfo adInfo) {
        boolean horizontal = false;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            if (adInfo.adConversionInfo.playableStyleInfo != null) {
                int orientation = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
                horizontal = orientation == 0
                        || orientation == 2;
            }
        }
        return horizontal;
    }

    private static boolean isPlayablePortrait(AdInfo adInfo) {
        boolean vertical = false;
        if (adInfo != null && adInfo.adConversionInfo != null) {
            if (adInfo.adConversionInfo.playableStyleInfo != null) {
                int orientation = adInfo.adConversionInfo.playableStyleInfo.playableOrientation;
                vertical = orientation == 0
                        || orientation == 1;
            }
        }
        return vertical;
    }

    /**
     * Returns null when adInfo or its conversion info is missing. The callback and ext getters
     * below follow the same pattern.
     */
    @Nullable
    public static String getPlayableUrl(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.playableUrl;
        }
        return null;
    }

    @Nullable
    public static String getCallbackUrl(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.callbackUrl;
        }
        return null;
    }

    @Nullable
    public static String getCallbackUrlInfo(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.callbackUrlInfo;
        }
        return null;
    }


    @Nullable
    public static String getServerExt(AdInfo adInfo) {
        // A null adInfo gives null; otherwise the stored serverExt is returned.
        return (adInfo != null && adInfo.serverExt != null) ? adInfo.serverExt : null;
    }

    @Nullable
    public static String getAdExt(AdInfo adInfo) {
        if (adInfo != null && adInfo.adConversionInfo != null) {
            return adInfo.adConversionInfo.adExt;
        }
        return null;
    }

    public static boolean isFullScreenEndCardEnabled(AdInfo adInfo) {
        return adInfo.fullScreenVideoInfo.fullScreenEndCardSwitch;
    }

    public static boolean isRewardVideoEndCardEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardVideoEndCardSwitch;
    }

    public static boolean isBannerVideoSoundOn(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBannerInfo != null) {
            // Sound is on only for videoSoundType 2. Missing banner info means it is off.
            return adInfo.adBannerInfo.videoSoundType == 2;
        }
        return false;
    }

    public static boolean isBannerVideoAutoPlayEnabled(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBannerInfo != null) {
            int type = adInfo.adBannerInfo.videoAutoPlayType;
            // Types 0 and 1 both count as autoplay, while type 2 is reported separately by
            // isBannerVideoAutoPlayWifi.
            return type == 1
                    || type == 0;
        }
        return false;
    }

    public static boolean isBannerVideoAutoPlayWifi(AdInfo adInfo) {
        return adInfo != null
                && adInfo.adBannerInfo != null
                && adInfo.adBannerInfo.videoAutoPlayType
                    == 2;
    }

    /**
     * Only image material types (2 and 3) contribute. Each type-2 feature with a non-empty
     * materialUrl adds its URL in list order, and duplicates are kept. Every other type returns an
     * empty new list.
     */
    @NonNull
    public static List<String> getImageUrls(@NonNull AdInfo adInfo) {
        List<String> imageUrls = new ArrayList<>();
        switch (getMaterialType(adInfo)) {
            default:
                break;
            case 2:
            case 3:
            {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature: adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.materialUrl)) {
                            imageUrls.add(feature.materialUrl);
                        }
                    }
                }
                break;
            }

        }
        return imageUrls;
    }

    /**
     * Video ads return the type-1 material URL. Other ads return the first image URL, or an empty
     * string when getImageUrls finds none.
     */
    @NonNull
    public static String getFirstImageOrMaterialUrl(@NonNull AdInfo adInfo) {
        if (isVideoMaterial(adInfo)) {
            return getMaterialUrl(adInfo);
        }
        List<String> imageUrls = getImageUrls(adInfo);
        return imageUrls.size() > 0 ? imageUrls.get(0) : "";
    }

    public static boolean isVideoMaterial(@NonNull AdInfo adInfo) {
        return getMaterialType(adInfo) ==
                1;
    }

    public static boolean isDownloadFeatureType(@NonNull AdInfo adInfo) {
        // Compares the featureType of whatever getDownloadMaterialFeature returns, and that
        // includes its fallback new feature when no type-2 URL exists.
        return getDownloadMaterialFeature(adInfo).featureType ==
                2;
    }

    /**
     * Maps the raw materialType to the codes that the switch statements in this class use. 1, 2
     * and 8 pass through, 5 becomes 3, and everything else becomes 0, which most lookups treat as
     * having no material. A new raw type therefore needs a case here before any lookup can see it.
     */
    public static int getMaterialType(AdInfo adInfo) {
        switch (adInfo.adMaterialInfo.materialType) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 5:
                return 3;
            case 8:
                return 8;
            default:
                break;
        }
        return 0;
    }

    public static int getActionBarCardType(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.actionBarInfo.cardType;
    }

    /**
     * Falls back to card type 7 when the draw info or its liveTypeInfo is missing.
     */
    public static int getLiveActionBarCardType(AdInfo adInfo) {
        if (adInfo.adDrawInfo != null
                && adInfo.adDrawInfo.liveTypeInfo != null) {
            return adInfo.adDrawInfo.liveTypeInfo.actionbarCardType;
        }
        return 7;

    }

    public static String getLiveStreamId(AdInfo adInfo) {
        return  adInfo.adBaseInfo.liveStreamId;
    }

    public static boolean isVideoMaterialType(AdInfo adInfo) {
        // Compares the raw materialType, unlike isVideoMaterial, which uses the mapped code. Both
        // agree here because raw 1 maps to 1.
        return adInfo.adMaterialInfo.materialType == 1;
    }

    public static boolean needsDeeplinkReplace(AdInfo adInfo) {
        return adInfo.adConversionInfo.needDeeplinkReplaceAdapta;
    }

    public static boolean isInterceptH5JumpAppMarket(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpAppMkt;
    }

    public static int getInterceptH5JumpTimeOut(AdInfo adInfo) {
        return adInfo.adConversionInfo.interceptH5JumpTimeOut;
    }

    public static boolean isSupportKeepPlaying(AdInfo adInfo) {
        return adInfo.adConversionInfo.isSupportKeepPlaying;
    }

    public static long getKeepPlayingBackOffTime(AdInfo adInfo) {
        return adInfo.adConversionInfo.keepPlayingBackOffTime;
    }

    /**
     * Parses videoPlayedNSConfig as a JSON object. Any Throwable, such as a null or non-object
     * string, gives false, and so does an empty object.
     */
    public static boolean hasVideoPlayedNSConfig(AdInfo adInfo) {
        try {
            return new JSONObject(adInfo.adBaseInfo.videoPlayedNSConfig).length() != 0;
        } catch (Throwable ignored) { }
        return false;
    }

    /**
     * Splits the raw string on a fixed separator and keeps only positive integers. An unparsable
     * piece ends the loop through the catch, but the values added before it are kept. If nothing
     * survives, the list becomes [3]. Example: pieces 5, 0, 10 give [5, 10], and pieces 5, x, 10
     * give [5].
     */
    @Nullable
    public static List<Integer> getVideoPlayedNSList(@NonNull AdInfo adInfo) {
        String videoPlayedNs = adInfo.adBaseInfo.videoPlayedNS;
        List<Integer> playTimeList = new ArrayList<>();
        if (!TextUtils.isEmpty(videoPlayedNs)) {
            try {
                String[] videoPlayedNSArray =
                        videoPlayedNs.split(StringDecoder.decodeString(new byte[]{52, 103, 61, 61, 10}, 55));
                for (String videoPlayedNS : videoPlayedNSArray) {
                    int playTime = Integer.parseInt(videoPlayedNS);
                    if (playTime > 0) {
                        playTimeList.add(playTime);
                    }
                }
            } catch (Exception e) {
                Logger2.printStackTrace(e);
            }
        }
        if (playTimeList.isEmpty()) {
            playTimeList.add(3);
        }
        return playTimeList;
    }

    /**
     * Starts from {3, 3, 3} and overwrites it only when the parameter splits into at least three
     * parts; extra parts are ignored. Parsing fills the slots in order, so a bad second piece
     * leaves the first slot overwritten and the rest at 3. Example: pieces 2, x, 4 give {2, 3, 3}.
     */
    @NonNull
    private static int[] getDrawActionBarTimes(@NonNull AdInfo adInfo) {
        int[] actionBarTimes = {
                3,
                3,
                3
        };

        String drawActionBarTimesStr = adInfo.adBaseInfo.mABParams.drawActionBarTimes;
        if (TextUtils.isEmpty(drawActionBarTimesStr)) {

            return actionBarTimes;
        }
        try {
            String[] drawActionBarTimesArray = drawActionBarTimesStr.split(
                    NativeStringDecoder.decodeString(new byte[]{}, 96));
            if (drawActionBarTimesArray.length < 3) {

                return actionBarTimes;
            }
            actionBarTimes[0] = Integer.parseInt(drawActionBarTimesArray[0]);
            actionBarTimes[1] = Integer.parseInt(drawActionBarTimesArray[1]);
            actionBarTimes[2] = Integer.parseInt(drawActionBarTimesArray[2]);
        } catch (Exception e) {
            Logger2.printStackTrace(e);
        }
        return actionBarTimes;
    }

    /**
     * A configured value of zero or less falls back to 3.
     */
    public static int getFirstActionBarTimes(@NonNull AdInfo adInfo) {
        int[] actionBarTimes = getDrawActionBarTimes(adInfo);
        if (actionBarTimes[0] > 0) {
            return actionBarTimes[0];
        } else {
            return 3;
        }
    }

    /**
     * Returns a running total of the first and second values: pieces 2, 4, 6 give 2 + 4 = 6. The
     * parameter string is parsed again on each call, including inside getFirstActionBarTimes.
     */
    public static int getSecondActionBarTimes(@NonNull AdInfo adInfo) {
        int[] actionBarTimes = getDrawActionBarTimes(adInfo);
        int secondConfigTimes;
        if (actionBarTimes[1] > 0) {
            secondConfigTimes = actionBarTimes[1];
        } else {
            secondConfigTimes = 3;
        }
        return getFirstActionBarTimes(adInfo) + secondConfigTimes;
    }

    /**
     * Returns a running total of all three values, so pieces 2, 4, 6 give 6 + 6 = 12. Pieces 0, 0,
     * 0 fall back to 3 each and give 9.
     */
    public static int getThirdActionBarTimes(@NonNull AdInfo adInfo) {
        int[] actionBarTimes = getDrawActionBarTimes(adInfo);
        int thirdConfigTimes;
        if (actionBarTimes[2] > 0) {
            thirdConfigTimes = actionBarTimes[2];
        } else {
            thirdConfigTimes = 3;
        }
        return getSecondActionBarTimes(adInfo) + thirdConfigTimes;
    }

    /**
     * Prefers the video's first frame with the video's width and height. If that URL is null or a
     * placeholder per StringUtils, or either dimension is 0, it switches to the cover URL with the
     * feature's general width and height and marks the size as needing a cache. The returned
     * MaterialSize always gets true as its fourth argument.
     */
    @NonNull
    public static MaterialSize getAdImageSize(@NonNull AdInfo adInfo) {
        boolean needCache = false;
        String imageUrl = getFirstFrameUrl(adInfo);
        int width = getVideoWidth(adInfo);
        int height = getVideoHeight(adInfo);
        if (StringUtils.isNullString(imageUrl)
                || StringUtils.isPlaceholderString(imageUrl)
                || width == 0
                || height == 0) {
            imageUrl = getCoverUrl(adInfo);
            width = getMaterialWidth(adInfo);
            height = getMaterialHeight(adInfo);
            needCache = true;
        }

        // Only builds a debug log of the chosen URL and the cache flag; it does not change the
        // returned size.
        String tag = StringDecoder.decodeString(new byte[]{}, 118);
        StringBuilder message = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 68));
        message.append(imageUrl);
        StringBuilderHelper.appendDecodedAndBoolean(new byte[]{}, 15, message, needCache);
        Logger2.d(tag,
                message.append(NativeStringDecoder.decodeString(new byte[]{}, 66)).toString());

        return new MaterialSize(imageUrl, width, height, true, needCache);
    }

    public static String getWebPageTipbarText(AdInfo adInfo) {
        // An empty tip text falls back to a fixed text, so the result is never null.
        String webPageTipbarText = adInfo.downloadSafeInfo.webPageTipbarText;
        if (!TextUtils.isEmpty(webPageTipbarText)) {
            return webPageTipbarText;
        }
        return NativeStringDecoder.decodeString(new byte[]{}, 213);
    }

    public static boolean isSecWindowPopEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopSwitch;
    }

    public static boolean isSecWindowPopNoWifiEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.secWindowPopNoWifiSwitch;
    }

    /**
     * App ads read the jump type from complianceInfo and other ads from unDownloadRegionConf. If
     * the needed config object is missing, the result is -1.
     */
    public static int getMaterialJumpType(AdInfo adInfo) {
        int type = -1;
        if (isAppInteraction(adInfo)) {
            if (adInfo.downloadSafeInfo.complianceInfo == null) {
                return type;
            }
            type = adInfo.downloadSafeInfo.complianceInfo.materialJumpType;
        } else {
            if (adInfo.unDownloadConf.unDownloadRegionConf == null) {
                return type;
            }
            type = adInfo.unDownloadConf.unDownloadRegionConf.materialJumpType;
        }

        return type;
    }

    public static boolean isWebPageTipbarEnabled(AdInfo adInfo) {
        return adInfo.downloadSafeInfo.webPageTipbarSwitch;
    }

    public static int getCycleAggregateStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.cycleAggregateStyle;
    }

    /**
     * Skip types 2 and 3 are skippable; every other value is not.
     */
    public static boolean isSplashSkippable(@NonNull AdInfo adInfo) {
        int splashType = adInfo.adSplashInfo.skipType;
        switch (splashType) {
            case 2:
            case 3:
                return true;
        }
        return false;
    }

    /**
     * Requires skipSecond to be zero or more, and then shows the skip control for types 0 and 2.
     * Type 3 is therefore skippable but not visible, while type 0 is visible but not skippable.
     */
    public static boolean isSplashSkipVisible(@Nullable AdInfo adInfo) {
        if (!isSkipSecondValid(adInfo)) {
            return false;
        }
        switch (adInfo.adSplashInfo.skipType) {
            case 0:
            case 2:
                return true;
        }
        return false;
    }

    public static boolean isSkipSecondValid(@Nullable AdInfo adInfo) {
        return adInfo.adSplashInfo.skipSecond >= 0;
    }

    /**
     * Only countdownShow equal to 1 shows the countdown. Missing splash info gives false.
     */
    public static boolean isCountdownShown(AdInfo adInfo) {
        if (adInfo != null && adInfo.adSplashInfo != null) {
            return adInfo.adSplashInfo.countdownShow == 1;
        }
        return false;
    }

    public static boolean isImpressionStatisticalChangeEnabled(
            @NonNull AdInfo adInfo) {
        return adInfo.adSplashInfo.impressionStatisticalChangeSwitch;
    }

    /**
     * Converts a fraction to a whole percent by truncating, so 0.29 gives 28 because 0.29 * 100 is
     * 28.999999999999996 as a double. Values at or below 0, or above 1, are replaced by 0.7 stored
     * as a float-derived double. Its product with 100 is just under 70, so the cast yields 69.
     */
    public static int getImpressionLimitPercent(
            @NonNull AdInfo adInfo) {
        double limitPercent = adInfo.adSplashInfo.impressionLimitSize;
        if (limitPercent <= 0 || limitPercent > 1) {
            limitPercent = 0.699999988079071;
        }
        int result = (int) (limitPercent * 100);
        return result;
    }

    public static boolean isDownloadPauseEnabled(AdInfo adInfo) {
        // False when adInfo or downloadSafeInfo is missing, so pausing is off by default.
        if (adInfo != null && adInfo.downloadSafeInfo != null) {
            return adInfo.downloadSafeInfo.downloadPauseEnable;
        }
        return false;
    }

    public static String getSdkExtraData(@NonNull AdInfo adInfo) {
        return adInfo.adBaseInfo.sdkExtraData;
    }

    @Deprecated
    public static boolean isInnerAdTypeThree(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 3;
    }

    public static boolean isAdvertiserFollowed(@NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.followed;
    }

    @Deprecated
    public static boolean isInnerAdTypeOne(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 1;
    }

    /**
     * Counts below 200, including negatives, return null. Counts from 200 to 9999 return the plain
     * number, so 5000 gives 5000. Counts of 10000 and up are divided by 10000.0, formatted with a
     * fixed DecimalFormat pattern, and followed by a fixed suffix, so 25000 passes 2.5 to the
     * formatter.
     */
    @Nullable
    public static String getFansCountText(@NonNull AdInfo adInfo) {
        String retString = null;
        int fansCount = adInfo.advertiserInfo.fansCount;

        if (fansCount >= 200 && fansCount < 10000) {
            retString = String.valueOf(fansCount);
        } else if (fansCount >= 10000) {
            DecimalFormat df = new DecimalFormat(StringDecoder.decodeString(new byte[]{}, 188));
            StringBuilder builder = new StringBuilder().append(df.format(fansCount / 10000.0));
            retString = StringBuilderHelper.appendDecodedToString(new byte[]{}, 31, builder);
        }
        return retString;
    }

    public static String getAdvertiserBrief(
            @NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.brief;
    }

    public static String getAdvertiserPortraitUrl(
            @NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.portraitUrl;
    }

    @Deprecated
    public static boolean isInnerAdTypeFourOrFive(@NonNull AdInfo adInfo) {
        // True for either inner ad type 4 or 5.
        return adInfo.adStyleConfInfo.innerAdType == 4
                || adInfo.adStyleConfInfo.innerAdType == 5;
    }

    @Deprecated
    public static boolean isInnerAdTypeSeven(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.innerAdType == 7;
    }

    /**
     * Needs universeLiveType 1 and a non-zero advertiser user id; either alone is not enough.
     */
    public static boolean isLiveAd(@NonNull AdInfo adInfo) {
        boolean isLiveAd = adInfo.adBaseInfo.universeLiveType == 1
                && getAdvertiserUserId(adInfo) != 0;
        return isLiveAd;
    }

    /**
     * True for a live ad or for inner ad type 7.
     */
    public static boolean isLiveOrInnerAdSeven(@NonNull AdInfo adInfo) {
        return isLiveAd(adInfo) || isInnerAdTypeSeven(adInfo);
    }

    /**
     * Unlike getProcessedH5Url, this has no empty check, so ReportSource.buildUrl receives the
     * deeplink exactly as stored.
     */
    public static String getProcessedDeeplinkUrl(
            @NonNull AdInfo adInfo) {
        ContextService contextService = ServiceProvider.get(ContextService.class);
        Context appContext = contextService == null ? null : contextService.getContext();
        return ReportSource.buildUrl(appContext,
                adInfo.adConversionInfo.deeplinkUrl,
                isClientProofreadTimeEnabled(adInfo));
    }

    public static String getAppDownloadUrl(
            @NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.appDownloadUrl;
    }

    public static AdProductInfo getAdProductInfo(AdInfo adInfo) {
        return adInfo.adProductInfo;
    }

    public static String getMarketUrl(
            @NonNull AdInfo adInfo) {
        return adInfo.adConversionInfo.marketUrl;
    }

    /**
     * App ads never get the extra click reward, whatever the stored flag says.
     */
    public static boolean isExtraClickReward(
            @NonNull AdInfo adInfo) {
        if (isAppInteraction(adInfo)) {
            return false;
        }
        return adInfo.adBaseInfo.extraClickReward;
    }

    /**
     * Eligible only when the reward is reached before the video ends. Example: a 15 s reward and a
     * 30 s video give 15000 < 30000, which is true, while equal times give false.
     */
    public static boolean isExtraRewardEligible(
            @NonNull AdInfo adInfo) {
        return isExtraClickReward(adInfo) && getRewardTimeMs(adInfo) < getVideoDurationMs(adInfo);
    }

    /**
     * An empty push template id is logged at debug level before false is returned.
     */
    public static boolean hasPushTkTemplate(
            @NonNull AdInfo adInfo) {
        if (TextUtils.isEmpty(adInfo.adMatrixInfo.adDataV2.pushTKInfo.templateId)) {
            Logger2.d(StringDecoder.decodeString(new byte[]{}, 26),
                    StringDecoder.decodeString(new byte[]{}, 247));
            return false;
        }
        return true;
    }

    public static boolean isFeedVideoSoundOn(AdInfo adInfo) {
        if (adInfo != null && adInfo.adFeedInfo != null) {
            return adInfo.adFeedInfo.videoSoundType == 2;
        }
        return false;
    }

    /**
     * Draw ads treat videoSoundType 1 as sound enabled, whereas feed and banner ads treat 2 as
     * sound on.
     */
    public static boolean isDrawVideoSoundEnabled(AdInfo adInfo) {
        if (adInfo != null && adInfo.adDrawInfo != null) {
            return adInfo.adDrawInfo.videoSoundType == 1;
        }
        return false;
    }

    /**
     * Types 0 and 1 both autoplay, matching the banner rule. Types 2 and 3 each have their own
     * method below.
     */
    public static boolean isFeedVideoAutoPlayOnLoad(AdInfo adInfo) {
        if (adInfo != null && adInfo.adFeedInfo != null) {
            int type = adInfo.adFeedInfo.videoAutoPlayType;
            return type == 1
                    || type == 0;
        }
        return false;
    }

    public static boolean isFeedVideoAutoPlayWifi(AdInfo adInfo) {
        return adInfo != null
                && adInfo.adFeedInfo != null
                && adInfo.adFeedInfo.videoAutoPlayType
                    == 2;
    }

    public static boolean isFeedVideoAutoPlayType3(AdInfo adInfo) {
        return adInfo != null
                && adInfo.adFeedInfo != null
                && adInfo.adFeedInfo.videoAutoPlayType
                == 3;
    }

    /**
     * A block reported by ConfigService overrides everything, and the check is skipped when no
     * service is registered. Otherwise the method needs a non-empty processed H5 URL and
     * enableAdBrowse equal to 1.
     */
    public static boolean isAdBrowseEnabled(AdInfo adInfo) {
        ConfigService configService = ServiceProvider.get(ConfigService.class);
        if (configService != null && configService.isAdBrowseBlocked()) {
            return false;
        }
        return !TextUtils.isEmpty(getProcessedH5Url(adInfo))
                && adInfo.adStyleInfo.adBrowseInfo.enableAdBrowse == 1;
    }

    @NonNull
    public static String getRewardDescription(
            @NonNull AdInfo adInfo) {
        // An empty description is replaced by a fixed text, so the result is never null.
        String rewardDescription = adInfo.adStyleInfo.adBrowseInfo.rewardDescription;
        if (TextUtils.isEmpty(rewardDescription)) {
             rewardDescription =
                    NativeStringDecoder.decodeString(new byte[]{}, 2);
        }
        return rewardDescription;
    }

    /**
     * A null adInfo gives 0; otherwise the raw type is returned. The end-card and confirm-card
     * getters below follow the same pattern.
     */
    public static int getActionBarType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.actionBarType;
    }

    public static int getEndCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.endCardType;
    }

    public static int getConfirmCardType(AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adStyleConfInfo.confirmCardType;
    }

    /**
     * False unless both adBaseInfo and apiExpParam exist.
     */
    public static boolean isDeeplinkOptimizeEnabled(AdInfo adInfo) {
        if (adInfo != null && adInfo.adBaseInfo != null) {
            if (adInfo.adBaseInfo.apiExpParam != null) {
                return adInfo.adBaseInfo.apiExpParam.deeplinkOptimizeSwitch;
            }
        }
        return false;
    }

    /**
     * Chooses among three outcomes in order. A scene with ad style 2 returns one fixed text,
     * unless the ad is inner type 7 or a live ad. A null template returns a second fixed text.
     * Otherwise the ad's installAppLabel is used, or a third fixed text when that label is empty.
     */
    public static String getInstallAppLabel(AdTemplate adTemplate) {
        if (adTemplate != null) {
            SceneImpl adScene = adTemplate.mAdScene;
            if (adScene != null && adScene.getAdStyle() == 2
                    && !isInnerAdTypeSeven(AdTemplateHelper.getAdInfo(adTemplate))
                    && !isLiveAd(AdTemplateHelper.getAdInfo(adTemplate))) {
                return NativeStringDecoder.decodeString(new byte[]{}, 70);
            }
        }
        if (adTemplate == null) {
            return NativeStringDecoder.decodeString(new byte[]{}, 115);
        }
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        if (TextUtils.isEmpty(adInfo.adBaseInfo.installAppLabel)) {
            return NativeStringDecoder.decodeString(new byte[]{},147);
        }
        return adInfo.adBaseInfo.installAppLabel;
    }

    public static boolean isAggregateMiddlePageShowPath(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        return adInfo.adBaseInfo.apiExpParam.aggregateMiddlePageShowPathSwitch;
    }

    public static String getRewardWebTaskCloseTemplateId(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        return adInfo.adMatrixInfo.adDataV2.rewardWebTaskCloseInfo.templateId;
    }

    /**
     * Uses the app icon only for app ads with a non-empty icon URL. Every other case falls back to
     * the advertiser's portrait URL.
     */
    public static String getAppIconUrl(@NonNull AdInfo adInfo) {
        String retUrl;
        if (TextUtils.isEmpty(adInfo.adBaseInfo.appIconUrl) || !isAppInteraction(adInfo)) {
            retUrl = getAdvertiserPortraitUrl(adInfo);
        } else {
            retUrl = adInfo.adBaseInfo.appIconUrl;
        }
        return retUrl;
    }

    public static long getAdvertiserUserId(
            @NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.userId;
    }

    /**
     * A token that StringUtils treats as null becomes an empty string, so callers never get null.
     */
    public static String getLiveServiceToken(
            @NonNull AdInfo adInfo) {
        if (StringUtils.isNullString(adInfo.adConversionInfo.liveServiceToken)) {
            return "";
        } else {
            return  adInfo.adConversionInfo.liveServiceToken;
        }
    }

    public static long getLiveVisitorId(
            @NonNull AdInfo adInfo) {
        return  adInfo.adConversionInfo.liveVisitorId;
    }

    @NonNull
    public static String getSkipTips(AdInfo adInfo) {
        // Starts from a fixed default and replaces it only with a non-empty skipTips, so the
        // result is never null.
        String result = StringDecoder.decodeString(new byte[]{}, 236);
        if (adInfo != null && adInfo.adSplashInfo != null && adInfo.adSplashInfo.skipTips != null) {
            if (!TextUtils.isEmpty(adInfo.adSplashInfo.skipTips)) {
                result = adInfo.adSplashInfo.skipTips;
            }
        }
        return result;
    }

    public static AdInfo.CutRuleInfo getCutRuleInfo(AdInfo adInfo) {
        return adInfo.adSplashInfo.cutRuleInfo;
    }

    public static int getSplashEndCardShowSecond(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowSecond;
    }

    public static boolean isSplashEndCardCountDown(AdInfo adInfo) {
        return adInfo.adMatrixInfo.adDataV2.splashEndCardTKInfo.endCardShowCountDown;
    }

    public static int getRetainWindowBasedShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowBasedAdShowCount;
    }

    public static int getRetainWindowDailyShowCount(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowDailyShowCount;
    }

    public static int getRetainWindowStyle(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowStyle;
    }

    public static String getRetainWindowText(@NonNull AdInfo adInfo) {
        return adInfo.adInsertScreenInfo.retainWindowText;
    }

    /**
     * Returns false when adPushSwitch is off. With no recorded push (a last time of 0 or less) it
     * returns true. Otherwise the interval is compared with the time since the last push, and the
     * result is logged either way. Example: an unset interval and a push 600 s ago give 600000 >
     * 900000, which is false.
     */
    public static boolean shouldShowPushAd(@NonNull AdInfo adInfo) {
        if (!adInfo.adStyleConfInfo.adPushSwitch) {
            return false;
        }
        long lastPushTime = PrefsUtils.getLastPushTime();
        boolean result = false;
        if (lastPushTime > 0) {
            // interval in seconds, 900 when unset
            long adPushIntervalTime = adInfo.adStyleConfInfo.adPushIntervalTime > 0
                    ? adInfo.adStyleConfInfo.adPushIntervalTime
                    : 900L;
            // Scales the interval to milliseconds to match the currentTimeMillis difference below,
            // so 900 becomes 900000.
            adPushIntervalTime *= 1000;
            result = (System.currentTimeMillis() - lastPushTime) > adPushIntervalTime;
        } else {
            result = true;
        }
        String tag = StringDecoder.decodeString(new byte[]{}, 194);
        StringBuilderHelper.appendBooleanAndLog(
                new StringBuilder(StringDecoder.decodeString(new byte[]{},  64)), result, tag);
        return result;
    }

    /**
     * Uses int arithmetic, so 5 gives 5000.
     */
    public static int getAdPushShowAfterTimeMs(@NonNull AdInfo adInfo) {
        int showTime = adInfo.adStyleConfInfo.adPushShowAfterTime;
        return showTime * 1000;
    }

    /**
     * Needs a live ad, a non-empty live deeplink from AdLiveHelper, and the style flag for native
     * outer live ads turned off.
     */
    public static boolean isLiveDeeplinkAvailable(@NonNull AdInfo adInfo) {
        return isLiveAd(adInfo)
                && !TextUtils.isEmpty(AdLiveHelper.getLiveDeeplinkUrl(adInfo))
                && !isNativeForOuterLiveAd(adInfo);
    }

    private static boolean isNativeForOuterLiveAd(@NonNull AdInfo adInfo) {
        return adInfo.adStyleConfInfo.useNativeForOuterLiveAd;
    }

    public static long getCallBackAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.callBackAdvanceMs;
    }

    public static boolean isServerCheckEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.serverCheckSwitch;
    }

    public static boolean isRewardAdvanceEnabled(AdInfo adInfo) {
        return adInfo.adRewardInfo.callBackStrategyInfo.rewardAdvanceSwitch;
    }

    public static boolean isFraudVerifyEnabled(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifySwitch;
    }

    public static long getFraudVerifyAdvanceMs(@NonNull AdInfo adInfo) {
        return adInfo.adRewardInfo.rewardFraudVerifyInfo.fraudVerifyAdvanceMs;
    }

    /**
     * Fills the public KSAdInfoData in one chain from the getters above. The creative id is set
     * separately inside a try block, so any Throwable there still returns the partly filled data.
     */
    public static KSAdInfoData toKsAdInfoData(AdInfo adInfo) {
        KSAdInfoData adInfoData = KSAdInfoData.obtain()
                .setAdDescription(getAdDescription(adInfo))
                .setProductName(getProductName(adInfo))
                .setAdSource(getAdSourceDescription(adInfo))
                .setVideoUrl(getMaterialUrl(adInfo))
                .setMaterialType(getMaterialType(adInfo))
                .setAppIconUrl(getAppIconUrl(adInfo))
                .setAppName(getAppName(adInfo))
                .setImageList(getImageList(adInfo))
                .setVideoCoverImageUrl(getCoverImageUrl(adInfo))
                .setInteractionType(getInteractionType(adInfo));
        try {
            adInfoData.setCreativeId(getCreativeId(adInfo));
        } catch (Throwable ignored) {
        }
        return adInfoData;
    }

    /**
     * Follows the same rule as getImageUrls: only image material types contribute, and only type-2
     * features with a URL.
     */
    private static List<String> getImageList(AdInfo adInfo) {
        List<String> imageUrls = new ArrayList<>();
        switch (getMaterialType(adInfo)) {
            default:
                break;
            case 2:
            case 3:
            {
                for (AdInfo.AdMaterialInfo.MaterialFeature feature: adInfo.adMaterialInfo.materialFeatureList) {
                    if (feature.featureType == 2) {
                        if (!TextUtils.isEmpty(feature.materialUrl)) {
                            imageUrls.add(feature.materialUrl);
                        }
                    }
                }
                break;
            }

        }
        return imageUrls;
    }

    /**
     * Returns null instead of an empty string when the video feature has no cover.
     */
    private static String getCoverImageUrl(AdInfo adInfo) {
        AdInfo.AdMaterialInfo.MaterialFeature feature = getVideoMaterialFeature(adInfo);
        return !TextUtils.isEmpty(feature.coverUrl)
                ? feature.coverUrl
                : null;
    }

    public static String getSmallAppMediaId(AdInfo adInfo) {
        return adInfo.adConversionInfo.smallAppJumpInfo.mediaSmallAppId;
    }

    @Deprecated
    public static String formatIntegerText(int value) {
        // Formats the value with a fixed format string through formatString.
        return formatString(value, NativeStringDecoder.decodeString(new byte[]{}, 192));
    }

    /**
     * Places count between a fixed prefix and a fixed suffix.
     */
    public static String buildCountLabel(int count) {
        StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 190))
                .append(count);
        return StringBuilderHelper.appendDecodedToString(new byte[]{}, 199, builder);
    }

    public static int getOcpcActionType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.ocpcActionType;
    }

    public static int getIndustryFirstLevelId(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.industryFirstLevelId;
    }

    public static int getWebUriSourceType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adConversionInfo.webUriSourceType;
    }

    public static int getBannerVideoAutoPlayType(AdInfo adInfo) {
        return adInfo.adBannerInfo.videoAutoPlayType;
    }

    public static boolean isBannerSupportCarousel(AdInfo adInfo) {
        return adInfo.adBannerInfo.isSupportCarousel;
    }

    /**
     * Any Throwable while walking the nested objects gives false, and so does a null
     * styleComponentInfo.
     */
    public static boolean isStyleComponentEnabled(AdInfo adInfo) {
        try {
            AdMatrixInfo.StyleComponentInfo styleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (styleComponentInfo != null) {
                return styleComponentInfo.styleComponentFlag;
            }
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Page ids default to 0 when a card info is missing. The result is ComponentParam's JSON as a
     * string, or an empty string when style info is absent or anything throws.
     */
    public static String getComponentParamJson(AdInfo adInfo) {
        try {
            AdMatrixInfo.StyleComponentInfo styleComponentInfo = adInfo.adMatrixInfo.adDataV2.styleComponentInfo;
            if (styleComponentInfo != null) {
                long pageId = styleComponentInfo.playCardInfo != null ? styleComponentInfo.playCardInfo.pageId : 0L;
                long endCardPageId = styleComponentInfo.endCardInfo != null ? styleComponentInfo.endCardInfo.pageId : 0L;
                return AdMatrixInfo.ComponentParam.obtain()
                        .setPageId(pageId)
                        .setEndCardPageId(endCardPageId)
                        .toJson().toString();
            }
        } catch (Throwable ignored) {
        }
        return "";
    }

    public static boolean isKsUaPattern(AdInfo adInfo) {
        return adInfo.ksUaPattern;
    }

    public static boolean isUnionMark(AdInfo adInfo) {
        return adInfo.unionMark;
    }

    /**
     * A null formatter is replaced by a fixed one. String.format throws IllegalFormatException
     * when the format does not accept a single int.
     */
    public static String formatString(int value, String formatter) {
        if (formatter == null) {
            formatter = NativeStringDecoder.decodeString(new byte[]{}, 77);
        }
        return String.format(formatter, value);
    }

    @NonNull
    public static String getRealAppNameOrDefault(@NonNull AdInfo adInfo) {
        String realAppName = getRealAppName(adInfo);
        // An empty real app name falls back to a fixed text.
        return TextUtils.isEmpty(realAppName) ? NativeStringDecoder.decodeString(new byte[]{}, 82)
                : realAppName;
    }

    @NonNull
    public static String getRawUserName(
            @NonNull AdInfo adInfo) {
        return adInfo.advertiserInfo.rawUserName;
    }

    /**
     * Derivative material types 2 and 6 count; all others do not.
     */
    public static boolean isDerivativeMaterialType(@NonNull AdInfo adInfo) {
        switch (adInfo.adMaterialInfo.derivativeMaterialType) {
            case 6:
            case 2:
                return true;
            default:
                break;
        }
        return false;
    }

    public static int getCampaignType(@NonNull AdInfo adInfo) {
        if (adInfo == null) {
            return 0;
        }
        return adInfo.adBaseInfo.campaignType;
    }

    /**
     * Builds the follow text from a fixed format around getFansCountText and colors the first
     * occurrence of the count. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. Returns null when the
     * count is under 200 or when the formatted text does not contain it.
     */
    @Nullable
    public static SpannableString buildHighlightedFansText(AdInfo adInfo, @ColorInt int highlightColor) {
        String fansCountText = AdInfoHelper.getFansCountText(adInfo);
        if (fansCountText != null) {
            String followText = String.format(NativeStringDecoder.decodeString(new byte[]{}, 76), fansCountText);
            int fansCountStartIndex = followText.indexOf(fansCountText);
            if (fansCountStartIndex >= 0) {
                SpannableString originSpan = new SpannableString(followText);
                originSpan.setSpan(new ForegroundColorSpan(highlightColor),
                        fansCountStartIndex, fansCountText.length() + fansCountStartIndex,
                        18);
                return originSpan;
            }
        }
        return null;
    }

    /**
     * True only when AdLiveHelper returns reservation info that is not empty and the inner ad type
     * is 2.
     */
    @Deprecated
    public static boolean getMerchantLiveReservation(@NonNull AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo = AdLiveHelper.getMerchantLiveReservation(adTemplate);

        boolean reservation = merchantLiveReservationInfo != null && !merchantLiveReservationInfo.isEmpty();
        reservation = reservation && adInfo.adStyleConfInfo.innerAdType == 2;
        return reservation;
    }

    /**
     * Picks the app name for app ads and the product name otherwise. If that is empty it tries the
     * advertiser's raw user name, and then a fixed text.
     */
    @NonNull
    public static String getDisplayName(@NonNull AdInfo adInfo) {
        String name = null;
        if(isAppInteraction(adInfo)){
            name = getAppName(adInfo);
        }else{
            name = getProductName(adInfo);
        }
        if(TextUtils.isEmpty(name)){
            name = getRawUserName(adInfo);
        }
        return TextUtils.isEmpty(name) ? StringDecoder.decodeString(new byte[]{}, 235) : name;
    }

    /**
     * This method and the next few one-line methods forward to the getters above without extra
     * logic.
     */
    public static String getActionText(AdInfo adInfo) { return getAdActionDescription(adInfo); }

    public static String getPackageName(AdInfo adInfo) { return getAppPackageName(adInfo); }

    public static float getAppScore(AdInfo adInfo) { return getAppScoreValue(adInfo); }

    public static String getAppDescription(AdInfo adInfo) { return getAdDescription(adInfo); }

    /**
     * Bases app-ad status on finding a type-2 feature with a URL, not on the interaction type that
     * isAppInteraction uses.
     */
    public static boolean isAppAd(AdInfo adInfo) { return isDownloadFeatureType(adInfo); }

    public static String getInstalledText(AdInfo adInfo) { return getOpenAppLabel(adInfo); }

    public static String getDownloadFinishedText(AdTemplate adTemplate) { return getInstallAppLabel(adTemplate); }

    /**
     * Returns the plain number as text, so 7 gives 7.
     */
    public static String getPausedText(int countdown) { return String.valueOf(countdown); }

    /**
     * Appends a percent sign, so 45 gives 45%.
     */
    public static String getProgressText(int percent) { return percent + "%"; }

    public static String getSecondaryAppName(AdInfo adInfo) { return getAppName(adInfo); }

    public static String getSecondaryIconUrl(AdInfo adInfo) { return getAppIconUrl(adInfo); }

    /**
     * Returns null when any level is missing, so the shake helpers below need only one null test.
     */
    private static AdInfo.NativeAdShakeInfo getShakeInfo(AdInfo adInfo) {
        if (adInfo == null || adInfo.adStyleConfInfo == null || adInfo.adStyleConfInfo.nativeAdInfo == null) {
            return null;
        }
        return adInfo.adStyleConfInfo.nativeAdInfo.shakeInfo;
    }

    /**
     * Reads acceleration as a float, or 0 when shake info is missing. Unlike getShakeAcceleration,
     * there is no default of 2.
     */
    public static float getShakeThreshold(AdTemplate adTemplate) {
        AdInfo.NativeAdShakeInfo shakeInfo = getShakeInfo(AdTemplateHelper.getAdInfo(adTemplate));
        return shakeInfo != null ? shakeInfo.acceleration : 0f;
    }

    public static boolean isShakeClickable(AdInfo adInfo) {
        AdInfo.NativeAdShakeInfo shakeInfo = getShakeInfo(adInfo);
        return shakeInfo != null && shakeInfo.enableShake;
    }

    public static String getShakeTitle(AdInfo adInfo) { return getActionText(adInfo); }

    /**
     * Applies the same rule as isLiveDeeplinkAvailable without the deeplink check, plus a null
     * guard on adInfo.
     */
    public static boolean isLiveTk(AdInfo adInfo) { return adInfo != null && isLiveAd(adInfo) && !isNativeForOuterLiveAd(adInfo); }

    /**
     * Any non-zero confirm card type counts; a missing adInfo or style config gives false.
     */
    public static boolean isSecondaryCardEnabled(AdInfo adInfo) { return adInfo != null && adInfo.adStyleConfInfo != null && adInfo.adStyleConfInfo.confirmCardType != 0; }

    public static boolean hasDetailPanel(AdInfo adInfo) { return adInfo != null && adInfo.adStyleConfInfo != null && adInfo.adStyleConfInfo.actionBarType != 0; }

    /**
     * True whenever adMatrixInfo exists, whatever it contains.
     */
    public static boolean hasExtraModules(AdInfo adInfo) { return adInfo != null && adInfo.adMatrixInfo != null; }

    public static boolean isDownloadTipsEnabled(AdInfo adInfo) { return adInfo != null && adInfo.downloadSafeInfo != null; }

    public static int getInstallActionType(AdInfo adInfo) { return adInfo != null ? adInfo.ocpcActionType : 0; }

    /**
     * Returns the same creative id that getCreativeId reads, with null guards that give 0.
     */
    public static long getImageId(AdInfo adInfo) { return adInfo != null && adInfo.adBaseInfo != null ? adInfo.adBaseInfo.creativeId : 0L; }

    /**
     * Returns sdkExtraData, or null when adInfo or adBaseInfo is missing.
     */
    public static String getByteString(AdInfo adInfo) { return adInfo != null && adInfo.adBaseInfo != null ? adInfo.adBaseInfo.sdkExtraData : null; }

    /**
     * Decides app status through isAppAd, which looks for a type-2 feature, not through
     * isAppInteraction.
     */
    public static String getConfirmTargetName(AdInfo adInfo) { return isAppAd(adInfo) ? getAppName(adInfo) : adInfo.adBaseInfo.productName; }
}
