/*
 * Intercepts WebView requests for an ad page, refetches accepted ones with the SDK's network
 * client and passes a copy of each response to a list of WebResourceHandler loaders, a cache and a
 * URL recorder that createConfig enables separately. create validates the config and two fields of
 * the ad's JSON before the private constructor starts the chosen loaders. interceptWithLoaders and
 * shouldInterceptRequest decide per request whether to load, either synchronously, returning the
 * copy to the caller, or as a task on the shared executor. loadResponse chains fetchResponse,
 * splitResponse and each loader's onResult, whose callback runs dispatchToLoader.
 */
package com.bytedance.sdk.openadsdk.webcache;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.net.request.Headers2;
import com.bytedance.sdk.component.net.request.MediaType2;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.net.request.Response2;
import com.bytedance.sdk.component.net.request.Request2.RequestBuilder;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.webcache.StreamUtils;
import com.bytedance.sdk.openadsdk.p.web.UrlRecorder;
import com.bytedance.sdk.openadsdk.p.web.WebResourceCache;
import com.bytedance.sdk.openadsdk.p.web.WebResourceHandler;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import shaded.text.codec.decode.impl.StringDecoder;
import shaded.text.format.build.StringBuilderHelper;

import org.json.JSONObject;

public class WebResourceInterceptor implements ResourceInterceptor {

    /**
     * Shared by all instances: incremented once for each constructor run with a non-null config,
     * and nothing in this class decrements it.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger(0);

    /**
     * Filled only in the constructor, cache loader first and recorder second, which is the order
     * every loop below visits them; emptied by releaseLoaders.
     */
    private List<WebResourceHandler> loaders = new ArrayList<>();

    /**
     * Created empty and returned by getCache; this class never reads or writes its entries.
     */
    private HashMap<String, HashMap<String, byte[]>> cache = new HashMap<>();

    /**
     * Counts onPageLoad calls whose URL is valid, including the one the constructor makes with the
     * tag.
     */
    public AtomicInteger pageLoadCount = new AtomicInteger(0);


    /**
     * Page key from create's last argument; passed to loadResponse and on to the loaders as
     * pageKey.
     */
    private String tag;

    /**
     * Tasks passed to execute also lock this object, so any two of them on the same executor run
     * one after another even if it is a thread pool.
     */
    public final ExecutorService executor = TaskExecutor.getExecutor();

    /**
     * Starts each enabled loader before adding it, so every loader in the list is already running;
     * with a null config nothing is set up and tag stays null, though create always passes a
     * config.
     */
    private WebResourceInterceptor(LoaderConfig config, String str, String str2, JSONObject jSONObject, String str3, String str4) {

        if (config != null) {
            WebResourceHandler resourceCache;
            if (config.isCacheEnabled()) {
                resourceCache = new WebResourceCache(this, str, str2, jSONObject, str3, str4);
                resourceCache.start();
                loaders.add(resourceCache);
            }
            if (config.isRecordEnabled()) {
                resourceCache = new UrlRecorder(this, str, str2, jSONObject, str3, str4);
                resourceCache.start();
                loaders.add(resourceCache);
            }
            tag = str4;
            instanceCount.incrementAndGet();
            // Runs last so that every loader just added receives the tag through onMessage,
            // provided DisplayUtils accepts it as a valid URL.
            onPageLoad(null, str4);
        }
    }

    public static String getTag(WebResourceInterceptor interceptor) {
        return interceptor.tag;
    }

    /**
     * Stops every loader, then empties the list; afterwards interceptWithLoaders returns its input
     * unchanged, loadResponse returns null because no loader remains to accept a media type, and a
     * second call finds nothing to stop.
     */
    public void releaseLoaders() {
        if (!loaders.isEmpty()) {
            for (WebResourceHandler next : loaders) {
                next.stop();
            }
        }
        loaders.clear();
    }


    @Override
    public AtomicInteger getPageLoadCount() {
        return pageLoadCount;
    }

