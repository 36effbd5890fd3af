/*
 * Controls the download flow behind an ad click: it keeps a map of cached parameters, sends typed
 * requests through the inherited dispatcher, and turns download callbacks into state changes and
 * reports. onFinish reports state and render info and then creates a fresh params map, which
 * onUpdateView, the setters and setEnabled write into, so it must run before them. onUpdateView
 * fills params and sends a type 5 request carrying the download callback. onRelease sends a type 4
 * request while initialized, and cancel sends a type 8 request and then runs onUpdateView again.
 * reportEvent merges params with context values and hands the result to ConfigPreloader.
 */
package com.bytedance.sdk.openadsdk.core.clickutil;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.extra.store.ExtraParamStore;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.adapter.CallbackAdapter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo;
import com.bytedance.sdk.openadsdk.core.fc.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.download.callback.DownloadCallback;
import com.bytedance.sdk.openadsdk.core.AdEventListener;
import com.bytedance.sdk.openadsdk.core.bridge.PendingEventTracker;
import com.bytedance.sdk.openadsdk.core.action.click.handler.ConditionCallback;
import com.bytedance.sdk.openadsdk.core.preload.config.ConfigPreloader;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.device2.ParamBuilder;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.SdkVersion;

import java.util.HashMap;
import java.util.Map;

import guard.runtime.strings.internal.StringDecoder;

import org.json.JSONObject;

public class AdDownloadController extends AdClickHandler {

    /**
     * 缓存初始配置参数，在 reportEvent 时合并进上报参数
     * */
    private Map<String, Object> params;

    public AdDownloadController(Context context, AdModel ad, String slot, boolean isRely) {
        super(context, ad, slot, isRely);
    }

