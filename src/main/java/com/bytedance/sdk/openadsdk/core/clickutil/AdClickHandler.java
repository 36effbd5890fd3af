/*
 * Runs the click flow for one ad and sends its side effects to other processes and services.
 * performClick may first show a notice dialog, then checks for a live room, then openWithConfirm
 * tries to open the live room, starts preloading and may show a confirm dialog. tryOpenOrDispatch
 * then tries the deep link, the fallback URL, the in-app intent and finally the state-based
 * dispatch. The shared fields state, handled and isClicked connect these steps. Remote listeners
 * and download callbacks are held in pendingJobs and pendingEvents until flushPendingJobs or
 * release handles them, and subclasses supply onSetup, onRelease, isAvailable and refresh.
 */
package com.bytedance.sdk.openadsdk.core.clickutil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.ActivityUtils;
import com.bytedance.sdk.component.utils.ContextUtils;
import com.bytedance.sdk.component.adexpress.util.DisplayUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.core.AdBridge;
import com.bytedance.sdk.openadsdk.core.AdEventListener;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.FallbackHelper;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.click.handler.preload.DefaultStrategy;
import com.bytedance.sdk.openadsdk.core.fc.preload.InteractiveStrategy;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadController;
import com.bytedance.sdk.openadsdk.core.fc.preload.PreloadTask;
import com.bytedance.sdk.openadsdk.core.fc.preload.StandardStrategy;
import com.bytedance.sdk.openadsdk.core.click.status.StatusDispatcher;
import com.bytedance.sdk.openadsdk.core.click.status.StatusListener;
import com.bytedance.sdk.openadsdk.core.click.wrapper.CallbackWrapper;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.dialog.download.popup.ConfirmDialog;
import com.bytedance.sdk.openadsdk.core.dialog.download.popup.NoticeDialog;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.event.EventReporter;
import com.bytedance.sdk.openadsdk.core.live.AdStateManager;
import com.bytedance.sdk.openadsdk.core.live.callback.StateCallback;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlBridge;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.RemoteStatusListener;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoHelper;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.dispatch.compat.VersionChecker;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import shared.runtime.strings.decoder.impl.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * 广告点击处理基类
 */
public abstract class AdClickHandler extends BaseAdHandler implements ThreadHandler.HandlerCallback {

    /**
     * Weak so the handler does not keep an Activity alive; getContext falls back to SdkContext
     * when this is null or cleared, setActivity replaces it, and release clears and nulls it.
     */
    public WeakReference<Context> contextRef;

    /**
     * Read from adModel once in the constructor and final, so a later performClick with another
     * model does not change it; when null the constructor skips setup entirely.
     */
    public final ReportInfo adResource;

    /**
     * Starts at 1, which dispatchByState treats as the first-time path; this class only reads it
     * and checks the values 1, 3, 4 and 6.
     */
    public final AtomicInteger state = new AtomicInteger(1);

    /**
     * Set by openDeepLink the first time it records the common-params event; together with handled
     * it decides whether that event fires again.
     */
    public boolean isClicked = false;

    /**
     * Set true after a deep link, an in-app open or a completed action; dispatchByState sets it
     * back to false for states 3 and 4.
     */
    public final AtomicBoolean handled = new AtomicBoolean(false);

    public final AtomicBoolean eventReported = new AtomicBoolean(false);

    /**
     * 统一回调接口
     */
    public Function<SparseArray<Object>, Object> dpBridge;

    public volatile boolean isRelease;

    /**
     * Stored by setExtraMode; nothing else in this class reads it.
     */
    public boolean extraMode;

    public AdModel adModel;

    public String eventTag;

    /**
     * Built by string concatenation, so a hash of 12345 and a tag "x" give "12345x"; it identifies
     * this ad in every remote call.
     */
    public final String multiKey;

    public StatusDispatcher statsRecorder;

    /**
     * Bound to the main looper, so delayed messages such as the 3-second launch check reach
     * handleMsg on the UI thread.
     */
    public final ThreadHandler mHandler = new ThreadHandler(Looper.getMainLooper(), this);

    public boolean receiverRegister = false;

    /**
     * When true, handleMsg runs dispatchIfReady after an in-app open that did not leave the app.
     */
    public boolean skipDeeplink = true;

    /**
     * Chooses between the detail-page and normal event keys and strategies; set through setWebMode
     * and read from several threads, hence volatile.
     */
    public volatile boolean isFromDetailPage = false;

