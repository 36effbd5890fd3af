/*
 * Decides from an ad's request config whether to finish at once or send a signed rule request,
 * then reports the outcome. load stores the listener and ad, and dispatchAd picks a status code
 * from config flags and cache age. For some statuses, scheduleRequest may arm timeoutTask on the
 * main-thread handler and send the body through SdkContext.requestRuleSet; its callback runs
 * handleConfig, which turns the returned RuleSet into a result code. Each finish path writes
 * status and code back to the ad, notifies the listener, reports timing through AdEventReporter2,
 * then clears the listener and the pending timeout.
 */
package com.bytedance.sdk.openadsdk.core.adrequest;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import stringguard.runtime.decode.core.impl.StringDecoder;
import stringguard.runtime.builder.support.StringBuilderHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestController {

    private AdRequestListener listener;
    /**
     * Set by timeoutTask once it has finished the request; handleConfig checks it first so a late
     * response is dropped.
     */
    private final AtomicBoolean completed = new AtomicBoolean(false);
    /**
     * Set by handleConfig when a response arrives; timeoutTask checks it so a response already
     * being handled is not also ended as a timeout.
     */
    private final AtomicBoolean requestStarted = new AtomicBoolean(false);
    private String tokenKey;
    /**
     * Stays -1 until dispatchAd picks a branch; load returns it, report sends it, and 0 suppresses
     * the event entirely.
     */
    private int status = -1;
    /**
     * Holds a result code rather than a time span: a server code, or one of the 1000xx codes
     * below.
     */
    private long duration = -1;
    /**
     * startTime, responseTime and completeTime are epoch millis; -1 means never set, and report
     * turns any negative difference into -1.
     */
    private long startTime = -1;
    private long responseTime = -1;
    private long completeTime = -1;
    private AdModel adInfo;
    private int slotType;

    public AdRequestController(int slotType) {
        this.slotType = slotType;
    }

    // 超时仍未收到回调时结束请求
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // A response has already been taken by handleConfig, so it owns the finish; otherwise
            // mark completed before ending with 100003 so handleConfig ignores a late response.
            if (requestStarted.get()) {
                return;
            }
            completed.set(true);
            finishAfter(100003);
        }
    };

    /**
     * The status argument is the success flag passed to the listener; delay is stored as the
     * result code. reportTiming runs before the listener, so the ad already carries status and
     * code when the listener sees it, and cancelTimeout runs last so no later finish reaches the
     * listener.
     */
    private void finishWithResult(boolean status, long delay) {
        this.duration = delay;
        reportTiming();
        AdModel model = this.adInfo;
        AdRequestListener listener = this.listener;
        if (listener != null) {
            listener.onFinish(status, delay);
        }
        report(model);
        cancelTimeout();
    }

    /**
     * Unlike the other finish paths, this leaves duration untouched, so it is still -1 unless
     * something set it earlier.
     */
    private void finishEmpty() {
        reportTiming();
        AdModel model = this.adInfo;
        AdRequestListener listener = this.listener;
        if (listener != null) {
            listener.onEmpty();
        }
        report(model);
        cancelTimeout();
    }

    /**
     * Ends with onError and stores the given 1000xx code as the result code.
     */
    private void finishAfter(long duration) {
        this.duration = duration;
        reportTiming();
        AdModel model = this.adInfo;
        AdRequestListener listener = this.listener;
        if (listener != null) {
            listener.onError();
        }
        report(model);
        cancelTimeout();
    }

    /**
     * Clearing the listener makes every later finish call skip the callback; removing timeoutTask
     * stops a pending timeout from firing.
     */
    public void cancelTimeout() {
        listener = null;
        MainThreadHandler.getHandler().removeCallbacks(timeoutTask);
    }

    /**
     * Returns the status chosen synchronously by dispatchAd; when a request is scheduled (status
     * 3, 5, 6 or 7), the final result arrives later through the listener.
     */
    public long load(AdModel ad, AdRequestListener listener) {
        this.listener = listener;
        adInfo = ad;
        dispatchAd(ad, listener);
        return status;
    }

    /**
     * Decision table: no config gives -1, closed gives 0, and non-empty child-ads JSON gives 1,
     * all ending empty. With caching on and a fresh cache: 6 requests type 1, otherwise 4 ends
     * with 100002. With an expired cache: 7 requests type 3, otherwise 5 requests type 2. With
     * caching off: 3 requests type 1, otherwise 2 ends with 100002.
     */
    private void dispatchAd(AdModel ad, final AdRequestListener listener) {
        JSONObject config = ad.getRequestConfig();
        if (config == null) {
            setStatus(-1);
            finishEmpty();
            return;
        }
        boolean isOpen = config.optInt(NativeStringDecoder.decodeString(new byte[]{}, 113), 0) != 0;
        boolean canCache = config.optInt(StringDecoder.decodeString(new byte[]{}, 4), 0) != 0;
        // This flag needs exactly 1, while the two flags above accept any non-zero value.
        boolean hasRequestNotData = config.optInt(NativeStringDecoder.decodeString(new byte[]{}, 175), 0) == 1;
        if (!isOpen) {
            setStatus(0);
            finishEmpty();
            return;
        }
        if (!TextUtils.isEmpty(ad.getChildAdsJson())) {
            setStatus(1);
            finishEmpty();
            return;
        }
        if (canCache) {
            boolean isExpire;
            long cacheTime = config.optLong(NativeStringDecoder.decodeString(new byte[]{}, 84), 0);
            // A missing, zero or negative cache time always counts as expired.
            if (cacheTime <= 0) {
                isExpire = true;
            } else {
                double adScore = AppEnvUtils.getAdScore(ad);
                // Both sides are in seconds. For example, now 1000, score 900 and cacheTime 60
                // give a gap of 100, which is over 60, so the cache is expired.
                isExpire = Math.abs(System.currentTimeMillis() / 1000 - adScore) > cacheTime;
            }
            if (!isExpire) {
                if (hasRequestNotData) {
                    setStatus(6);
                    fallbackRequest(ad, listener);
                } else {
                    setStatus(4);
                    finishAfter(100002);
                }
            } else {
                if (hasRequestNotData) {
                    setStatus(7);
                    requestFromCacheFallback(ad, listener);
                } else {
                    setStatus(5);
                    requestWithoutCache(ad, listener);
                }
            }
        } else {
            if (hasRequestNotData) {
                setStatus(3);
                fallbackRequest(ad, listener);
            } else {
                setStatus(2);
                finishAfter(100002);
            }
        }
    }

    /**
     * Types 1, 2 and 3 go into the request body; handleConfig copies card data into the ad only
     * for types 2 and 3.
     */
    private void fallbackRequest(AdModel ad, AdRequestListener listener) {
        scheduleRequest(1, ad, listener);
    }

    private void requestWithoutCache(AdModel ad, AdRequestListener listener) {
        scheduleRequest(2, ad, listener);
    }

    private void requestFromCacheFallback(AdModel ad, AdRequestListener listener) {
        scheduleRequest(3, ad, listener);
    }

    private void scheduleRequest(int type, final AdModel ad, AdRequestListener listener) {
        JSONObject config = ad.getRequestConfig();
        // Handler delays are in milliseconds; with no positive delay no timeout is armed, so only
        // the response can finish the request.
        long delayTime = config == null ? 0 : config.optLong(NativeStringDecoder.decodeString(new byte[]{}, 99), 0);
        if (delayTime > 0) {
            MainThreadHandler.getHandler().postDelayed(timeoutTask, delayTime);
        }
        JSONObject request = buildRequestBody(type, ad);
        SdkContext.getInstance().requestRuleSet(request, new ConfigCallback<RuleSet>() {
            @Override
            public void onResult(RuleSet config, long code, long cost) {
                try {
                    // Exceptions from handleConfig, such as a params string that is not valid
                    // JSON, are logged and go no further.
                    handleConfig(type, ad, config, code);
                } catch (Exception e) {
                    LogUtils.logException(e);
                    e.getMessage();
                }
            }
        });
    }

    /**
     * The body holds a one-element array with the ad's signed parameters, plus the request type.
     */
    private JSONObject buildRequestBody(int type, AdModel ad) {
        JSONObject root = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            array.put(buildAdParams(ad, type));
            root.put(StringDecoder.decodeString(new byte[]{}, 198), array);
            root.put(StringDecoder.decodeString(new byte[]{}, 203), type);
        } catch (JSONException e) {
            e.getMessage();
        }
        return root;
    }

    /**
     * extraParams are copied into a JSON object and serialized only when non-empty, so an empty or
     * null map is sent as an empty string. Any exception returns whatever fields were filled so
     * far.
     */
    private JSONObject buildAdParams(AdModel ad, int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            String slotId = ad.getSlotId();
            String adType = ad.getAdTypeString();
            Map<String, Object> extraParams = ad.getExtraParams();
            String originAdTos = "";
            if (extraParams != null) {
                JSONObject originMap = new JSONObject();
                Set<Map.Entry<String, Object>> entrySet = extraParams.entrySet();
                if (!entrySet.isEmpty()) {
                    for (Map.Entry<String, Object> entry : entrySet) {
                        originMap.put(entry.getKey(), entry.getValue());
                    }
                }
                if (originMap.length() > 0) {
                    originAdTos = originMap.toString();
                }
            }
            String appId = ad.getAppId();
            fillRequestJson(slotId, adType, originAdTos, appId, type, jsonObject);
        } catch (Exception ignored) {
        }
        return jsonObject;
    }

    private void fillRequestJson(String slotId, String adType, String originAdTos, String appId, int type, JSONObject jsonObject) throws JSONException {
        // The timestamp is in seconds, cast to int. The same value is both signed and sent, so the
        // server can rebuild the signed string.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        StringBuilder builder = new StringBuilder();
        StringBuilderHelper.appendString(new byte[]{}, 127, builder, slotId);
        StringBuilderHelper.appendInt(new byte[]{}, 200, builder, timestamp);
        StringBuilderHelper.appendText(new byte[]{}, 35, builder, adType);
        StringBuilderHelper.appendString(new byte[]{}, 49, builder, originAdTos);
        // The signed string joins slotId, timestamp, adType, originAdTos and appId in that fixed
        // order with decoded separators; changing the order or any field changes the upper-cased
        // digest.
        String raw = builder.append(StringDecoder.decodeString(new byte[]{}, 54)).append(appId).toString();
        String sign = HashUtils.digest(raw).toUpperCase();
        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 85), slotId);
        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 220), timestamp);
        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 50), adType);
        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 224), originAdTos);
        jsonObject.put(StringDecoder.decodeString(new byte[]{}, 142), appId);
        jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 113), sign);
    }

    /**
     * A single response is checked in order. Result codes: 100000 success, 100001 server code
     * other than 20000, 100004 no rule for this ad, 100005 rule missing a required field, 100006
     * card data missing, 100007 rule denies. A null RuleSet, or one whose isVersionValid is true,
     * ends as failure carrying the raw server code.
     */
    private void handleConfig(int type, final AdModel ad, RuleSet ruleSet, long code) throws JSONException {
        if (completed.get()) {
            return;
        }
        // Set before any finish so a timeout firing during handling returns early.
        requestStarted.set(true);
        if (ruleSet == null || ruleSet.isVersionValid()) {
            finishWithResult(false, code);
            return;
        }
        if (code != 20000) {
            finishAfter(100001);
            return;
        }
        // The lookup key is built from slotId and appId; a null key from an empty field leads to
        // 100004.
        String matchKey = RuleSet.buildKey(ad.getSlotId(), ad.getAppId());
        Map<String, JSONObject> map = ruleSet.rules;
        JSONObject rule = TextUtils.isEmpty(matchKey) ? null : map.get(matchKey);
        if (rule == null) {
            finishAfter(100004);
            return;
        }
        if (!rule.has(StringDecoder.decodeString(new byte[]{}, 246))) {
            finishAfter(100005);
            return;
        }
        boolean requestStatus = rule.optBoolean(StringDecoder.decodeString(new byte[]{}, 146));
        if (!requestStatus) {
            // The denial path keeps this token so report can send it.
            tokenKey = rule.optString(NativeStringDecoder.decodeString(new byte[]{}, 220));
            finishWithResult(false, 100007);
            return;
        }
        if (type == 2 || type == 3) {
            String cardId = rule.optString(StringDecoder.decodeString(new byte[]{}, 31));
            String params = rule.optString(StringDecoder.decodeString(new byte[]{}, 57));
            if (TextUtils.isEmpty(cardId) || TextUtils.isEmpty(params)) {
                finishAfter(100006);
                return;
            }
            ad.setCardId(cardId);
            // The params JSON is merged into the ad's existing extra params, overwriting keys it
            // shares with them.
            ad.setExtraParams(jsonToMap(new JSONObject(params), ad.getExtraParams()));
        }
        finishWithResult(true, 100000);
    }

    /**
     * Merges into the given map in place and returns it, creating a HashMap when it is null. A
     * null JSON object returns the map unchanged, which may be null. Empty keys are skipped, and
     * existing keys are overwritten.
     */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject, Map<String, Object> hashMap) {
        if (jsonObject == null) return hashMap;
        if (hashMap == null) {
            hashMap = new HashMap<>();
        }
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!TextUtils.isEmpty(key)) {
                hashMap.put(key, jsonObject.opt(key));
            }
        }
        return hashMap;
    }

    private void setStatus(int status) {
        this.status = status;
    }

    private void report(AdModel ad) {
        // completeTime is recorded even when status 0 skips the event.
        setCompleteTime(System.currentTimeMillis());
        if (status == 0) return;
        JSONObject extra = new JSONObject();
        try {
            String adType = AppEnvUtils.getSettingName(slotType);
            // The locals shadow the fields, so the fields are read through this. For example,
            // start 1000, response 1300 and complete 1350 give 300, 50 and 350.
            long requestTime = responseTime - startTime < 0 ? -1 : responseTime - startTime;
            long responseTime = completeTime - this.responseTime < 0 ? -1 : completeTime - this.responseTime;
            long completeTime = this.completeTime - startTime < 0 ? -1 : this.completeTime - startTime;
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 93), requestTime);
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 160), responseTime);
            extra.put(StringDecoder.decodeString(new byte[]{}, 82), completeTime);
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 122), status);
            extra.put(NativeStringDecoder.decodeString(new byte[]{}, 99), duration);
            extra.put(StringDecoder.decodeString(new byte[]{}, 224), tokenKey);
            if (ad != null) {
                // Sends -1 when the ad has no request config and 0 when the key is absent.
                extra.put(StringDecoder.decodeString(new byte[]{}, 74), ad.getRequestConfig() == null ? -1 : ad.getRequestConfig().optLong(StringDecoder.decodeString(new byte[]{}, 90), 0));
            }
            AdEventReporter2.reportJsonPayload(ad, adType, extra);
        } catch (Exception ignored) {
        }
    }

    // 把请求状态和结果码写回广告数据
    private void reportTiming() {
        AdModel model = this.adInfo;
        if (model != null) {
            model.setRequestStatus((long) status);
            model.setResultCode(duration);
        }
    }

    private void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

}