    /**
     * 拦截WebView的请求
     */
    public WebResourceResponse shouldInterceptRequest(WebView webView, final WebRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // A null request or method returns the response passed in, untouched.
        if (webResourceRequest == null) {
            return webResourceResponse;
        }
        final String method = webResourceRequest.getMethod();
        if (method == null) {
            return webResourceResponse;
        }

        // Only requests whose method matches this decoded constant are loaded; every other method
        // falls through to the response passed in.
        if (TextUtils.equals(method, NativeStringDecoder.decodeString(new byte[]{}, 141))) {
            // With sync load set to 1 the fetch blocks this thread and its copy replaces the
            // caller's response; when loadResponse returns null, for a non-200 status, a failed
            // fetch or no accepting loader, the caller's response is returned instead.
            if (SdkContext.getSettings().getSyncLoad() == 1) {
                WebResourceResponse response = loadResponse(SdkContext.getContext(), tag, webResourceRequest);
                if (response != null) {
                    response.getResponseHeaders().put(StringDecoder.decode(new byte[]{}, 183), StringDecoder.decode(new byte[]{}, 189));
                    return response;
                }
            } else {
                // 非同步
                execute(new Runnable() {
                    @Override
                    public void run() {
                        loadResponse(SdkContext.getContext(), getTag(WebResourceInterceptor.this), webResourceRequest);
                    }
                });
            }
        }

        return webResourceResponse;
    }

    @Override
    public HashMap<String, HashMap<String, byte[]>> getCache() {
        return cache;
    }


    /**
     * Cache needs insert type 1, the web-cache switch at 1, an acceptable network and isEnabled;
     * record needs a sample hit, the switch and isEnabled but ignores insert type and network. For
     * example insert type 0 with the switch on and a sample hit gives cache off and record on.
     */
    public static LoaderConfig createConfig(AdModel adModel, Context context) {
        // The sample rate is divided by 100, so a rate of 25 reaches hitSample as 0.25; the
        // network test passes when wifi-only is off or wifi is connected.
        boolean insert = adModel.getInsertType() == 1;
        // 采样占比
        boolean block = com.bytedance.sdk.openadsdk.core.util.SampleUtils.hitSample(adModel.getSampleRate() / 100f, false);
        // 是否开关打开
        boolean on = SdkContext.getSettings().getWebCacheSwitch() == 1;
        // 是否限wifi
        boolean wifi = SdkContext.getSettings().getWifiOnly() == 1;
        // 判断网络
        boolean connect = DisplayUtils.isWifiConnected(context) || !wifi;

        boolean b = isEnabled();

        // 总控条件(满足四个条件)
        boolean test = insert && on && connect && b;
        boolean record = block && on && b;
        LoaderConfig config = new LoaderConfig();
        config.setCacheEnabled(test);
        config.setRecordEnabled(record);

        return config;
    }

    /**
     * Joins the plugin root directory, a separator and a decoded suffix, computed afresh on every
     * call.
     */
    public static String getCachePath(Context context) {
        StringBuilder builder = new StringBuilder().append(PluginPrefs.getRootDir(context).getAbsolutePath()).append(File.separator);
        return StringBuilderHelper.appendDecoded(new byte[]{}, 92, builder);
    }