    /**
     * One instance is reused by scheduleReport, which overwrites its fields before each
     * submission.
     */
    public ReportTask reportTask = new ReportTask();

    /**
     * Background task that sends one click report to the remote service, using the enclosing
     * handler's multiKey.
     */
    public class ReportTask extends DelayedTask {

        public String url;
        public long startTime;
        public long endTime;
        public String tag;

        public String extra;

        public ReportTask() {
            super(StringDecoder.decode(new byte[]{}, 62));
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public ReportTask(String url, long startTime, long endTime, String tag, String extra) {
            super(NativeStringDecoder.decode(new byte[]{}, 90));
            this.url = url;
            this.startTime = startTime;
            this.endTime = endTime;
            this.tag = tag;
            this.extra = extra;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        @Override
        public void run() {
            try {
                // Any failure is swallowed, including a null service returned by getRemoteService,
                // so reporting never breaks the click flow.
                getRemoteService().reportClick(multiKey, url, startTime, endTime, tag, extra);
            } catch (Throwable ignored) {
            }

        }
    }

    /**
     * Filled lazily by getRemoteService from the AIDL binder of type 3.
     */
    public AdBridge remoteService;

    public int interactionType = 0;

    /**
     * Remote listeners that registerRemoteListener has registered, kept so flushPendingJobs can
     * register them again under the same key and then drop them.
     */
    private List<AdEventListener> pendingJobs = new CopyOnWriteArrayList<>();

    /**
     * Download callback types registered through registerDownloadCallback, kept so release can
     * unregister each of them.
     */
    public HashSet<Integer> pendingEvents;

    /**
     * Non-null while a flush is waiting for the Activity, which keeps scheduleOnActivity from
     * queuing a second runnable.
     */
    public volatile Runnable dialogRunnable;

    /**
     * Only download ads with a description are opened this way, and the description is used as the
     * intent URL; returns false without side effects for any other ad.
     */
    public boolean tryOpenInApp(boolean endCard) {
        if(adResource != null && isDownloadAd()) {
            boolean opened = openIntentUrl(getContext(), adResource.getDescription(), adModel, eventTag, isFromDetailPage);
            if(opened) {
                // 延迟检查是否成功离开当前应用
                Message m = Message.obtain();
                // Message 9 is checked by handleMsg after 3000 ms to see whether the app went to
                // the background, meaning the target app really opened.
                m.what = 9;
                m.obj = endCard;
                mHandler.sendMessageDelayed(m, 3000L);
                // Stores the launch time, event tag and the ad's extra JSON in AppSettings under
                // fixed keys, so the attempt can be matched later.
                AppSettings.getInstance().putLong(StringDecoder.decode(new byte[]{}, 17), System.currentTimeMillis());
                AppSettings.getInstance().putString(NativeStringDecoder.decode(new byte[]{}, 166), eventTag);
                AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 192), adModel.getExtraJson().toString());
            } else {
                // A failed launch is reported right away instead of waiting for the delayed check.
                reportEvent(false);
            }
            return opened;
        } else {
            return false;
        }
    }

    /**
     * Returns true only when startActivity returns normally; any Throwable, for example no app
     * handling the URI, gives false.
     */
    public boolean openIntentUrl(Context context, String intentUrl, AdModel adModel, String eventTag, boolean autoOpen) {
        if(context == null) return false;
        try {
            AppEnvUtils.tryOpenDeepLink(autoOpen, adModel, eventTag);
            Uri uri = Uri.parse(intentUrl);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 120));
            intent.setData(uri);
            // NEW_TASK is needed because the context may be the application context from
            // SdkContext rather than an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(new byte[]{}, 14), intentUrl);
            context.startActivity(intent);
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Requires a non-null model and resource, a priority of 3 from SettingsConfig, and a non-null
     * description.
     */
    public boolean isDownloadAd() {
        return adModel != null && adResource != null && SettingsConfig.getPriority(adModel) == 3
                &&  adResource.getDescription() != null;
    }

