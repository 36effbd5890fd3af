/*
 * Static helpers that decide, after an ad's download or open request, whether to launch the
 * advertised app directly or ask the user first. Other helpers pick download directories and send
 * requests through the SDK bridge function. handleDownloadRequest filters by settings and path,
 * then registers a resume listener on the ActivityTracker through handleAdDownload or downloadAd.
 * When the host resumes with the screen unlocked, that listener either goes through
 * downloadAfterDelay, which launches the app or shows the confirm dialog depending on elapsed
 * time, or opens the confirm dialog directly. It then clears itself, and it is also cleared when
 * the screen is locked. isAdBlocked reads the global settings JSON and the shared store and can
 * stop either route before any listener is registered.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.storage.prefs.PreferenceStore;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ToastUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.model.settings.StorageConfig;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdUrlConfig;
import com.bytedance.sdk.openadsdk.core.config.SettingsConfig;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.dialog.DialogHelper;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.device2.StorageHelper;
import com.bytedance.sdk.openadsdk.core.permission.PermissionChecker;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.crash.SettingsHelper;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;
import com.bytedance.sdk.openadsdk.playback.ProcessInfo;

import java.io.File;
import java.util.function.Function;

import stringprotect.runtime.codec.internal.decoder.StringDecoder;

import org.json.JSONObject;

public class AdHelper {

    /**
     * Sends a type-20 request with a Void return type through the bridge function; with no bridge
     * it only logs.
     */
    public static void triggerCleanup() {
        if (AdSdkManager.getInstance().getBridgeFunction() != null) {
            AdSdkManager.getInstance().getBridgeFunction()
                    .apply(RequestBuilder
                            .create()
                            .setType(20)
                            .setReturnType(Void.class)
                            .build());
        } else {
            LogUtils.info(
                    StringDecoder.decode(
                            new byte[] {}, 183),
                    NativeStringDecoder.decode(
                            new byte[] {}, 244));
        }
    }

    /**
     * True when the SDK context holds the permission named by the decoded string. getDownloadPath
     * uses a false result to fall back to the cache directory.
     */
    public static boolean isDownloadEnabled() {
        return PermissionChecker.getInstance().hasPermission(
                SdkContext.getContext(),
                StringDecoder.decode(
                        new byte[] {}, 213));
    }

    /**
     * Returns the constant assigned to result. The type-1 bridge request runs inside a try, so any
     * exception from it is ignored and the constant is still returned.
     */
    public static String getCachedValue() {
        String result = NativeStringDecoder.decode(new byte[] {}, 35);
        try {
            Function<SparseArray<Object>, Object> function = AdSdkManager.getInstance().getBridgeFunction();
            if (function != null) {
                function.apply(
                        RequestBuilder.create()
                                .setType(1)
                                .setReturnType(String.class)
                                .build());
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 在页面恢复时处理广告
     *  @param ad 广告对象
     * @param path 广告路径
     */
    private static void handleAdDownload(final AdModel ad, final String path) {
        // A blocked ad registers nothing, so neither a launch nor a dialog can follow.
        if (isAdBlocked(ad)) return;

        final ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker == null) return;

        // The time is taken at registration so downloadAfterDelay can measure how long the user
        // was away before resuming.
        final long startTime = System.currentTimeMillis();

        tracker.registerViewListener(new ActivityTracker.ResumeListener() {
            @Override
            public void onResumed() {
                // While the screen is locked, the listener is dropped without acting, so a later
                // resume will not trigger it.
                if (!ScreenUtils2.isScreenUnlocked()) {
                    if (tracker != null) {
                        tracker.clearResumeListener();
                    }
                    return;
                }
                // Paths accepted by SettingsHelper.isAllowedPath are skipped; the listener is
                // cleared either way, so it acts at most once.
                if (!SettingsHelper.isAllowedPath(path)) {
                    downloadWithDelay(ad, startTime, tracker, path);
                }

                if (tracker != null) {
                    tracker.clearResumeListener();
                }
            }
        });
    }

    /**
     * 按经过的时间处理广告
     *  @param ad 广告对象
     * @param startTime 开始时间
     * @param tracker 跟踪器
     * @param path 广告下载路径
     */
    public static void downloadWithDelay(AdModel ad, long startTime, ActivityTracker tracker, String path) {
        downloadAfterDelay(ad, startTime, tracker, path);
    }

    /**
     * Creates the downloads directory if it is absent. Returns null when no external directory is
     * available or it still does not exist after mkdirs.
     */
    private static String getExternalDownloadDir() {
        File file = PluginPrefs.getExternalDir(SdkContext.getContext(), Environment.DIRECTORY_DOWNLOADS);
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     *  超过设定时间则弹出对话框，否则直接打开应用
     *
     *  @param ad 广告对象
     *  @param startTime 开始的时间戳
     *  @param tracker 活动跟踪器
     *  @param path 下载路径
     */
    private static void downloadAfterDelay(AdModel ad, long startTime, ActivityTracker tracker, String path) {
        if (ad ==null)
            return;
        // 检查是否已超过超时时间
        if (System.currentTimeMillis() - startTime >= SettingsConfig.getTimeoutSeconds(ad) * 1000L) {
            // With no app name, the dialog message is a generic text instead of label.
            String appName = ad.getAppInfo() != null ? ad.getAppInfo().getAppName() : "";
            String label = StringDecoder.decode(new byte[] {}, 94);
            showDownloadDialog(tracker, ad, appName, TextUtils.isEmpty(appName) ? StringDecoder.decode(new byte[] {}, 19) : label, path);
        } else {
            launchLandingPage(ad, path);
        }
    }

    /**
     * 弹出下载对话框方法
     * @param tracker 活动跟踪器，用于刷新界面状态
     * @param ad 广告模型，包含广告信息
     * @param title 应用名称
     * @param message 提示消息
     * @param path 下载路径
     */
    public static void openDownloadDialog(ActivityTracker tracker, AdModel ad, String title, String message, String path) {
        showDownloadDialog(tracker, ad, title, message, path);
    }

    /**
     *
     *  @param tracker 活动跟踪器，用于刷新界面状态
     * @param ad 广告模型，包含广告信息
     * @param appName 要下载的应用名称
     * @param message 下载提示消息
     * @param path 下载路径
     */
    private static void showDownloadDialog(final ActivityTracker tracker, final AdModel ad, String appName, String message, final String path) {
        // The dialog appears only when a tracker exists and the package given by path is
        // installed.
        if (tracker == null) return;

        if (!AppEnvUtils.isPackageInstalled(SdkContext.getContext(), path))
            return;

        // 确保应用名称不为空
        String appTitle = TextUtils.isEmpty(appName) ? "" : appName;
        String packageName = ad.getPackageName(); // 广告的包名

        // 显示下载对话框
        DialogHelper.showDialog(SdkContext.getContext(),
                packageName,
                appTitle,
                message,
                NativeStringDecoder.decode(new byte[] {}, 135),
                StringDecoder.decode(new byte[] {}, 40),
                new DialogHelper.DialogListener() {
                    @Override
                    public void onDialogBtnYes() {
                        openLandingPage(ad, path);
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                    }

                    @Override
                    public void onDialogBtnNo() {
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                    }

                    @Override
                    public void onDialogCancel() {
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                    }
                });
    }

    public static void openLandingPage(AdModel ad, String path) {
        launchLandingPage(ad, path);
    }

    /**
     *  启动应用方法
     *
     *  @param ad 应用模型
     *  @param path 启动时使用的路径信息
     */
    private static void launchLandingPage(AdModel ad, String path) {
        // ad is only checked for null; the app launched is the one identified by path.
        if (ad == null)
            return;

        // 使用 AppEnvUtils 启动应用
        AppEnvUtils.launchApp(SdkContext.getContext(), path);
    }

    /**
     * 处理广告下载请求
     *  @param url 要检查的URL
     * @param ad 广告对象，可能为null
     */
    public static void handleDownloadRequest(String url, AdModel ad) {
        // Every Throwable is swallowed, so callers never see failures from settings lookups or the
        // ad model.
        try {
            // 获取全局上下文并检查输入有效性
            if (SdkContext.getContext() == null || TextUtils.isEmpty(url)) {
                return;
            }

            // 未开启则直接返回
            boolean microFlag = SettingsConfig.isForceFlag(ad);
            // Nothing happens unless the ad's force flag is on in settings.
            if (!microFlag) {
                return;
            }

            AdUrlConfig extInfo = ad.getUrlConfig();

            // An ad with a non-empty URL config and a non-zero poll interval is logged and left
            // alone. With a zero interval it falls through to the normal handling.
            if (extInfo != null && !TextUtils.isEmpty(extInfo.getUrl())) {
                LogUtils.info(StringDecoder.decode(
                                new byte[] {}, 58),
                        StringDecoder.decode(
                                new byte[] {}, 124));

                if (SettingsConfig.getPollInterval(ad) != 0) {
                    LogUtils.info(StringDecoder.decode(
                                    new byte[] {}, 113),
                            new StringBuilder(StringDecoder.decode(
                                    new byte[] {}, 70))
                                    .append(SettingsConfig.getPollInterval(ad))
                                    .toString());
                    return;
                }
            }

            if (microFlag) {
                // Paths accepted by isAllowedPath are logged and skipped here as well.
                if (SettingsHelper.isAllowedPath(url)) {
                    LogUtils.info(
                            NativeStringDecoder.decode(
                                    new byte[] {}, 118),
                            StringDecoder.decode(
                                    new byte[] {}, 0)
                                    .concat(
                                            String.valueOf(url)));
                    return;
                }

                // Non-interaction mode decides on resume by elapsed time. Interaction mode asks
                // through the dialog on resume, with no timeout check.
                if (!SettingsConfig.isInteractionMode(ad)) {
                    handleAdDownload(ad, url);
                } else {
                    downloadAd(SdkContext.getContext(), ad, url);
                }
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * Never returns null. A missing settings object or raw JSON yields an empty JSONObject, which
     * isFlagSet reads as off.
     */
    public static JSONObject getGlobalSettings() {
        AdSettings settings = SdkContext.getSettings();
        if (settings != null && settings.getRawJson() != null) {
            return settings.getRawJson();
        }
        return new JSONObject();
    }

    /**
     * Starts from the SettingsHelper directory and switches to the external downloads directory
     * only when a storage config exists and turns off the default directory. That replacement may
     * be null, and a Throwable keeps the original path.
     */
    public static String getDefaultDownloadDir() {
        String path = SettingsHelper.getDownloadDir();
        StorageConfig storageConfig = AdSdkManager.getInstance().getStorageConfig();
        if (storageConfig != null && !storageConfig.isDefaultDirEnabled()) {
            try {
                path = getExternalDownloadDir();
            } catch (Throwable ignored) {
            }
        }
        return path;
    }

    private static void downloadAd(final Context context, final AdModel ad, final String path) {
        if (context == null || ad == null)
            return;

        if (isAdBlocked(ad)) return;

        final String appName = ad.getAppInfo() != null ? ad.getAppInfo().getAppName() : "";
        String label = StringDecoder.decode(new byte[] {}, 26);
        // The message is chosen once, before registration, and reused by the dialog on every
        // resume.
        final String messageToShow = TextUtils.isEmpty(appName) ? NativeStringDecoder.decode(new byte[] {}, 207) : label;

        final ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker == null) return;
        // 注册页面恢复监听器
        tracker.registerViewListener(new ActivityTracker.ResumeListener() {
            @Override
            public void onResumed() {
                // Exceptions inside the callback are swallowed so they cannot escape from
                // onResumed.
                try {
                    if (!ScreenUtils2.isScreenUnlocked()) {
                        if (tracker != null) {
                            tracker.clearResumeListener();
                        }
                        return;
                    }
                    if (!SettingsHelper.isAllowedPath(path)) {
                        AdHelper.openDownloadDialog(tracker, ad, appName, messageToShow, path);
                    }

                    if (tracker != null) {
                        tracker.clearResumeListener();
                    }
                } catch (Throwable throwable) {

                }
            }
        });
    }

    /**
     * A null ad is never blocked. Otherwise an ad is blocked only when the global flag equals 1
     * and either it has a non-empty session name with source type 4, or a stored boolean is set.
     */
    private static boolean isAdBlocked(AdModel ad) {
        if (ad == null) return false;

        // 获取全局设置对象
        JSONObject globalSettings = getGlobalSettings();
        // 检查开关
        if (!isFlagSet(globalSettings)) {
            return false;
        }

        PreferenceStore appStore = AppSettings.getStore();
        int sourceType = ad.getSourceType();
        String sessionName = ad.getSessionName();

        // sessionName 非空且 sourceType 为 4，或已存储标记时拦截
        if ((!TextUtils.isEmpty(sessionName) && sourceType == 4)
                || appStore.getBoolean(NativeStringDecoder.decode(new byte[] {}, 126), false)) {
            // Writes false to a stored boolean each time an ad is blocked.
            appStore.putBoolean(StringDecoder.decode(new byte[] {}, 9), false);
            return true;
        } else {
            return false;
        }
    }

    private static boolean isFlagSet(JSONObject settings) {
        if (settings == null) return false;
        try {
            // optInt yields 0 for a missing or non-numeric key, so only an explicit 1 turns
            // blocking on.
            return settings.optInt(NativeStringDecoder.decode(new byte[] {}, 199)) == 1;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * Picks a directory in this order: the cache Download folder when allowExternal is set and the
     * permission is missing; the external Download folder, but only in one named process; the
     * files Download folder. The path is returned whether or not mkdirs succeeded, and null comes
     * back when a Throwable is thrown.
     */
    public static String getDownloadPath(boolean allowExternal) {
        try {
            String path = null;

            // When the permission is held, this branch is skipped even with allowExternal set, and
            // the process check decides next.
            if (allowExternal && !AdHelper.isDownloadEnabled()) {
                File cacheDir = PluginPrefs.getCacheDir(SdkContext.getContext());
                File downloadDir = new File(cacheDir, Environment.DIRECTORY_DOWNLOADS);
                downloadDir.mkdirs();
                path = downloadDir.getPath();
            }

            if (TextUtils.isEmpty(path)) {
                String processName = ProcessInfo.getProcessName();
                if (NativeStringDecoder.decode(new byte[] {}, 217).equals(processName)) {
                    File dir = PluginPrefs.getExternalDir(SdkContext.getContext(), Environment.DIRECTORY_DOWNLOADS);
                    if (dir != null) {
                        path = dir.getPath();
                    }
                }
                if (TextUtils.isEmpty(path)) {
                    File dir = PluginPrefs.getFilesDir(SdkContext.getContext());
                    File downloadDir = new File(dir, Environment.DIRECTORY_DOWNLOADS);
                    downloadDir.mkdirs();
                    path = downloadDir.getPath();
                }
            }

            // 验证路径有效性
            if (!TextUtils.isEmpty(path)) {
                // StorageHelper.prepare runs before any non-empty path is returned.
                StorageHelper.prepare();
                return path;
            }
        } catch (Throwable throwable) {

        }
        return null;
    }

    /**
     * 需要提示时先弹出提示，再延迟执行任务；否则直接执行
     *
     * @param task 需要执行的任务
     */
    public static void runAfterStorageCheck(Runnable task, AdModel rit) {
        // Does nothing when either argument is null.
        if (rit == null || task == null) {
            return;
        }

        boolean flag = SettingsConfig.shouldShowToast(rit);
        // With the toast on, the toast is shown from the NetworkUtils executor and the task is
        // posted to the main handler 500 ms later, so the notice comes first. Otherwise the task
        // runs at once on the NetworkUtils executor, so its thread differs between the two paths.
        if (flag) {
            NetworkUtils.execute((Runnable) new NamedRunnable(StringDecoder.decode(new byte[] {}, 188)) {
                @Override
                public void run() {
                    ToastUtils.show(
                            SdkContext.getContext(),
                            NativeStringDecoder.decode(new byte[] {}, 10),
                            1);
                }
            });
            MainHandler.getHandler().postDelayed(task, 500);
        } else {
            NetworkUtils.execute(task);
        }
    }
    /**
     * Same as getDownloadPath(false), which skips the cache-directory branch.
     */
    public static String getDownloadPath() {
        return getDownloadPath(false);
    }
    public static String resolveDownloadPath(boolean p0) {
        return getDownloadPath(p0);
    }
}
