/*
 * Acts as the WebView client for ad landing pages: it forwards page start, finish and error events
 * to an optional WebPageStats callback, injects a script after load, and sends resource requests
 * and navigations through blocking, interception and offline-cache steps. Resource requests pass,
 * in order, an external-file check, the platform default, an optional WebResourceInterceptor, a
 * block check and finally ResourceCache bundles. Navigations are first checked for blocking. They
 * are then handled as one special scheme, as an app open through the SDK request function, or as a
 * non-web intent launch, with events reported along the way. Block checks share a touch counter
 * and the time of the last user action, which updateTouchTime writes and isWithinClickWindow
 * reads.
 */
package com.bytedance.sdk.openadsdk.core.widget.webview;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.guard.strings.cipher.StringCipher;
import com.bytedance.sdk.component.adexpress.webcache.WebViewPool;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.utils.ActivityStarter;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.WebViewUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.imagecache.RendererFactory;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.fc.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ResourceConfigManager;
import com.bytedance.sdk.openadsdk.core.config.WebUrlInterceptor;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.device2.ResourceCache;
import com.bytedance.sdk.openadsdk.core.device2.WebUtils;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventReporter;
import com.bytedance.sdk.openadsdk.core.event.WebPageStats;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressWebViewClient;
import com.bytedance.sdk.openadsdk.webcache.WebRequest;
import com.bytedance.sdk.openadsdk.webcache.WebResourceInterceptor;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import stringguard.runtime.text.codec.impl.StringDecoder;

public class AdWebViewClient extends WebViewClient implements SSWebView.ClickableChangeListener {
    /**
     * Filled once in the static block; matchExtension compares lowercased URL suffixes against it.
     */
    private static final HashSet<String> knownExtensions;
    /**
     * URL given at construction; onPageFinished builds the injected script from this value, not
     * from the URL that just finished loading.
     */
    public final String pageUrl;
    public final Context context;
    public final AdSession adSession;
    /**
     * When false, onPageFinished skips the script injection step.
     */
    public boolean injectEnabled = true;
    /**
     * When false, onPageStarted skips reconfiguring the view through WebViewConfigurator.
     */
    public boolean cacheEnabled = true;
    /**
     * Optional receiver of page lifecycle and error events, and source of the resource map handed
     * to ResourceCache; every use is null-checked.
     */
    public WebPageStats callback;
    /**
     * Passed to WebUrlInterceptor on every block check, so its count carries across requests and
     * navigations.
     */
    public volatile AtomicInteger touchCounter = new AtomicInteger(0);
    /**
     * Optional extra loader chain; only the five-argument constructor sets it, and when it is null
     * that interception step is skipped.
     */
    private WebResourceInterceptor interceptor;
    /**
     * Milliseconds of the last user action; -1 means none yet, which keeps isWithinClickWindow
     * false because the difference from the current time is far above 1000.
     */
    private long lastUserActionTime = -1;
    /**
     * Gates whether motion events may refresh lastUserActionTime; enableTouchUpdate sets it and
     * nothing here clears it.
     */
    private boolean allowTouchUpdate = false;

    /**
     * Base constructor; callback and interceptor stay null, so error reporting and the loader step
     * are skipped until they are set.
     */
    public AdWebViewClient(Context context, AdSession session, String url) {
        this.context = context;
        adSession = session;
        this.pageUrl = url;
    }