    /**
     * Everything after the early return runs only for ads with report info, so statsRecorder stays
     * null for ads without it.
     */
    public AdClickHandler(Context context, AdModel adModel, String eventTag, boolean endCard) {
        this.contextRef = new WeakReference<Context>(context);
        this.adModel = adModel;
        this.adResource = adModel.getReportInfo();
        // Tag fallback: an empty argument takes the ad type name, and if that is also empty a
        // fixed default is used.
        if (TextUtils.isEmpty(eventTag)) {
            eventTag = AppEnvUtils.getAdTypeName(adModel);
        }
        this.eventTag = TextUtils.isEmpty(eventTag) ? StringDecoder.decode(new byte[]{}, 144) : eventTag;
        this.multiKey = adModel.hashCode() + adModel.getTag();
        this.dpBridge = AdSdkManager.getInstance().getDispatcher();
        if (this.adResource == null) {
            return;
        }
        if (SdkContext.getContext() == null) {
            SdkContext.init(context);
        }
        statsRecorder = new StatusDispatcher();
        // This calls the subclass's onSetup and refresh before the subclass constructor body runs,
        // so those overrides must not rely on the subclass's own fields being set.
        finishAndUpdate(endCard);
    }

    /**
     * For live states 1 and 2 the open is left to the callback; for any other state
     * openWithConfirm is called immediately.
     */
    private void checkLiveAndOpen(JSONObject adJson, boolean fromEndCard) {
        int liveState = AdStateManager.getInstance().checkLiveState(adModel, new StateCallback() {
            @Override
            public void onStateChanged(int status) {
                openWithConfirm(adJson, fromEndCard);
            }
        }, eventTag);
        if (liveState != 1 && liveState != 2) {
            openWithConfirm(adJson, fromEndCard);
        }
    }

