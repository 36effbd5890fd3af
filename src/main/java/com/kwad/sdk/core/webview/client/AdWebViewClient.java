/*
 * Extends BaseWebViewClient to route an ad WebView's navigation and page lifecycle through a
 * per-page ClientConfig. ClientConfig is a chainable holder of listeners, the ad template, page
 * type and load flags; setClientConfig stores it and passes its hybrid-load flag to the base
 * class, and destroy releases its references and drops it. Each navigation goes through
 * shouldOverrideUrlLoading, which checks the load-time window, offers the URL to the error
 * listener, then to handleUrl, which may start an activity or open the URL through DeepLinkOpener.
 * Page start, finish and error callbacks record events under mUniqueId through LoadReporter and
 * forward them to the page listener.
 */
package com.kwad.sdk.core.webview.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.download.deeplink.DeepLinkOpener;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.report.LoadReporter;
import com.stringprotect.runtime.decoder.PrimaryStringDecoder;

import obfuscation.runtime.strings.decoder.impl.StringDecoder;
import obfuscation.runtime.text.helper.StringBuilderHelper;

public class AdWebViewClient extends BaseWebViewClient {
    /**
     * Key under which LoadReporter records this page's events; unset until setUniqueId is called.
     */
    private String mUniqueId;
    /**
     * Null before setClientConfig and after destroy; each callback checks for null before using
     * it.
     */
    private ClientConfig clientConfig;

    /**
     * Setters return this so calls can be chained; the instance keeps a Context and listeners
     * until release clears them.
     */
    public static final class ClientConfig {
        private KsAdWebView.ClickListener clickListener;
        private boolean hybridLoadEnabled = true;
        private boolean logFlag;
        private boolean needHybridLoad = true;
        private KsAdWebView.UrlInterceptor errorListener;
        private KsAdWebView.DeepLinkListener jsListener;
        /**
         * Epoch milliseconds from setLastLoadTime; 0 means nothing recorded, which makes
         * isLoadTimeValid return false while the timeout check is on.
         */
        private long lastLoadTime = 0;
        private AdTemplate mAdTemplate;
        private Context mContext;
        private boolean overrideUrlEnabled = true;
        private boolean pageLoadReported;
        private KsAdWebView.PageLoadListener pageListener;
        private int pageType;
        private boolean timeoutCheckEnabled = false;
        /**
         * Compared directly against a difference of System.currentTimeMillis values in
         * isLoadTimeValid.
         */
        private long timeoutSeconds = 600;

        public ClientConfig(Context context) {
            this.mContext = context;
        }

        private boolean isTimeoutCheckEnabled() {
            return this.timeoutCheckEnabled;
        }

        public final KsAdWebView.UrlInterceptor getErrorListener() {
            return this.errorListener;
        }

        public final boolean isOverrideUrlEnabled() {
            return this.overrideUrlEnabled;
        }

        public final boolean isNeedHybridLoad() {
            return this.needHybridLoad;
        }

        public final boolean isHybridLoadEnabled() {
            return this.hybridLoadEnabled;
        }

        public final boolean isPageLoadReported() {
            return this.pageLoadReported;
        }

        // With the timeout check on, a load only counts while it is close enough to the last recorded load time.
        public final boolean isLoadTimeValid() {
            // Example with the check on and lastLoadTime 1000: at time 1500 the difference 500 is
            // within 600, so the load is valid; at 1700 the difference 700 exceeds it and the
            // result is false.
            if (isTimeoutCheckEnabled()) {
                long currentTimeMillis = System.currentTimeMillis();
                if (this.lastLoadTime > 0) {
                    return currentTimeMillis - this.lastLoadTime <= this.timeoutSeconds;
                } else {
                    return false;
                }
            }
            return true;
        }

        public final boolean isPlayable() {
            boolean z = false;
            // Both template checks return false when no template is set, so they can still be
            // called after release clears it.
            if (this.mAdTemplate == null) {
                return false;
            }
            if (AdInfoHelper.isKsUaPattern(AdTemplateHelper.getAdInfo(this.mAdTemplate))) {
                z = true;
            }
            return z;
        }

