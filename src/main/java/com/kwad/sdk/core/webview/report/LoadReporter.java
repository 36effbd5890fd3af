/*
 * Collects per-page timing data for web page loads and sends load and hybrid-package events
 * through CommercialReporter. Timestamps accumulate in pageInfos, a static map from a page key to
 * a JSON object that getPageInfo creates on first use. The record methods add entries to it, and
 * reportWebViewLoad sends the whole object as the cost field, then drops the key. Hybrid reports
 * are built straight from an ApkDownloadInfo or from explicit arguments and touch no shared state.
 */
package com.kwad.sdk.core.webview.report;

import android.text.TextUtils;

import com.kwad.sdk.commercial.CommercialReporter;
import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.cache.PreloadManager;
import com.kwad.sdk.download2.ApkDownloadInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.attachBaseContext.BuilderFactory.StringBuilderHelper;

import org.json.JSONObject;

public final class LoadReporter {
    /**
     * Entries live until reportWebViewLoad or recordHybridEvent removes them; keys that are never
     * reported stay in the map.
     */
    public static final Map<String, JSONObject> pageInfos = new HashMap();
    /**
     * The first recordPageReady call tags its page 1 and clears this flag, so later calls tag 2
     * while it stays false.
     */
    public static boolean isFirstLoad = true;

    public static final class Payload {
        public String msg;
    }

    /**
     * The interval is the milliseconds since the start time PackageDownloader stores through
     * setFileSize.
     */
    public static void reportHybridState(ApkDownloadInfo apkDownloadInfo, int i) {
        CommercialReporter.report(StringDecoder.decodeString(new byte[]{}, 0), new HybridLoadMsg().setSceneId(apkDownloadInfo.appId).setH5Version(apkDownloadInfo.version).setLoadType(apkDownloadInfo.loadType).setState(i).setPackageUrl(apkDownloadInfo.packageUrl).setInterval(String.valueOf(System.currentTimeMillis() - apkDownloadInfo.getFileSize())));
    }

