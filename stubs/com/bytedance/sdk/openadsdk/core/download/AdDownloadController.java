// Stand-in for AdDownloadController of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.json.JSONObject;

public interface AdDownloadController {
    void applyDownloadInfo(JSONObject p0, String p1);
    default boolean checkDownload(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1) {
        return false;
    }
    default boolean checkInstall(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1) {
        return false;
    }
    default boolean checkModel(Object p0) {
        return false;
    }
    boolean checkTask(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1);
    AlertDialog createDialog(Activity p0, boolean p1, DialogListener p2);
    void deleteFile(String p0);
    JSONObject getDefaultModel();
    DownloadOptions getDefaultModel2();
    static String getDownloadPath(boolean p0) {
        return null;
    }
    default JSONObject getDownloadSettings() {
        return null;
    }
    String getDownloadStatus(boolean p0);
    static EventConfig getEventConfig() {
        return null;
    }
    static void handleExtra(JSONObject p0, String p1) {
    }
    boolean hasPermission(Context p0, String p1);
    boolean isAllowed(com.ss.android.vf.vf.m.m p0, com.ss.android.socialbase.downloader.uv.m p1);
    boolean isDownloadUrl(String p0);
    boolean isEnabled();
    static boolean isEventFiltered(String p0) {
        return false;
    }
    static boolean isFeatureEnabled() {
        return false;
    }
    static void postBytes(String p0, byte[] p1, String p2, Object p3) {
    }
    static void reportEvent(DownloadTask p0, boolean p1) {
    }
    void requestPermissions(Activity p0, String[] p1, PermissionCallback p2);
    default void sendEvent(int p0, String p1, Map<java.lang.String, java.lang.Object> p2, SendCallback p3) {
    }
    static void sendRequest(int p0, String p1, Map p2, Object p3) {
    }
    boolean shouldIntercept(com.ss.android.vf.vf.m.m p0);
    static AlertDialog showActivityDialog(Activity p0, boolean p1, DialogBuilder p2) {
        return null;
    }
    static void showContextDialog(WeakReference p0, boolean p1, DialogBuilder p2) {
    }
    default void showDialog(WeakReference<Context> p0, boolean p1, DialogListener p2) {
    }
    void submitTask(DownloadRequest p0, boolean p1);
    static void updateDownloadPath(String p0) {
    }
    void uploadFile(String p0, byte[] p1, String p2, SendCallback p3);
}
