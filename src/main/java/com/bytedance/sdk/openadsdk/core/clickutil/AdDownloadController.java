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

    private void flushPendingJobs() {
        ReportInfo info = adInfo.getReportInfo();
        if (info != null) {
            params.put(StringDecoder.decode(new byte[] {}, 47), info.getUrl());
        }
        params.put(StringDecoder.decode(new byte[] {}, 195), downloadListener);
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 251), logTag);
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 157), (ConditionCallback) params -> checkBridge(getContext(), adInfo, logTag));
        params.put(StringDecoder.decode(new byte[] {}, 74), getHelper());
        params.put(NativeStringDecoder.decodeString(new byte[] {}, 20), hashCode());
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    public void onFinish(boolean isError) {
        AdEventReporter.reportAdState(logTag, adInfo, null, getType());
        AdEventReporter.reportRenderInfo(adInfo, getType(), isError);
        params = new HashMap<>();
    }

    @Override
    public synchronized void onRelease() {

        if (adResource == null) {
            return;
        }

        if (dispatcher != null && SdkVersion.code >= 6400 && !SdkVersion.isSupported()) {
            AdEventReporter.reportCallback(null, getType());
        }

        if (initialized != null && initialized.get()) {
            initialized.set(false);
            if (dispatcher != null) {
                ParamBuilder builder = new ParamBuilder().put(NativeStringDecoder.decodeString(new byte[] {}, 6)
                        , Integer.valueOf(getType()));
                dispatcher.apply(RequestBuilder.create().type(4).responseType(Void.class).param(0, builder).build());
            }
        }

        handleClick();
    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void onSetup(boolean endCard) {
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

        return AdEventReporter.queryIntValue(dispatcher, getType()) == 2;
    }

    /**
     * 更新 getParams()，并把下载回调交给 dispatcher
     * */
    @Override
    public synchronized void onUpdateView() {
        flushPendingJobs();

        initialized.set(true);

        if (dispatcher != null) {
            ParamBuilder builder = new ParamBuilder().put(NativeStringDecoder.decodeString(new byte[] {}, 96)
                                    , Integer.valueOf(getType())).put(NativeStringDecoder.decodeString(new byte[] {}, 151)
                            , CallbackAdapter.wrap(downloadListener));
            dispatcher.apply(RequestBuilder.create().type(5).responseType(Void.class).param(0, builder).build());
        }
    }

    @Override
    public void cancel() {
        if (adResource == null) {
            return;
        }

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
        reportEvent(json, isRely);
    }

    @Override
    public void setWebMode(boolean isWebMode) {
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

        HashMap<String, Object> localParams = new HashMap<>();
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 87), adInfo);
        localParams.put(StringDecoder.decode(new byte[] {}, 126), getContext());
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 215), isStarted());
        ReportInfo info = adInfo.getReportInfo();
        if (info != null) {
            localParams.put(StringDecoder.decode(new byte[] {}, 8), info.getUrl());
        }
        if (params != null) {
            localParams.putAll(params);
        }
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 83), downloadListener);
        localParams.put(StringDecoder.decode(new byte[] {}, 224), logTag);
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 16), AppEnvUtils.mapSettingToCode(logTag));
        localParams.put(StringDecoder.decode(new byte[] {}, 162), (ConditionCallback) params -> checkBridge(getContext(), adInfo, logTag));
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 218), getHelper());
        localParams.putAll(ExtraParamStore.getInstance().get(adInfo.hashCode() + adInfo.getIdentifier()));
        localParams.put(StringDecoder.decode(new byte[] {}, 207), Boolean.TRUE);
        localParams.put(StringDecoder.decode(new byte[] {}, 152), getType());
        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 22), isRely);

        HashMap<String, Object> url = new HashMap<>();

        localParams.put(NativeStringDecoder.decodeString(new byte[] {}, 75), getType());

        ConfigPreloader.reportAdRequest(adInfo, url, StringDecoder.decode(new byte[] {}, 114), localParams, logTag, new HashMap<String, Object>());
    }

    @Override
    public void setEnabled(boolean handled) {
        this.handled.set(handled);

        params.put(StringDecoder.decode(new byte[] {}, 240), handled);
    }

    /**
     * 下载状态回调：多进程时转发给 scheduleReport，否则直接通知 statsRecorder
     */
    private final DownloadCallback downloadListener = new DownloadCallback() {
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName) {
            state.set(3);
            completed.set(false);

            if (MultiProcessHelper.isMultiProcess()) {
                scheduleReport(StringDecoder.decode(new byte[] {}, 30), totalBytes, currBytes, fileName, adResource.getData());
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onDownloadActive(totalBytes, currBytes, fileName, adResource.getData());
                }
                AdEventListener listener2 = statsRecorder;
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
                scheduleReport(NativeStringDecoder.decodeString(new byte[] {}, 142), 0L, 0L, null, null);
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onIdle();
                }
            }
        }

        @Override
        public void onInstalled(long totalBytes, long currBytes, String packageName) {
            state.set(7);

            completed.set(true);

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
                scheduleReport(StringDecoder.decode(new byte[] {}, 228), 0L, 0L, null, null);
            } else {
                AdEventListener listener = statsRecorder;
                if (listener != null) {
                    listener.onIdle();
                }
            }
        }
    };

    public void applyDownloadInfo(org.json.JSONObject p0, String p1) {
    }
    public boolean checkDownload(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1) {
        return false;
    }
    public boolean checkInstall(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1) {
        return false;
    }
    public boolean checkModel(Object p0) {
        return false;
    }
    public boolean checkTask(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1) {
        return false;
    }
    public android.app.AlertDialog createDialog(android.app.Activity p0, boolean p1, com.bytedance.sdk.openadsdk.core.download.DialogListener p2) {
        return null;
    }
    public void deleteFile(String p0) {
    }
    public org.json.JSONObject getDefaultModel() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.download.DownloadOptions getDefaultModel2() {
        return null;
    }
    public static String getDownloadPath(boolean p0) {
        return null;
    }
    public org.json.JSONObject getDownloadSettings() {
        return null;
    }
    public String getDownloadStatus(boolean p0) {
        return null;
    }
    public static com.bytedance.sdk.openadsdk.core.config.EventConfig getEventConfig() {
        return null;
    }
    public static void handleExtra(org.json.JSONObject p0, String p1) {
    }
    public boolean hasPermission(android.content.Context p0, String p1) {
        return false;
    }
    public boolean isAllowed(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1) {
        return false;
    }
    public boolean isDownloadUrl(String p0) {
        return false;
    }
    public boolean isEnabled() {
        return false;
    }
    public static boolean isEventFiltered(String p0) {
        return false;
    }
    public static boolean isFeatureEnabled() {
        return false;
    }
    public static void postBytes(String p0, byte[] p1, String p2, Object p3) {
    }
    public static void requestPermissions(android.app.Activity p0, String[] p1, Object p2) {
    }
    public void requestPermissions(android.app.Activity p0, String[] p1, com.bytedance.sdk.openadsdk.core.download.PermissionCallback p2) {
    }
    public void sendEvent(int p0, String p1, java.util.Map<java.lang.String, java.lang.Object> p2, com.bytedance.sdk.openadsdk.core.download.SendCallback p3) {
    }
    public static void sendRequest(int p0, String p1, java.util.Map p2, Object p3) {
    }
    public boolean shouldIntercept(com.ss.android.vf.vf.m.m p0) {
        return false;
    }
    public static android.app.AlertDialog showActivityDialog(android.app.Activity p0, boolean p1, com.bytedance.sdk.openadsdk.core.download.DialogBuilder p2) {
        return null;
    }
    public static void showContextDialog(java.lang.ref.WeakReference p0, boolean p1, com.bytedance.sdk.openadsdk.core.download.DialogBuilder p2) {
    }
    public void showDialog(java.lang.ref.WeakReference<android.content.Context> p0, boolean p1, com.bytedance.sdk.openadsdk.core.download.DialogListener p2) {
    }
    public void submitTask(com.bytedance.sdk.openadsdk.core.download.DownloadRequest p0, boolean p1) {
    }
    public static void updateDownloadPath(String p0) {
    }
    public void uploadFile(String p0, byte[] p1, String p2, com.bytedance.sdk.openadsdk.core.download.SendCallback p3) {
    }
}
