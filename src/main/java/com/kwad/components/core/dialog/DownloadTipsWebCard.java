/*
 * Shows a download-tips web page inside a dialog and keeps the dialog in step with what the page
 * reports. Binding copies the dialog, page info, ad template and download helper out of the card
 * params, builds a TemplateUtils helper, wires a JsBridge of page handlers to the web view, loads
 * the page and arms a 1.5 second timeout. Page callbacks then cancel that timeout, move the view,
 * record a download or install request, or hide the card, and a click on the root container
 * dismisses the dialog. onCreate must find the web view before onBind runs, and unbind and destroy
 * stop the timeout and free the view and bridge.
 */
package com.kwad.components.core.dialog;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.components.core.smallapp.ApkDownloadHelper;
import com.kwad.components.core.state.AppStateManager;
import com.kwad.components.core.webview.JsBridge;
import com.kwad.components.core.webview.jshandler.ApkDownloadJsHandler;
import com.kwad.components.core.webview.jshandler.ApkInstallJsHandler;
import com.kwad.components.core.webview.jshandler.AppInfoJsHandler;
import com.kwad.components.core.webview.jshandler.InstallStatusJsHandler;
import com.kwad.components.core.webview.jshandler.JsResultHandler;
import com.kwad.components.core.webview.jshandler.LayoutChangeJsHandler;
import com.kwad.components.core.webview.jshandler.PageCloseJsHandler;
import com.kwad.components.core.webview.jshandler.PageLoadJsHandler;
import com.kwad.components.core.webview.jshandler.PageStateJsHandler;
import com.kwad.components.core.webview.jshandler.TemplateStateJsHandler;
import com.kwad.components.core.webview.jshandler.ViewInfoJsHandler;
import com.kwad.components.core.webview.jshandler.ViewStateJsHandler;
import com.kwad.components.core.webview.jshandler.WebViewTypeJsHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.AdLog2;
import com.kwad.sdk.core.download.deeplink.DownloadListenerAdapter;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.KsAdWebView;
import com.kwad.sdk.core.webview.TemplateUtils;
import com.kwad.sdk.core.webview.handler.listener.TemplateRequestListener;
import com.kwad.sdk.core.webview.handler.template.TemplateRequest;
import com.kwad.sdk.utils.PackageUtils;
import com.kwad.sdk.utils.TipTextUtils;
import com.kwad.sdk.utils.ToastUtils;

import stringguard.runtime.logging.util.LogUtil;
import stringguard.runtime.text.decode.StringDecoder;
import com.Oo.oo.OOoO.NativeStringDecoder;

public final class DownloadTipsWebCard extends BaseCard implements View.OnClickListener {
    @Nullable
    public AdDialog tipsDialog;
    public AdDialog.Params webCardInfo;
    private KsAdWebView webView;
    private TemplateUtils webCardHelper;
    private JsBridge jsBridge;
    private PageStateJsHandler pageStateHandler;
    private ApkDownloadHelper mApkDownloadHelper;
    /**
     * Set to true by any download or install request from the page and never reset in this class;
     * hideCard reports a close only when it is true and passes it to the dialog as the
     * dismissed-by-user value.
     */
    private boolean installed = false;
    private AdTemplate mAdTemplate;

    /**
     * Created once by getTimeoutTask and reused, so cancelTimeout removes the same instance that
     * loadCard posted.
     */
    private Runnable timeoutTask;

    /**
     * Js 回调（卡片关闭）
     */
    private WebViewTypeJsHandler.TypeListener tipsCloseListener = new WebViewTypeJsHandler.TypeListener() {
        @Override
        public final void onTypeChanged(WebViewTypeJsHandler.WebViewTypeInfo info) {
            Logger2.d(NativeStringDecoder.decode(new byte[]{}, 25), NativeStringDecoder.decode(new byte[]{}, 173));
            hideCard();
        }
    };