    public void enableTouchUpdate() {
        allowTouchUpdate = true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The callback is notified first, so stats see the finish even if building or loading the
        // script fails.
        if (callback != null) {
            callback.onPageFinished(view);
        }

        if (view != null && injectEnabled) {
            // Any failure while building or running the script is swallowed so that
            // super.onPageFinished still runs.
            try {
                // Built from the SDK's configured base URL and pageUrl; an empty result means no
                // script is loaded.
                String jsCode = WebViewConfigurator.buildJsUrl(
                        SdkContext.SdkContextConfig.getJsBaseUrl(),
                        pageUrl);
                if (!TextUtils.isEmpty(jsCode)) {
                    WebViewUtils.loadJs(view, jsCode);
                }
            } catch (Throwable t) {
                // 忽略异常
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (callback != null) {
            callback.onPageStarted(view, url, favicon);
        }

        // Runs on every page start, so the hardware-accelerated configuration is reapplied for
        // each navigation.
        if (cacheEnabled) {
            WebViewConfigurator.create(context)
                    .setHardwareAccelerated(true)
                    .apply(view);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callback != null) {
            // This older callback puts the matchExtension tag in the last argument, while the
            // newer error callbacks pass a request header value in that position.
            callback.onReceivedError(errorCode, description, failingUrl,
                    matchExtension(failingUrl));
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // Errors without a response object are not reported; a missing request URL is reported as
        // an empty string.
        if (callback != null && errorResponse != null) {
            String resourceUrl = request.getUrl() != null ? request.getUrl().toString() : "";
            String headerValue = "";
            Map<String, String> headers = request.getRequestHeaders();
            // The header value stays empty when neither checked header name is present.
            if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 238))) {
                headerValue = headers.get(StringDecoder.decodeString(new byte[]{}, 75));
            } else if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 228))) {
                headerValue = headers.get(StringCipher.decodeString(new byte[]{}, 196));
            }
            // A null reason phrase becomes the text "null" through String.valueOf rather than
            // failing.
            callback.onReceivedError(errorResponse.getStatusCode(), String.valueOf(errorResponse.getReasonPhrase()), resourceUrl, headerValue);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 1. 阻断加载
        if (handler != null) {
            try {
                // Cancelling stops the WebView from loading the page that raised the SSL error; a
                // throw from the handler is ignored so the error is still reported.
                handler.cancel();
            } catch (Throwable t) {
                // ignore
            }
        }

        // 2. 回调错误逻辑
        if (callback != null) {
            // Defaults used when error is null or reading it throws: a fixed message, code 0 and a
            // null URL, for which matchExtension returns null.
            String msg = StringCipher.decodeString(new byte[]{}, 2);
            String url = null;
            int errorCode = 0;
            try {
                if (error != null) {
                    errorCode = error.getPrimaryError();
                    // The message is a fixed prefix followed by the SslError's string form.
                    msg = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 178)).append(String.valueOf(error)).toString();
                    url = error.getUrl();
                }
            } catch (Throwable t2) {
                // ignore
            }
            callback.onReceivedError(errorCode, msg, url, matchExtension(url));
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // detail is only read on API 26 and above; older versions defer to the platform default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return super.onRenderProcessGone(view, detail);
        }

        // 1. 判定是否崩溃
        if (!detail.didCrash()) {
            // Branch for a render process the system ended without a crash; the cleanup matches
            // the crash branch below.
            LogUtils.info(StringDecoder.decodeString(new byte[]{}, 140), StringDecoder.decodeString(new byte[]{}, 41));
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                if (parent != null) {
                    parent.removeView(view);
                }
                // A WebView whose renderer is gone cannot be used again, so it is detached,
                // destroyed, and the shared WebViewPool is released too.
                view.destroy();
                WebViewPool.getInstance().releaseAll();
            }

            // 返回 true，表示已处理
            return true;
        }

        // 2. 确认发生崩溃
        LogUtils.info(StringCipher.decodeString(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 8));

        // 3. 清理现场
        if (view != null) {
            // 先从父布局移除
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

            // 销毁 WebView
            view.destroy();
            WebViewPool.getInstance().releaseAll();
        }

        // Returning true tells the system the renderer loss was handled, so the app process is not
        // killed with it.
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // 1. 监测外部路径
        if (request != null && isExternalFileUri(request.getUrl())) {
            // Returning null lets the WebView load the URL itself, skipping the interceptor, block
            // check and cache when the path resolves to an existing file outside the plugin
            // directory.
            return null;
        }

        // 2. 默认拦截逻辑
        WebResourceResponse response = super.shouldInterceptRequest(view, request);

        // 3. 扩展拦截逻辑
        if (interceptor != null) {
            // Wraps the request object with a null URL string; the string overload does the
            // reverse.
            WebRequest webRequest = new WebRequest(request, null);
            // Gets the platform default response and may keep or replace it; this runs before the
            // block check, so a blocked request still gets the empty response.
            response = interceptor.interceptWithLoaders(view, webRequest, response);
        }

        // 4. 安全拦截
        if (shouldBlockRequest(view, request)) {
            // 返回空白资源
            return new WebResourceResponse("", "", null);
        }

        // 静态文件离线拦截逻辑
        List<ResourceConfigManager.ResourceBundle> bundles = ResourceCache.getInstance()
                .getResourcesForUrl(request.getUrl().toString());

        // Only URLs that ResourceCache maps to at least one bundle are served from it, with the
        // response built so far passed in alongside the callback's resource map.
        if (bundles != null && !bundles.isEmpty()) {
            return ResourceCache.getInstance().interceptRequest(
                    response,
                    request.getUrl().toString(),
                    bundles,
                    callback != null ? callback.getResourceMap() : null
            );
        }

        // Without bundles, the result is the interceptor's or the platform default response, which
        // may be null.
        return response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Reporting happens before the block check, so blocked and failing navigations are counted
        // too.
        reportMatchedUrl(url);

        try {
            // Returning true cancels the navigation in the WebView.
            if (shouldBlockUrl(view, url)) {
                return true;
            }

            // The interceptor is told of the navigation before scheme handling; it cannot cancel
            // it here.
            if (interceptor != null) interceptor.onPageLoad(view, url);

            Uri uri = Uri.parse(url);
            // A URL without a scheme makes getScheme return null and this line throw, which lands
            // in the catch block below.
            String scheme = uri.getScheme().toLowerCase();

            // URLs with this one scheme go to WebUtils.dispatchUri and are never loaded by the
            // WebView.
            if (StringDecoder.decodeString(new byte[]{}, 132).equals(scheme)) {
                WebUtils.dispatchUri(uri, adSession);
                return true;
            }
            // Asks the SDK request function, with type 15 and the parsed Uri as argument, whether
            // to treat the URI as an app open; a null function skips the branch.
            if (AdSdkManager.getInstance().getRequestFunction() != null
                    && (Boolean) AdSdkManager.getInstance().getRequestFunction().apply
                    (RequestBuilder.create()
                            .setType(15)
                            .setResultClass(Boolean.class)
                            .setArgument(0, new ParamBuilder()
                                    .addParam(StringCipher.decodeString(new byte[]{}, 183), uri))
                            .build())) {
                boolean success = false;
                if (adSession != null && adSession.getAdModel() != null) {
                    // Download mode 1 turns browser mode off; any other value turns it on.
                    boolean browserMode = (SdkContext.SdkContextConfig.getDownloadMode() != 1);
                    boolean isThirdLink = AdEventReporter.isValidUrl(url);

                    // Example: a URL that isValidUrl accepts while download mode is 2 goes to the
                    // click handler; with mode 1, or a URL it rejects, handleOpenUrl decides
                    // success.
                    if (!isThirdLink || !browserMode) {
                        success = AdEventReporter.handleOpenUrl(uri, adSession.getAdModel(), context, adSession.getAdSlotId(), this.hashCode());
                    } else {
                        AdModel model = adSession.getAdModel();
                        // The click handler gets web mode when it is an AdClickHandler, and its
                        // click always counts as success.
                        NativeVideoEventRegistry handler = RendererFactory.create(context, model, adSession.getAdSlotId(), true);
                        if (handler instanceof AdClickHandler) {
                            ((AdClickHandler) handler).setWebMode(true);
                        }
                        handler.handleClick(model, false);
                        success = true;
                    }
                }

                PreferenceStore store = AppSettings.getInstance();
                // This preference flag is set whenever the request function accepted the URI,
                // whether or not opening succeeded.
                store.putBoolean(StringDecoder.decodeString(new byte[]{97, 82, 112, 72, 74, 107, 56, 102, 97, 97, 118, 108, 55, 111, 78, 113, 81, 50, 53, 112, 111, 85, 54, 109, 89, 87, 114, 57, 104, 104, 87, 107, 55, 119, 52, 111, 10}, 0), true);

                // On failure, or without an ad model, control falls through to the non-web URL
                // handling below.
                if (success) return true;
            }

            // Non-web URLs are launched as intents only when an ad model exists; otherwise they
            // reach the platform default below.
            if (!DisplayUtils.isWebUrl(url)) {
                if (adSession != null && adSession.getAdModel() != null) {
                    String adSlotId = adSession.getAdSlotId();
                    AdModel adModel = adSession.getAdModel();

                    // FLAG_ACTIVITY_NEW_TASK lets the intent start from a context that may not be
                    // an Activity.
                    Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 190));
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Reports the scheme before any launch is attempted.
                    AdEventReporter2.reportStringEvent(adModel, adSlotId, StringDecoder.decodeString(new byte[]{}, 202), scheme);

                    // The result of AppEnvUtils.hasStoragePermission picks one of two launch
                    // paths.
                    if (AppEnvUtils.hasStoragePermission(context)) {
                        // The intent is first tried through openIntentNoCache; only when that
                        // reports success is it started through ActivityStarter with callbacks.
                        boolean openSuccess = AppEnvUtils.openIntentNoCache(context, intent);

                        if (openSuccess) {
                            final AdModel finalAdModel = adModel;
                            final String finalSlotId = adSlotId;

                            ActivityStarter.startActivity(context, intent,
                                    new ActivityStarter.Callback() {
                                        @Override
                                        public void onSuccess() {
                                            // Success and failure each report two events for the
                                            // same model and slot.
                                            AdEventReporter2.reportError(finalAdModel, finalSlotId, StringCipher.decodeString(new byte[]{}, 80), (Throwable) null);
                                            AdEventReporter2.reportError(finalAdModel, finalSlotId, StringDecoder.decodeString(new byte[]{}, 17), (Throwable) null);
                                        }

                                        @Override
                                        public void onFailure(Throwable err) {
                                            AdEventReporter2.reportError(finalAdModel, finalSlotId, StringDecoder.decodeString(new byte[]{}, 235), err);
                                            AdEventReporter2.reportError(finalAdModel, finalSlotId, StringCipher.decodeString(new byte[]{}, 91), err);
                                        }
                                    }, TextUtils.equals(StringCipher.decodeString(new byte[]{}, 37),
                                            StringCipher.decodeString(new byte[]{}, 237)
                                    )
                            );

                            // Runs right after startActivity is called, without waiting for its
                            // callbacks.
                            EventReporter.getInstance().reportAsync(adModel, adSlotId, true);
                        } else {
                            // These two events record that openIntentNoCache returned false; no
                            // activity is started on this path.
                            AdEventReporter2.reportError(adModel, adSlotId, StringDecoder.decodeString(new byte[]{113, 116, 113, 72, 53, 90, 51, 71, 117, 109, 81, 50, 78, 108, 117, 107, 106, 97, 54, 103, 85, 114, 89, 61, 10}, 27), (Throwable) null);
                            AdEventReporter2.reportError(adModel, adSlotId, StringCipher.decodeString(new byte[]{-110, -30, -65, -42, -69, -32, -126, 69, 12, 14, 87, -111, -65, -108, -97, 100, -69, 81, -106, -110, 54, 84, -49, 97, 36}, 255), (Throwable) null);
                        }
                    } else {
                        try {
                            // startActivitySafely swallows its own errors, so the catch below only
                            // sees throws from the reporting calls.
                            startActivitySafely(context, intent);
                            AdEventReporter2.reportError(adModel, adSlotId, StringDecoder.decodeString(new byte[]{116, 115, 97, 98, 43, 89, 72, 97, 112, 110, 103, 113, 75, 103, 61, 61, 10}, 85), (Throwable) null);
                            AdEventReporter2.reportError(adModel, adSlotId, StringDecoder.decodeString(new byte[]{102, 65, 120, 82, 79, 70, 85, 79, 98, 75, 118, 105, 52, 76, 108, 47, 82, 72, 116, 54, 106, 109, 117, 65, 85, 87, 118, 82, 111, 106, 71, 101, 121, 105, 99, 89, 68, 65, 61, 61, 10}, 194), (Throwable) null);
                            EventReporter.getInstance().reportAsync(adModel, adSlotId, true);
                        } catch (Throwable t) {
                            AdEventReporter2.reportError(adModel, adSlotId, StringCipher.decodeString(new byte[]{}, 9), t);
                            AdEventReporter2.reportError(adModel, adSlotId, StringDecoder.decodeString(new byte[]{43, 111, 114, 88, 118, 116, 79, 73, 54, 105, 49, 107, 90, 106, 47, 53, 49, 47, 122, 51, 68, 78, 77, 53, 47, 118, 112, 101, 80, 75, 99, 74, 84, 65, 61, 61, 10}, 19), t);
                        }
                    }
                    // Every non-web URL with an ad model is consumed here, whatever the launch
                    // outcome.
                    return true;
                }
            }
        } catch (Exception e) {
            // Any exception from the steps above, including a missing scheme, is logged here.
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 76), StringCipher.decodeString(new byte[]{}, 50), e);
            // The session decides whether a failed navigation is cancelled; otherwise the platform
            // default runs.
            if (adSession != null && adSession.shouldConsumeOnError()) return true;
        }

        // Reached for web URLs that nothing above consumed and for non-web URLs without an ad
        // model.
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Works like the HTTP error path but reports the WebResourceError code and description.
        super.onReceivedError(view, request, error);
        if (callback != null && error != null) {
            String resourceUrl = request.getUrl() != null ? request.getUrl().toString() : "";
            String headerValue = "";
            Map<String, String> headers = request.getRequestHeaders();
            if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 126))) {
                headerValue = headers.get(StringCipher.decodeString(new byte[]{}, 153));
            } else if (headers.containsKey(StringDecoder.decodeString(new byte[]{}, 145))) {
                headerValue = headers.get(StringCipher.decodeString(new byte[]{}, 84));
            }
            callback.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), resourceUrl, headerValue);
        }
    }

    public boolean shouldBlockRequest(WebView view, WebResourceRequest request) {
        // The last argument is true only within one second of the last recorded user action;
        // ExpressWebViewClient instances never block, since the instanceof check forces false.
        return WebUrlInterceptor.shouldIntercept(view, touchCounter, adSession, request, false, this.isWithinClickWindow())
                && !(this instanceof ExpressWebViewClient);
    }

    public boolean isWithinClickWindow() {
        // Example: an action recorded at 5000 ms gives true at 5800 ms (800 < 1000) and false at
        // 6000 ms (1000 is not below 1000).
        return !(System.currentTimeMillis() - this.lastUserActionTime >= 1000);
    }

    public boolean shouldBlockUrl(WebView view, String url) {
        // String form of shouldBlockRequest with the same rules, used by shouldOverrideUrlLoading
        // and the string overload of shouldInterceptRequest.
        return WebUrlInterceptor.shouldIntercept(view, touchCounter, adSession, url, false, this.isWithinClickWindow())
                && !(this instanceof ExpressWebViewClient);
    }

    /**
     * Resolves the URI's last path segment against the plugin directory; true only when that file
     * exists and its canonical path does not start with the directory path.
     */
    private boolean isExternalFileUri(Uri uri) {
        File pluginDir = PluginPrefs.getDir(SdkContext.getContext());
        try {
            if (uri != null) {
                // 获取 Uri 的路径部分
                final String pathSegment = uri.getLastPathSegment();
                if (pathSegment != null) {
                    File fileUri = new File(pluginDir, pathSegment);
                    // Canonicalizing resolves parent references, so a decoded segment such as
                    // "../x" lands beside pluginDir rather than inside it.
                    fileUri = fileUri.getCanonicalFile();
                    // Missing files and files inside the directory both give false.
                    if (fileUri.exists() && !fileUri.getPath().startsWith(pluginDir.toString())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is logged and treated as not external.
            LogUtils.printStack(e);
        }
        return false;
    }

    @Override
    public void onClickableChanged(boolean isAuto) {
        if (adSession != null) {
            // Nothing happens without a session.
            adSession.setClickable(isAuto);
        }
    }

    /**
     * Returns a fixed prefix plus the URL's last dot-suffix when that suffix, lowercased, is in
     * knownExtensions; otherwise null.
     */
    private static String matchExtension(String urlString) {
        if (urlString == null) return null;
        // The last dot in the whole URL is used, so for "a.b/c" the suffix is ".b/c"; only text
        // after the final dot can match.
        int idx = urlString.lastIndexOf('.');
        // No dot, or a dot as the last character, means no extension.
        if (idx < 0 || idx == urlString.length() - 1) return null;
        String ext = urlString.substring(idx);
        if (ext == null) return null;
        if (knownExtensions.contains(ext.toLowerCase(Locale.getDefault()))) {
            // The suffix keeps its original case: for "page.HTML" the lookup uses ".html" but the
            // result ends in ".HTML".
            return new StringBuilder(StringDecoder.decodeString(new byte[]{}, 88)).append(ext).toString();
        }
        return null;
    }

    /**
     * Reports one event for the session's ad model when the URL contains any of three fixed
     * substrings; null or empty URLs are ignored.
     */
    private void reportMatchedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean hasKeyword = url.contains(StringCipher.decodeString(new byte[]{}, 127)) || url.contains(StringDecoder.decodeString(new byte[]{}, 120));
        if (!hasKeyword && !url.contains(StringDecoder.decodeString(new byte[]{}, 30))) {
            return;
        }
        AdEventReporter2.reportEvent(this.adSession.getAdModel(), StringCipher.decodeString(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 107));
    }

    public void updateTouchTime(boolean isMotion) {
        // Non-motion actions always refresh the time; motion events do so only after
        // enableTouchUpdate.
        if (!isMotion || allowTouchUpdate) {
            this.lastUserActionTime = System.currentTimeMillis();
        }
    }

    /**
     * Starts the intent only when it resolves to no activity or to another package and carries
     * none of the bits in mask 0xc3; every failure is ignored.
     */
    private void startActivitySafely(Context context, Intent intent) {
        if (intent == null) return;

        try {
            // 解析目标组件
            ComponentName resolvedActivity = intent.resolveActivity(context.getPackageManager());

            // 仅在目标不属于本应用且未携带 URI 授权标志时启动
            if ((resolvedActivity == null || !resolvedActivity.getPackageName().equals(context.getPackageName()))
                    && (intent.getFlags() & 0xc3) == 0) {
                // The intent built in shouldOverrideUrlLoading sets only FLAG_ACTIVITY_NEW_TASK,
                // 0x10000000, which shares no bit with 0xc3, so only the package check can stop
                // it.
                ActivityStarter.startActivity(context, intent, null,
                        TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 89), StringCipher.decodeString(new byte[]{}, 117))
                );
            }

        } catch (Throwable t) {
            // 忽略异常
        }
    }

    /**
     * The only constructor that installs an interceptor.
     */
    public AdWebViewClient(Context context, AdSession session, String url, WebPageStats callback, WebResourceInterceptor interceptor) {
        this(context, session, url);
        this.callback = callback;
        this.interceptor = interceptor;
    }

    /**
     * Sets the callback but leaves the interceptor null.
     */
    public AdWebViewClient(Context context, AdSession session, String url, WebPageStats callback) {
        this(context, session, url);
        this.callback = callback;
    }

    static {
        // Entries only match if stored in lowercase, because lookups lowercase the suffix first.
        knownExtensions = new HashSet<>();
        knownExtensions.add(StringCipher.decodeString(new byte[]{}, 234));
        knownExtensions.add(StringDecoder.decodeString(new byte[]{}, 120));
        knownExtensions.add(StringCipher.decodeString(new byte[]{}, 6));
        knownExtensions.add(StringCipher.decodeString(new byte[]{}, 19));
        knownExtensions.add(StringDecoder.decodeString(new byte[]{}, 195));
        knownExtensions.add(StringCipher.decodeString(new byte[]{}, 145));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // 1. 监测外部路径
        if (url != null && isExternalFileUri(Uri.parse(url))) {
            // Same external-file shortcut as the request overload, applied to the parsed string
            // URL.
            return null;
        }

        // 2. 默认拦截逻辑
        WebResourceResponse response = super.shouldInterceptRequest(view, url);

        // 3. 扩展拦截逻辑
        if (interceptor != null) {
            // Wraps the bare URL string, since this overload has no request object.
            WebRequest webRequest = new WebRequest(null, url);
            response = interceptor.interceptWithLoaders(view, webRequest, response);
        }

        // 4. 安全拦截
        if (shouldBlockUrl(view, url)) {
            // 返回空白资源
            return new WebResourceResponse("", "", null);
        }

        // 静态文件离线拦截逻辑
        List<ResourceConfigManager.ResourceBundle> bundles = ResourceCache.getInstance().getResourcesForUrl(url);
        // Same offline bundle step as the request overload, keyed by the raw URL string.
        if (bundles != null && !bundles.isEmpty()) {
            return ResourceCache.getInstance().interceptRequest(response, url, bundles, callback != null ? callback.getResourceMap() : null);
        }

        return response;
    }
}
