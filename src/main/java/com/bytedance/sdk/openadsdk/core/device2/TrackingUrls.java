/*
 * Builds and fires tracking URLs for an AdModel. Each send reads a track-type flag and a URL
 * template from the model's extras, and only type 2 goes further. It then substitutes price, plus
 * event and bid values for events, and fills one more placeholder with a URL-encoded value from
 * AdDataCache. The finished URL goes to SdkContext.requestUrl. The async variants move work off
 * the main thread, and every failure is swallowed, so callers get neither a result nor an error.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config3.AdDataCache;

import java.net.URL;
import java.net.URLEncoder;

import strings.guard.decode.core.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Tracking URL 处理类
 * 单一职责：处理 trackPrice 和 trackEvent URL 拼接和发送
 */
public class TrackingUrls {

    /**
     * 发送价格 tracking URL
     */
    public static void sendPriceTrack(AdModel adModel, Double price) {
        // A null model or null extras means nothing is sent.
        if (null == adModel || null == adModel.getExtras()) {
            return;
        }
        try {
            Object trackType = adModel.getExtras().get(
                            NativeStringDecoder.decodeString(new byte[]{},
                                    249));
            // The type must parse to 2; a missing or different value returns. A non-integer value
            // throws NumberFormatException, which the catch below absorbs.
            if (trackType == null || Integer.parseInt(trackType.toString()) != 2) {
                return;
            }
            // A value that is not a String throws ClassCastException, which is also absorbed
            // below.
            String priceUrl = (String) adModel.getExtras().get(StringDecoder.decode(new byte[]{}, 169));

            if (TextUtils.isEmpty(priceUrl)) {
                return;
            }
            // A null price leaves the price placeholder in the URL. Otherwise Double's text form
            // is used, e.g. 12.0 becomes "12.0" and 0.0001 becomes "1.0E-4".
            if (price != null) {
                priceUrl = priceUrl.replace(StringDecoder.decode(new byte[]{}, 77), String.valueOf(price));
            }
            String placeholder = NativeStringDecoder.decodeString(new byte[]{}, 196);
            priceUrl = replaceEncodedValue(adModel, priceUrl, placeholder);

            SdkContext.getInstance().requestUrl(priceUrl);
        } catch (Throwable ignored) {
            //do nothing
        }
    }

    /**
     * 发送价格 tracking URL
     * 替换 URL 中的价格占位符并发送请求
     *
     * @param price 价格值，可为 null
     */
    public static void trackPrice(AdModel adModel, Double price) {
        sendPriceTrack(adModel, price);
    }

    /**
     * 异步发送价格 tracking URL
     * 替换 URL 中的价格占位符并发送请求
     *
     * @param price 价格值，可为 null
     */
    public static void trackPriceAsync(AdModel adModel, Double price) {
        // On the main thread the send is queued to TaskExecutor; on any other thread it runs
        // inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 147)) {
                @Override
                public void run() {
                    trackPrice(adModel, price);
                }
            });
        } else {
            sendPriceTrack(adModel, price);
        }
    }

    /**
     * 发送事件 tracking URL（替换对应占位符）
     *
     * @param event 事件值，可为 null
     * @param bid   BID 值，可为 null
     */
    public static void trackEvent(AdModel adModel, Double price, String event, String bid) {
        sendEventTrack(adModel, price, event, bid);
    }

    /**
     * 异步发送事件 tracking URL（替换对应占位符）
     *
     * @param event 事件值，可为 null
     * @param bid   BID 值，可为 null
     */
    public static void trackEventAsync(AdModel adModel, Double price, String event, String bid) {
        // Same thread rule as trackPriceAsync, applied to event tracking.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            TaskExecutor.execute(new DelayedTask(StringDecoder.decode(new byte[]{}, 154)) {
                @Override
                public void run() {
                    trackEvent(adModel, price, event, bid);
                }
            });
        } else {
            sendEventTrack(adModel, price, event, bid);
        }
    }

    /**
     * Acts only when the URL contains the placeholder. The model's uuid is looked up in
     * AdDataCache: the JSON half supplies the value, empty if absent, and the Integer half
     * supplies a status that defaults to 3. Any status other than 3 appends one of two decoded
     * suffixes, chosen by whether the URL already has a query. The encoded value then replaces
     * every occurrence.
     */
    private static String replaceEncodedValue(AdModel adModel, String url, String parameter) throws Exception {
        if (adModel == null || url == null) {
            return url;
        }
        if (url.contains(parameter)) {
            String uuid = adModel.getUuid();
            Pair<Integer, JSONObject> cacheEntry = com.bytedance.sdk.openadsdk.core.config3.AdDataCache.getInstance().query(uuid, false);
            int status = 3;
            String value = "";
            if (cacheEntry != null && cacheEntry.second != null) {
                value = ((JSONObject) cacheEntry.second).optString(NativeStringDecoder.decodeString(new byte[]{}, 167));
            }
            if (cacheEntry != null && cacheEntry.first != null) {
                // With no entry or no status, status stays 3, so no suffix is appended.
                status = (int) cacheEntry.first;
            }
            if (status != 3) {
                try {
                    // A malformed URL is only logged; the suffix is skipped but the replacement
                    // still happens.
                    URL curr = new URL(url);
                    url = TextUtils.isEmpty(curr.getQuery()) ?
                            url + NativeStringDecoder.decodeString(new byte[]{}, 27) :
                            url + StringDecoder.decode(new byte[]{}, 119);
                } catch (Exception e) {
                    LogUtils.logError(e);
                }
            }
            // URLEncoder turns spaces into + and reserved characters into %XX, e.g. a=b&c becomes
            // a%3Db%26c. An unsupported charset name throws out to the caller's catch, and then
            // nothing is sent.
            value = URLEncoder.encode(value, NativeStringDecoder.decodeString(new byte[]{}, 194));
            return url.replace(parameter, value);
        }
        return url;
    }

    /**
     * Same gates as sendPriceTrack, with its own decoded keys for the type flag and the template.
     */
    public static void sendEventTrack(AdModel adModel, Double price, String event, String bid) {
        if (null == adModel || null == adModel.getExtras()) {
            return;
        }
        try {
            Object trackType = adModel.getExtras().get(NativeStringDecoder.decodeString(new byte[]{}, 175));
            if (trackType == null || Integer.parseInt(trackType.toString()) != 2) {
                return;
            }

            String eventUrl = (String) adModel.getExtras().get(NativeStringDecoder.decodeString(new byte[]{}, 182));
            
            if (TextUtils.isEmpty(eventUrl)) {
                return;
            }
            
            if (price != null) {
                eventUrl = eventUrl.replace(NativeStringDecoder.decodeString(new byte[]{}, 130), String.valueOf(price));
            }
            
            // Each null argument leaves its placeholder untouched. String.replace swaps every
            // occurrence, not just the first.
            if (event != null) {
                eventUrl = eventUrl.replace(StringDecoder.decode(new byte[]{}, 132), event);
            }
            
            if (bid != null) {
                eventUrl = eventUrl.replace(NativeStringDecoder.decodeString(new byte[]{}, 221), bid);
            }
            
            String placeholder = NativeStringDecoder.decodeString(new byte[]{}, 242);
            // Runs after the plain substitutions, so the cached value and any suffix are applied
            // to the already filled URL.
            eventUrl = replaceEncodedValue(adModel, eventUrl, placeholder);

            // 发送请求
            SdkContext.getInstance().requestUrl(eventUrl);
        } catch (Throwable ignored) {
            //do nothing
        }
    }
}
