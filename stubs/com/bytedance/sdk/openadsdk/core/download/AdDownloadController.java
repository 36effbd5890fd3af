// Stand-in for the ad SDK's download controller interface (package com.bytedance.sdk.openadsdk.core.download): the members its implementation and callers use.
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.json.JSONObject;

public interface AdDownloadController {
    boolean isEnabled();
    void deleteFile(String filePath);
    void applyDownloadInfo(JSONObject info, String requestName);
    boolean checkTask(com.ss.android.vf.vf.m.m downloadModel, com.ss.android.socialbase.downloader.uv.m downloadTask);
    boolean isAllowed(com.ss.android.vf.vf.m.m downloadModel, com.ss.android.socialbase.downloader.uv.m downloadTask);
    JSONObject getDefaultModel();
    DownloadOptions getDefaultModel2();
    String getDownloadStatus(boolean isNetworkAvailable);
    void requestPermissions(Activity activity, String[] permission, PermissionCallback req);
    boolean hasPermission(Context context, String permission);
    void sendEvent(int eventType, String eventLabel, Map<String, Object> data, SendCallback sender);
    void uploadFile(String fileName, byte[] data, String type, SendCallback sender);
    AlertDialog createDialog(Activity activity, boolean requiresUnInstall, DialogListener listener);
    void showDialog(WeakReference<Context> contextRef, boolean requiresUnInstall, DialogListener listener);
    boolean isDownloadUrl(String url);
    void submitTask(DownloadRequest request, boolean isForceSendEvent);
    boolean shouldIntercept(com.ss.android.vf.vf.m.m downloadModel);

    default boolean isFeatureEnabled() {
        return isEnabled();
    }
    default JSONObject getDownloadSettings() {
        return getDefaultModel();
    }
    default boolean checkDownload(com.ss.android.vf.vf.m.m downloadModel, com.ss.android.socialbase.downloader.uv.m downloadTask) {
        return checkTask(downloadModel, downloadTask);
    }
    default boolean checkInstall(com.ss.android.vf.vf.m.m downloadModel, com.ss.android.socialbase.downloader.uv.m downloadTask) {
        return isAllowed(downloadModel, downloadTask);
    }
    default boolean checkModel(com.ss.android.vf.vf.m.m downloadModel) {
        return shouldIntercept(downloadModel);
    }
    default AlertDialog showActivityDialog(Activity activity, boolean requiresUnInstall, DialogBuilder options) {
        return createDialog(activity, requiresUnInstall, options == null ? null : options.getListener());
    }
    default void showContextDialog(WeakReference<Context> contextRef, boolean requiresUnInstall, DialogBuilder options) {
        showDialog(contextRef, requiresUnInstall, options == null ? null : options.getListener());
    }
    default void handleExtra(JSONObject info, String requestName) {
        applyDownloadInfo(info, requestName);
    }
    default String getDownloadPath(boolean isNetworkAvailable) {
        return getDownloadStatus(isNetworkAvailable);
    }
    default com.bytedance.sdk.openadsdk.core.config.EventConfig getEventConfig() {
        return null;
    }
    default void updateDownloadPath(String path) {
    }
    default boolean isEventFiltered(String event) {
        return false;
    }
    default void reportEvent(DownloadTask task, boolean isForceSendEvent) {
    }
    default void sendRequest(int method, String url, Map<String, Object> headers, RequestCallback callback) {
    }
    default void postBytes(String url, byte[] data, String type, RequestCallback callback) {
    }
}
