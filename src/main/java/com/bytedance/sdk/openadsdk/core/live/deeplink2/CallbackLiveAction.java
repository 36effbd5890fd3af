/*
 * Routes live-stream ad actions through a host callback inherited from the base action. Each call
 * to the host packs a numeric request type and positional parameters into a request object, sends
 * it through callback.apply, and type-checks the returned Object before use. handleAd first checks
 * isLive, which goes through getState. It then passes the URL that buildUrl makes from buildParams
 * to the callback, falls back to a direct link or deep link when the host answers 0, and ends by
 * reporting an event. onEvent moves click reporting to a background task that sends event metadata
 * as JSON, and the query methods fall back to a default value when callback is null or the call
 * throws.
 */
package com.bytedance.sdk.openadsdk.core.live.deeplink2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.playback.UrlUtils;
import com.bytedance.sdk.openadsdk.core.live.bridge.BridgeListener;
import com.bytedance.sdk.openadsdk.core.live.deeplink.DeepLinkOpener;
import com.bytedance.sdk.openadsdk.core.video.metrics.LiveMetricsUtils;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import protect.runtime.strings.codec.impl.StringDecoder;
import protect.runtime.request.helper.StringBuilderHelper;

import org.json.JSONObject;

public class CallbackLiveAction extends BaseLiveAction {

