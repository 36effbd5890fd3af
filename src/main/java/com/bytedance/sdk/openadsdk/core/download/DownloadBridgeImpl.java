/*
 * Implements the download controller interface as a bridge with no fields: many methods forward
 * straight to shared helpers such as AdSdkManager, AdHelper, PermissionHelper, EventSender,
 * DialogHelper and DownloadHelper2. checkTask and shouldIntercept follow one pattern. They read
 * strings from the download model, fetch the extra JSON stored under the model's numeric id, and
 * take a config string, a nested string and an inner int flag out of it. Everything then goes to a
 * fresh DownloadTaskChecker. submitTask first checks the shape of the request's embedded ad JSON
 * with isValidTask, then schedules a DownloadHelper2.DownloadTask2 on the thread pool.
 */
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.Oo.oo.OOoO.O;
import com.bytedance.sdk.component.thread.ThreadPool;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.imagecache.AdHelper;
import com.bytedance.sdk.openadsdk.core.download.DownloadTaskChecker;
import com.bytedance.sdk.openadsdk.core.download.meta.ad.AdDownloadInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

import org.json.JSONObject;

public class DownloadBridgeImpl implements AdDownloadController {

    /**
     * Instances are made only through create().
     */
    private DownloadBridgeImpl() {
    }

    /**
     * Returns a new instance on each call; with no fields, every instance behaves the same.
     */
    public static AdDownloadController create() {
        return new DownloadBridgeImpl();
    }

    @Override
    public boolean isEnabled() {
        return AdSdkManager.getInstance().isEnabled();
    }

    @Override
    public void deleteFile(String filePath) {
        // A null or empty path is ignored, so no File object is built for it.
        if (!TextUtils.isEmpty(filePath)) {
            FileUtils.delete(new File(filePath));
        }
    }

    @Override
    public void applyDownloadInfo(JSONObject info, String requestName) {
        // The embedded download object is read from a keyed field; if it is missing, the call ends
        // with no side effects.
        JSONObject downloadInfo = info.optJSONObject(o0oooO.o0oooO(new byte[]{}, 235));
        if (downloadInfo == null) {
            return;
        }
        // The request is dropped while the screen is locked, even when its JSON is well formed.
        if (!ScreenUtils2.isScreenUnlocked()) {
            return;
        }
        // Parsing can yield null, and parsed info can lack an ad model; either case ends the call,
        // so AdHelper only receives a non-null model.
        AdDownloadInfo adInfo = AdDownloadInfo.fromJson(downloadInfo);
        if (adInfo == null) {
            return;
        }
        AdModel adModel = adInfo.adModel;
        if (adModel == null) {
            return;
        }
        AdHelper.handleDownloadRequest(requestName, adModel);
    }

    @Override
    public boolean checkTask(com.ss.android.vf.vf.m.m downloadModel,
                             com.ss.android.socialbase.downloader.uv.m downloadTask) {
        // Null model or task answers false before any lookup.
        if (downloadModel == null || downloadTask == null) {
            return false;
        }
        String tag = downloadModel.yq();
        String downloadUrl = downloadModel.i();
        String extraInfo = downloadModel.ei();
        String requestName = downloadModel.f();
        String downloadUrl2 = downloadTask.g();
        // The model's numeric id is the key used to fetch its stored extra JSON below.
        long model = downloadModel.qv();

        // These defaults reach the checker whenever any level of the extra JSON is absent: null
        // texts and a flag of 0.
        String nestedText = null;
        String configText = null;
        int nestedFlag = 0;

        // The task's status is passed through unchanged as the checker's status argument.
        int status = downloadTask.uv();
        JSONObject extra = com.ss.android.downloadlib.addownload.s.x.vf().qv(model).uv();

        if (extra != null) {
            JSONObject config = extra.optJSONObject(
                    O.o0oooO(new byte[]{}, 16)
            );
            if (config != null) {
                configText = config.optString(o0oooO.o0oooO(new byte[]{}, 135));
                JSONObject nested = config.optJSONObject(o0oooO.o0oooO(new byte[]{}, 142));
                if (nested != null) {
                    JSONObject inner =
                            nested.optJSONObject(O.o0oooO(new byte[]{}, 161));
                    if (inner != null) {
                        nestedFlag = inner.optInt(o0oooO.o0oooO(new byte[]{}, 26), 0);
                    }
                    nestedText = nested.optString(o0oooO.o0oooO(new byte[]{}, 65));
                }
                // An empty model tag is replaced by a field of the nested object, and only when
                // that object exists; a non-empty model tag is kept.
                if (TextUtils.isEmpty(tag) && nested != null) {
                    tag = nested.optString(O.o0oooO(new byte[]{}, 194));
                }
            }
        }

        // A new checker is made on each call; unlike shouldIntercept, this overload also receives
        // the task status and the task's URL.
        return new DownloadTaskChecker().checkTask(
                extraInfo,
                downloadUrl,
                requestName,
                status,
                tag,
                downloadUrl2,
                nestedFlag,
                configText,
                nestedText
        );
    }

    @Override
    public boolean isAllowed(com.ss.android.vf.vf.m.m downloadModel,
                             com.ss.android.socialbase.downloader.uv.m downloadTask) {
        return true;
    }

