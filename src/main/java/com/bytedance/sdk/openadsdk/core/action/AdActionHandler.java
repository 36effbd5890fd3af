/*
 * Handles an ad click by checking preconditions, asking the host dispatcher whether to block it,
 * binding a preload strategy to the loader, and then either handing off to a wait-for-load path or
 * loading at once. The entry point is handle, which runs checkRequirements and then handleClick;
 * showAd then runs the block check, the strategy binding, callback creation and tryDispatch, in
 * that order. Loading ends in performLoad, which sends the dispatcher a type 16 request when there
 * is no callback and a type 17 request otherwise, then clears the loading flag. Subclasses supply
 * the callback, the event listener, the render step and the rule for which ad types are shown.
 */
package com.bytedance.sdk.openadsdk.core.action;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.ItemClickWrapper;
import com.bytedance.sdk.openadsdk.core.AdRequestCallbacks;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ConditionCallback;
import com.bytedance.sdk.openadsdk.core.preload.config.ConfigPreloader;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import com.bytedance.sdk.openadsdk.core.imagecache.AdHelper;
import com.bytedance.sdk.openadsdk.core.click.callback.ItemClickListener;
import com.bytedance.sdk.component.cache.callback.RequestCallback;
import com.bytedance.sdk.openadsdk.core.clickutil.AdUtils;
import com.bytedance.sdk.openadsdk.core.fc.launch.callback.LandingCallback;
import com.bytedance.sdk.openadsdk.core.click.handler.preload.DefaultStrategy;
import com.bytedance.sdk.openadsdk.core.fc.preload.InteractiveStrategy;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadController;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadTask;
import com.bytedance.sdk.openadsdk.core.fc.preload.StandardStrategy;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public abstract class AdActionHandler implements ConditionCallback {
    public AdModel ad;
    public String slotId;
    public String requestId;
    public Context context;
    /**
     * Host request channel; each request is built by RequestBuilder with a type number: 6 asks
     * whether to block, 16 reports a load with no callback, 17 reports a load with its callback.
     */
    public Function<SparseArray<Object>, Object> dispatcher;
    public PreloadController loader;
    public com.ss.android.vf.vf.m.qv tracker;
    /**
     * When shouldShowAd is false, createLoader uses this flag to pick StandardStrategy instead of
     * DefaultStrategy.
     */
    public volatile boolean interactive;
    private SettingsConfig adConfig;
    /**
     * Selects the branch in process: 1 only posts to the main thread, 2 looks up a creative in the
     * background first, and any other value loads directly.
     */
    private int actionType;
    /**
     * Consulted in tryDispatch after the loader agrees to preload; if it reports handled, no load
     * is requested.
     */
    private ConditionCallback fallbackHandler;
    /**
     * Passed to notifyStatus by showAd and reset to false by performLoad and loadWithCallback.
     */
    private volatile boolean loading;
    public boolean pending;

    /**
     * Only the dispatcher is set here; ad, context, slotId, requestId and loader must be set by
     * the caller, or checkRequirements rejects every click.
     */
    public AdActionHandler() {
        this.dispatcher = AdSdkManager.getInstance().getDispatcher();
        this.interactive = false;
        this.actionType = 0;
    }

    /**
     * The status is rendered with the current loading flag before any checks, so the render step
     * runs even for clicks that are later blocked.
     */
    private void showAd(final Map<String, Object> extras) {
        final int adType = getAdType(extras);
        final boolean loading = this.loading;
        this.notifyStatus(loading, adType);

        // 基本条件判断
        if (this.context == null || TextUtils.isEmpty(this.slotId)) {
            return;
        }

        // 被拦截时直接返回
        if (!checkIntercept(extras)) {
            return;
        }

        // 绑定加载策略
        PreloadTask task = createLoader(adType);
        // The strategy must be bound before tryDispatch, whose preloadIfNeeded call works on this
        // loader.
        loader.bindTask(task, ad);

        // 构建callback
        Map<String, Object> callbackParams = new ParamBuilder<String, Object>()
                .with(o0oooO.o0oooO(new byte[]{}, 217), slotId);
        callbackParams.put(O.o0oooO(new byte[]{}, 191), extras.get(o0oooO.o0oooO(new byte[]{}, 205)));
        callbackParams.put(o0oooO.o0oooO(new byte[]{}, 49), extras.get(O.o0oooO(new byte[]{}, 10)));
        RequestCallback callback = createCallback(callbackParams);
        // A subclass can return null to stop the click with no load and no report.
        if (callback == null) {
            return;
        }

        // A true result means the loader took over (or the fallback handler consumed the click),
        // so the direct load below is skipped.
        boolean isSuccess = tryDispatch(null, callback, callbackParams);
        if (isSuccess) return;

        // 最终兜底
        notifyStatus(true, adType);
        // Direct path: the status is marked as loading, then performLoad runs once AdHelper has
        // done its storage check.
        loadWithCallback(callbackParams, callback);
    }

    /**
     * Returns true to let the click continue and false when the host blocks it; with no
     * dispatcher, or a config whose cache size is 1 or that is enabled, the host is never asked.
     */
    private boolean checkIntercept(Map<String, Object> extras) {

        if (dispatcher == null) {
            return true;
        }

        // 直接放行
        if (this.adConfig != null && this.adConfig.getCacheSizeValue() == 1) {
            return true;
        }

        if (this.adConfig != null && this.adConfig.isEnabled()) {
            return true;
        }

        // 发送请求
        Map<String, Object> params = new ParamBuilder<String, Object>().
                with(o0oooO.o0oooO(new byte[]{}, 1), getAdType(extras)).
                with(O.o0oooO(new byte[]{}, 207), this.slotId);
        Object res = this.dispatcher.apply(RequestBuilder.create().type(6).
                returnType(Boolean.class).
                param(0, params).
                build());
        // A null reply counts as not blocked; when blocked, a toast is shown on the UI thread.
        boolean isIntercept = res != null && ((boolean) res);
        if (isIntercept) {
            NetworkUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(AdActionHandler.this.context, O.o0oooO(new byte[]{}, 168), Toast.LENGTH_SHORT);
                }
            });
            return false;
        }

        return true;
    }

    public void setAdConfig(SettingsConfig adConfig) {
        this.adConfig = adConfig;
    }

    /**
     * Returns 0 when extras is null or the value is missing or not an Integer; for example a Long
     * 3 gives 0, not 3.
     */
    public static int getAdType(Map<String, Object> extras) {
        if (extras != null) {
            Object adType = extras.get(O.o0oooO(new byte[]{}, 108));

            return adType instanceof Integer ?
                    (int) adType :
                    0;
        }

        return 0;
    }

    /**
     * Order of checks sets priority: shouldShowAd true gives InteractiveStrategy regardless of
     * interactive; otherwise interactive true gives StandardStrategy, else DefaultStrategy.
     */
    public PreloadTask createLoader(int adType) {
        PreloadTask task;
        if (this.shouldShowAd(adType)) {
            task = new InteractiveStrategy();
        } else if (interactive) {
            task = new StandardStrategy();
        } else {
            task = new DefaultStrategy();
        }
        return task;
    }

    /**
     * 通知画面状态
     */
    public void notifyStatus(boolean loading, int adType) {
        // Renders only from version code 5400 up; for example 5399 returns at once.
        if (SdkVersion.versionCode < 5400) {
            return;
        }

        if (!shouldShowAd(adType)) {
            return;
        }

        this.renderAd(loading, adType);
    }

    /**
     * Returns false when the ad is disabled or has no slot id; with network type 0 it shows a
     * toast and returns true, so the click counts as consumed without loading, and any toast
     * failure is swallowed.
     */
    public boolean handleClick(Map<String, Object> extras) {
        if (ad.isDisabled()) {
            return false;
        }

        if (TextUtils.isEmpty(slotId)) {
            return false;
        }

        if (DisplayUtils.getNetworkType(context) == 0) {
            try {
                ToastUtils.show(context,
                        ContextUtils.getString(context, o0oooO.o0oooO(new byte[]{}, 235)),
                        Toast.LENGTH_SHORT);
            } catch (Exception ignored) {
            }
            return true;
        }

        this.showAd(extras);
        return true;
    }

    @Override
    public boolean handle(Map<String, Object> extras) {
        // Runs first so that handleClick and showAd can use ad, context and slotId without null
        // checks.
        if (!checkRequirements()) {
            return false;
        }

        return this.handleClick(extras);
    }

    public boolean checkRequirements() {
        if (ad == null) {
            return false;
        }

        if (context == null) {
            return false;
        }

        if (dispatcher == null) {
            return false;
        }

        if (TextUtils.isEmpty(slotId)) {
            return false;
        }

        // The request id is used later by tryDispatch when it asks the loader to load.
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }

        if (loader == null) {
            return false;
        }

        return true;
    }

    /**
     * When the result is cacheable, tryDispatch is retried with the creative and no callback; if
     * that does not take over, or the result is not cacheable, performLoad gets a null callback
     * and only the type 16 report is sent.
     */
    private RequestCallback buildCallback(CreativeInfo creative, Map<String, Object> extras) {
        return new RequestCallback() {
            @Override
            public void onResult(boolean isCacheable) {
                if (isCacheable) {
                    if (tryDispatch(creative, null, extras)) {
                        return;
                    }
                }

                performLoad(null, extras);
            }

            @Override
            public void onFinish() {
                // 忽略
            }
        };
    }

    /**
     * Sends the type 17 report: the wrapped callback and ad type followed by all extras, then the
     * subclass event built from the params assembled so far.
     */
    private void reportResult(RequestCallback callback, Map<String, Object> extras) {
        if (this.dispatcher == null) {
            return;
        }

        // 构建基础数据
        ParamBuilder<String, Object> params = new ParamBuilder<String, Object>()
                .with(o0oooO.o0oooO(new byte[]{}, 32), null)
                .with(O.o0oooO(new byte[]{}, 115), ItemClickWrapper.wrap(callback))
                .with(o0oooO.o0oooO(new byte[]{}, 182), getAdType(extras))
                .withAll(extras);

        // 附加由子类构建的事件数据
        params.put(o0oooO.o0oooO(new byte[]{}, 133), ItemClickWrapper.wrap(buildEvent(extras, params)));

        this.dispatcher.apply(RequestBuilder.create().
                type(17).
                returnType(Void.class).
                param(0, params).
                build());
    }

    /**
     * Writes the ad type into the caller's extras map before sending it as a type 16 request, so
     * the caller sees that entry afterwards.
     */
    private void reportFailure(Map<String, Object> extras) {
        if (this.dispatcher == null) {
            return;
        }

        int adType = getAdType(extras);
        if (extras != null) {
            extras.put(O.o0oooO(new byte[]{}, 183), adType);
        }
        this.dispatcher.apply(RequestBuilder.create().type(16).returnType(Void.class).param(0, extras).build());
    }

    public abstract RequestCallback createCallback(Map<String, Object> extras);

    public abstract void renderAd(boolean loading, int adType);

    public abstract boolean shouldShowAd(int adType);

    public boolean tryDispatch(CreativeInfo creative,
                               RequestCallback callback,
                               Map<String, Object> extras) {
        // 预加载
        boolean isPreload = ConfigPreloader.readBooleanFlag(extras);
        int adType = getAdType(extras);

        // A false result from the loader means the caller should load itself.
        boolean shouldIntercept = loader.preloadIfNeeded(isPreload);
        if (!shouldIntercept) {
            return false;
        }

        // 前置处理器依赖
        if (this.fallbackHandler != null && this.fallbackHandler.handle(new HashMap<String, Object>())) {
            return true;
        }

        // 请求加载，就绪后继续处理
        loader.requestLoad(creative, this.requestId, this.slotId, new LandingCallback() {
            @Override
            public void onReady() {
                // adType was read before the asynchronous wait; when ready, a shown type marks
                // loading and goes through loadWithCallback, otherwise performLoad reports with
                // the given callback, which is null from buildCallback.
                boolean shouldShow = shouldShowAd(adType);
                if (shouldShow) {
                    notifyStatus(true, adType);
                    AdActionHandler.dispatchClick(AdActionHandler.this, extras, callback);
                    return;
                }

                performLoad(callback, extras);
            }
        });
        return true;
    }

    public void setTracker(com.ss.android.vf.vf.m.qv tracker) {
        this.tracker = tracker;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public abstract ItemClickListener buildEvent(Map<String, Object> input, ParamBuilder<String, Object> output);

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setActionType(int type) {
        this.actionType = type;
    }

    public void setFallbackHandler(ConditionCallback callback) {
        this.fallbackHandler = callback;
    }

    /**
     * isRegistered chooses between a load with a callback built by buildCallback and a load with a
     * null callback, which only sends the failure report.
     */
    public void process(final Map<String, Object> extras, final boolean isRegistered) {
        switch (actionType) {
            case 1:
                AdUtils.postOnMainThread(SdkContext.getContext());
                break;
            case 2:
                // 后台查找可用创意后再继续
                TaskExecutor.execute(new DelayedTask(O.o0oooO(new byte[]{}, 110)) {
                    @Override
                    public void run() {
                        AdRequestCallbacks<EventRecord> receiver = SdkContext.getAdRequestCallbacks();
                        CreativeInfo creative = receiver.findCreative(ad, slotId);

                        // A missing or invalid creative stops the load and only posts to the main
                        // thread.
                        if (creative == null || !creative.isValid()) {
                            AdUtils.postOnMainThread(SdkContext.getContext());
                            return;
                        }

                        if (isRegistered) {
                            AdActionHandler.dispatchAction(AdActionHandler.this, creative, extras);
                            return;
                        }

                        AdActionHandler.this.performLoad((RequestCallback) null, extras);
                    }
                });
                break;
            default:
                if (isRegistered) {
                    this.loadAd(null, extras);
                    return;
                }

                this.performLoad((RequestCallback) null, extras);
        }
    }

    /**
     * The first parameter is the creative; because buildCallback never returns null, performLoad
     * always sends the type 17 report here.
     */
    private void loadAd(CreativeInfo extras, Map<String, Object> map) {
        RequestCallback callback = this.buildCallback(extras, map);
        this.performLoad(callback, map);
    }

    private void loadWithCallback(Map<String, Object> extras, RequestCallback callback) {
        AdHelper.runAfterStorageCheck(new Runnable() {
            @Override
            public void run() {
                performLoad(callback, extras);
            }
        }, this.ad);

        // Cleared right after scheduling, so the flag can be false before the scheduled
        // performLoad has run.
        this.loading = false;
    }

    /**
     * A null callback sends the type 16 report, otherwise type 17; any throwable is swallowed, and
     * in that case loading keeps its previous value.
     */
    public void performLoad(RequestCallback callback, Map<String, Object> extras) {
        try {
            // 失败
            if (callback == null) {
                this.reportFailure(extras);
                this.loading = false;

                return;
            }

            this.reportResult(callback, extras);
            this.loading = false;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static entry to loadAd, used by the background task in process.
     */
    public static void dispatchAction(AdActionHandler handler, CreativeInfo slot, Map<String, Object> params) {
        handler.loadAd(slot, params);
    }

    /**
     * Static entry to loadWithCallback, used when the loader reports ready in tryDispatch.
     */
    public static void dispatchClick(AdActionHandler handler,
                               Map<String, Object> params,
                               RequestCallback callback)
    {
        handler.loadWithCallback(params, callback);
    }
}
