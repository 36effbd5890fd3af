/*
 * Forwards ad events to one function, the one that AdSdkManager's manager returns from
 * getEventFunction. Each report method reads that function and returns early when it is null. It
 * then packs values into a ParamBuilder and applies a RequestBuilder request that carries a
 * numeric action code, with the params at index 0. sendReport is the shared path for
 * reportClickEvent and reportAdState, and it builds the largest payload from the AdModel, the
 * global settings and SettingsConfig. createListener and handleOpenUrl add two more flows: an
 * AdCallback that hands maps to a cached EventListener2, and an open-URL path that reports three
 * events and then either loads through a PreloadController or posts directly. The class has no
 * fields, so each call reads what it needs from shared singletons.
 */
package com.bytedance.sdk.openadsdk.core.fc.report;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.config3.AdCacheStore;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.device2.RomInfo;
import com.bytedance.sdk.openadsdk.core.imagecache.AdHelper;
import com.bytedance.sdk.openadsdk.core.fc.launch.callback.LandingCallback;
import com.bytedance.sdk.openadsdk.core.fc.preload.InteractiveStrategy;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadController;
import com.bytedance.sdk.openadsdk.core.callback.AdCallback;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.tt.EventReporter;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.kk.bridge.ADWrapper;
import com.bytedance.adsdk.ugeno.event.EventListener2;

import java.util.Map;
import java.util.function.Function;


import runtime.support.strings.codec.decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报
 */
public class AdEventReporter {

    /**
     * Defers the event until AdHelper.runAfterStorageCheck runs the Runnable. The function is read
     * again inside run, so if it is null by then the event is dropped without notice. The request
     * uses action 12 with a Boolean result type and sends the params map unchanged at index 0.
     */
    private static void postEvent(Map<String, Object> params, AdModel adModel) {
        AdHelper.runAfterStorageCheck(new Runnable() {
            @Override
            public void run() {
                if (AdSdkManager.getManager().getEventFunction() != null) {
                    AdSdkManager.getManager().getEventFunction().apply(RequestBuilder
                        .create(12,
                        Boolean.class).setParam(0, params).build());
                }
            }

        }, adModel);
    }

    /**
     * Public alias for postEvent. tryOpenInApp's landing callback uses it to send the open-URL
     * params once the ad has loaded.
     */
    public static void reportEvent(Map data, AdModel adModel) {
        postEvent(data, adModel);
    }

    /**
     * Both guard branches send sendReport's short form, which carries only sourceType and the
     * flag. Only a non-null adModel with a non-empty eventName reaches the full payload. In that
     * call eventName fills the reportTag slot, an empty string fills url, and the resolved id
     * fills logTag.
     */
    public static void reportClickEvent(String eventName, String tag, AdModel adModel, JSONObject jsonObject,
        int sourceType) {
        // Read once here and passed down, so sendReport uses the same function instance as this
        // check.
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        if (adModel == null) {
            sendReport(true, listener, tag, adModel, jsonObject, eventName, "", null, sourceType);
            return;
        }

        if (TextUtils.isEmpty(eventName)) {
            sendReport(true, listener, tag, adModel, jsonObject, eventName, "", null, sourceType);
            return;
        }

        String sdkId = adModel.getSlotId();
        // Fallback id lookup. A slot id of "" with an AdExtra whose source id is "s1" gives sdkId
        // "s1". When getAdExtra is null the empty slot id is kept.
        if (TextUtils.isEmpty(sdkId) && adModel.getAdExtra() != null) {
            sdkId = adModel.getAdExtra().getSourceId();
        }

        String sourceExample = "";
        sendReport(false, listener, tag, adModel, jsonObject,
            eventName, sourceExample, sdkId, sourceType);
    }

