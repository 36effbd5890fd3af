/*
 * Holds one WebView that renders an ad template and reports the outcome to a RenderStatusListener.
 * The constructor takes a WebView from the pool (the idle list for preload ads, the active list
 * otherwise) or creates one, and registers with the theme receiver. render() checks the WebView,
 * URL and config, then either runs a script in a reused WebView or loads the URL in a new one. The
 * page's answer arrives in onRenderResult, which moves to the main thread and calls renderAd to
 * size the view and notify the listener. The success flag it stores later decides whether
 * release() returns the WebView to a pool or destroys it; release is triggered from
 * onActivityStatus once bindActivity has recorded the hosting activity.
 */
package com.bytedance.sdk.component.adexpress.webcache;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.Oo.oo.OOoO.O;
import com.bytedance.component.sdk.annotation.UiThread;
import com.bytedance.sdk.component.adexpress.AdExpressConfig;
import com.bytedance.sdk.component.adexpress.ContentViewProvider;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;
import com.bytedance.sdk.component.adexpress.cache.ResourceCache;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.adexpress.render.ExpressInteractionListener;
import com.bytedance.sdk.component.adexpress.render.ExpressRenderer;
import com.bytedance.sdk.component.adexpress.render.RenderContext;
import com.bytedance.sdk.component.adexpress.render.RenderResult;
import com.bytedance.sdk.component.adexpress.render.RenderResultHandler;
import com.bytedance.sdk.component.adexpress.render.RenderStatusListener;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusListener;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.component.widget.web.BizWebView;

import java.util.concurrent.atomic.AtomicBoolean;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

/**
 * WebView 渲染容器基类：从复用池获取或新建 WebView、加载 URL、处理渲染结果，
 * 并在所属 Activity 通知时释放 WebView。
 */
public abstract class BaseWebViewHolder implements ExpressRenderer, RenderResultHandler, ThemeStatusListener, ContentViewProvider {
    /**
     * Used to obtain or build the WebView and to convert dp to px in setLayoutSize; initWebView
     * replaces a null value with the AdExpressConfig context.
     */
    private Context context;

    private RenderContext adInfo;

    /**
     * Template data that render checks through ResourceCache before loading anything; a null value
     * fails those checks with code 103.
     */
    public JSONObject config;
    /**
     * Copied from adInfo once in the constructor and passed to the pool on every obtain call.
     */
    private String materialId;

    private ExpressInteractionListener listener;
    public SSWebView webView;

    //是否复用了池中的 WebView
    private boolean preloaded = false;
    /**
     * Hash of the activity found in bindActivity; 0 means no activity was found, and then
     * onActivityStatus ignores every activity.
     */
    private int activityHash;
    /**
     * Chooses which ResourceCache check render applies to non-preload ads: hasValidResources when
     * true, hasPayload when false.
     */
    private boolean localMode = false;
    /**
     * Volatile because onRenderResult may run off the main thread, while renderAd and notifyError
     * read it on the main thread.
     */
    private volatile RenderStatusListener statusListener;
    /**
     * Passed to onStatusChanged after a successful, unpaused render; defaults to 8.
     */
    public int loadStrategy = 8;
    /**
     * Set from RenderResult.isSuccess in onRenderResult; release() recycles the WebView when true
     * and destroys it when false, so it stays false until a result passes the size check.
     */
    public boolean reusable;
    /**
     * Makes release() return early on later calls, so the WebView is detached and pooled or
     * destroyed only once.
     */
    public AtomicBoolean released = new AtomicBoolean(false);
    /**
     * While true, renderAd reports even a successful result as a failure, but it does not destroy
     * the WebView.
     */
    private boolean paused;
    /**
     * Loaded by render when the WebView is new; render fails with code 102 if it is null or empty.
     */
    private String url;

    public BaseWebViewHolder(Context context,
                             RenderContext adInfo,
                             ThemeStatusBroadcastReceiver themeReceiver) {

        this.context = context;
        this.adInfo = adInfo;
        this.materialId = adInfo.getMaterialId();
        themeReceiver.addListener(this);

        // In standalone mode initWebView can also fall back to the application context. In the
        // other mode a missing pooled WebView is built from the AdExpressConfig context, and
        // webView stays null if that context is null too, which render later reports as code 102.
        if (AdExpressConfig.isStandaloneMode()) {
            initWebView();
        } else {
            webView = obtainWebView();
            if (webView == null) {
                if (AdExpressConfig.getContext() != null) {
                    webView = new SSWebView(AdExpressConfig.getContext());
                }
            } else {
                // Marks the WebView as reused, so render runs a script in it instead of calling
                // loadUrl.
                preloaded = true;
            }
        }
    }

    /**
     * Returns the WebView to the same list obtainWebView drew it from, chosen by the same
     * isPreload flag.
     */
    private void recycleWebView() {
        if (adInfo.isPreload()) {
            WebViewPool.getInstance().recycleToIdle(webView);
        } else {
            WebViewPool.getInstance().recycle(webView);
        }
    }

