/*
 * Builds JSON payloads describing an AdModel, its template, media, app text, device screen and
 * view size, plus a few lookups over the model's extra items. buildAdJson gathers slot,
 * extra-item, image, video, preload, template and player fields into one object, and
 * buildExpressJson and buildLayoutJson each embed that object inside a larger payload. The class
 * keeps no state of its own, so its methods may be called in any order; screen, density and
 * settings values are read from the shared SdkContext at call time. filterJson can then cut a
 * finished payload down to a caller-supplied list of field names.
 */
package com.bytedance.sdk.openadsdk.core.nativeexpress.intercept;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.model.TemplateEntry;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config.AdConfig;
import com.bytedance.sdk.openadsdk.core.config.AdConfig2;
import com.bytedance.sdk.openadsdk.core.config.AdExtraConfig;
import com.bytedance.sdk.openadsdk.core.config.AdExtraItem;
import com.bytedance.sdk.openadsdk.core.config.AdMaterialInfo;
import com.bytedance.sdk.openadsdk.core.config.AdPlayConfig;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdVideoInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.config.VideoCacheConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.NativeExpressAdCache;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.image.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import encoded.strings.runtime.decode.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static helpers. Most builders catch their own exceptions and signal failure by
 * returning null or a partly filled object rather than throwing, so callers must check for null.
 */
public class NativeAdJsonHelper {

    /**
     * Returns null, not an empty map, when there is no model or the model has no extra items. Null
     * entries are skipped, and because HashMap.put replaces a mapping, a duplicate key keeps the
     * value of its last occurrence in the list.
     */
    public static Map<String, String> buildParamMap(AdModel adSlotHolder) {
        if (adSlotHolder == null) {
            return null;
        }
        List<AdExtraItem> list = adSlotHolder.getExtraItems();
        if (list == null || list.size() <= 0) {
            return null;
        }
        Map<String, String> paramMap = new HashMap<>();
        for (AdExtraItem item : list) {
            if (item != null) {
                paramMap.put(item.getKey(), item.getValue());
            }
        }
        return paramMap;
    }

    /**
     * Unlike buildParamMap, the scan stops at the first item whose key matches, so with duplicate
     * keys the earliest value wins. TextUtils.equals treats two nulls as equal, so a null key
     * matches an item whose key is null.
     */
    public static String getParamValue(AdModel adSlotHolder, String key) {
        if (adSlotHolder == null) {
            return null;
        }
        List<AdExtraItem> list = adSlotHolder.getExtraItems();
        if (list == null || list.size() <= 0) {
            return null;
        }
        for (AdExtraItem item : list) {
            if (item != null && TextUtils.equals(key, item.getKey())) {
                return item.getValue();
            }
        }
        return null;
    }

    /**
     * True only when SettingsConfig.getSplashCount returns exactly 2; any other count, or a null
     * model, gives false.
     */
    public static boolean isVideoAd(AdModel adSlotHolder) {
        if (adSlotHolder == null) {
            return false;
        }
        if (SettingsConfig.getSplashCount(adSlotHolder) == 2) {
            return true;
        }
        return false;
    }

    /**
     * Returns null when the model carries no template info; getTemplateInfo is called again to
     * read the id.
     */
    public static String getTemplateId(AdModel adSlotHolder) {
        if (AdConfig2.getTemplateInfo(adSlotHolder) == null) {
            return null;
        }
        return AdConfig2.getTemplateInfo(adSlotHolder).getId();
    }