    /**
     * Registers the install listener only once per instance, guarded by receiverRegister.
     */
    private void registerListeners() {
        if(receiverRegister) return;
        receiverRegister = true;
        registerDownloadCallback(4, new DownloadCallback() {
            @Override
            public boolean onEvent(int status, String downloadUrl, String appName, String packageName, Object extraParams) {
                // Only status 4 is handled; every other status is ignored but still returns true.
                if(status != 4) return true;
                // When the installed package matches either of two fixed names, the time, app name
                // and download URL are saved to AppSettings.
                if (NativeStringDecoder.decode(new byte[]{}, 42).equals(packageName) || StringDecoder.decode(new byte[]{}, 135).equals(packageName)) {
                    AppSettings.getInstance().putLong(NativeStringDecoder.decode(new byte[]{}, 128), System.currentTimeMillis());
                    AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 70), appName);
                    AppSettings.getInstance().putString(NativeStringDecoder.decode(new byte[]{}, 82), downloadUrl);
                }
                return true;
            }
        });
    }

    /**
     * With an Activity that the SDK can handle, the flush of remote listeners waits until the
     * Activity is ready; otherwise it runs at once.
     */
    public void handleClick() {
        if (contextRef == null) return;
        Activity activity;
        Context context = getContext();
        if(context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if(activity != null && AdSdkManager.getInstance().canHandleActivity(activity)) {
            scheduleOnActivity(activity);
            return;
        }
         flushPendingJobs();
    }

    public void reportEvent(boolean success) {
        if (success) {
            AdEventReporter2.reportLabelEvent(adModel, eventTag, NativeStringDecoder.decode(new byte[]{}, 212));
            return;
        }
        AdEventReporter2.reportLabelEvent(adModel, eventTag, StringDecoder.decode(new byte[]{}, 67));
    }

    /**
     * Double-checked locking on this, with the volatile field below; after release sets it to null
     * the next call creates a new controller.
     */
    public PreloadController getHelper() {
        if (helper == null) {
            synchronized (this) {
                if (helper == null) {
                    helper = new PreloadController(getContext(), adModel);
                }
            }
        }
        return helper;
    }

    private volatile PreloadController helper;

    /**
     * Picks a strategy in priority order: isAvailable wins, then detail page, otherwise the
     * standard one.
     */
    public PreloadTask createHandlerForType() {
        if (isAvailable()) {
            return new InteractiveStrategy();
        }
        if(isFromDetailPage) {
            return new DefaultStrategy();
        }
        return new StandardStrategy();
    }

    /**
     * Never throws: a missing reference, a cleared referent or any exception all fall back to the
     * SDK context.
     */
    public Context getContext() {
        try {
            if(contextRef == null) {
                return SdkContext.getContext();
            }
            Context context = contextRef.get();
            if(context == null) {
                return SdkContext.getContext();
            }
            return context;
        } catch (Throwable throwable) {
            return SdkContext.getContext();
        }
    }

    /**
     * Returns true when state is 1, where a screen state of 0 only shows a toast and otherwise the
     * action runs and handled becomes true. Any other state runs the action, adjusts handled and
     * returns false.
     */
    public boolean dispatchByState(JSONObject adJson, boolean fromEndCard) {
        int currentState = state.get();
        boolean dispatched = true;
        if (currentState == 1) {
            // Screen state 0 shows only a toast, so no action runs and handled is left unchanged.
            if(DisplayUtils.getScreenState(getContext()) == 0) {
                try {
                    ToastUtils.show(getContext(), ContextUtils.getString(getContext(), StringDecoder.decode(new byte[]{}, 155)), 0);
                } catch (Exception ignored){
                }
            } else {
                if(AppEnvUtils.hasStoragePermission(getContext())) {
                    AppEnvUtils.tryOpenDeepLink(isFromDetailPage, adModel, eventTag);
                }
                runAndComplete(adJson, fromEndCard);
            }
        } else {
            if(AppEnvUtils.hasStoragePermission(getContext())) {
                AppEnvUtils.tryOpenDeepLink(isFromDetailPage, adModel, eventTag);
            }
            handleAdAction(adJson, fromEndCard);
            // State is read again after handleAdAction because that call may change it; 3 or 4
            // clears handled, 6 sets it, and other values leave it as is.
            if (state.get() == 3 || state.get() == 4) {
                handled.set(false);
            } else if (state.get() == 6) {
                handled.set(true);
            }
            dispatched = false;
        }
        return dispatched;
    }

    public int getState() {
        return state.get();
    }

    /**
     * Returns false only when the bridge answers Boolean true; no bridge, cache size 1 or an
     * enabled config all let the click go ahead.
     */
    public boolean canProceed() {
        if (dpBridge == null) {
            return true;
        }
        if (SettingsConfig.getCacheSize(adModel) == 1) {
            return true;
        }
        if(SettingsConfig.isConfigEnabled(adModel)) {
            return true;
        }
        ParamBuilder params = new ParamBuilder<>().put(StringDecoder.decode(new byte[]{}, 179), adResource.getUrl()).put(NativeStringDecoder.decode(new byte[]{}, 219), getSessionTypeId());
        // Type 6 request with the resource URL and session type; the result is cast to boolean, so
        // the bridge must return a Boolean or null.
        Object obj = dpBridge.apply(RequestBuilder.create().setType(6).setResultType(Boolean.class).setParam(0, params).build());
        if (obj != null) {
            if ((boolean) obj) {
                // The toast is posted through NetworkUtils.runAsync, and false is returned
                // straight away.
                NetworkUtils.runAsync(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(getContext(), StringDecoder.decode(new byte[]{}, 236), 0);
                    }
                });
                return false;
            }
        }
        return true;
    }

    @Override
    public void setExtraMode(boolean extraMode) {
        this.extraMode = extraMode;
    }

    /**
     * Not synchronized; while the proxy is null it is looked up again on every call.
     */
    public AdBridge getRemoteService() {
        if(remoteService == null) {
            remoteService = AdBridge.Proxy.fromBinder(AidlBridge.getInstance(SdkContext.getContext()).getBinder(3));
        }
        return remoteService;
    }


    /**
     * Returns true only when the intent opens and the launch steps throw nothing; in every other
     * case, including an empty URL, it returns false.
     */
    public boolean openDeepLink() {
        if (adModel.getUrlConfig() != null) {
            String deepLinkUrl = adModel.getUrlConfig().getUrl();
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                // The base URL is reset before building the intent.
                AdUrlConfig.setBaseUrl(null);
                Uri uri = Uri.parse(deepLinkUrl);
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 187));
                intent.setData(uri);
                AppEnvUtils.addNewTaskFlags(intent);
                if (isFromDetailPage) {
                    AdEventReporter2.reportStringEvent(adModel, eventTag, NativeStringDecoder.decode(new byte[]{}, 6), getScheme(deepLinkUrl));
                }
                // The result of openIntentNoCache chooses between the launch path with success
                // events and the failure events.
                boolean deepLinkOpened = AppEnvUtils.openIntentNoCache(getContext(), intent);
                if (deepLinkOpened) {
                    try {
                        AppEnvUtils.tryOpenDeepLink(isFromDetailPage, adModel, eventTag);
                        if(!checkWithBridge(eventTag, StringDecoder.decode(new byte[]{}, 189), adModel)) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(StringDecoder.decode(new byte[]{}, 16), StringDecoder.decode(new byte[]{}, 145));
                            AdEventReporter2.addCommonParams(adModel, eventTag, NativeStringDecoder.decode(new byte[]{}, 121), map);
                        }
                        // The third argument comes from comparing two fixed strings, so it is the
                        // same on every call.
                        ActivityUtils.startActivity(getContext(), intent, TextUtils.equals(StringDecoder.decode(new byte[]{}, 0), NativeStringDecoder.decode(new byte[]{}, 146)));
                        EventReporter.getInstance().reportAsync(adModel, eventTag, isFromDetailPage);
                        if (isFromDetailPage) {
                            AdEventReporter2.reportError(adModel, eventTag, StringDecoder.decode(new byte[]{}, 183), null);
                            AdEventReporter2.reportError(adModel, eventTag, StringDecoder.decode(new byte[]{}, 206), null);
                        } else {
                            AdEventReporter2.reportError(adModel, eventTag, StringDecoder.decode(new byte[]{}, 33), null);
                        }

                        return true;
                    } catch (Throwable e) {
                        // On a launch exception the fallback URL is opened if present, and the
                        // error is reported under detail-page or normal keys.
                        if (!TextUtils.isEmpty(adModel.getFallbackUrl())) {
                            FallbackHelper.openFallbackUrl(getContext(), adModel.getFallbackUrl(), adModel, eventTag);
                        }
                        if (isFromDetailPage) {
                            AdEventReporter2.reportEvent(adModel, eventTag, StringDecoder.decode(new byte[]{}, 209));
                            reportError(adModel, eventTag, StringDecoder.decode(new byte[]{}, 177), e);
                        } else {
                            reportError(adModel, eventTag, StringDecoder.decode(new byte[]{}, 153), e);
                        }
                        return false;
                    }
                } else {
                    if (isFromDetailPage) {
                        AdEventReporter2.reportEvent(adModel, eventTag, StringDecoder.decode(new byte[]{}, 138));
                        reportError(adModel, eventTag, NativeStringDecoder.decode(new byte[]{}, 197), null);
                    } else {
                        reportError(adModel, eventTag, StringDecoder.decode(new byte[]{}, 206), null);
                    }
                }
            }

            // Reached when the URL is empty or the open failed; the common-params event is added
            // only outside states 3 and 4, and only on the first click or after a handled one,
            // unless the bridge says it was already handled.
            if (state.get() != 4 && state.get() != 3 && (!isClicked || handled.get())) {
                isClicked = true;
                if(!checkWithBridge(eventTag, NativeStringDecoder.decode(new byte[]{}, 54), adModel)) {
                    AdEventReporter2.addCommonParams(adModel, eventTag, NativeStringDecoder.decode(new byte[]{}, 93), null);
                }
            }
        }
        return false;
    }

    /**
     * Marks the click handled after the action, which is what dispatchByState relies on for state
     * 1.
     */
    public void runAndComplete(JSONObject adJson, boolean fromEndCard) {
        performAction(adJson, fromEndCard);
        handled.set(true);
    }

    /**
     * When there is no tracker this returns without flushing, so pending remote listeners stay
     * queued.
     */
    private void scheduleOnActivity(Activity activity) {
        ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker == null) {
            return;
        }
        if (dialogRunnable == null) {
            // The runnable clears itself after flushing so a later click can schedule again.
            dialogRunnable = new Runnable() {
                @Override
                public void run() {
                    flushPendingJobs();
                    dialogRunnable = null;
                }
            };
            tracker.runOnActivityReady(activity, dialogRunnable);
        }
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return new HashMap<>();
    }

    @Override
    public void finishAndUpdate(boolean endCard) {
        onSetup(endCard);
        refresh();
    }

    /**
     * Tries in order: deep link, fallback URL for normal pages without report info, in-app intent,
     * then state dispatch. The first success stops the chain, and a deep-link-only ad stops before
     * dispatch.
     */
    public void tryOpenOrDispatch(JSONObject adJson, boolean fromEndCard) {
        if (openDeepLink()) {
            handled.set(true);
            return;
        }
        if (!isFromDetailPage && adModel.getReportInfo() == null && adModel.getFallbackUrl() != null && !adModel.isDeepLinkOnly()) {
            FallbackHelper.openFallbackUrl(getContext(), adModel.getFallbackUrl(), adModel, eventTag);
            return;
        }
        if (tryOpenInApp(fromEndCard)) {
            handled.set(true);
            return;
        }
        if (adModel.isDeepLinkOnly()) {
            return;
        }
        dispatchIfReady(adJson, fromEndCard);
    }

    @Override
    public void addStatusListener(StatusListener listener) {
        addStatusListener(listener, true);
    }

    /**
     * A null listener is ignored; with remote set to true it is also registered through AIDL, and
     * refresh runs after each addition.
     */
    @Override
    public void addStatusListener(StatusListener listener, boolean remote) {
        if (listener == null) {
            return;
        }
        StatusDispatcher recorder = this.statsRecorder;
        if (recorder != null) {
            recorder.addListener(listener);
        }
        if (remote) {
            registerRemoteListener(listener);
        }
        refresh();
    }

    /**
     * Opens the live room if possible; otherwise starts preloading and decides whether to show the
     * confirm dialog before tryOpenOrDispatch.
     */
    private void openWithConfirm(JSONObject adJson, boolean fromEndCard) {
        AdStateManager stateManager = AdStateManager.getInstance();
        HashMap<String, Object> map = new HashMap<>(1);
        map.put(NativeStringDecoder.decode(new byte[]{}, 161), eventTag);
        // 直播间已成功打开
        if ((stateManager.tryOpenLive(getContext(), adModel, map) & 0xff) == 0) {
            AppSettings.getInstance().putLong(NativeStringDecoder.decode(new byte[]{}, 0), System.currentTimeMillis());
            AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 7), eventTag);
            AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 182), adModel.getExtraJson().toString());
            return;
        }
        // Preloading starts before the dialog, so it runs whatever the user chooses.
        getHelper().execute(createHandlerForType(), adModel);
        // The skip flag is used up once: it is reset here so only this click bypasses the dialog.
        boolean skipDialog = ConfirmDialog.isSkipNext();
        if (skipDialog) {
            ConfirmDialog.setSkipNext(false);
        }
        if (!skipDialog) {
            // If show returns false the flow goes on at once; if true it waits for onContinue, and
            // onConfirm only records data in AppSettings.
            if (!new ConfirmDialog(adModel, getContext()).setTag(eventTag).setScene(AppEnvUtils.getSceneByTag(eventTag)).setFromDetailPage(isFromDetailPage)
                    .show(new ConfirmDialog.Callback() {
                @Override
                public void onContinue() {
                    tryOpenOrDispatch(adJson, fromEndCard);
                }

                @Override
                public void onConfirm() {
                    AppSettings.getInstance().putLong(NativeStringDecoder.decode(new byte[]{}, 239), System.currentTimeMillis());
                    AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 17), eventTag);
                    AppSettings.getInstance().putString(StringDecoder.decode(new byte[]{}, 176), adModel.getExtraJson().toString());
                }
            })) {
                tryOpenOrDispatch(adJson, fromEndCard);
            }
            return;
        }
        tryOpenOrDispatch(adJson, fromEndCard);
    }

    /**
     * Only in multi-process mode; the AIDL lookup and registration run on a TaskExecutor thread,
     * and the listener is kept in pendingJobs for flushPendingJobs.
     */
    public void registerRemoteListener(StatusListener listener) {
        if (MultiProcessHelper.isMultiProcess() && listener != null) {
            TaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    AidlBridge bridge = AidlBridge.getInstance(SdkContext.getContext());
                    RemoteStatusListener remoteListener = new RemoteStatusListener(listener);
                    AdBridge service = AdBridge.Proxy.fromBinder(bridge.getBinder(3));
                    if (service != null) {
                        try {
                            service.registerStatusListener(multiKey, remoteListener);
                            // Locks the same list as flushPendingJobs, so adding and
                            // re-registering do not interleave.
                            synchronized (pendingJobs) {
                                pendingJobs.add(remoteListener);
                            }
                        } catch (RemoteException e) {
                            LogUtils.printException(e);
                        }
                    }
                }
            });
        }
    }

    /**
     * The type is recorded even without a bridge so release still knows about it; the callback is
     * wrapped in CallbackWrapper when VersionChecker does not support the SDK version.
     */
    @Override
    public void registerDownloadCallback(int type, DownloadCallback callback) {
        if (pendingEvents == null) {
            pendingEvents = new HashSet<>();
        }
        pendingEvents.add(type);
        if (dpBridge != null) {
            Object wrapped = !VersionChecker.isSupported(SdkVersion.VERSION)
                    ? new CallbackWrapper(callback) : callback;
            // Type 9 request holding the callback type twice, the callback and the session type
            // id.
            SparseArray<Object> request = RequestBuilder.create(9, Void.class)
                    .setParam(0, new ParamBuilder()
                            .put(NativeStringDecoder.decode(new byte[]{}, 210), Integer.valueOf(type))
                            .put(NativeStringDecoder.decode(new byte[]{}, 118), Integer.valueOf(type))
                            .put(StringDecoder.decode(new byte[]{}, 132), wrapped)
                            .put(StringDecoder.decode(new byte[]{}, 194), Integer.valueOf(getSessionTypeId())))
                    .build();
            dpBridge.apply(request);
        }
    }

    /**
     * Order: status listeners, subclass cleanup, async unregistration of download callbacks, then
     * the context and preload controller are dropped.
     */
    @Override
    public void release() {
        StatusDispatcher recorder = this.statsRecorder;
        if (recorder != null) {
            recorder.release();
        }
        onRelease();
        HashSet<Integer> events = this.pendingEvents;
        if (events != null && events.size() > 0) {
            // The types are copied and the field cleared at once, so unregistration works on a
            // snapshot while new registrations can start.
            HashSet<Integer> copy = new HashSet<>();
            copy.addAll(this.pendingEvents);
            this.pendingEvents.clear();
            Iterator<Integer> iterator = copy.iterator();
            NetworkUtils.runAsync(new DelayedTask(StringDecoder.decode(new byte[]{}, 205)) {
                @Override
                public void run() {
                    while (iterator.hasNext()) {
                        int type = iterator.next();
                        // dpBridge is read when the task runs, not at release time, and a null
                        // bridge skips the request but still removes the entry.
                        Function<SparseArray<Object>, Object> bridge = dpBridge;
                        if (bridge != null) {
                            bridge.apply(RequestBuilder.create(3, Void.class)
                                    .setParam(0, new ParamBuilder()
                                            .put(StringDecoder.decode(new byte[]{}, 211), Integer.valueOf(type))
                                            .put(StringDecoder.decode(new byte[]{}, 1), Integer.valueOf(getSessionTypeId())))
                                    .build());
                        }
                        iterator.remove();
                    }
                }
            });
        }
        WeakReference<Context> ref = this.contextRef;
        if (ref != null) {
            ref.clear();
            this.contextRef = null;
        }
        helper = null;
    }

    public String getScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return "";
        }
        if (TextUtils.isEmpty(uri.getScheme())) {
            return "";
        }
        return uri.getScheme().toLowerCase(Locale.US);
    }

    /**
     * Errors are reported only when isAvailable is false.
     */
    public void reportError(AdModel adModel, String eventTag, String message, Throwable throwable) {
        if(!isAvailable()) {
            AdEventReporter2.reportError(adModel, eventTag, message, throwable);
        }
    }

    /**
     * Type 2 request returning Boolean; a null bridge or a null answer counts as false.
     */
    public boolean checkWithBridge(String eventTag, String key, AdModel adModel) {
        if(dpBridge == null) return false;
        SparseArray<Object> jobs = RequestBuilder
                .create(2, Boolean.class)
                .setParam(0, new ParamBuilder()
                        .put(NativeStringDecoder.decode(new byte[]{}, 143), eventTag)
                        .put(NativeStringDecoder.decode(new byte[]{}, 203), key)
                        .put(NativeStringDecoder.decode(new byte[]{}, 210), Integer.valueOf(getSessionTypeId()))
                        .put(NativeStringDecoder.decode(new byte[]{}, 138), adModel.getExtraJson().toString()))
                .build();
        Object obj = dpBridge.apply(jobs);
        return obj != null && (boolean) obj;
    }

    /**
     * Dispatch needs a report resource with a non-null URL; otherwise the call does nothing.
     */
    public void dispatchIfReady(JSONObject adJson, boolean fromEndCard) {
        if (adResource != null && adResource.getUrl() != null) {
            dispatchByState(adJson, fromEndCard);
        }
    }

    public void setWebMode(boolean endCard) {
        this.isFromDetailPage = endCard;
    }

    /**
     * Forwards to the subclass's handleAdAction with the same arguments.
     */
    private void performAction(JSONObject adJson, boolean fromEndCard) {
        handleAdAction(adJson, fromEndCard);
    }

    /**
     * Initializes SdkContext from this handler's context if needed, then refreshes.
     */
    @Override
    public void onAttach() {
        if (SdkContext.getContext() == null) {
            SdkContext.init(getContext());
        }
        refresh();
    }

    /**
     * Type 16 request carrying the map unchanged; nothing happens without a bridge.
     */
    public void dispatchParams(Map<String, Object> params) {
        Function<SparseArray<Object>, Object> bridge = this.dpBridge;
        if (bridge != null) {
            bridge.apply(RequestBuilder.create().setType(16).setResultType(Void.class).setParam(0, params).build());
        }
    }

    /**
     * A null activity is ignored; otherwise it becomes the new weak context and the handler
     * refreshes.
     */
    @Override
    public void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        contextRef = new WeakReference<>(activity);
        refresh();
    }

    /**
     * Handles the 3-second check from tryOpenInApp: still in the foreground means the target app
     * did not open, so failure is reported and, when skipDeeplink is set, the ad is dispatched
     * normally; in the background it counts as success.
     */
    @Override
    public void handleMsg(Message message) {
        if (message.what == 9) {
            if (AdSdkManager.getInstance() != null && !AdSdkManager.getInstance().isInBackground()) {
                reportEvent(false);
                if (skipDeeplink) {
                    Object obj = message.obj;
                    // A missing or non-Boolean payload is treated as false.
                    boolean fromEndCard = obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false;
                    dispatchIfReady(AppEnvUtils.getAdJson(adModel), fromEndCard);
                }
                return;
            }
            reportEvent(true);
        }
    }

    @Override
    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    // 在后台线程上报点击相关数据
    public void scheduleReport(String clickArea, long dwellTime, long currentTime, String price, String bidEcpm) {
        if (reportTask == null) {
            reportTask = new ReportTask(clickArea, dwellTime, currentTime, price, bidEcpm);
        } else {
            reportTask.setUrl(clickArea);
            reportTask.setStartTime(dwellTime);
            reportTask.setEndTime(currentTime);
            reportTask.setTag(price);
            reportTask.setExtra(bidEcpm);
        }
        TaskExecutor.getInstance().execute(reportTask);
    }

    @Override
    public void performClick(AdModel model, boolean fromEndCard) {
        if (getContext() == null) {
            return;
        }
        adModel = model;
        registerListeners();
        // The notice dialog is shown only when NoticeDialog asks for it and the ad is neither a
        // UGeno style nor a dynamic UGeno ad; the flow then goes on only through onContinue.
        if (NoticeDialog.shouldShow(adModel, false)
                && !UGenoHelper.isUGenoStyle(adModel)
                && !UGenoHelper.isUGenoDynamic(adModel)) {
            new NoticeDialog(adModel, getContext()).setTag(eventTag)
                    .show(new NoticeDialog.Callback() {
                @Override
                public void onContinue() {
                    checkLiveAndOpen(AppEnvUtils.getAdJson(model), fromEndCard);
                }
            });
            return;
        }
        checkLiveAndOpen(AppEnvUtils.getAdJson(model), fromEndCard);
    }

    /**
     * Only in multi-process mode; on a worker thread each queued listener is registered under
     * multiKey and the list is cleared, and nothing changes if the service is null or the list is
     * empty.
     */
    private void flushPendingJobs() {
        if(!MultiProcessHelper.isMultiProcess()) return;
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                AdBridge service = AdBridge.Proxy.fromBinder(AidlBridge.getInstance(SdkContext.getContext()).getBinder(3));
                try {
                    synchronized (pendingJobs) {
                        if (service != null && pendingJobs.size() > 0) {
                            for (AdEventListener listener : pendingJobs) {
                                service.registerListener(multiKey, listener);
                            }
                            pendingJobs.clear();
                        }
                    }
                } catch (RemoteException e) {
                    LogUtils.printException(e);
                }
            }
        });
    }

    /**
     * Called from the constructor through finishAndUpdate with the endCard flag.
     */
    public abstract void onSetup(boolean endCard);

    public abstract void onRelease();

    /**
     * Also decides the strategy in createHandlerForType and blocks reportError when true.
     */
    @Override
    public abstract boolean isAvailable();

    public abstract void refresh();

    /**
     * A null model fails the instanceof check and is ignored; otherwise a new AdDownloadController
     * is built with a null tag and handleClick is called on it.
     */
    public static void handleClick(android.content.Context p0, com.bytedance.sdk.openadsdk.core.config.AdModel p1) {
        if (p1 instanceof AdModel) {
            new AdDownloadController(p0, (AdModel) p1, null, false).handleClick();
        }
    }
}