    /**
     * If no context is available at all, the method returns early and webView stays null.
     */
    private void initWebView() {
        if (context == null && AdExpressConfig.getContext() != null) {
            this.context = AdExpressConfig.getContext();
        }
        if (context == null) {
            return;
        }
        webView = obtainWebView();
        if (webView == null) {
            // Wraps the application context in a MutableContextWrapper, so the new WebView does
            // not hold an activity context.
            webView = new SSWebView(new MutableContextWrapper(context.getApplicationContext()));
        } else {
            preloaded = true;
        }
    }

    /**
     * Returns null when the chosen pool list is empty; callers then create a WebView themselves.
     */
    private SSWebView obtainWebView() {
        if (adInfo.isPreload()) {
            return WebViewPool.getInstance().obtainIdle(context, materialId);
        } else {
            return WebViewPool.getInstance().obtainActive(context, materialId);
        }
    }

    /**
     * WebView.resumeTimers acts on all WebViews in the process, not only this one; any exception
     * is swallowed.
     */
    public void resumeWebTimers(){
        if (getWebView() == null) {
            return;
        }
        try {
            getWebView().getWebView().resumeTimers();
        } catch (Exception ignore) {
        }
    }

    /** 调用 onBind()，并记录 WebView 所在 Activity 的 hash */
    public void bindActivity() {
        // Calls the subclass hook before looking up the activity.
        onBind();
        // If the WebView is not attached to an activity, activityHash stays 0 and activity
        // callbacks never release this holder.
        Activity activity = ActivityUtils.findActivity(webView);
        if (activity != null) {
            activityHash = getActivityHash(activity);
        }
    }

    public RenderContext getAdInfo() {
        return adInfo;
    }

    /**
     * 释放：只执行一次，将 WebView 从父容器移除后回收到池中或销毁
     */
    public void release() {
        // 防止重复执行
        if (released.get()) {
            return;
        }
        released.set(true);
        // Runs the subclass hook while the WebView is still attached to its parent.
        onRelease();
        // Detaches the WebView because an Android view can have only one parent, and a pooled
        // WebView must be addable to another container later.
        if (webView.getParent() != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        if (reusable){
            recycleWebView();
        } else {
            WebViewPool.getInstance().destroyWebView(webView);
        }
    }

    public SSWebView getView() {
        return getWebView();
    }

    @Override
    public View getContentView() {
        return getView();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private int getActivityHash(Activity activity) {
        return activity.hashCode();
    }

    public SSWebView getWebView() {
        return webView;
    }

    public void setListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void render(final RenderStatusListener listener) {
        // Stores the listener first, so every failure path below and the later onRenderResult call
        // report to it.
        statusListener = listener;
        if (getWebView() == null || getWebView().getWebView() == null) {
            statusListener.onRenderFail(102, o0oooO.o0oooO(new byte[]{}, 62) + (getWebView() == null) + o0oooO.o0oooO(new byte[]{}, 133));
            return;
        }
        if (TextUtils.isEmpty(url)) {
            statusListener.onRenderFail(102, o0oooO.o0oooO(new byte[]{}, 149));
            return;
        }
        // For preload ads the config is checked only when getStatus() is 9; with the base
        // getStatus() of 0 a preload skips the config check.
        if (!adInfo.isPreload()) {
            // 校验模板数据
            if (!localMode && !ResourceCache.hasPayload(config)) {
                statusListener.onRenderFail(103, o0oooO.o0oooO(new byte[]{}, 87) + (config == null));
                return;
            }
            if (localMode && !ResourceCache.hasValidResources(config)) {
                statusListener.onRenderFail(103, O.o0oooO(new byte[]{}, 211) + (config == null));
                return;
            }
        } else {
            if (getStatus() == 9 && !ResourceCache.hasContent(config)) {
                statusListener.onRenderFail(103, o0oooO.o0oooO(new byte[]{}, 47) + (config == null));
                return;
            }
        }
        // Tells the tracker whether the WebView came from the pool.
        adInfo.getTracker().setReused(preloaded);
        if (preloaded) {
            // A reused WebView already holds a loaded page, so only a script is run in it instead
            // of reloading the URL; if that throws, the WebView is destroyed and code 102 is
            // reported.
            try {
                String script = O.o0oooO(new byte[]{}, 204);
                // 清理之前加载的内容
                webView.clearView();
                // Marks the load start before the script runs so the tracker's timing begins
                // there.
                adInfo.getTracker().onLoadStart();
                com.bytedance.sdk.component.utils.WebViewUtils.loadJs(webView.getWebView(), script);
            } catch (Exception e) {
                WebViewPool.getInstance().destroyWebView(webView);
                statusListener.onRenderFail(102, o0oooO.o0oooO(new byte[]{}, 164) + e.getMessage());
            }
        } else {
            // Here the WebView was newly created, so the page itself is loaded from url.
            BizWebView bizWebView = getWebView();
            // 清理之前加载的内容
            bizWebView.clearView();
            adInfo.getTracker().onLoadStart();
            bizWebView.loadUrl(url);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public void onRenderResult(final RenderResult scriptSDKAdapter) {
        // A null result is reported as code 105 and leaves reusable unchanged.
        if (scriptSDKAdapter == null) {
            if (statusListener != null) {
                statusListener.onRenderFail(105, o0oooO.o0oooO(new byte[]{}, 218));
            }
            return;
        }

        // The local copy shadows the field; the field is written only after the size check, so a
        // rejected result cannot mark the WebView reusable.
        final boolean reusable = scriptSDKAdapter.isSuccess();
        final float width = (float) scriptSDKAdapter.getWidth();
        final float height = (float) scriptSDKAdapter.getHeight();
        // The size check applies only when getStatus() is 0. For example, width 320 and height 0
        // fails with code 105.
        if (getStatus() == 0 && (width <= 0 || height <= 0)) {
            if (statusListener != null) {
                statusListener.onRenderFail(105, O.o0oooO(new byte[]{}, 97) + width + O.o0oooO(new byte[]{}, 196) + height);
            }
            return;
        }
        this.reusable = reusable;

        // renderAd changes layout params and calls listeners, so it always runs on the main looper
        // and is posted there when the result arrives on another thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            renderAd(scriptSDKAdapter, width, height);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    renderAd(scriptSDKAdapter, width, height);
                }
            });
        }
    }