    /**
     * Writes several entries into params: the report URL (only when the ad has report info), the
     * download callback, the log tag, a bridge-check callback, the helper and this object's hash
     * code. It dereferences params, so onFinish must have created the map first.
     */
    private void flushPendingJobs() {
        ReportInfo info = adInfo.getReportInfo();
        if (info != null) {
            params.put(StringDecoder.decode(new byte[] {}, 47), info.getUrl());
        }
        params.put(StringDecoder.decode(new byte[] {}, 195), downloadListener);
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 251), logTag);
        // The callback ignores its argument and runs checkBridge again with the current context,
        // ad and log tag each time it is invoked.
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 157), (ConditionCallback) params -> checkBridge(getContext(), adInfo, logTag));
        params.put(StringDecoder.decode(new byte[] {}, 74), getHelper());
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 20), hashCode());
    }

    @Override
    public Map<String, Object> getParams() {
        // Returns the live map, not a copy, so entries the caller adds show up in later reports.
        return params;
    }

    @Override
    public void onFinish(boolean isError) {
        // State and render info are reported before the map is replaced, and all cached entries
        // are then dropped; a later onUpdateView refills them.
        AdEventReporter.reportAdState(logTag, adInfo, null, getType());
        AdEventReporter.reportRenderInfo(adInfo, getType(), isError);
        params = new HashMap<>();
    }

    @Override
    public synchronized void onRelease() {

        // Nothing is done, not even handleClick, when there is no ad resource.
        if (adResource == null) {
            return;
        }

        // The callback report is sent only when a dispatcher exists, SdkVersion.code is at least
        // 6400 and isSupported is false.
        if (dispatcher != null && SdkVersion.code >= 6400 && !SdkVersion.isSupported()) {
            AdEventReporter.reportCallback(null, getType());
        }

        // The flag is cleared before the type 4 request is sent, so a second release with no
        // onUpdateView in between skips the request.
        if (initialized != null && initialized.get()) {
            initialized.set(false);
            if (dispatcher != null) {
                ParamBuilder builder = new ParamBuilder().put(NativeStringDecoder.decodeString(new byte[] {}, 6)
                        , Integer.valueOf(getType()));
                dispatcher.apply(RequestBuilder.create().type(4).responseType(Void.class).param(0, builder).build());
            }
        }

        // Runs whether or not the request above was sent.
        handleClick();
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void onSetup(boolean endCard) {
        // The end-card flag is passed on as onFinish's error flag.
        onFinish(endCard);
    }

    @Override
    public boolean isAvailable() {
        return isStarted();
    }

    @Override
    public void refresh() {
        onUpdateView();
    }

    @Override
    public boolean isStarted() {
        if (dispatcher == null) {
            return false;
        }

        // True only when the dispatcher answers 2 for this handler's type; with no dispatcher the
        // result is false.
        return AdEventReporter.queryIntValue(dispatcher, getType()) == 2;
    }

    /**
     * 更新 getParams()，并把下载回调交给 dispatcher
     * */
    @Override
    public synchronized void onUpdateView() {
        flushPendingJobs();

        // Set after params is refilled; onRelease checks this flag and cancel clears it.
        initialized.set(true);

        if (dispatcher != null) {
            ParamBuilder builder = new ParamBuilder().put(NativeStringDecoder.decodeString(new byte[] {}, 96)
                                    , Integer.valueOf(getType())).put(NativeStringDecoder.decodeString(new byte[] {}, 151)
                            , CallbackAdapter.wrap(downloadListener));
            // The request carries this handler's type and the download callback wrapped by
            // CallbackAdapter.
            dispatcher.apply(RequestBuilder.create().type(5).responseType(Void.class).param(0, builder).build());
        }
    }

    @Override
    public void cancel() {
        if (adResource == null) {
            return;
        }

        // The flag is cleared here, but the onUpdateView call at the end sets it again, so after
        // cancel the handler is initialized and the callback has been sent once more.
        initialized.set(false);
        if (dispatcher != null) {
            dispatcher.apply(RequestBuilder.create(8, Void.class).param(0, new ParamBuilder().put(
                    StringDecoder.decode(new byte[] {}, 71), Boolean.TRUE)
                    .put(NativeStringDecoder.decodeString(new byte[] {}, 68), Integer.valueOf(getType()))
            ).build());
        }

        onUpdateView();
    }

    @Override
    public boolean dispatchByState(JSONObject object, boolean handled) {
        return false;
    }

    @Override
    public boolean isDownloadAd() {
        return false;
    }

    @Override
    public boolean openDeepLink() {
        return false;
    }

    @Override
    public void setAd(AdModel ad, boolean isRely) {
        if (getContext() == null) {
            return;
        }
        JSONObject json = AppEnvUtils.getAdJson(ad);
        // Reached only when a context exists; otherwise nothing is reported.
        reportEvent(json, isRely);
    }

    @Override
    public void setWebMode(boolean isWebMode) {
        // Like the other setters, this writes into params, which exists only after onFinish has
        // run.
        params.put(StringDecoder.decode(new byte[] {}, 180), isWebMode);
    }

    @Override
    public void setVisible(boolean visible) {
        params.put(StringDecoder.decode(new byte[] {}, 81), visible);
    }

    @Override
    public void setProgress(int progress) {
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 209), progress);
    }

    // 组装参数后交给 ConfigPreloader 处理
    @Override
    public void reportEvent(JSONObject object, boolean isRely) {
        AppEnvUtils.registerEventHandlers();

        // A new map is built on each call, so params itself is never changed here.
        HashMap<String, Object> localParams = new HashMap<>();
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 87), adInfo);
        localParams.put(StringDecoder.decode(new byte[] {}, 126), getContext());
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 215), isStarted());
        ReportInfo info = adInfo.getReportInfo();
        if (info != null) {
            localParams.put(StringDecoder.decode(new byte[] {}, 8), info.getUrl());
        }
        // Cached params go in after the ad, context, started flag and URL, so a same-key entry in
        // params replaces those values. Every entry put after this line in turn replaces a
        // same-key entry from params.
        if (params != null) {
            localParams.putAll(params);
        }
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 83), downloadListener);
        localParams.put(StringDecoder.decode(new byte[] {}, 224), logTag);
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 16), AppEnvUtils.mapSettingToCode(logTag));
        localParams.put(StringDecoder.decode(new byte[] {}, 162), (ConditionCallback) params -> checkBridge(getContext(), adInfo, logTag));
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 218), getHelper());
        // Extra values stored for this ad are merged next; the flag, type and isRely entries below
        // still override any same-key values from them.
        localParams.putAll(ExtraParamStore.getInstance().get(adInfo.hashCode() + adInfo.getIdentifier()));
        localParams.put(StringDecoder.decode(new byte[] {}, 207), Boolean.TRUE);
        localParams.put(StringDecoder.decode(new byte[] {}, 152), getType());
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 22), isRely);

        HashMap<String, Object> url = new HashMap<>();

        // getType() is stored under a second key as well.
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 75), getType());

        // An empty url map and an empty trailing map are passed along with the merged parameters.
        ConfigPreloader.reportAdRequest(adInfo, url, StringDecoder.decode(new byte[] {}, 114), localParams, logTag, new HashMap<String, Object>());
    }

    @Override
    public void setEnabled(boolean handled) {
        // Both the atomic flag and params are updated, so getParams and reportEvent see the new
        // value.
        this.handled.set(handled);

        params.put(StringDecoder.decode(new byte[] {}, 240), handled);
    }

    /**
     * 下载状态回调：多进程时转发给 scheduleReport，否则直接通知 statsRecorder
     */
    private final DownloadCallback downloadListener = new DownloadCallback() {
        // State codes set by this callback are 1 idle, 2 start, 3 active, 4 paused, 5 failed, 6
        // finished and 7 installed. completed is set true only in onInstalled and is cleared on
        // active and paused.
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName) {
            state.set(3);
            completed.set(false);

            // In multi-process mode the event goes to scheduleReport with a key for this event;
            // otherwise statsRecorder is called directly in this process.
            if (MultiProcessHelper.isMultiProcess()) {
                scheduleReport(StringDecoder.decode(new byte[] {}, 30), totalBytes, currBytes, fileName, adResource.getData());
            } else {
                // Reading the field once into a local keeps the null check and the call on the
                // same object even if statsRecorder changes meanwhile.
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onDownloadActive(totalBytes, currBytes, fileName, adResource.getData());
                }
                AdEventListener listener2 = statsRecorder;
                // When the recorder exists but is not enabled, the pending event for the ad's
                // cache key is also reported through PendingEventTracker.
                if (listener2 != null && !listener2.isEnabled() && adInfo != null) {
                    PendingEventTracker.reportPending(adInfo.buildCacheKey());
                }
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName) {
            state.set(5);

            if (MultiProcessHelper.isMultiProcess()) {
                scheduleReport(NativeStringDecoder.decodeString(new byte[] {}, 209), totalBytes, currBytes, fileName, adResource.getData());
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onDownloadFailed(totalBytes, currBytes, fileName, adResource.getData());
                }
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, long currBytes, String fileName) {
            state.set(6);

            if (MultiProcessHelper.isMultiProcess()) {
                scheduleReport(NativeStringDecoder.decodeString(new byte[] {}, 174), totalBytes, currBytes, fileName, adResource.getData());
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    // The finished report passes only the total size, file name and data;
                    // currBytes is dropped.
                    listener.onDownloadFinished(totalBytes, fileName, adResource.getData());
                }
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName) {
            state.set(4);
            completed.set(false);

            if (MultiProcessHelper.isMultiProcess()) {
                scheduleReport(NativeStringDecoder.decodeString(new byte[] {}, 26), totalBytes, currBytes, fileName, adResource.getData());
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onDownloadPaused(totalBytes, currBytes, fileName, adResource.getData());
                }
            }
        }

        @Override
        public void onDownloadStart() {
            state.set(2);

            if (MultiProcessHelper.isMultiProcess()) {
                // At start no byte counts, name or data are passed, so zeros and nulls are sent.
                scheduleReport(NativeStringDecoder.decodeString(new byte[] {}, 142), 0L, 0L, null, null);
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    // In a single process, start is reported through onIdle, the same listener
                    // call that the idle event makes.
                    listener.onIdle();
                }
            }
        }

        @Override
        public void onInstalled(long totalBytes, long currBytes, String packageName) {
            state.set(7);

            completed.set(true);

            // A null or empty package name becomes an empty string before either report path.
            if (TextUtils.isEmpty(packageName)) {
                packageName = "";
            }

            if (MultiProcessHelper.isMultiProcess()) {
                scheduleReport(StringDecoder.decode(new byte[] {}, 111), totalBytes, currBytes, packageName, adResource.getData());
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onInstalled(packageName, adResource.getData());
                }
            }
        }

        @Override
        public void onIdle() {
            state.set(1);

            if (MultiProcessHelper.isMultiProcess()) {
                // Like start, idle sends zero counts and null name and data to scheduleReport.
                scheduleReport(StringDecoder.decode(new byte[] {}, 228), 0L, 0L, null, null);
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onIdle();
                }
            }
        }
    };

}