    /**
     * Appends every entry of buildParams to a base URI and returns it as a string. A null model,
     * or any exception while parsing or appending, yields an empty string instead, so callers
     * never get null.
     */
    private String buildUrl(AdModel adModel, Map<String, Object> params) {
        if (adModel == null) {
            return "";
        }

        Map<String, String> baseParams = buildParams(adModel, params);
        StringBuilder liveUrlStringBuilder = new StringBuilder();

        liveUrlStringBuilder.append(StringDecoder.decodeString(new byte[]{}, 3));

        try {
            // Any failure here, including a base that does not parse, is caught below, and the
            // click path carries on with an empty URL.
            Uri uri = UrlUtils.appendQueryParams(Uri.parse(liveUrlStringBuilder.toString()), baseParams);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 182),
                    new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 218)).append(uri.toString()).toString());
            return uri.toString();
        } catch (Throwable throwable) {
            LogUtils.logException(throwable);
            LogUtils.logWarning(StringDecoder.decodeString(new byte[]{}, 214),
                    NativeStringDecoder.decodeString(new byte[]{}, 32));
            return "";
        }
    }

    /**
     * Return codes are -1 for a null context or model or an ad failing isValidAd, and 1 when live
     * is unavailable or no callback is set. Otherwise the result is the host's Integer answer,
     * where a null answer counts as 0.
     */
    @Override
    public int handleAd(Context context, AdModel mAd, Map<String, Object> extras) {
        if (context == null || mAd == null) {
            return -1;
        }
        if (!isValidAd(mAd)) {
            LogUtils.logDebug(NativeStringDecoder.decodeString(new byte[]{}, 212),
                    NativeStringDecoder.decodeString(new byte[]{}, 68));
            return -1;
        }
        String source = "";
        if (extras != null) {
            // source stays empty only when extras is null; a missing key yields null, and that
            // null is passed on to reportEvent and DeepLinkOpener unchanged.
            source = (String) extras.get(NativeStringDecoder.decodeString(new byte[]{}, 146));
        }
        int visitType;
        int adType = mAd.getTypeCode();
        // Type code 7 maps to visit type 1 and every other code to 2; visitType is used only on
        // the not-live path below.
        if (adType == 7) {
            visitType = 1;
        } else {
            visitType = 2;
        }
        boolean interceptFlag = isLive();
        int res = 1;
        int reportType;
        // When not live, the event is reported with report type 1 and the host is never asked to
        // open anything.
        if (!interceptFlag) {
            reportEvent(mAd, source, adType, 1, visitType);
            return 1;
        }
        if (callback != null) {
            reportType = 0;
            // Request type 0 carries the built URL as its only parameter and expects an Integer
            // back; 0 leads to the local fallback below, while any nonzero value sets reportType 3
            // and becomes the return value.
            Object callResult = callback.apply(StringBuilderHelper.create(0, Integer.class)
                    .putParam(0, buildUrl(mAd, extras)).build());
            if (callResult == null) {
                res = 0;
            } else {
                res = (Integer) callResult;
            }
            if (res == 0) {
                // On 0, ads passing isDirectType try openLink first, and only when that returns 0
                // is the deep link opened. Example: openLink gives 0 and DeepLinkOpener throws, so
                // reportType becomes 3 while handleAd still returns 0.
                if (isDirectType(mAd, 0)) {
                    reportType = openLink(mAd);
                    if (reportType == 0) {
                        try {
                            new DeepLinkOpener()
                                    .setSource(source)
                                    .openDeepLink(context, mAd);
                        } catch (Exception e) {
                            LogUtils.logException(e);
                            reportType = 3;
                        }
                    }
                }
            } else {
                reportType = 3;
            }
            String message = res == 0
                    ? NativeStringDecoder.decodeString(new byte[]{}, 28)
                    : new StringBuilder(StringDecoder.decodeString(new byte[]{}, 217)).append(res).toString();
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 62), message);
        } else {
            // Without a callback the event is reported with type 1 and res keeps its initial 1.
            reportType = 1;
        }
        reportEvent(mAd, source, adType, adType, reportType);
        return res;
    }

    /**
     * Copies selected buildParams values and some fixed values onto the common live metrics map
     * and adds duration as a string. It then converts the map to a JSONObject and sends it as
     * request type 4, whose result is ignored. Does nothing without a callback, and any failure is
     * logged only when debug logging is on.
     */
    private void reportClick(String event, AdModel mAd, long duration) {
        try {
            if (callback == null) {
                return;
            }
            // buildParams gets no extras here, so only model-derived keys exist; a key it did not
            // set (for example when the ad has no URL config) gives null, and JSONObject.put drops
            // null values.
            Map urlBaseParams = buildParams(mAd, null);
            Map extra = LiveMetricsUtils.buildCommonParams(SdkContext.getContext());
            extra.put(StringDecoder.decodeString(new byte[]{}, 37),
                    urlBaseParams.get(StringDecoder.decodeString(new byte[]{}, 118)));
            extra.put(StringDecoder.decodeString(new byte[]{}, 184),
                    urlBaseParams.get(StringDecoder.decodeString(new byte[]{}, 36)));
            extra.put(StringDecoder.decodeString(new byte[]{}, 255),
                    urlBaseParams.get(NativeStringDecoder.decodeString(new byte[]{}, 184)));
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 71),
                    urlBaseParams.get(NativeStringDecoder.decodeString(new byte[]{}, 14)));
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 3),
                    StringDecoder.decodeString(new byte[]{}, 221));
            extra.put(StringDecoder.decodeString(new byte[]{}, 142),
                    urlBaseParams.get(NativeStringDecoder.decodeString(new byte[]{}, 44)));
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 21), "" + duration);
            extra.put(StringDecoder.decodeString(new byte[]{}, 249),
                    StringDecoder.decodeString(new byte[]{}, 226));
            extra.put(StringDecoder.decodeString(new byte[]{}, 32),
                    urlBaseParams.get(StringDecoder.decodeString(new byte[]{}, 124)));

            JSONObject xJson = new JSONObject();
            // The map is iterated raw so values of any type from the common params can be copied
            // into the JSON.
            for (Map.Entry entry : (Set<Map.Entry>) extra.entrySet()) {
                xJson.put((String) entry.getKey(), entry.getValue());
            }
            callback.apply(RequestBuilder.create()
                    .setType(4)
                    .setResultClass(Void.class)
                    .putParam(0, event)
                    .putParam(1, xJson)
                    .build()
            );
        } catch (Throwable s) {
            if (LogUtils.isDebugEnabled()) {
                LogUtils.logVerbose(NativeStringDecoder.decodeString(new byte[]{}, 82),
                        NativeStringDecoder.decodeString(new byte[]{}, 42), s);
            }
        }
    }

    // Reports the event off the calling thread.
    @Override
    public void onEvent(final String event, final AdModel mAd, final long duration) {
        // NetworkUtils.execute runs the task, and the captured final arguments reach reportClick
        // unchanged.
        NetworkUtils.execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 6)) {
            @Override
            public void run() {
                reportClick(event, mAd, duration);
            }
        });
    }

    @Override
    public int preloadAd(Context context, AdModel mAd, Map<String, Object> extras) {
        // Preloading is not supported by this action, so it returns -1 for any input.
        return -1;
    }

    /**
     * Builds the string query map from these parts: the identifier, and two host answers (request
     * types 1 and 2, keyed by the AppEnvUtils ad type, with the second also passing whether live
     * metrics is enabled). Then come two fixed entries, the merged extra data when non-empty, and
     * values pulled from the ad's URL config. A null model gives an empty map.
     */
    public Map<String, String> buildParams(AdModel mAd, Map<String, Object> extras) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (mAd == null) {
            return hashMap;
        }
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 76), mAd.getIdentifier());

        if (callback != null) {
            int adType = AppEnvUtils.getAdType(mAd);
            String typeResult = (String) callback.apply(StringBuilderHelper.create(1, String.class)
                    .putParam(0, Integer.valueOf(adType))
                    .build()
            );

            String metricsResult = (String) callback.apply(StringBuilderHelper.create(2, String.class)
                    .putParam(0, Integer.valueOf(adType))
                    .putParam(1, Boolean.valueOf(LiveMetricsUtils.isLiveMetricsEnabled(mAd)))
                    .build()
            );
            hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 88), typeResult);
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 195), metricsResult);
        }
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 50),
                NativeStringDecoder.decodeString(new byte[]{}, 17));
        hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 102),
                NativeStringDecoder.decodeString(new byte[]{}, 59));

        String extraInfo = mergeExtra(mAd, mAd.getExtraData(), extras);
        // An empty merged extra is left out rather than sent as an empty query value.
        if (!TextUtils.isEmpty(extraInfo)) {
            hashMap.put(StringDecoder.decodeString(new byte[]{}, 102), extraInfo);
        }
        AdUrlConfig urlConfig = mAd.getUrlConfig();
        if (urlConfig != null && !TextUtils.isEmpty(urlConfig.getUrl())) {
            try {
                Uri uri = Uri.parse(urlConfig.getUrl());
                // The URL must carry a JSON object in one query parameter. If that parameter is
                // missing or not valid JSON, the constructor throws, the catch below only logs,
                // and every later URL-derived entry is skipped while earlier entries stay.
                JSONObject queryJson = new JSONObject(uri.getQueryParameter(
                        NativeStringDecoder.decodeString(new byte[]{}, 176)));
                String paramsJson = queryJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 44));
                JSONObject resultJson = new JSONObject();
                // When a nested JSON string is present, it is enriched with three more query
                // parameters, one top-level value, the SDK value and a fixed entry. It is then
                // stored both in the map and inside resultJson.
                if (!TextUtils.isEmpty(paramsJson)) {
                    JSONObject mergedJson = new JSONObject(paramsJson);
                    mergedJson.put(NativeStringDecoder.decodeString(new byte[]{}, 253),
                            queryJson.optString(NativeStringDecoder.decodeString(new byte[]{}, 216)));
                    mergedJson.put(NativeStringDecoder.decodeString(new byte[]{}, 6),
                            UrlUtils.getQueryParam(uri, NativeStringDecoder.decodeString(new byte[]{}, 60)));
                    mergedJson.put(NativeStringDecoder.decodeString(new byte[]{}, 133),
                            UrlUtils.getQueryParam(uri, StringDecoder.decodeString(new byte[]{}, 96)));
                    mergedJson.put(StringDecoder.decodeString(new byte[]{}, 50),
                            UrlUtils.getQueryParam(uri, StringDecoder.decodeString(new byte[]{}, 172)));
                    mergedJson.put(StringDecoder.decodeString(new byte[]{}, 21),
                            AdSdkManager.getInstance().getSdkValue());
                    mergedJson.put(StringDecoder.decodeString(new byte[]{}, 166),
                            NativeStringDecoder.decodeString(new byte[]{}, 31));
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 37), mergedJson.toString());
                    resultJson.put(NativeStringDecoder.decodeString(new byte[]{}, 0), mergedJson.toString());
                }
                // optString gives an empty string for an absent key, so once parsing succeeds this
                // value and resultJson are always stored.
                String extraValue = queryJson.optString(StringDecoder.decodeString(new byte[]{}, 190));
                resultJson.put(StringDecoder.decodeString(new byte[]{}, 68), extraValue);

                hashMap.put(StringDecoder.decodeString(new byte[]{}, 19), extraValue);

                hashMap.put(StringDecoder.decodeString(new byte[]{}, 207), resultJson.toString());
                // The primary value falls back to a second query parameter when the first is
                // empty, and whatever results is stored either way.
                String primaryValue = UrlUtils.getQueryParam(uri,
                        NativeStringDecoder.decodeString(new byte[]{}, 151));
                if (TextUtils.isEmpty(primaryValue)) {
                    primaryValue = UrlUtils.getQueryParam(uri, StringDecoder.decodeString(new byte[]{}, 2));
                }
                hashMap.put(StringDecoder.decodeString(new byte[]{}, 190), primaryValue);

                String optionalValue = UrlUtils.getQueryParam(uri,
                        NativeStringDecoder.decodeString(new byte[]{}, 7));
                // This value is stored only when non-empty, unlike the final entry, which is
                // stored without a check.
                if (!TextUtils.isEmpty(optionalValue)) {
                    hashMap.put(NativeStringDecoder.decodeString(new byte[]{}, 103), optionalValue);
                }

                hashMap.put(StringDecoder.decodeString(new byte[]{}, 42), UrlUtils.getQueryParam(
                        uri, NativeStringDecoder.decodeString(new byte[]{}, 185)
                ));
            } catch (Exception e2) {
                LogUtils.logException(e2);
            }
        }
        return hashMap;
    }

    @Override
    public String getCallbackUrl() {
        if (callback != null) {
            try {
                Object value = callback.apply(RequestBuilder.create().setType(3).setResultClass(Object.class)
                        .putParam(0, Integer.valueOf(4)).build());
                if (value instanceof String) {
                    return (String) value;
                }
            } catch (Throwable throwable) {
                LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 142), throwable);
            }
        }
        return null;
    }

    @Override
    public int registerListener(BridgeListener listener, boolean value) {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean canHandle(AdModel mAd) {
        // Handling needs both a valid ad and a host callback.
        return isValidAd(mAd) && callback != null;
    }

    @Override
    public int getState() {
        if (callback != null) {
            try {
                Object value = callback.apply(RequestBuilder.create().setType(3).setResultClass(Object.class)
                        .putParam(0, Integer.valueOf(1)).build());
                if (value instanceof Integer) {
                    return (Integer) value;
                }
            } catch (Throwable throwable) {
                LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 45), throwable);
            }
        }
        return 0;
    }

    @Override
    public boolean isLive() {
        // Only state 2 counts as live; handleAd checks this before calling the host.
        return getState() == 2;
    }

    @Override
    public int getResultWithDelay(AdModel mAd) {
        int result = 0;
        if (callback != null) {
            long id = parseId(mAd);
            if (id == 0L) {
                result = 1;
            } else {
                try {
                    Bundle extras = new Bundle();
                    extras.putLong(StringDecoder.decodeString(new byte[]{}, 190), id);
                    Object value = callback.apply(RequestBuilder.create()
                            .setType(3)
                            .setResultClass(Object.class)
                            .putParam(0, Integer.valueOf(2))
                            .putParam(1, extras)
                            .build()
                    );
                    if (value instanceof Integer) {
                        result = (Integer) value;
                    }
                } catch (Throwable throwable) {
                    LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 157), throwable);
                }
            }
        }
        return result;
    }

    @Override
    public int getLiveStatus() {
        boolean result = false;
        if (callback != null) {
            try {
                Object value = callback.apply(RequestBuilder.create().setType(3).setResultClass(Object.class)
                        .putParam(0, Integer.valueOf(3)).build());
                if (value instanceof Boolean) {
                    result = (Boolean) value;
                }
            } catch (Throwable throwable) {
                LogUtils.logError(StringDecoder.decodeString(new byte[]{}, 126), throwable);
            }
        }
        return result ? 2 : 1;
    }

    /**
     * Error and state-change notifications are ignored by this action.
     */
    @Override
    public void onError(TypeInfo typeInfo) {

    }

    @Override
    public void onStateChanged(String param1String, boolean param1Boolean) {

    }

    @Override
    public JSONObject getExtraJson() {
        // Returns the inherited extraJson field as it is.
        return extraJson;
    }

    @Override
    public int getPreFailCode(AdModel adModel, PreFailReason reason, String msg) {
        if (adModel == null) {
            return -1;
        }
        if (TextUtils.isEmpty(adModel.getLiveData())) {
            return -1;
        }
        if (callback == null) {
            return -1;
        }
        try {
            Bundle extras = new Bundle();
            extras.putString(NativeStringDecoder.decodeString(new byte[]{}, 253), adModel.getLiveData());
            Object value = callback.apply(RequestBuilder.create()
                    .setType(3)
                    .setResultClass(Object.class)
                    .putParam(0, Integer.valueOf(5))
                    .putParam(1, extras)
                    .build()
            );
            if (value == null) {
                return 4;
            }
            if (value instanceof Integer) {
                return (Integer) value;
            }
            return -1;
        } catch (Throwable ignored) {
        }
        return -1;
    }

    @Override
    public int setLiveSource(String source) {
        try {
            Bundle extras = new Bundle();
            extras.putString(StringDecoder.decodeString(new byte[]{}, 123), source);
            Object value = callback.apply(RequestBuilder.create()
                    .setType(3)
                    .setResultClass(Object.class)
                    .putParam(0, Integer.valueOf(6))
                    .putParam(1, extras)
                    .build()
            );
            if (value instanceof Integer) {
                return (Integer) value;
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    @Override
    public void release() {

    }
}