        public final boolean isPlayableEnd() {
            boolean z = false;
            if (this.mAdTemplate == null) {
                return false;
            }
            if (AdInfoHelper.isUnionMark(AdTemplateHelper.getAdInfo(this.mAdTemplate))) {
                z = true;
            }
            return z;
        }

        public final ClientConfig setErrorListener(KsAdWebView.UrlInterceptor interceptor) {
            this.errorListener = interceptor;
            return this;
        }

        public final void setLastLoadTime(long time) {
            this.lastLoadTime = time;
        }

        public final ClientConfig setPageListener(KsAdWebView.PageLoadListener listener) {
            this.pageListener = listener;
            return this;
        }

        public final KsAdWebView.PageLoadListener getPageListener() {
            return this.pageListener;
        }

        public final ClientConfig setOverrideUrlEnabled(boolean enabled) {
            this.overrideUrlEnabled = enabled;
            return this;
        }

        public final ClientConfig setHybridLoadEnabled(boolean enabled) {
            this.hybridLoadEnabled = enabled;
            return this;
        }

        public final ClientConfig setPageLoadReported(boolean enabled) {
            this.pageLoadReported = true;
            return this;
        }

        public final ClientConfig enableTimeoutCheck(boolean enabled) {
            this.timeoutCheckEnabled = true;
            return this;
        }

        public final ClientConfig enableLog(boolean enabled) {
            this.logFlag = true;
            return this;
        }

        public final ClientConfig setClickListener(KsAdWebView.ClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        public final ClientConfig setPageType(int type) {
            this.pageType = type;
            return this;
        }

        public final ClientConfig setAdTemplate(AdTemplate adTemplate) {
            this.mAdTemplate = adTemplate;
            return this;
        }

        public final AdTemplate getAdTemplate() {
            return this.mAdTemplate;
        }

        public final Context getContext() {
            return this.mContext;
        }

        public final KsAdWebView.DeepLinkListener getJsListener() {
            return this.jsListener;
        }

        public final ClientConfig setJsListener(KsAdWebView.DeepLinkListener listener) {
            this.jsListener = listener;
            return this;
        }

        public final KsAdWebView.ClickListener getClickListener() {
            return this.clickListener;
        }

        public final AdLogParams buildLogParams() {
            // Each call takes a fresh params object from obtain(), with the boolean log flag
            // turned into 1 or 0.
            return AdLogParams.obtain().setPageType(this.pageType).setLogFlag(this.logFlag ? 1 : 0);
        }

        /**
         * Drops the listener, context and template references, so afterwards those getters return
         * null; flags and timing values are kept.
         */
        public final void release() {
            this.jsListener = null;
            this.errorListener = null;
            this.clickListener = null;
            this.pageListener = null;
            this.mContext = null;
            this.mAdTemplate = null;
        }
    }

    /**
     * Opens str through DeepLinkOpener and reports the outcome: a result of 1 fires the JS
     * listener's onSuccess and logs a success; any other value fires onFailed, and only -1 also
     * logs a failure, so a code such as 0 reaches the listener but is not logged. The raw result
     * is returned, though handleUrl ignores it.
     */
    public static int handleAppDownload(@NonNull ClientConfig clientConfig, String str) {
        int openScheme = DeepLinkOpener.openScheme(clientConfig.getContext(), str);
        if (openScheme == 1) {
            if (clientConfig.getJsListener() != null) {
                clientConfig.getJsListener().onSuccess();
            }
            AdLog2.reportSuccess(clientConfig.getAdTemplate(), "", 2, null);
        } else {
            if (clientConfig.getJsListener() != null) {
                clientConfig.getJsListener().onFailed();
            }
            if (openScheme == -1) {
                AdLog2.reportFailure(clientConfig.getAdTemplate(), "", 2, null);
            }
        }
        return openScheme;
    }