    /**
     * Js 回调（卡片状态改变）
     */
    private JsResultHandler.WebViewResultListener tipsStatusListener = new JsResultHandler.WebViewResultListener() {
        @Override
        public final void onResult(JsResultHandler.JsCallResult result) {
            Logger2.i(NativeStringDecoder.decode(new byte[]{}, 150),
                    NativeStringDecoder.decode(new byte[]{}, 179) + result);
            // A status of 1 removes the pending timeout so the card stays up; any other status
            // hides the card and shows the download tip as a toast, the same result as when the
            // timeout fires.
            if (result.status == 1) {
                cancelTimeout();
            } else {
                hideCard();
                if (getContext() != null) {
                    ToastUtils.showToast(getContext(), TipTextUtils.getDownloadTipText(getContext()));
                }
            }
        }
    };

    /**
     * Js 回调（卡片尺寸改变）
     */
    private LayoutChangeJsHandler.LayoutListener tipsPositionListener = new LayoutChangeJsHandler.LayoutListener() {
        @Override
        public final void onLayoutChanged(LayoutChangeJsHandler.LayoutInfo layoutInfo) {
            Logger2.d(NativeStringDecoder.decode(new byte[]{}, 201),
                    StringDecoder.decode(new byte[]{}, 188) + layoutInfo);
            // Moves the web view down by the reported height plus bottom margin; for example a
            // height of 200 and a bottom margin of 16 give a translation of 216.
            webView.setTranslationY(layoutInfo.height + layoutInfo.bottomMargin);
        }
    };