    /**
     * Calls onRenderPrepare first, then reports success only when the result succeeded and the
     * holder is not paused. A paused success keeps the WebView so release() can recycle it; a
     * failed result destroys the WebView before the listener receives the result's own code and
     * message.
     */
    public void renderAd(RenderResult scriptSDKAdapter,
                          float width,
                          float height) {
        onRenderPrepare(reusable, scriptSDKAdapter.getCode());

        if (reusable && !paused) {
            setLayoutSize(width, height);
            onStatusChanged(loadStrategy);
            if (statusListener != null) {
                statusListener.onRenderSuccess(getWebView(), scriptSDKAdapter);
            }
        } else {
            if (!reusable) {
                WebViewPool.getInstance().destroyWebView(webView);
            }
            notifyError(scriptSDKAdapter.getCode(), scriptSDKAdapter.getMessage());
        }
    }

    /**
     * Forwards to the interaction listener set with setListener; calls are dropped while it is
     * null.
     */
    @Override
    public void onInteraction(View view, int width, NativeVideoController nativeVideoController) {
        if (listener != null) {
            listener.onInteraction(view, width, nativeVideoController);
        }
    }

    @Override
    public void onInteraction(View view, int status, NativeVideoController nativeVideoController, int touchType) {
        if (listener != null) {
            listener.onInteraction(view, status, nativeVideoController, touchType);
        }
    }

    @UiThread
    public void setLayoutSize(float width, float height) {
        // Tells the tracker that layout is starting before the size is applied.
        adInfo.getTracker().onRenderLayout();
        // Standalone mode with status 9 makes the WebView fill its parent and ignores the reported
        // size; otherwise the dp values from the result are converted to pixels and truncated to
        // int.
        if (AdExpressConfig.isStandaloneMode() && getStatus() == 9) {
            // Reuses existing params so fields other than width and height are kept; the cast
            // requires FrameLayout params or none.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getWebView().getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
            }
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            getWebView().setLayoutParams(layoutParams);
        } else {
            int targetWidth = (int) DisplayUtils.dpToPxRounded(context, width);
            int targetHeight = (int) DisplayUtils.dpToPxRounded(context, height);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getWebView().getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(targetWidth, targetHeight);
            }
            layoutParams.width = targetWidth;
            layoutParams.height = targetHeight;
            getWebView().setLayoutParams(layoutParams);
        }
    }

    /**
     * Failures are silently dropped when render has not yet set a listener.
     */
    private void notifyError(int code, String message) {
        if (statusListener != null) {
            statusListener.onRenderFail(code, message);
        }
    }

    @Override
    public void onActivityStatus(Activity activity) {
        if (activityHash == 0 || activity == null) {
            return;
        }
        if (activity.hashCode() == activityHash) {
            release();
            onReleased();
        }
    }

    /** 在 release() 中调用 */
    public abstract void onRelease();

    /**
     * Hook run after release() when the hosting activity reports status; empty by default.
     */
    public void onReleased() {

    }

    /**
     * Receives loadStrategy after a successful, unpaused render.
     */
    public abstract void onStatusChanged(int loadType);

    /**
     * Hook run at the start of bindActivity; empty by default.
     */
    public void onBind() {
    }

    @Override
    public int getStatus() {
        return 0;
    }
    /**
     * Receives the result's success flag and code before renderAd picks its branch; empty by
     * default.
     */
    public void onRenderPrepare(boolean reusable, int type) {
    }
    private boolean vTimedOut;
    private com.bytedance.sdk.component.adexpress.render.RenderListener vRenderListener;
    private Object vRenderCallback;
    public void setRenderCallback(Object p0) {
        this.vRenderCallback = p0;
    }
    public void setRenderListener(com.bytedance.sdk.component.adexpress.render.RenderListener p0) {
        this.vRenderListener = p0;
    }
    public void setTimedOut(boolean p0) {
        this.vTimedOut = p0;
    }
}