    /**
     * Returns true when the URL is handled here and the WebView must not load it. URLs with the
     * first prefix pair go to the WebView; URLs with the second pair go to an activity through an
     * Intent built from the URL and return true even with no config; any other URL goes to
     * handleAppDownload when override is enabled, or is claimed with no action when isIntentUrl
     * matches.
     */
    private boolean handleUrl(String str) {
        try {
            if (str.startsWith(PrimaryStringDecoder.decodeString(new byte[]{}, 214)) || str.startsWith(PrimaryStringDecoder.decodeString(new byte[]{}, 205))) {
                return false;
            } else if (str.startsWith(StringDecoder.decode(new byte[]{}, 120)) || str.startsWith(PrimaryStringDecoder.decodeString(new byte[]{}, 176))) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 11), Uri.parse(str));
                if (this.clientConfig != null) {
                    this.clientConfig.getContext().startActivity(intent);
                }
                return true;
            } else if (this.clientConfig == null) {
                return false;
            } else {
                if (this.clientConfig.isOverrideUrlEnabled()) {
                    handleAppDownload(this.clientConfig, str);
                    return true;
                } else if (isIntentUrl(str)) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null str or no activity able to take the Intent, is logged
            // and the WebView is left to load the URL.
            Logger2.printStackTrace(e);
            return false;
        }
    }

    private static boolean isIntentUrl(String url) {
        // Null or empty URLs never match; otherwise true for any of four fixed prefixes.
        return TextUtils.isEmpty(url) ? false : url.startsWith(PrimaryStringDecoder.decodeString(new byte[]{}, 86)) || url.startsWith(StringDecoder.decode(new byte[]{}, 103)) || url.startsWith(PrimaryStringDecoder.decodeString(new byte[]{}, 224)) || url.startsWith(StringDecoder.decode(new byte[]{}, 149));
    }

    public final void setUniqueId(String str) {
        this.mUniqueId = str;
    }

    public final void destroy() {
        // Releases the config's references before dropping it; a second call finds null and does
        // nothing.
        if (this.clientConfig != null) {
            this.clientConfig.release();
            this.clientConfig = null;
        }
    }

    public final ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The event is recorded before the listener is notified, so it is kept even when no config
        // is set.
        LoadReporter.recordValue(this.mUniqueId, StringDecoder.decode(new byte[]{}, 202));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        LoadReporter.recordValue(this.mUniqueId, PrimaryStringDecoder.decodeString(new byte[]{}, 206));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onPageStart();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        StringBuilderHelper.appendErrorCode(new StringBuilder(PrimaryStringDecoder.decodeString(new byte[]{}, 56)), errorCode, StringDecoder.decode(new byte[]{}, 200));
        if (this.clientConfig != null && this.clientConfig.getPageListener() != null) {
            this.clientConfig.getPageListener().onReceivedHttpError(errorCode, description, failingUrl);
        }
        // The failure is reported after the listener runs, whether or not a config is set.
        LoadReporter.reportFailure(failingUrl, description);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // On API 26 and above a crashed render process returns true, telling the WebView framework
        // the app has dealt with it so the app process is not killed; otherwise the base class
        // decides.
        boolean shouldClearPool = Build.VERSION.SDK_INT >= 26 && detail != null && detail.didCrash();
        return shouldClearPool || super.onRenderProcessGone(view, detail);
    }

    public final void setClientConfig(ClientConfig config) {
        this.clientConfig = config;
        // config must be non-null here, since its hybrid-load flag is read at once and handed to
        // the base class.
        setNeedHybridLoad(config.isNeedHybridLoad());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger2.warn(PrimaryStringDecoder.decodeString(new byte[]{}, 168), new StringBuilder(PrimaryStringDecoder.decodeString(new byte[]{}, 150)).append(str).toString());
        LoadReporter.recordValue(this.mUniqueId, StringDecoder.decode(new byte[]{}, 166));
        // With no config, or outside the load-time window, every navigation is blocked by
        // returning true.
        if (this.clientConfig == null || !this.clientConfig.isLoadTimeValid()) {
            return true;
        }
        // The error listener gets first say; when it returns true the URL is consumed and
        // handleUrl is skipped.
        if (this.clientConfig.getErrorListener() == null || !this.clientConfig.getErrorListener().shouldOverrideUrlLoading(webView, str)) {
            if (handleUrl(str)) {
                return true;
            }
            // Only URLs that handleUrl declines reach the base class.
            return super.shouldOverrideUrlLoading(webView, str);
        }
        return true;
    }
}
