/*
 * Tracks one WebView page load for an ad and reports its timing and error events through
 * AdEventReporter2. The WebView callbacks onPageStarted, onProgressChanged, onReceivedError and
 * onPageFinished record timestamps and move loadState from 0 to 1 and then to 2 on success or 3 on
 * error. reportPageEvent and reportVisible turn those timestamps into durations capped at 600000
 * ms. A JavaScript bridge registered in the constructor writes the page's reading percentage into
 * progressPercent, which reportVisible reads. release() ends the session: it detaches the bridge,
 * reports the duration of a load that never finished and queues a summary of resourceMap.
 */
package com.bytedance.sdk.openadsdk.core.event;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.WebViewJsUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.webview.WebViewHolder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.web.TemplatePreloader;
import com.bytedance.sdk.openadsdk.core.web.capture.WebViewCapture;
import com.bytedance.sdk.openadsdk.core.device2.ResourceCache;
import com.bytedance.sdk.openadsdk.core.stats.EventReporter;
import com.bytedance.sdk.openadsdk.core.tt.report.AdCacheResult;
import com.bytedance.sdk.openadsdk.core.tt.report.AdEventBuilder;
import com.bytedance.sdk.openadsdk.image.ImageUtils;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;
import com.bytedance.adsdk.ugeno.event.EventListener2;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import obfuscation.strings.codec.text.decoding.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebPageStats {

    private String errorDesc;
    /**
     * Held weakly, so this object does not keep the listener alive.
     */
    private WeakReference<ProgressListener> progressListener;

    /** Receives the reading progress reported by the page's script. */
    public static class ProgressJsBridge {
        /**
         * Counter the bridge stores the clamped percentage in; the outer class passes its own
         * progressPercent.
         */
        private final AtomicInteger atomicInteger;
        private final WeakReference<ProgressListener> progressListener;

        public ProgressJsBridge(AtomicInteger atomicInteger, WeakReference<ProgressListener> listener) {
            this.atomicInteger = atomicInteger;
            this.progressListener = listener;
        }

        /**
         * Parses the value as a float and truncates it to an int, clamped to 0..100: "57.9" gives
         * 57 and "130" gives 100. A null or unparseable string throws inside the try, so progress
         * stays 0. The listener still receives the original string, not the clamped number.
         */
        @JavascriptInterface
        public void readPercent(String percentStr) {
            int progress = 0;
            try {
                int p = Float.valueOf(percentStr).intValue();
                if (p > 100) p = 100;
                else if (p < 0) p = 0;
                progress = p;
            } catch (Throwable ignored) {}

            if (atomicInteger != null) {
                atomicInteger.set(progress);
            }
            if (progressListener != null
                    && progressListener.get() != null) {
                progressListener.get().onProgress(percentStr);
            }
        }

        @JavascriptInterface
        public void readHtml(String arg0, String arg1) {
        }

        @JavascriptInterface
        public String getUrl() {
            return "";
        }
    }

    public interface ProgressListener {
        void onProgress(String percent);
    }

    /**
     * Keeps the Runnable handed to TemplatePreloader.preload referenced by this object until
     * release() clears it.
     */
    private Runnable pendingTask;
    /**
     * 0 means not started, 1 means the first progress has been seen, 2 means finished with no
     * error recorded first, and 3 means an error was received.
     */
    private int loadState = 0;
    private WebViewHolder webView;
    /**
     * Volatile flag set once by the first onPageStarted. It guards the one-time start event and
     * release()'s abandoned-load report.
     */
    private volatile boolean started = false;
    /**
     * Written from the JavaScript bridge thread and read by reportVisible, hence atomic.
     */
    private AtomicInteger progressPercent;
    /**
     * Stays -1 until onReceivedError stores a code.
     */
    private int errorCode = -1;
    private String pageUrl
            = NativeStringDecoder.decodeString(new byte[]{}, 137);

    private boolean scriptInjected;
    private final AdModel adModel;
    private long creationTime;
    private long firstProgressTime;
    private long pageFinishTime;
    private boolean progressComplete;
    private long startTime;
    private long renderStartTime;
    private long domContentTime;
    private JSONObject extras;
    /**
     * -1 means unset; reportPageEvent includes the status only when it is 0 or more.
     */
    private long statusCode = -1;
    /**
     * When false, no events are sent and onPageFinished injects no script.
     */
    private boolean enabled;
    private EventListener2 reportListener;
    /**
     * Makes onPageFinished's report run only once. release() uses it to tell an abandoned load
     * from a finished one.
     */
    private AtomicBoolean pageFinished = new AtomicBoolean(false);
    private boolean ready = false;
    private boolean firstReport = true;
    /**
     * Never filled by this class itself. It is handed out live by getResourceMap and resourcesOf,
     * and release() summarizes it.
     */
    private final Map<String, ResourceCache.UrlStats> resourceMap = new ConcurrentHashMap<>();
    /**
     * 0 means unset; reportVisible measures from the later of this and lastActivityTime.
     */
    private long resumeTime = 0;
    private String failingUrl;

    /**
     * The bridge is registered only when a holder is given. creationTime is sent later in
     * reportVisible's one-time event.
     */
    public WebPageStats(AdModel adModel, WebViewHolder webView) {
        this.progressPercent = new AtomicInteger(0);
        this.adModel = adModel;
        this.webView = webView;
        if (webView != null) {
            webView.addJavascriptInterface(new ProgressJsBridge(this.progressPercent, this.progressListener), StringDecoder.decode(new byte[]{}, 60));
        }
        this.creationTime = System.currentTimeMillis();
    }

    public static void triggerPushStats(WebPageStats webPageStats) {
        webPageStats.pushStats();
    }

    /**
     * Returns the live map, not a copy. release()'s callback iterates it only when the reporter
     * asks for its result.
     */
    public static Map resourcesOf(WebPageStats webPageStats) {
        return webPageStats.resourceMap;
    }

    /**
     * Fills a copy of the preloaded template content with this ad's template info, data, params
     * and a timing object, then runs it in the WebView as script. It returns early when no content
     * is cached or there is no ad model.
     */
    private void pushStats() {
        try {
            if (TextUtils.isEmpty(TemplatePreloader.cachedContent) || adModel == null) {
                return;
            }
            StringBuilder sb = new StringBuilder(TemplatePreloader.cachedContent);
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 223), adModel.getTemplateInfo());
            jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 128), adModel.getTemplateData());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 90), adModel.getTemplateParams());

            JSONObject subJson = new JSONObject();
            subJson.put(StringDecoder.decode(new byte[]{}, 22), domContentTime);
            subJson.put(StringDecoder.decode(new byte[]{}, 231), renderStartTime);
            subJson.put(StringDecoder.decode(new byte[]{}, 18), adModel.getTemplateTime());
            jsonObject.put(StringDecoder.decode(new byte[]{}, 62), subJson);
            // The substitution is done on a StringBuilder copy, so the shared cached content is
            // left as it is for later loads.
            TemplatePreloader.replaceSubstring(sb, StringDecoder.decode(new byte[]{}, 245), jsonObject.toString());

            String result = sb.toString();
            if (TextUtils.isEmpty(result)) {
                return;
            }
            result = StringDecoder.decode(new byte[]{}, 28)
                    .concat(String.valueOf(result));
            if (webView != null) {
                WebViewJsUtils.loadJs(webView, result);
            }

        } catch (Throwable th) {
            LogUtils.logMessage(th.getMessage());
        }
    }

    public static AdModel getAdModel(WebPageStats webPageStats) {
        return webPageStats.adModel;
    }

    /**
     * On the first call only, sends an event carrying the creation time and the current time. The
     * timed part below runs on every call that passes its gate.
     */
    public void reportVisible() {
        if (firstReport) {
            firstReport = false;
            final JSONObject props = new JSONObject();
            try {
                props.put(NativeStringDecoder.decodeString(new byte[]{}, 0), creationTime);
                props.put(StringDecoder.decode(new byte[]{}, 58), System.currentTimeMillis());
                ImageUtils.putAdInfo(props, adModel);
            } catch (JSONException e) {
                LogUtils.logThrowable(e);
            }
            AdEventReporter2.sendEvent(adModel,
                    StringDecoder.decode(new byte[]{}, 252),
                    StringDecoder.decode(new byte[]{}, 193),
                    new JsonCallback() {
                        @Override
                        public void onJson(JSONObject eventJson) throws JSONException {
                            eventJson.put(NativeStringDecoder.decodeString(new byte[]{}, 163), props);
                        }
                    });
        }
        boolean isComplete = loadState == 2;
        // Proceeds only after a successful load and when a resume time is set or the page is not
        // marked ready. With loadState 1, nothing is reported.
        if (!(isComplete && (resumeTime > 0 || isReady() == false))) return;

        lastReportTime = System.currentTimeMillis();
        // Example: lastActivityTime 1000, resumeTime 5000 and now 8000 give 8000 − 5000 = 3000 ms.
        // If both are 0, the raw timestamp is used and the cap reduces it to 600000.
        long duration = lastReportTime - Math.max(lastActivityTime, resumeTime);
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, 6), loadState);
            props.put(NativeStringDecoder.decodeString(new byte[]{}, 133), progressPercent.get());
            props.putOpt(StringDecoder.decode(new byte[]{}, 92), StringDecoder.decode(new byte[]{}, 147));
            props.putOpt(StringDecoder.decode(new byte[]{}, 13), 0);
        } catch (JSONException e) {
        }
        // durations are capped at ten minutes
        sendTimedEvent(StringDecoder.decode(new byte[]{}, 217), props, Math.min(duration, 600000L));
    }

    public Map<String, ResourceCache.UrlStats> getResourceMap() {
        return resourceMap;
    }

    public WebPageStats setStatusCode(long statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    /**
     * Requires both conditions, because onPageFinished can set state 2 even when progress never
     * reached 100.
     */
    public void attachPlugin() {
        if  (loadState != 2 || !progressComplete) return;

        WebViewCapture viewCapture = SdkContext.get().getWebViewCapture();
        if (viewCapture != null) {
            if (webView != null) {
                viewCapture.capture(webView.getWebView(), adModel);
            }
        }
    }

    /**
     * The interface is removed before webView is nulled, because after that there is no holder to
     * remove it from.
     */
    public void release() {
        if (webView != null) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, 148));
        }
        webView =  null;

        // Started but never finished counts as abandoned, and the time since startTime is
        // reported.
        if (!pageFinished.get() && started) {
            AdEventReporter2.reportDuration(adModel, pageUrl, System.currentTimeMillis() - startTime);
        }
        pendingTask = null;

        if (!resourceMap.isEmpty()) {
            // The summary JSON is built only when the reporter calls createResult, so it reflects
            // the map at that moment.
            EventReporter.getInstance().enqueueCallback(new AdCacheCallback() {
                @Override
                public AdCacheResult createResult() {
                    AdEventBuilder builder = AdEventBuilder.create().setType(NativeStringDecoder.decodeString(new byte[]{}, 181));
                    if (getAdModel(WebPageStats.this) != null) {
                        builder.setAdId(getAdModel(WebPageStats.this).getAdId());
                    }
                    JSONObject jsonObject = new JSONObject();
                    JSONArray array = new JSONArray();
                    // Each entry becomes a path, hit count and miss count; a JSONException drops
                    // only that entry.
                    for (ResourceCache.UrlStats item : (Collection<ResourceCache.UrlStats>) resourcesOf(WebPageStats.this).values()) {
                        JSONObject subJson = new JSONObject();
                        try {
                            subJson.put(NativeStringDecoder.decodeString(new byte[]{}, 151), item.getPath2());
                            subJson.put(NativeStringDecoder.decodeString(new byte[]{}, 168), item.getHits());
                            subJson.put(StringDecoder.decode(new byte[]{}, 69), item.getMisses());
                            array.put(subJson);
                        } catch (JSONException e) {
                        }
                    }
                    try {
                        jsonObject.put(StringDecoder.decode(new byte[]{}, 169), array);
                    } catch (JSONException ignored) {
                    }
                    builder.setRegion(jsonObject.toString());
                    return builder;
                }
            }, StringDecoder.decode(new byte[]{}, 241));
        }
    }

    public EventListener2 getReportListener() {
        return reportListener;
    }

    /**
     * Refreshes the activity time on every call. startTime is set only if still 0, so an earlier
     * start from onPageStarted is kept.
     */
    public void markActivity() {
        lastActivityTime = System.currentTimeMillis();
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = new WeakReference<>(listener);
    }

    public WebPageStats setDomContentTime(long domContentTime) {
        this.domContentTime = domContentTime;
        return this;
    }

    public WebPageStats setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void setPageUrl(String url) {
        // Null or empty URLs are ignored, so the previous or default value remains.
        if (TextUtils.isEmpty(url)) return;
        this.pageUrl = url;
    }

    public WebPageStats setRenderStartTime(long renderStartTime) {
        this.renderStartTime = renderStartTime;
        return this;
    }

    private long lastActivityTime = 0;
    private long lastReportTime = 0;

    /**
     * Builds the load-result event with error details and optional durations. For one event type,
     * when pageUrl matches a specific value, it also schedules pushStats after the template
     * preloads.
     */
    public void reportPageEvent(String eventType) {
        if (!enabled) return;

        if ( NativeStringDecoder.decodeString(new byte[]{}, 185).equals(eventType)) {
            if (StringDecoder.decode(new byte[]{}, 51).equals(pageUrl)) {
                pendingTask = new Runnable() {
                    @Override
                    public void run() {
                        triggerPushStats(WebPageStats.this);
                    }
                };
                TemplatePreloader.preload(new TemplatePreloader.WeakCallback(pendingTask));
            }
        }

        // Example: first progress at 2000 and finish at 3500 give 1500 ms. A value of 0 or below
        // is left out by sendTimedEvent.
        long totalDuration = pageFinishTime - firstProgressTime;
        JSONObject props = new JSONObject();
        try {
            props.put(StringDecoder.decode(new byte[]{}, 156), errorCode);
            props.put(NativeStringDecoder.decodeString(new byte[]{}, 170), errorDesc);
            props.put(StringDecoder.decode(new byte[]{}, 209), failingUrl);
            props.putOpt(StringDecoder.decode(new byte[]{}, 236), StringDecoder.decode(new byte[]{}, 183));
            props.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 155), 0);

            // Render and DOM durations are measured back from the finish time, and only when their
            // setters supplied a positive start.
            if (renderStartTime > 0) {
                long startDuration = pageFinishTime - renderStartTime;
                props.put(NativeStringDecoder.decodeString(new byte[]{}, 151), startDuration);
            }
            if (domContentTime > 0) {
                long domDuration = pageFinishTime - domContentTime;
                props.put(StringDecoder.decode(new byte[]{}, 203), domDuration);
            }
            if (statusCode >= 0) {
                props.put(NativeStringDecoder.decodeString(new byte[]{}, 69), statusCode);
            }
        } catch (Exception e) {
        }
        sendTimedEvent(eventType, props, Math.min(totalDuration, 600000L));
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setResumeTime(long time) {
        this.resumeTime = time;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setReportListener(EventListener2 callback) {
        this.reportListener = callback;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }

    /**
     * Because of the else, a first callback that already reports 100 only records the start.
     * Completion is then marked by a later callback at 100. It is marked once, and its timestamp
     * keeps onPageFinished from overwriting pageFinishTime.
     */
    public void onProgressChanged(WebView view, int newProgress) {
        if (firstProgressTime == 0 && newProgress > 0) {
            loadState = 1;
            firstProgressTime = System.currentTimeMillis();
        } else if (newProgress == 100 && !progressComplete) {
            progressComplete = true;
            pageFinishTime = System.currentTimeMillis();
            // An early report here is skipped after an error, in state 3.
            if (StringDecoder.decode(new byte[]{}, 72).equals(pageUrl) && loadState != 3) {
                reportPageEvent(NativeStringDecoder.decodeString(new byte[]{}, 72));
            }
        }
    }

    /**
     * The listener is notified on every start, but the start event is sent only for the first one.
     */
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        if (reportListener != null) {
            reportListener.onPageStarted();
        }
        if (!started) {
            startTime = System.currentTimeMillis();
            started = true;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 51), StringDecoder.decode(new byte[]{}, 72));
                jsonObject.putOpt(StringDecoder.decode(new byte[]{}, 207), 0);
            } catch (Exception e) {
            }
            sendEvent(StringDecoder.decode(new byte[]{}, 199), jsonObject);
        }
    }

    /**
     * -1 means no duration field is added.
     */
    private void sendEvent(String eventType, JSONObject props) {
        sendTimedEvent(eventType, props, -1);
    }

    /**
     * Props are serialized to a string under one key, and the duration is added only when
     * positive. Null props give null extras.
     */
    private void sendTimedEvent(final String eventType, final JSONObject props, final long duration) {
        if (!enabled) return;
        if (adModel == null || TextUtils.isEmpty(eventType)) return;

        JSONObject extras = null;
        if (props != null) {
            try {
                extras = new JSONObject();
                extras.put(NativeStringDecoder.decodeString(new byte[]{}, 192),  props.toString());
                if (duration > 0L) {
                    extras.put(NativeStringDecoder.decodeString(new byte[]{}, 62), duration);
                }
            } catch (JSONException e) {
            }
        }
        AdEventReporter2.reportJson(adModel, pageUrl, eventType, extras);
    }

    public void onPageFinished(WebView view) {
        if (reportListener != null) {
            reportListener.onPageFinished();
        }
        // Keeps a finish time already recorded at progress 100.
        if (pageFinishTime <= 0) {
            pageFinishTime = System.currentTimeMillis();
        }
        // The script is injected at most once per instance, only with a view and only while
        // enabled.
        if (view != null && !scriptInjected && enabled) {
            scriptInjected = true;
            WebViewJsUtils.loadJs(view, StringDecoder.decode(new byte[]{}, 207));
        }
        // State 3 from an earlier error survives; otherwise the load counts as successful. Success
        // goes through reportPageEvent, and failure sends an error event without a duration.
        if (!pageFinished.get()) {
            if (loadState != 3) {
                loadState = 2;
            }
            pageFinished.set(true);
            lastActivityTime = System.currentTimeMillis();
            boolean isLoadComplete = loadState == 2;
            if (isLoadComplete) {
                reportPageEvent(NativeStringDecoder.decodeString(new byte[]{}, 242));
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 166), errorCode);
                    jsonObject.put(StringDecoder.decode(new byte[]{}, 182), errorDesc);
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 144), failingUrl);
                    jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 116), StringDecoder.decode(new byte[]{}, 40));
                    jsonObject.putOpt(NativeStringDecoder.decodeString(new byte[]{}, 5), 0);
                } catch (Exception e) {
                }
                sendEvent(NativeStringDecoder.decodeString(new byte[]{}, 251), jsonObject);
            }
        }
    }

    /**
     * Errors whose URL starts with a specific prefix, or that arrive after a successful finish,
     * leave loadState unchanged. The code, description and failing URL are stored in every case
     * for later reports.
     */
    public void onReceivedError(int errorCode, String description, String failingUrl, String url) {
        if (reportListener != null) {
            reportListener.onPageError();
        }
        boolean hasPrefix = false;
        if (url != null && url.startsWith(NativeStringDecoder.decodeString(new byte[]{}, 231))) {
            hasPrefix = true;
        }
        if (!hasPrefix && loadState != 2) {
            loadState = 3;
        }
        this.errorCode = errorCode;
        this.errorDesc = description;
        this.failingUrl = failingUrl;
    }
}