    private TemplateRequestListener downloadListener = new TemplateRequestListener() {
        @Override
        public final void onRequest(TemplateRequest request) {
            Logger2.d(StringDecoder.decode(new byte[]{}, 249),
                    StringDecoder.decode(new byte[]{}, 41) + installed);
            // The download and install handlers share this listener, so a request through either
            // one sets the flag.
            installed = true;
        }
    };

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface", "JavascriptInterface"})
    private void initJsBridge() {
        Logger2.d(NativeStringDecoder.decode(new byte[]{}, 194),
                NativeStringDecoder.decode(new byte[]{}, 165));
        // Destroys any earlier bridge first, so a repeated call replaces the old bridge instead of
        // keeping it.
        releaseJsBridge();
        jsBridge = new JsBridge(webView);
        // The handlers are built with webCardHelper, so initWebCardHelper has to run before this.
        registerJsHandlers(jsBridge);
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, 234));
    }

    private void releaseJsBridge() {
        if (this.jsBridge != null) {
            jsBridge.destroy();
            this.jsBridge = null;
        }
    }

    private void hideCard() {
        String tag = StringDecoder.decode(new byte[]{}, 16);
        LogUtil.logAppended(new StringBuilder(NativeStringDecoder.decode(new byte[]{}, 38)), installed, tag);
        // The timeout and several page callbacks can all call this; the visibility check turns
        // every call after the first into a no-op, so the close report and the dialog flag happen
        // at most once per shown card.
        if (webView.getVisibility() != View.VISIBLE) {
            return;
        }
        // pageStateHandler stays null until registerJsHandlers runs, hence the null checks around
        // the hide.
        if (pageStateHandler != null) {
            pageStateHandler.beforeHide();
        }
        webView.setVisibility(View.INVISIBLE);
        if (pageStateHandler != null) {
            pageStateHandler.afterHide();
        }
        if (installed) {
            AdLog2.reportClose(mAdTemplate);
        }
        // The dialog is only touched while it is still showing.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.setDismissByUser(installed);
        }
    }

    private void initWebCardHelper() {
        this.webCardHelper = new TemplateUtils();
        webCardHelper.setAdTemplate(cardParams.mAdTemplate);
        webCardHelper.adBaseFrameLayout = cardParams.mRootContainer;
        webCardHelper.rootContainer = cardParams.mRootContainer;
        webCardHelper.webView = webView;
    }

    private void registerJsHandlers(JsBridge jsBridge) {
        // Download and install handlers share downloadListener, which is how a page request sets
        // the installed flag.
        jsBridge.registerHandler(new ApkDownloadJsHandler(webCardHelper, mApkDownloadHelper, downloadListener));
        jsBridge.registerHandler(new ApkInstallJsHandler(webCardHelper, mApkDownloadHelper, downloadListener, 1));
        jsBridge.registerHandler(new AppInfoJsHandler(webCardHelper));
        jsBridge.registerHandler(new PageCloseJsHandler(webCardHelper));
        jsBridge.registerHandler(new PageLoadJsHandler(webCardHelper));
        jsBridge.registerHandler(new LayoutChangeJsHandler(webCardHelper, tipsPositionListener));
        // Reads webCardInfo, which onBind sets before loadCard reaches this point.
        jsBridge.registerHandler(new JsResultHandler(tipsStatusListener, webCardInfo.url));
        // Kept in a field so hideCard can notify the page before and after it hides the view.
        jsBridge.registerHandler(pageStateHandler = new PageStateJsHandler());
        jsBridge.registerHandler(new InstallStatusJsHandler(webCardHelper, mApkDownloadHelper, new DownloadListenerAdapter() {
            @Override
            public final void onInstalled() {
                super.onInstalled();
                AdInfo adInfo = AdTemplateHelper.getAdInfo(mAdTemplate);
                String packageName = AdInfoHelper.getAppPackageName(adInfo);
                // Dismisses the dialog only when all five checks pass: download tips enabled, the
                // ad is an app ad, its package is now installed, the app is in the foreground and
                // the install action type is 1.
                if (AdInfoHelper.isDownloadTipsEnabled(adInfo) && AdInfoHelper.isAppAd(adInfo)
                        && PackageUtils.isInstalled(getContext(), packageName)
                        && AppStateManager.getInstance().isForeground()
                        && AdInfoHelper.getInstallActionType(adInfo) == 1) {
                    tipsDialog.dismiss();
                }
            }
        }));
        jsBridge.registerHandler(new WebViewTypeJsHandler(tipsCloseListener));
        jsBridge.registerHandler(new TemplateStateJsHandler(webCardHelper));
        jsBridge.registerSecondaryHandler(new ViewStateJsHandler(webCardHelper));
        jsBridge.registerSecondaryHandler(new ViewInfoJsHandler(webCardHelper));
    }

    @Override
    public final void onBind() {
        super.onBind();
        DownloadTipsParams tipsParams = this.cardParams;
        // These copies are what the JS callbacks, onClick and hideCard read later.
        this.tipsDialog = tipsParams.tipsDialog;
        this.webCardInfo = tipsParams.webCardInfo;
        this.mAdTemplate = tipsParams.mAdTemplate;
        // Taps on the root container go to onClick, which reports a close and dismisses the
        // dialog.
        tipsParams.mRootContainer.setOnClickListener(this);
        this.mApkDownloadHelper = cardParams.mApkDownloadHelper;
        // Must come before loadCard because the JS handlers are built with webCardHelper.
        initWebCardHelper();
        loadCard();
    }

    private void loadCard() {
        initJsBridge();
        webView.loadUrl(this.webCardInfo.url);
        // Hide the card if the page has not reported a successful status in time
        webView.postDelayed(getTimeoutTask(), 1500L);
        // A transparent color and a zero background alpha let the dialog show through wherever the
        // page draws nothing.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.setVisibility(View.VISIBLE);
    }

    private Runnable getTimeoutTask() {
        if (timeoutTask == null) {
            timeoutTask = new Runnable() {
                @Override
                public final void run() {
                    // Same fallback as a page status other than 1: hide the card, then show the
                    // download tip as a toast while a context is still available.
                    hideCard();
                    if (getContext() != null) {
                        ToastUtils.showToast(getContext(), TipTextUtils.getDownloadTipText(getContext()));
                    }
                }
            };
        }
        return timeoutTask;
    }

    private void cancelTimeout() {
        if (timeoutTask != null) {
            // Without this the timeout would still fire after a status of 1 or an unbind, hiding
            // the card and showing the toast.
            webView.removeCallbacks(timeoutTask);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.webView = (KsAdWebView) findViewById(R.id.ksad_download_tips_web_card_webView);
    }

    @Override
    public final void onClick(View view) {
        // The close is reported on every tap, even when no dialog is set.
        AdLog2.reportClose(this.mAdTemplate);
        if (tipsDialog != null) {
            tipsDialog.dismiss();
        }
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Stops a pending timeout from running against an unbound card.
        cancelTimeout();
    }

    private void release() {
        // The view is hidden before it is released, and the bridge is destroyed only after the web
        // view.
        this.webView.setVisibility(View.GONE);
        webView.release();
        releaseJsBridge();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        release();
    }
}