    /**
     * A null model makes getSlotId throw, and the catch below turns that, like any other failure
     * while filling fields, into a null result instead of a partial object.
     */
    public static JSONObject buildAdJson(AdModel adSlotHolder) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 111), adSlotHolder.getSlotId());
            if (adSlotHolder.getAdInfo() != null) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 148), adSlotHolder.getAdInfo().getId());
            }

            // The extra-item array is always written, even when empty, so readers of this payload
            // can rely on the key being present.
            JSONArray paramJsonArray = new JSONArray();
            if (adSlotHolder.getExtraItems() != null && adSlotHolder.getExtraItems().size() > 0) {
                for (int i = 0; i < adSlotHolder.getExtraItems().size(); i++) {
                    AdExtraItem extraItem = adSlotHolder.getExtraItems().get(i);
                    JSONObject object = new JSONObject();
                    object.put(NativeStringDecoder.decodeString(new byte[]{}, 180), extraItem.getType());
                    object.put(NativeStringDecoder.decodeString(new byte[]{}, 77), extraItem.getCategory());
                    object.put(NativeStringDecoder.decodeString(new byte[]{}, 119), extraItem.getKey());
                    object.put(StringDecoder.decodeString(new byte[]{}, 177), extraItem.getValue());
                    paramJsonArray.put(object);
                }
            }
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 92), paramJsonArray);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 68), adSlotHolder.getSlotType());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 207), adSlotHolder.getAdCount());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 79), isVideoAd(adSlotHolder));
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 3), adSlotHolder.getTimestamp());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 18), adSlotHolder.getExpireTime());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 213), adSlotHolder.getRequestId());
            if (adSlotHolder.getImageInfo() != null) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 80), adSlotHolder.getImageInfo().getWidth());
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 50), adSlotHolder.getImageInfo().getHeight());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 249), adSlotHolder.getImageInfo().getImageUrl());
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 206), adSlotHolder.getImageInfo().getImageType());
            }
            // The video object is added only when a primary video exists; it is built from
            // getVideoInfo, so the two lookups are expected to agree.
            if (AdVideoInfo.getPrimaryVideo(adSlotHolder) != null) {
                JSONObject videoJson = AdVideoInfo.getVideoInfo(adSlotHolder).toJson();
                // In slot mode 2 a long video has its duration field capped, for example a 75.0
                // second video is reported as 60, while a 45.0 second video keeps the value from
                // toJson.
                if (adSlotHolder.getSlotMode() == 2 && AdVideoInfo.getVideoDuration(adSlotHolder) > 60.0d) {
                    videoJson.put(StringDecoder.decodeString(new byte[]{}, 224), 60);
                }
                if (ImageUtils.needsSizeInfo(adSlotHolder)) {
                    int[] videoSize = AdVideoInfo.getVideoSize(adSlotHolder);
                    // Both dimensions are written only when the size array has at least two
                    // entries and the size is not marked as skipped, so a width never appears
                    // without its height.
                    if (videoSize != null && videoSize.length >= 2 && !ImageUtils.isSizeSkipped(adSlotHolder)) {
                        videoJson.put(StringDecoder.decodeString(new byte[]{}, 93), videoSize[0]);
                        videoJson.put(NativeStringDecoder.decodeString(new byte[]{}, 218), videoSize[1]);
                    }
                }
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 46), videoJson);
            }
            // When preloading is allowed, the max count is written together with a fixed flag
            // value of 1; otherwise neither key is present.
            if (AdConfig.isPreloadAllowed(adSlotHolder)) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 211), AdConfig.getMaxCount(adSlotHolder));
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 210), 1);
            }

            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 184), AdConfig.isSkipEnabled(adSlotHolder));

            if (AdConfig2.getTemplateInfo(adSlotHolder) != null) {
                String template = AdConfig2.getTemplateInfo(adSlotHolder).getData();
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 156), template);
            }
            // The nested video-cache object is always attached; it is empty unless live metrics
            // are enabled for this model.
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 247), buildVideoJson(adSlotHolder));
            // Player extras are merged into this same object, and because JSONObject.put replaces
            // existing names, any key written after this call wins over a value the handler set.
            applyPlayerExtras(adSlotHolder, jsonObject);
            if (AdStateManager.getInstance().isLiveAd(adSlotHolder)) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 205), 2);
            } else {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 161), 1);
            }
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 161), adSlotHolder.getAdStatus());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 179), adSlotHolder.getCacheFlag());
        } catch (Exception e) {
            return null;
        }
        return jsonObject;
    }

    /**
     * Returns an empty object, never null, for a null model or when live metrics are disabled. Any
     * exception while filling leaves the object with the fields written so far.
     */
    private static JSONObject buildVideoJson(AdModel adSlotHolder) {
        JSONObject jsonObject = new JSONObject();
        if (adSlotHolder == null) {
            return jsonObject;
        }
        if (LiveMetricsUtils.isLiveMetricsEnabled(adSlotHolder)) {
            try {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 142), VideoCacheConfig.getTimeout(adSlotHolder));
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 12), VideoCacheConfig.getCacheKey(adSlotHolder));
                // Max and min sizes are included only when positive, so zero or negative values
                // from VideoCacheConfig leave those keys absent.
                if (VideoCacheConfig.getMaxSize(adSlotHolder) > 0) {
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 55), VideoCacheConfig.getMaxSize(adSlotHolder));
                }
                if (VideoCacheConfig.getMinSize(adSlotHolder) > 0) {
                    jsonObject.put(StringDecoder.decodeString(new byte[]{}, 109), VideoCacheConfig.getMinSize(adSlotHolder));
                }
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 131), VideoCacheConfig.getCachePath(adSlotHolder));
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 185), VideoCacheConfig.getMimeType(adSlotHolder));
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 134), VideoCacheConfig.getFileName(adSlotHolder));
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 34), VideoCacheConfig.getSource(adSlotHolder));
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 196), VideoCacheConfig.getConnectTimeout(adSlotHolder));
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 214), VideoCacheConfig.getCacheLevel(adSlotHolder));
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 207), VideoCacheConfig.getPriority(adSlotHolder));
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 190), VideoCacheConfig.getRetryCount(adSlotHolder));
            } catch (Exception unused) {
            }
        }
        return jsonObject;
    }

    /**
     * The auto-width flag is written only when true, so an absent key means false. On failure the
     * error is logged and null is returned.
     */
    public static JSONObject buildSizeJson(float adImageWidth, float adImageHeight, boolean autoWidth) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 166), adImageWidth);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 47), adImageHeight);
            if (autoWidth) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 112), autoWidth);
            }
            return jsonObject;
        } catch (Exception e) {
            LogUtils.logError(e);
            return null;
        }
    }

    /**
     * Each text field is added only when TextUtils.isEmpty reports it non-empty, so null and ""
     * both leave the key out. A JSONException is logged and the object built so far is still
     * returned.
     */
    private static JSONObject buildAppInfoJson(AdModel adSlotHolder) {
        JSONObject jsonObject = new JSONObject();
        try {
            String appName = adSlotHolder.getSlotName();
            if (!TextUtils.isEmpty(appName)) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 133), appName);
            }
            String appDesc = adSlotHolder.getSlotDesc();
            if (!TextUtils.isEmpty(appDesc)) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 245), appDesc);
            }
            String appTitle = AppEnvUtils.getAdTitle(adSlotHolder);
            if (!TextUtils.isEmpty(appTitle)) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 4), appTitle);
            }
            // The layout type is written only when AdExtraConfig accepts the model's display type.
            if (AdExtraConfig.isValidDisplayType(adSlotHolder)) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 149), AdExtraConfig.getLayoutType(adSlotHolder));
            }
        } catch (JSONException e) {
            LogUtils.logError(e);
        }
        return jsonObject;
    }

    /**
     * Returns null for a null container. View.getWidth and getHeight give 0 until the view has
     * been laid out, so calling this too early reports a 0 by 0 size.
     */
    public static JSONObject buildViewSizeJson(View adContainer) {
        JSONObject jsonObject = new JSONObject();
        if (adContainer != null) {
            try {
                int width = adContainer.getWidth();
                int height = adContainer.getHeight();
                Context context = SdkContext.getContext();
                // The container's pixel size is converted to dp with the SdkContext context and
                // multiplied by 1.0f, so the stored values are floats.
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 201), ScreenUtils2.pxToDp(context, width) * 1.0f);
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 17), ScreenUtils2.pxToDp(context, height) * 1.0f);
                return jsonObject;
            } catch (Exception e) {
                LogUtils.logError(e);
                return null;
            }
        }
        return null;
    }

    /**
     * Looks for template JSON in two places: first the inline string from the express info, then
     * the NativeExpressAdCache entry keyed by ad id and subtitle. Returns null when neither is
     * present, when there is no express info, or when parsing fails; a parse failure is logged
     * rather than thrown.
     */
    public static JSONObject loadTemplateJson(AdModel adSlotHolder) {
        AdMaterialInfo expressInfo = AdConfig2.getExpressInfo(adSlotHolder);
        if (expressInfo != null) {
            String html = expressInfo.getIcon();
            try {
                if (!TextUtils.isEmpty(html)) {
                    return new JSONObject(html);
                }
                // Only reached when the inline string is null or empty; a non-empty but malformed
                // inline string goes straight to the catch and the cache is not consulted.
                String template = NativeExpressAdCache.getInstance().getValue(NativeStringDecoder.decodeString(new byte[]{}, 66), expressInfo.getAdId(), expressInfo.getSubtitle());
                if (!TextUtils.isEmpty(template)) {
                    return new JSONObject(template);
                }
                LogUtils.logWarning(StringDecoder.decodeString(new byte[]{}, 17), NativeStringDecoder.decodeString(new byte[]{}, 120));
                return null;
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
        return null;
    }

    /**
     * Starts from the model's own toJson output and adds nested objects to it. If a step throws,
     * the error is logged and the object is returned with whatever was added before the failure,
     * so callers may receive a partly filled payload.
     */
    public static JSONObject buildExpressJson(AdModel adSlotHolder, JSONObject paramJson,
                                              JSONObject adRenderJson,
                                              boolean showTitle) {
        JSONObject jsonObject = adSlotHolder.toJson();
        try {
            JSONObject sessionParams = AdSession.getSessionParams(adSlotHolder, null);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 145), sessionParams);
            JSONObject appInfoJson = buildAppInfoJson(adSlotHolder);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 148), appInfoJson);
            JSONObject extra = new JSONObject();
            // Device fields are written into a fresh object first, and one fixed key and value
            // pair is added before it is attached.
            AdSession.addDeviceInfo(extra);
            extra.put(StringDecoder.decodeString(new byte[]{}, 51), StringDecoder.decodeString(new byte[]{}, 43));
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 252), extra);
            // buildAdJson may return null; JSONObject.put with a null value removes the name, so
            // the key is then simply missing from the payload.
            JSONObject adJson = buildAdJson(adSlotHolder);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 145), adJson);
            if (adRenderJson != null) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 139), adRenderJson);
            }
            if (paramJson != null) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 208), paramJson);
            }
            // The context block records the screen width and height converted from pixels to dp,
            // the caller's param JSON and one fixed string value.
            JSONObject ctx = new JSONObject();
            JSONObject deviceJ = new JSONObject();
            Context context = SdkContext.getContext();
            deviceJ.put(NativeStringDecoder.decodeString(new byte[]{}, 25), ScreenUtils2.pxToDp(context, ScreenUtils2.getScreenWidth(context)));
            deviceJ.put(StringDecoder.decodeString(new byte[]{}, 156), ScreenUtils2.pxToDp(context, ScreenUtils2.getScreenHeight(context)));
            ctx.put(StringDecoder.decodeString(new byte[]{}, 197), deviceJ);
            ctx.put(NativeStringDecoder.decodeString(new byte[]{}, 81), paramJson);
            ctx.put(StringDecoder.decodeString(new byte[]{}, 183), StringDecoder.decodeString(new byte[]{}, 101));
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 239), ctx);
            // The interaction flag is true only when the caller asks for the title and the SDK
            // settings are in debug mode; either condition being false gives false.
            boolean interact = showTitle && SdkContext.getSettings().isDebugMode();
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 105), interact);
        } catch (Exception e) {
            LogUtils.logError(e);
        }
        return jsonObject;
    }

    /**
     * Wraps buildAdJson in a layout payload with the requested size, the template URL and version
     * and the render type. Any exception yields null.
     */
    public static JSONObject buildLayoutJson(float adImageWidth, float adImageHeight, boolean autoWidth, AdModel adSlotHolder) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 113), NativeStringDecoder.decodeString(new byte[]{}, 44));
            JSONObject layout = new JSONObject();
            // With custom density enabled, the width and height are rescaled through ScreenUtils2
            // using both the app resources' density and the system density; otherwise the given
            // values are written unchanged.
            if (SdkContext.getSettings().isCustomDensity()) {
                float oriRatio = SdkContext.getContext().getResources().getDisplayMetrics().density;
                float curRatio = Resources.getSystem().getDisplayMetrics().density;
                layout.put(NativeStringDecoder.decodeString(new byte[]{}, 126), ScreenUtils2.dividePx(curRatio, ScreenUtils2.dpToPxRatio(oriRatio, adImageWidth)));
                layout.put(NativeStringDecoder.decodeString(new byte[]{}, 86), ScreenUtils2.dividePx(curRatio, ScreenUtils2.dpToPxRatio(oriRatio, adImageHeight)));
            } else {
                layout.put(StringDecoder.decodeString(new byte[]{}, 77), adImageWidth);
                layout.put(NativeStringDecoder.decodeString(new byte[]{}, 132), adImageHeight);
            }
            // As in buildSizeJson, auto width is written only when true.
            if (autoWidth) {
                layout.put(NativeStringDecoder.decodeString(new byte[]{}, 120), autoWidth);
            }
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 165), layout);
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 90), buildAdJson(adSlotHolder));
            String templateUrl = null;
            String templateVersion = null;
            if (AdConfig2.getTemplateInfo(adSlotHolder) != null) {
                templateUrl = AdConfig2.getTemplateInfo(adSlotHolder).getUrl();
                templateVersion = AdConfig2.getTemplateInfo(adSlotHolder).getVersion();
            }
            // The URL from the template info is preferred. When it is empty, the ResourceCache
            // entry for the template id is used instead, and the URL stays null if there is no
            // template info or no cached entry, which removes the key.
            if (!TextUtils.isEmpty(templateUrl)) {
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 66), templateUrl);
            } else {
                if (AdConfig2.getTemplateInfo(adSlotHolder) != null) {
                    TemplateEntry entry = ResourceCache.getEntry(AdConfig2.getTemplateInfo(adSlotHolder).getId());
                    templateUrl = entry != null ? entry.getUrl() : null;
                }
                jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 66), templateUrl);
            }
            // The version is taken from the template info only, even when the URL came from the
            // cache, and is null when there is no template info.
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 50), templateVersion);
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 96), adSlotHolder.getRenderType());
        } catch (Exception e) {
            return null;
        }
        return jsonObject;
    }

    /**
     * A null field spec returns the source unchanged, and a null source returns an empty object.
     * Filtering happens only when the spec holds a non-empty field array; a missing or empty
     * array, or any exception, returns the original source.
     */
    public static JSONObject filterJson(JSONObject srcJson, JSONObject outputFieldsJson) {
        if (outputFieldsJson == null) {
            return srcJson;
        }
        JSONObject filteredJson = new JSONObject();
        if (srcJson == null) {
            return filteredJson;
        }

        try {
            JSONArray outputFieldArray = outputFieldsJson.optJSONArray(NativeStringDecoder.decodeString(new byte[]{}, 170));
            if (outputFieldArray != null && outputFieldArray.length() > 0) {
                for (int n = 0; n < outputFieldArray.length(); n++) {
                    String fieldName = outputFieldArray.optString(n);
                    // Listed names absent from the source are skipped rather than written as null,
                    // so the result holds only fields that actually exist.
                    if (srcJson.has(fieldName)) {
                        filteredJson.put(fieldName, srcJson.opt(fieldName));
                    }
                }
                // After the listed fields, five values are always copied from fixed source keys to
                // fixed result keys; where the source lacks one, opt returns null and the put
                // leaves that result key out.
                filteredJson.put(StringDecoder.decodeString(new byte[]{}, 215), srcJson.opt(StringDecoder.decodeString(new byte[]{}, 246)));
                filteredJson.put(StringDecoder.decodeString(new byte[]{}, 188), srcJson.opt(StringDecoder.decodeString(new byte[]{}, 64)));
                filteredJson.put(StringDecoder.decodeString(new byte[]{}, 73), srcJson.opt(NativeStringDecoder.decodeString(new byte[]{}, 88)));
                filteredJson.put(StringDecoder.decodeString(new byte[]{}, 120), srcJson.opt(StringDecoder.decodeString(new byte[]{}, 216)));
                filteredJson.put(NativeStringDecoder.decodeString(new byte[]{}, 185), srcJson.opt(StringDecoder.decodeString(new byte[]{}, 233)));

                return filteredJson;
            }
        } catch (Exception e) {
        }
        return srcJson;
    }

    /**
     * Does nothing unless the ad type is 7 and AdPlayConfig is enabled for the model. In that case
     * the model's extra handler writes its own fields directly into the passed object.
     */
    private static void applyPlayerExtras(AdModel adSlotHolder, JSONObject jsonObject) {
        if (AppEnvUtils.getAdType(adSlotHolder) != 7) {
            return;
        }
        if (!AdPlayConfig.isEnabled(adSlotHolder)) {
            return;
        }
        adSlotHolder.getExtraHandler().populateJson(jsonObject);
    }
}