    @Override
    public JSONObject getDefaultModel() {
        // The settings object from AdHelper is patched in place and returned.
        JSONObject object = AdHelper.getGlobalSettings();
        try {
            // When the SDK flag is off, a keyed field is forced to 0.
            if (!SdkContext.getInstance().isFlagEnabled()) {
                object.put(O.o0oooO(new byte[]{}, 181), 0);
            }
            // optInt returns -1 only when the checked field is absent or not numeric; in that case
            // a different key is filled with the SDK's flag value.
            if (object.optInt(o0oooO.o0oooO(new byte[]{}, 142), -1) == -1) {
                object.put(o0oooO.o0oooO(new byte[]{}, 70), SdkContext.getInstance().getFlagValue());
            }
        } catch (Exception e) {
            // Ignore
        }
        // Exceptions from the puts are swallowed, so the object comes back with whatever patches
        // succeeded.
        return object;
    }

    @Override
    public DownloadOptions getDefaultModel2() {
        return null;
    }

    @Override
    public String getDownloadStatus(boolean isNetworkAvailable) {
        // The network flag goes to AdHelper, and its resolved path string is returned as the
        // status.
        return AdHelper.resolveDownloadPath(isNetworkAvailable);
    }

    @Override
    public void requestPermissions(Activity activity, String[] permission, PermissionCallback req) {
        PermissionHelper.requestPermissions(activity, permission, req);
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        return PermissionHelper.hasPermission(context, permission);
    }

    @Override
    public void sendEvent(int eventType, String eventLabel, Map<String, Object> data, SendCallback sender) {
        EventSender.sendEvent(eventType, eventLabel, data, sender);
    }

    @Override
    public void uploadFile(String fileName, byte[] data, String type, SendCallback sender) {
        // EventSender.upload receives a fixed 0 as its fourth argument.
        EventSender.upload(fileName, data, type, 0, sender);
    }

    @Override
    public AlertDialog createDialog(Activity activity, boolean requiresUnInstall, DialogListener sendDialogListener) {
        return DialogHelper.createDialog(activity, requiresUnInstall, sendDialogListener);
    }

    @Override
    public void showDialog(WeakReference<Context> contextRef, boolean requiresUnInstall,
                           DialogListener listener) {
        DialogHelper.showDialog(contextRef, requiresUnInstall, listener);
    }

    @Override
    public boolean isDownloadUrl(String url) {
        // Delegates to DownloadHelper2.isAdUrl, a substring test on the URL.
        return DownloadHelper2.isAdUrl(url);
    }

    @Override
    public void submitTask(DownloadRequest request, boolean isForceSendEvent) {
        // Requests without a parsable embedded ad object are dropped before any task object is
        // built.
        if (!isValidTask(request)) {
            return;
        }
        try {
            // The value 5 is passed to ThreadPool.execute as given; any failure while building or
            // scheduling the task is swallowed, so submitTask never throws.
            ThreadPool.execute(DownloadHelper2.DownloadTask2.create(request, isForceSendEvent), 5);
        } catch (Throwable e) {
            // Ignore
        }
    }

    @Override
    public boolean shouldIntercept(com.ss.android.vf.vf.m.m downloadModel) {
        // A null model answers true here, while checkTask answers false for null input.
        if (downloadModel == null) {
            return true;
        }

        String tag = downloadModel.yq();
        String downloadUrl = downloadModel.i();
        String extraInfo = downloadModel.ei();
        String requestName = downloadModel.f();
        long model = downloadModel.qv();
        // Same stored-extra lookup by model id as in checkTask.
        JSONObject extra = com.ss.android.downloadlib.addownload.s.x.vf().qv(model).uv();

        String nestedText = null;
        String configText = null;
        int nestedFlag = 0;
        // The extraction mirrors checkTask but reads its own set of keys; the defaults (null
        // texts, flag 0) hold when any level is missing.
        if (extra != null) {
            JSONObject config = extra.optJSONObject(o0oooO.o0oooO(new byte[]{}, 165));
            if (config != null) {
                configText = config.optString(o0oooO.o0oooO(new byte[]{}, 144));
                JSONObject nested = config.optJSONObject(O.o0oooO(new byte[]{}, 24));
                if (nested != null) {
                    JSONObject inner =
                            nested.optJSONObject(o0oooO.o0oooO(new byte[]{}, 245));
                    if (inner != null) {
                        nestedFlag = inner.optInt(O.o0oooO(new byte[]{}, 89), 0);
                    }
                    nestedText = nested.optString(o0oooO.o0oooO(new byte[]{}, 160));
                }
                if (TextUtils.isEmpty(tag) && nested != null) {
                    tag = nested.optString(O
                            .o0oooO(new byte[]{}, 233));
                }
            }
        }
        // The checker is called without a task status or task URL.
        return new DownloadTaskChecker().shouldIntercept(extraInfo, downloadUrl, requestName, tag, nestedFlag,
                configText, nestedText);
    }


    /**
     * A request is valid only if its extra holds a non-empty string field that parses as JSON and
     * contains a nested ad object.
     */
    private boolean isValidTask(DownloadRequest request) {
        if (request == null) {
            return false;
        }
        JSONObject extra = request.getExtra();
        if (extra == null) {
            return false;
        }

        String rawStr = extra.optString(o0oooO.o0oooO(new byte[]{}, 156));
        if (TextUtils.isEmpty(rawStr)) {
            return false;
        }
        // A malformed JSON string counts as invalid instead of propagating an error.
        try {
            JSONObject raw = new JSONObject(rawStr);
            final JSONObject adJson =
                    raw.optJSONObject(O.o0oooO(new byte[]{}, 59));
            if (adJson == null) {
                return false;
            }
        } catch (Throwable ignored) {
            return false;
        }
        return true;
    }
}