    /**
     * Action 30 with duration and position. The argument order is (position, duration), the
     * reverse of reportDuration's (duration, position), so callers must match each signature.
     */
    public static void reportPlayProgress(int position, int duration) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        ParamBuilder params = new ParamBuilder()
            .put(StringDecoder.decodeString(new byte[] {}, 151), duration)
            .put(StringDecoder.decodeString(new byte[] {}, 247), position);
        listener.apply(RequestBuilder.create().setAction(30)
            .setResultType(Void.class).setParam(0, params).build());
    }

    /**
     * A null adModel gets the short form of sendReport. Otherwise the ReportInfo fields are passed
     * by position: getUrl goes into the reportTag slot, getSource into url and getName into
     * logTag. When ReportInfo is absent all three are empty strings, not null.
     */
    public static void reportAdState(String tag, AdModel adModel, JSONObject jsonObject, int sourceType) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        if (adModel == null) {
            sendReport(true, listener, tag, null, jsonObject, null, null, null, sourceType);
            return;
        }

        ReportInfo reportInfo = adModel.getReportInfo();
        String reportTag = "";
        String url = "";
        String logTag = "";
        if (reportInfo != null) {
            reportTag = reportInfo.getUrl();
            url = reportInfo.getSource();
            logTag = reportInfo.getName();
        }

        sendReport(false, listener, tag, adModel, jsonObject, reportTag, url, logTag, sourceType);
    }

    /**
     * Both forms send action 23. With checked true only sourceType and the flag are sent. With
     * checked false adModel is dereferenced without a check, so that path needs a non-null model,
     * and both callers pass false only after testing adModel.
     */
    private static void sendReport(boolean checked, Function<SparseArray<Object>, Object> listener, String tag,
        AdModel adModel,
        JSONObject jsonObject, String reportTag, String url, String logTag, int sourceType) {
        if (listener == null) {
            return;
        }

        if (checked) {
            ParamBuilder params = new ParamBuilder()
                .put(NativeStringDecoder.decodeString(new byte[] {}, 44), sourceType)
                .put(NativeStringDecoder.decodeString(new byte[] {}, 112), checked);
            listener.apply(RequestBuilder.create().setAction(23)
                .setResultType(Void.class).setParam(0, params).build());
            return;
        }

        // Holds the EventBuilder output under a single key. Any exception from building or putting
        // is swallowed, and the event object is then sent empty rather than aborting the report.
        JSONObject event = new JSONObject();
        try {
            EventBuilder builder = EventBuilder.create().setName(tag).setExtra(jsonObject).setAdModel(adModel);
            event.put(NativeStringDecoder.decodeString(new byte[] {}, 4), builder.build());
        } catch (Exception e) {

        }

        // The model keeps its timestamp as a double, and longValue truncates toward zero. For
        // example, 1699.9 becomes 1699.
        double clkDouble = adModel.getTimestamp();
        long clickTimestamp = Double.valueOf(clkDouble).longValue();

        String clickAppName = adModel.getAppInfo() == null ? null : adModel.getAppInfo().getAppName();
        // privacy is computed as the negation of the same isPersonalAdsAllowed query, so the two
        // flags are sent as opposite values.
        boolean needPersonalization = AdSdkManager.getManager().isPersonalAdsAllowed();
        boolean privacy = !AdSdkManager.getManager().isPersonalAdsAllowed();
        String sid = adModel.getCreativeId();

        JSONObject cfg = AdHelper.getGlobalSettings();
        JSONObject extraInfo = new JSONObject();
        try {
            // Normalizes the setting to 0 or 1. A missing key (default 0), a 2 or a -1 all become
            // 0, and only an exact 1 is kept.
            int ssid = cfg.optInt(
                NativeStringDecoder.decodeString(new byte[] {}, 37), 0);
            if (ssid != 1) {
                ssid = 0;
            }
            // downloadForm comes from SettingsConfig.getCacheSize. When isNewSdk is false it is
            // also written under extra keys, on top of the key that is always written on the next
            // step.
            int downloadForm = SettingsConfig.getCacheSize(adModel);
            if (!SdkVersion.isNewSdk()) {
                extraInfo.put(StringDecoder.decodeString(new byte[] {}, 240), downloadForm);
                extraInfo.put(StringDecoder.decodeString(new byte[] {}, 250), downloadForm);
                extraInfo.put(StringDecoder.decodeString(new byte[] {}, 192), downloadForm);
                extraInfo.put(StringDecoder.decodeString(new byte[] {}, 192), downloadForm);
            }
            extraInfo.put(StringDecoder.decodeString(new byte[] {}, 235), downloadForm);
            // When downloadForm equals 1, an action-31 status event is sent first through
            // reportStatus(true, sourceType). Then a string from the global settings, with a fixed
            // fallback, is added to extraInfo.
            if (downloadForm == 1) {
                reportStatus(true, sourceType);
                String key = cfg.optString(StringDecoder.decodeString(new byte[] {}, 8),
                    NativeStringDecoder.decodeString(new byte[] {}, 206));
                extraInfo.put(StringDecoder.decodeString(new byte[] {}, 78), key);
            }
            // A JSONException thrown at any put skips the remaining puts. extraInfo still goes out
            // with whatever entries were added before the failure.
            extraInfo.put(NativeStringDecoder.decodeString(new byte[] {}, 6), ssid);
            extraInfo.put(StringDecoder.decodeString(new byte[] {}, 195), SettingsConfig.getDownloadLimit(adModel));
        } catch (JSONException e) {

        }

        // webviewUrl and delayLdp stay empty unless target info exists. dlThe is chosen as
        // follows: target type 2 on a non-special model gives "", type 1 gives the target package,
        // any other case gives the default URL. For example, type 2 with isSpecialType true falls
        // through to the default URL.
        String webviewUrl = "";
        String delayLdp = "";
        String dlThe = "";
        if (adModel.getTargetInfo() != null) {
            webviewUrl = adModel.getTargetInfo().getTargetUrl();
            delayLdp = adModel.getRawUrl();
            if (adModel.getTargetInfo().getTargetType() == 2 && !AdModel.isSpecialType(
                adModel)) {
                dlThe = "";
            } else if (adModel.getTargetInfo().getTargetType() == 1) {
                dlThe = adModel.getTargetInfo().getTargetPackage();
            } else {
                dlThe = adModel.getDefaultUrl();
            }
        } else {
            dlThe = adModel.getDefaultUrl();
        }

        // Always false here; it is sent as a constant flag in the payload.
        boolean dimmend = false;
        // Gathers every value computed above, plus the manager's SDK id and the main-process
        // check, into one map. It goes out under action 23, the same action as the short form, so
        // the receiver tells the two apart by their keys.
        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 188), dimmend)
            .put(StringDecoder.decodeString(new byte[] {}, 64), clickTimestamp)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 82), clickAppName)
            .put(StringDecoder.decodeString(new byte[] {}, 176), needPersonalization)
            .put(StringDecoder.decodeString(new byte[] {}, 49), privacy)
            .put(StringDecoder.decodeString(new byte[] {}, 156), sid)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 40), event)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 195), extraInfo)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 217), AdSdkManager.getManager()
                .getSdkId())
            .put(StringDecoder.decodeString(new byte[] {}, 191), url)
            .put(StringDecoder.decodeString(new byte[] {}, 16), reportTag)
            .put(StringDecoder.decodeString(new byte[] {}, 244), logTag)
            .put(StringDecoder.decodeString(new byte[] {}, 211), MultiProcessHelper.isMainProcess())
            .put(StringDecoder.decodeString(new byte[] {}, 6), webviewUrl)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 85), delayLdp)
            .put(StringDecoder.decodeString(new byte[] {}, 104), sourceType)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 17), dlThe);
        listener.apply(RequestBuilder.create().setAction(23)
            .setResultType(Void.class).setParam(0, params)
            .build());
    }

    /**
     * Sends action 25. displayType starts from SettingsConfig and becomes 2 when the model has a
     * non-empty deep link or fromDefault is true. The override needs a non-null adModel, so
     * fromDefault alone with a null model leaves the configured mode.
     */
    public static void reportRenderInfo(AdModel adModel, int sourceType, boolean fromDefault) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        int pollIntervalMills = SettingsConfig.getPollInterval(adModel);
        int displayType = SettingsConfig.getDisplayMode(adModel);

        if (adModel != null && (!TextUtils.isEmpty(adModel.getDeepLink()) || fromDefault)) {
            displayType = 2;
        }

        boolean autoplay = false;
        boolean isMuted = false;
        // hasPlayInfo separates a model without play info from one whose autoplay and muted flags
        // are both false. In both cases the two flags are sent as false.
        boolean hasPlayInfo = false;
        if (adModel != null && adModel.getPlayInfo() != null) {
            hasPlayInfo = true;
            autoplay = adModel.getPlayInfo().isAutoPlay();
            isMuted = adModel.getPlayInfo().isMuted();
        }

        ParamBuilder params = new ParamBuilder()
            .put(StringDecoder.decodeString(new byte[] {}, 118), pollIntervalMills)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 142), displayType)
            .put(StringDecoder.decodeString(new byte[] {}, 181), hasPlayInfo)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 212), sourceType)
            .put(StringDecoder.decodeString(new byte[] {}, 112), autoplay)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 18), isMuted);
        listener.apply(RequestBuilder.create().setAction(25).setResultType(Void.class)
            .setParam(0, params).build());
    }

    /**
     * Action 26 with position and duration. Note that the parameter order is (duration, position).
     */
    public static void reportDuration(int duration, int position) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 88), position)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 110), duration);
        listener.apply(RequestBuilder.create().setAction(26)
            .setResultType(Void.class).setParam(0, params).build());
    }

    /**
     * Action 31 with a mode and a skipped flag. sendReport calls it with (true, sourceType) when
     * the cache-size setting equals 1.
     */
    public static void reportStatus(boolean isSkipped, int mode) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 237), mode)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 139), isSkipped);
        listener.apply(RequestBuilder.create().setAction(31)
            .setResultType(Void.class).setParam(0, params).build());
    }

    /**
     * Unlike the other methods, this one takes the function as an argument. It sends action 27
     * with an Integer result type, and returns 0 when the function is null or the request returns
     * null. Otherwise it unboxes the result.
     */
    public static int queryIntValue(Function<SparseArray<Object>, Object> listener, int type) {
        if (listener == null) {
            return 0;
        }

        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 147), type);

        Object obj = listener.apply(RequestBuilder.create().setAction(27)
            .setResultType(Integer.class).setParam(0, params).build());

        return obj == null ? 0 : (int) obj;
    }

    /**
     * Action 28, with the callback wrapped by ADWrapper.wrap. The whole body sits in a try that
     * catches Throwable and logs through LogUtils.logError, so nothing thrown by the wrapping or
     * the apply reaches the caller.
     */
    public static void reportWithCallback(boolean onlyWifi, AdCallback callback, int mode) {
        try {
            Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
            if (listener == null) {
                return;
            }

            ParamBuilder params = new ParamBuilder()
                .put(NativeStringDecoder.decodeString(new byte[] {}, 237), onlyWifi)
                .put(NativeStringDecoder.decodeString(new byte[] {}, 2), mode)
                .put(NativeStringDecoder.decodeString(new byte[] {}, 141), ADWrapper.wrap(callback));

            listener.apply(RequestBuilder.create().setAction(28)
                .setResultType(Void.class).setParam(0, params).build());
        } catch (Throwable throwable) {
            LogUtils.logError(StringDecoder.decodeString(new byte[] {}, 127),
                NativeStringDecoder.decodeString(new byte[] {}, 32), throwable);
        }
    }

    /**
     * Action 154 with the source and the wrapped callback. There is no try block here, unlike
     * reportWithCallback, so exceptions from wrap or apply propagate to the caller.
     */
    public static void reportCallback(AdCallback callback, int source) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        ParamBuilder params = new ParamBuilder()
            .put(StringDecoder.decodeString(new byte[] {}, 238), source)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 121), ADWrapper.wrap(callback));

        listener.apply(RequestBuilder.create().setAction(154)
            .setResultType(Void.class).setParam(0, params).build());
    }

    public static void reportImageEvent(String url, String bannerSDKPackage, String mUrl, String deepLink, int refNum,
            int cancelBtn, Bitmap bitmap, String installUrl, String dlBtn, String adMeta) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        // True only on API level 31 (Android 12) or later and when the context's target flag is
        // positive. For example, API 30 gives false whatever the flag is.
        boolean needWorkaround = Build.VERSION.SDK_INT >= 31 && SdkContext.getInstance().getTargetFlag() > 0;

        // The params are sent as action 160. bannerSDKPackage is not added to them.
        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 99), url)
            .put(StringDecoder.decodeString(new byte[] {}, 216), bitmap)
            .put(StringDecoder.decodeString(new byte[] {}, 210), deepLink)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 46), cancelBtn)
            .put(StringDecoder.decodeString(new byte[] {}, 49), needWorkaround)
            .put(StringDecoder.decodeString(new byte[] {}, 155), installUrl)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 214), dlBtn)
            .put(StringDecoder.decodeString(new byte[] {}, 141), adMeta)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 47), mUrl)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 192), refNum);

        listener.apply(RequestBuilder.create().setAction(160)
            .setResultType(Void.class).setParam(0, params).build());
    }

    /**
     * Returns null unless every check below passes. The returned callback captures filter,
     * appType, the cached listener and showBanner at creation time, so later changes to the model
     * do not reach it.
     */
    public static AdCallback createListener(AdModel adModel,
        boolean showBanner) {
        if (adModel == null) {
            return null;
        }

        String cacheKey = adModel.getRequestId();
        // Requires a non-empty request id, which is also the cache key, and SdkVersion.version of
        // at least 6400. For example, version 6399 gets no callback.
        if (TextUtils.isEmpty(cacheKey) || SdkVersion.version < 6400) {
            return null;
        }

        String filter = adModel.getFilter();
        String appType = adModel.getAppType();
        EventListener2 listener = AdCacheStore.getCachedObject(cacheKey, EventListener2.class);
        // Evaluated left to right. A missing cached listener returns before the deep-link and
        // material-type checks run, and material type must be exactly 1.
        if (listener == null || TextUtils.isEmpty(adModel.getDeepLink()) || adModel.getMaterial().getMaterialType() !=
            1) {
            LogUtils.logMessage(StringDecoder.decodeString(new byte[] {}, 117),
                StringDecoder.decodeString(new byte[] {}, 53));

            return null;
        }

        // For a non-null map, showBanner false first writes a false entry into the map so the
        // listener sees it. The map is then dispatched with code 100 and passed to reportDownload.
        // A null map only sends a flags report with both values false. The same map, possibly
        // changed, is returned to the caller.
        return new AdCallback() {
            @Override
            public Map<String, Object> onCallback(Map<String, Object> map) {
                if (map != null) {
                    if (!showBanner) {
                        map.put(NativeStringDecoder.decodeString(new byte[] {}, 234), false);
                    }

                    // sid is read before dispatch, so reportDownload gets the value that was
                    // present when the callback was entered.
                    Object sid = map.get(NativeStringDecoder.decodeString(new byte[] {}, 240));
                    listener.dispatch(100, map);
                    reportDownload(map, sid, filter, appType);
                } else {
                    EventReporter.getInstance().reportFlags(false, false,
                        NativeStringDecoder.decodeString(new byte[] {}, 188), filter, appType);
                }
                return map;
            }
        };
    }

    /**
     * Returns false for empty input and for a URL that starts with neither of the two prefixes.
     * Otherwise the result is RomInfo.isSupported.
     */
    public static boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        if (!url.startsWith(StringDecoder.decodeString(new byte[] {}, 147))
            && !url.startsWith(StringDecoder.decodeString(new byte[] {}, 205))) {
            return false;
        }

        return RomInfo.isSupported();
    }

    /**
     * Returns false only when the event function or adModel is null. Past that check it always
     * returns true, whichever route is taken. Before routing it sends three reports in order: the
     * ad state with url as the tag, the render info with fromDefault false, and an error report
     * with url as the message.
     */
    public static boolean handleOpenUrl(Uri data, AdModel adModel, Context context, String url, int source) {
        if (AdSdkManager.getManager().getEventFunction() == null || adModel == null) {
            return false;
        }

        reportAdState(url, adModel, null, source);
        reportRenderInfo(adModel, source, false);
        reportError(url, source);

        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 199), source)
            .put(StringDecoder.decodeString(new byte[] {}, 124), data);

        // The strategy is set before tryOpenInApp because preloadIfNeeded runs inside it on the
        // next step.
        PreloadController preloadController = new PreloadController(context, adModel);
        preloadController.setStrategy(new InteractiveStrategy());
        if (tryOpenInApp(adModel, url, params, preloadController)) {
            return true;
        }
        // Reached only when no preload happened, so the params are posted right away instead of
        // after a load.
        postEvent(params, adModel);
        return true;
    }

    /**
     * When preloadIfNeeded(false) returns true, the URL is loaded and the params are reported only
     * from onLoad. If onLoad never fires, no event is sent for this open. Returning true tells
     * handleOpenUrl to skip its direct postEvent.
     */
    private static boolean tryOpenInApp(AdModel adModel, String url, Map<String, Object> params,
            PreloadController preloadController) {
        if (preloadController.preloadIfNeeded(false)) {
            preloadController.loadAd(url, new LandingCallback() {
                @Override
                public void onLoad() {
                    reportEvent(params, adModel);
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Calls params.get, so params must be non-null; createListener calls this only in its non-null
     * branch. When the type entry is present, slotId and the type go to reportFlags with one fixed
     * key. Otherwise reportFlags gets false, false and a different fixed key.
     */
    public static void reportDownload(Map<String, Object> params, Object slotId, String alternateSdkId,
            String regionCode) {
        Object type = params.get(StringDecoder.decodeString(new byte[] {}, 27));
        if (type != null) {
            EventReporter.getInstance().reportFlags(
                slotId, type, NativeStringDecoder.decodeString(new byte[] {}, 57),
                alternateSdkId, regionCode);
        } else
            EventReporter.getInstance().reportFlags(false, false,
                StringDecoder.decodeString(new byte[] {}, 242), alternateSdkId, regionCode);
    }

    /**
     * Action 29. errorMsg is stored under two keys, next to errorCode, several fixed string pairs
     * and two constant booleans. reportEventWithParams also uses action 29, so the two differ only
     * by their keys and values.
     */
    public static void reportError(String errorMsg, int errorCode) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 131), errorMsg)
            .put(StringDecoder.decodeString(new byte[] {}, 7), errorMsg)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 118), errorCode)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 123), StringDecoder.decodeString(new byte[] {}, 98))
            .put(StringDecoder.decodeString(new byte[] {}, 150), NativeStringDecoder.decodeString(new byte[] {}, 53))
            .put(NativeStringDecoder.decodeString(new byte[] {}, 52), NativeStringDecoder.decodeString(new byte[] {}, 241))
            .put(StringDecoder.decodeString(new byte[] {}, 149), NativeStringDecoder.decodeString(new byte[] {}, 107))
            .put(StringDecoder.decodeString(new byte[] {}, 231), StringDecoder.decodeString(new byte[] {}, 67))
            .put(NativeStringDecoder.decodeString(new byte[] {}, 8), true)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 36), false);

        listener.apply(RequestBuilder.create().setAction(29)
            .setResultType(Void.class).setParam(0, params).build());
    }

    /**
     * A null metadata object ends the call before anything is sent. Otherwise the action ids, the
     * fixed pairs, the source and the metadata go out as action 29.
     */
    public static void reportEventWithParams(String actionId, String auxId, JSONObject metadata, int source) {
        Function<SparseArray<Object>, Object> listener = AdSdkManager.getManager().getEventFunction();
        if (listener == null) {
            return;
        }

        if (metadata == null) {
            return;
        }

        ParamBuilder params = new ParamBuilder()
            .put(NativeStringDecoder.decodeString(new byte[] {}, 172), actionId)
            .put(StringDecoder.decodeString(new byte[] {}, 125), auxId)
            .put(StringDecoder.decodeString(new byte[] {}, 123), StringDecoder.decodeString(new byte[] {}, 9))
            .put(StringDecoder.decodeString(new byte[] {}, 137), NativeStringDecoder.decodeString(new byte[] {}, 191))
            .put(NativeStringDecoder.decodeString(new byte[] {}, 89), StringDecoder.decodeString(new byte[] {}, 190))
            .put(StringDecoder.decodeString(new byte[] {}, 95), NativeStringDecoder.decodeString(new byte[] {}, 134))
            .put(NativeStringDecoder.decodeString(new byte[] {}, 114), NativeStringDecoder.decodeString(new byte[] {}, 81))
            .put(StringDecoder.decodeString(new byte[] {}, 217), true)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 253), source)
            .put(NativeStringDecoder.decodeString(new byte[] {}, 199), false)
            .put(StringDecoder.decodeString(new byte[] {}, 81), metadata);

        listener.apply(RequestBuilder.create().setAction(29)
            .setResultType(Void.class).setParam(0, params)
            .build());
    }

    /**
     * Applies only when SdkVersion.version is at least 4400 and both arguments are non-null. It
     * changes the caller's map in place.
     */
    public static void attachListener(Map<String, Object> data, RequestCallback listener) {
        if (SdkVersion.version >= 4400 && data != null && listener != null) {
            Object value = data.get(NativeStringDecoder.decodeString(new byte[] {}, 235));
            // The first listener stored under this key wins. Later calls see the entry and return
            // without replacing it.
            if (value != null) {
                return;
            }

            data.put(NativeStringDecoder.decodeString(new byte[] {}, 235), ADWrapper.wrap(listener));
        }
    }
}