    public static void recordValue(String str, String str2) {
        JsonUtils.putValue(getPageInfo(str), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 247)).append(str2).toString(), System.currentTimeMillis());
    }

    private static void reportSuccess(String str, String str2) {
        reportWebViewLoad(str, str2, 1, "");
    }

    public static void reportFailure(String str, String str2) {
        reportWebViewLoad(str, "", 2, str2);
    }

    public static void recordResourceLoad(String str, String str2, String str3) {
        // When the resource name contains the marker, only the text after the last occurrence of
        // the second marker becomes the key suffix. Otherwise the whole name is used.
        String substring = str3.contains(StringDecoder.decodeString(new byte[]{}, 19)) ? str3.substring(str3.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 39)) + 1) : str3;
        JsonUtils.putValue(getPageInfo(str), StringBuilderHelper.decodeAndAppend(new byte[]{15}, 250, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 154)).append(str2), substring), System.currentTimeMillis());
    }

    public static void recordResourceCost(String str, String str2, String str3) {
        String substring = str3.contains(StringDecoder.decodeString(new byte[]{}, 248)) ? str3.substring(str3.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 107)) + 1) : str3;
        JsonUtils.putValue(getPageInfo(str), StringBuilderHelper.decodeAndAppend(new byte[]{-63}, 239, new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 182)).append(str2), substring), System.currentTimeMillis());
    }

    /**
     * Creates and stores an empty object on first access, so callers always get a non-null object
     * they can write into.
     */
    private static JSONObject getPageInfo(String str) {
        Map<String, JSONObject> map = pageInfos;
        JSONObject jSONObject = map.get(str);
        if (jSONObject == null) {
            JSONObject jSONObject2 = new JSONObject();
            map.put(str, jSONObject2);
            return jSONObject2;
        }
        return jSONObject;
    }

    private static void removePageInfo(String str) {
        pageInfos.remove(str);
    }

    public static void recordPageReady(String str) {
        JSONObject pageInfo = getPageInfo(str);
        long startTime = PreloadManager.getInstance().getInitTime();
        // Elapsed time since the preload manager's init time, or -1 when that time is zero or
        // negative. For example, init at 10000 and now 10450 gives 450.
        long currentTimeMillis = startTime <= 0 ? -1L : System.currentTimeMillis() - startTime;
        JsonUtils.putValue(pageInfo, StringDecoder.decodeString(new byte[]{}, 252), System.currentTimeMillis());
        JsonUtils.putValue(pageInfo, NativeStringDecoder.decodeString(new byte[]{}, 11), currentTimeMillis);
        JsonUtils.putValue(pageInfo, NativeStringDecoder.decodeString(new byte[]{}, 94), isFirstLoad ? 1 : 2);
        isFirstLoad = false;
    }

    public static void reportHybridFailure(ApkDownloadInfo apkDownloadInfo, int i, int i2, String str) {
        CommercialReporter.report(StringDecoder.decodeString(new byte[]{}, 146), new HybridLoadMsg().setSceneId(apkDownloadInfo.appId).setH5Version(apkDownloadInfo.version).setLoadType(apkDownloadInfo.loadType).setState(0).setPackageUrl(apkDownloadInfo.packageUrl).setFailState(i2).setInterval(String.valueOf(System.currentTimeMillis() - apkDownloadInfo.getFileSize())).setFailReason(str));
    }

    public static void reportHybridLoad(String str, String str2, int i, String str3, long j) {
        String decodeString = i == 2 ? StringDecoder.decodeString(new byte[]{}, 171) : NativeStringDecoder.decodeString(new byte[]{}, 57);
        // Negative durations and durations above one minute are replaced by -1. For example, 75000
        // becomes -1, while 30000 is sent as is.
        if (j > 60000 || j < 0) {
            j = -1;
        }
        CommercialReporter.reportEvent(decodeString, new HybridLoadMsg().setSceneId(str2).setUrl(str).setState(i).setInterval(String.valueOf(j)).setFailReason(str3));
    }

    public static void recordHybridEvent(String str, String str2, String str3, String str4) {
        JSONObject pageInfo = getPageInfo(str2);
        JsonUtils.putValue(pageInfo, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 58)).append(str3).toString(), System.currentTimeMillis());
        // Only the one matching event name with a non-empty payload is parsed; other events just
        // record their timestamp.
        if (str3.equals(NativeStringDecoder.decodeString(new byte[]{}, 29)) && !TextUtils.isEmpty(str4)) {
            try {
                JSONObject jSONObject = new JSONObject(str4);
                int optInt = jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 28));
                String failReason = jSONObject.optString(StringDecoder.decodeString(new byte[]{}, 105), "");
                String extraInfo = jSONObject.optString(NativeStringDecoder.decodeString(new byte[]{}, 11), "");
                // Every key of the nested extra-info JSON is copied into the page's object,
                // overwriting entries with the same name, so these values travel with the later
                // load report.
                if (!TextUtils.isEmpty(extraInfo)) {
                    JSONObject jSONObject2 = new JSONObject(extraInfo);
                    Iterator<String> keys = jSONObject2.keys();
                    while (keys.hasNext()) {
                        String next = keys.next();
                        pageInfo.put(next, jSONObject2.opt(next));
                    }
                }
                // With an empty URL nothing is reported, but the finally block still drops the
                // page's data.
                if (!TextUtils.isEmpty(str)) {
                    if (optInt == 1) {
                        reportSuccess(str, str2);
                    } else {
                        reportFailure(str, failReason);
                    }
                }
            } catch (Exception e) {
                Logger.printStackTrace(e);
            } finally {
                removePageInfo(str2);
            }
        }
    }

    private static void reportWebViewLoad(String str, String str2, int i, String str3) {
        long j;
        // The interval is a coded value: -3 when no page data exists, and -2 when the start
        // timestamp is missing or not positive. It is -1 when the elapsed time is negative or
        // above 100000 ms, and the elapsed ms otherwise. For example, a start of 5000 and a
        // current time of 5800 gives 800.
        JSONObject jSONObject = pageInfos.get(str2);
        if (jSONObject == null) {
            j = -3;
        } else {
            long optLong = jSONObject.optLong(StringDecoder.decodeString(new byte[]{}, 247));
            if (optLong <= 0) {
                j = -2;
            } else {
                long currentTimeMillis = System.currentTimeMillis() - optLong;
                j = (currentTimeMillis > 100000 || currentTimeMillis < 0) ? -1L : currentTimeMillis;
            }
        }
        CommercialReporter.report(i == 2 ? NativeStringDecoder.decodeString(new byte[]{}, 50) : NativeStringDecoder.decodeString(new byte[]{}, 197), new WebViewLoadMsg().setUrl(str).setState(i).setCostTime(jSONObject != null ? jSONObject.toString() : "").setInterval(String.valueOf(j)).setFailReason(str3));
        // Removing the key ends the page's record, so a later record call for the same key starts
        // a fresh object.
        removePageInfo(str2);
    }
}