    /**
     * Returns null when createConfig enables neither loader, when the ad has no parsed JSON, or
     * when either required JSON string is empty; otherwise str becomes the page key and
     * adModel.getExtra is handed to the loaders.
     */
    public static WebResourceInterceptor create(Context context, AdModel adModel, String str) {
        LoaderConfig config = createConfig(adModel, context);
        if (config.isCacheEnabled() || config.isRecordEnabled()) {
            JSONObject jSONObject = adModel.getParsedJson();
            if (jSONObject == null) {
                return null;
            }
            // optString yields an empty string for an absent key, so a missing field and an empty
            // one are both rejected.
            String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, 190));
            if (TextUtils.isEmpty(optString)) {
                return null;
            }
            String optString2 = jSONObject.optString(StringDecoder.decode(new byte[]{}, 132));
            if (TextUtils.isEmpty(optString2)) {
                return null;
            }
            String extra = adModel.getExtra();
            return new WebResourceInterceptor(config, optString, optString2, jSONObject, extra, str);
        }
        return null;
    }


    /**
     * 拦截WebView的请求，只要其中一个handle true
     */
    public WebResourceResponse interceptWithLoaders(WebView webView, WebRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        // Every loader is asked, with no early exit; one that accepts the WebView is enough, and
        // with no loaders the response passed in comes back unchanged.
        boolean b = false;
        for (WebResourceHandler next : loaders) {
            if (next.canHandleWebView(webView)) {
                b = true;
            }
        }
        if (b) {
            return shouldInterceptRequest(webView, webResourceRequest, webResourceResponse);
        }
        return webResourceResponse;
    }


    @Override
    public void execute(final Runnable task) {
        // The Future from submit is discarded; the wrapper logs any Throwable from task instead of
        // letting it reach the executor, and holds the executor's lock while task runs.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (executor) {
                    try {
                        task.run();
                    } catch (Throwable th) {
                        LogUtils.logError(th);
                    }
                }
            }
        });
    }

    /**
     * 先加载资源返回数据，再dispatch给handler解析
     */
    public WebResourceResponse loadResponse(final Context context, final String str, final WebRequest webResourceRequest) {
        // Fetches, checks that some loader accepts the media type, buffers the body into two
        // copies, gives the second to every loader through onResult and returns the first; returns
        // null when any of these steps fails.
        final Pair<WebResourceResponse, MediaType2> fetchResponse = fetchResponse(webResourceRequest);
        if (fetchResponse != null && fetchResponse.first != null) {
            boolean b = false;
            for (WebResourceHandler next : loaders) {
                // One accepting loader is enough to continue; loaders that reject the media type
                // are filtered later in dispatchToLoader.
                if (next.canHandleRequest(fetchResponse.second)) {
                    b = true;
                }
            }
            if (!b) {
                return null;
            }
            final Pair<WebResourceResponse, WebResourceResponse> splitResponse = splitResponse(fetchResponse.first);
            if (splitResponse == null) {
                return null;
            }

            // Every loader receives onResult with the same second copy, whether or not it accepted
            // the media type; the callback runs dispatchToLoader with the expand map the loader
            // supplies, whenever the loader invokes it.
            for (final WebResourceHandler loader : loaders) {
                loader.onResult(webResourceRequest, splitResponse.second, fetchResponse.second, new Function<Map<String, Object>, Void>() {
                    @Override
                    public Void apply(Map<String, Object> expand) {
                        dispatchToLoader(context, str, webResourceRequest, splitResponse.second, fetchResponse.second, expand, loader);
                        return null;
                    }
                });
            }

            return splitResponse.first;
        }
        return null;
    }


    /**
     * 每个handler的数据的处理
     * <p>
     * 根据mediaType判断handler是否处理
     */
    public void dispatchToLoader(Context context, String pageKey, WebRequest webResourceRequest, WebResourceResponse webResourceResponse, MediaType2 mediaType, Map<String, Object> expand, WebResourceHandler loader) {
        // Rechecks the media type, so a loader that rejected it gets neither handle call even
        // though onResult reached it.
        if (!loader.canHandleRequest(mediaType)) {
            return;
        }
        SdkContext.getSettings().getHandleMode();

        // Handle mode 1 routes to handleResponse, any other value to handleRequest.
        if (SdkContext.getSettings().getHandleMode() == 1) {
            loader.handleResponse(context, pageKey, webResourceRequest, webResourceResponse, mediaType, expand);
        } else {
            loader.handleRequest(context, pageKey, webResourceRequest, webResourceResponse, mediaType, expand);
        }

    }


    /**
     * 将一个 InputStream 分为两个独立的 InputStream，使得它们可以并行读取。
     *
     * @param first 原始的 WebResourceResponse。
     * @return 包含两个独立 WebResourceResponse 的 Pair 对象。
     */
    private Pair<WebResourceResponse, WebResourceResponse> splitResponse(WebResourceResponse first) {
        // 使用 ByteArrayOutputStream 读取数据
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        // The whole body is read into memory first; toByteArray returns a new array on each call,
        // so the two streams never share a read position.
        InputStream data1 = null;
        InputStream data2 = null;
        try {
            // 复制数据到 ByteArrayOutputStream
            long copied = StreamUtils.copyStreamCount(first.getData(), byteArrayOutputStream);
            // A count of -1 leaves both streams null, and they become empty bodies below.
            if (copied != -1) {
                // 将 ByteArrayOutputStream 内容转换为两个独立的 InputStream
                data1 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                data2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            }
        } catch (Exception e) {
            LogUtils.logError(e);
            try {
                byteArrayOutputStream.close();
            } catch (Throwable th) {
                LogUtils.logError(th);
            }
        }
        // isEnabled returns true, so this branch is taken; both copies take the original's mime
        // type, encoding, status, reason and headers, and a body that could not be copied becomes
        // an empty stream.
        if (isEnabled()) {
            return new Pair<>(
                    new WebResourceResponse(
                            first.getMimeType(),
                            first.getEncoding(),
                            first.getStatusCode(),
                            first.getReasonPhrase(),
                            first.getResponseHeaders(),
                            data1 != null ? data1 : new ByteArrayInputStream(new byte[0])
                    ),
                    new WebResourceResponse(
                            first.getMimeType(),
                            first.getEncoding(),
                            first.getStatusCode(),
                            first.getReasonPhrase(),
                            first.getResponseHeaders(),
                            data2 != null ? data2 : new ByteArrayInputStream(new byte[0])
                    )
            );
        }
        return null;
    }


    /**
     * 加载resource数据，需要处理type和content
     */
    private Pair<WebResourceResponse, MediaType2> fetchResponse(WebRequest request) {

        // A null request returns null without any network call.
        if (isEnabled() && request != null) {
            try {
                Pair<WebResourceResponse, MediaType2> of = null;

                RequestConfig client = ClientProvider.getInstance().getNetApi().getClient();
                RequestBuilder requestBuilder = new RequestBuilder();
                // Every header of the WebView request is copied onto the outgoing request.
                Map<String, String> headers = request.getHeaders();
                if (headers != null) {
                    for (String key : headers.keySet()) {
                        requestBuilder.addHeader(key, headers.get(key));
                    }
                }
                requestBuilder.url(request.getUrl().toString());
                // execute blocks the calling thread until the call returns; in sync-load mode that
                // is the thread that called shouldInterceptRequest.
                Response2 response = client.newCall(requestBuilder.build()).execute();

                int code = response.code();
                // Only status 200 builds a result; any other code leaves of null, so loadResponse
                // returns null.
                if (code == 200) {
                    Map<String, String> headers2 = new HashMap<>();
                    Headers2 responseHeaders = response.headers();
                    if (responseHeaders != null) {
                        // Headers are copied into a HashMap by index, so when a name repeats, the
                        // last value wins.
                        for (int i = 0; i < responseHeaders.size(); i++) {
                            headers2.put(responseHeaders.name(i), responseHeaders.value(i));
                        }
                    }
                    // The body stream is left unread here; splitResponse consumes it.
                    InputStream stream = response.body().byteStream();
                    MediaType2 mediaType = parseContentType(headers2);
                    String statusMessage = getStatusMessage(code);

                    WebResourceResponse webResourceResponse;
                    // The mime type is built from the parsed type and subtype, and the encoding is
                    // null when the content type carries no charset.
                    webResourceResponse = new WebResourceResponse(
                            mediaType.type() + StringDecoder.decode(new byte[]{}, 91) + mediaType.subtype(),
                            mediaType.charset() == null ? null : mediaType.charset().toString(),
                            code,
                            statusMessage,
                            headers2,
                            stream
                    );

                    of = new Pair<>(webResourceResponse, mediaType);
                }
                return of;
            } catch (Throwable th) {
                // Any Throwable, for example from a null body, is logged and null is returned.
                LogUtils.logError(th);
            }
        }

        return null;
    }

    /**
     * 解析type
     */
    private MediaType2 parseContentType(Map<String, String> map) {
        // Three candidate header keys are tried in order and the first one present decides which
        // value is read; with a null map, no match or an empty value, a decoded default type is
        // parsed instead.
        String str = null;
        if (map != null) {

            if (map.containsKey(StringDecoder.decode(new byte[]{}, 117))) {
                str = map.get(StringDecoder.decode(new byte[]{}, 36));
            } else if (map.containsKey(StringDecoder.decode(new byte[]{}, 9))) {
                str = map.get(NativeStringDecoder.decodeString(new byte[]{}, 233));
            } else if (map.containsKey(NativeStringDecoder.decodeString(new byte[]{}, 18))) {
                str = map.get(NativeStringDecoder.decodeString(new byte[]{}, 98));
            }
        }
        String str2 = TextUtils.isEmpty(str) ? NativeStringDecoder.decodeString(new byte[]{}, 22) : str;

        return MediaType2.parse(str2);
    }


    /**
     * Deletes the cache path once its last-modified time is more than 3000 ms old, so a path
     * modified at t and checked at t+5000 is removed.
     */
    public static void clearExpiredCache(Context context) {
        if (!isEnabled()) return;
        try {
            // File.lastModified returns 0 for a missing path, which makes the age test pass, so
            // the exists check is what stops a delete of nothing.
            long newValue = new File(getCachePath(context)).lastModified();
            if (System.currentTimeMillis() - newValue > 3000 && new File(getCachePath(context)).exists()) {
                FileUtils.deleteFile(getCachePath(context));
            }
        } catch (Throwable th) {
            // Any Throwable is logged and swallowed, so a failed cleanup never reaches the caller.
            LogUtils.logError(th);
        }
    }


    /**
     * A URL that DisplayUtils rejects neither counts nor reaches the loaders; each accepted URL is
     * sent to every loader's onMessage in list order.
     */
    public void onPageLoad(WebView webView, String str) {
        if (DisplayUtils.isValidUrl(str)) {
            pageLoadCount.incrementAndGet();
            pageLoadCount.get();
            for (WebResourceHandler next : loaders) {
                next.onMessage(str);
            }
        }
    }


    /**
     * Maps HTTP status codes to decoded reason phrases: 100-101, 200-206 and 400-417 in the outer
     * switch, and 500-505 in the nested one reached through default.
     */
    private String getStatusMessage(int i) {
        String decodeString;
        switch (i) {
            case 100:
                decodeString = StringDecoder.decode(new byte[]{}, 150);
                break;
            case 101:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 112);
                break;
            case 200:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 225);
                break;
            case 201:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 81);
                break;
            case 202:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 89);
                break;
            case 206:
                decodeString = StringDecoder.decode(new byte[]{}, 6);
                break;
            case 203:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 60);
                break;
            case 204:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 249);
                break;
            case 205:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 239);
                break;
            case 400:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 193);
                break;
            case 401:
                decodeString = StringDecoder.decode(new byte[]{}, 250);
                break;
            case 402:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 87);
                break;
            case 403:
                decodeString = StringDecoder.decode(new byte[]{}, 132);
                break;
            case 404:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 26);
                break;
            case 405:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 1);
                break;
            case 406:
                decodeString = StringDecoder.decode(new byte[]{}, 73);
                break;
            case 407:
                decodeString = StringDecoder.decode(new byte[]{}, 23);
                break;
            case 408:
                decodeString = StringDecoder.decode(new byte[]{}, 69);
                break;
            case 409:
                decodeString = StringDecoder.decode(new byte[]{}, 208);
                break;
            case 410:
                decodeString = StringDecoder.decode(new byte[]{}, 13);
                break;
            case 411:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 182);
                break;
            case 412:
                decodeString = StringDecoder.decode(new byte[]{}, 40);
                break;
            case 413:
                decodeString = StringDecoder.decode(new byte[]{}, 208);
                break;
            case 414:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 1);
                break;
            case 415:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 236);
                break;
            case 416:
                decodeString = StringDecoder.decode(new byte[]{}, 79);
                break;
            case 417:
                decodeString = NativeStringDecoder.decodeString(new byte[]{}, 20);
                break;
            default:
                switch (i) {
                    case 500:
                        decodeString = StringDecoder.decode(new byte[]{}, 186);
                        break;
                    case 501:
                        decodeString = NativeStringDecoder.decodeString(new byte[]{}, 134);
                        break;
                    case 502:
                        decodeString = NativeStringDecoder.decodeString(new byte[]{}, 95);
                        break;
                    case 503:
                        decodeString = StringDecoder.decode(new byte[]{}, 206);
                        break;
                    case 504:
                        decodeString = StringDecoder.decode(new byte[]{}, 211);
                        break;
                    case 505:
                        decodeString = NativeStringDecoder.decodeString(new byte[]{}, 83);
                        break;
                    default:
                        // Any code outside those ranges, such as 207 or 418, gets an empty phrase.
                        decodeString = "";
                        break;
                }
        }
        return decodeString;
    }

    /**
     * Returns true unconditionally, so each isEnabled check in this class passes.
     */
    public static boolean isEnabled() {
        return true;
    }

}
