/*
 * Bridges an app download library to an ad download controller and exposes static helpers for
 * both. init resolves a context, lets the controller override the default download path, then
 * configures the library with permission, event, dialog, network, URI, settings and feature
 * adapters, most of which forward to the controller created lazily by getOrCreateAdManager. The
 * application context, the controller, the download path, the interaction listener and a weak map
 * of tagged callbacks are shared as static state and read by the adapters and the public entry
 * points. getDownloadService calls init before returning the library service, so callers that go
 * through it get a configured library. Completion notices from the library's listener go to
 * onDownloadCompleted and on to the controller's handleExtra.
 */
package com.bytedance.sdk.openadsdk.core.download;
import com.bytedance.sdk.openadsdk.core.config.EventConfig;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;
import com.bytedance.sdk.openadsdk.core.imagecache.CacheController;
import com.ss.android.socialbase.appdownloader.qv_2;
import com.ss.android.socialbase.downloader.qv.bj;
import com.ss.android.socialbase.downloader.qv.fb;
import com.ss.android.vf.vf.s.bz;
import com.ss.android.vf.vf.s.if_;
import com.ss.android.vf.vf.s.kk;
import com.ss.android.vf.vf.s.tt;
import com.ss.android.vf.vf.vf_2;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用下载辅助类
 * 
 * 主要功能：
 * 1. 管理下载配置和初始化
 * 2. 处理下载事件和回调
 * 3. 提供下载相关的工具方法
 * 4. 管理下载路径和权限
 */
public class DownloadHelper {
    
    // 原子布尔标志，用于标记初始化状态
    private static final AtomicBoolean initialized = new AtomicBoolean(false);
    
    // 原子布尔标志，用于标记事件配置是否已获取
    private static final AtomicBoolean checkingInProgress = new AtomicBoolean(false);
    
    // 下载回调映射表（WeakHashMap）
    private static Map<Integer, com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback> callbacks;
    
    // 广告下载控制器实例
    public static AdDownloadController adManager;
    
    // 获取下载路径时传入的开关
    public static boolean enabled = true;
    
    // 应用上下文
    private static Context appContext;
    
    // 下载路径，初始化为默认下载目录
    public static volatile String downloadPath;

    static {
        // Runs at class load, when appContext is still null, so getContext falls back to
        // SdkContext. Any failure leaves downloadPath null until init or setDownloadPath assigns
        // it.
        try {
            downloadPath = PluginPrefs.getDirectory(getContext(), Environment.DIRECTORY_DOWNLOADS).getPath();
        } catch (Throwable e) {
            // 获取默认下载目录失败时保持为空
        }
    }
    
    // 广告交互监听器
    private static TTAdInteractionListener interactionListener;
    
    // 下载监听器
    private static final com.ss.android.vf.vf.m.vf.vf downloadListener = new com.ss.android.vf.vf.m.vf.vf() {
        // The library calls this with the download record and a name string; only the name is
        // used, and it is passed on to the completion path.
        @Override
        public void vf(com.ss.android.socialbase.downloader.uv.m downloadInfo, String componentName) {
            onDownloadCompleted(componentName);
        }
    };
    
    /**
     * 获取广告下载管理器实例
     * @return 广告下载管理器
     */
    public static AdDownloadController getAdManager() {
        // Goes through the lazy creator, so the first call may build the controller.
        return getOrCreateAdManager();
    }
    
    /**
     * 检查当前渠道是否与指定渠道一致
     * @return 是否一致
     */
    private static boolean isChannelMatched() {
        // The call is made on the decoded string, so a null channel gives false rather than
        // throwing.
        return StringDecoder.decodeString(new byte[]{}, 17).equals(SdkVersion.channel);
    }
    
    /**
     * 获取应用上下文
     * @return 应用上下文
     */
    private static Context getContext() {
        // Prefers the application context saved by init; before init it falls back to the SDK-wide
        // context, which may also be null.
        return appContext != null ? appContext : SdkContext.getContext();
    }
    
    /**
     * 分发下载信息到回调
     * @param componentName 组件名称
     */
    private static void dispatchDownloadInfo(String componentName) {
        // Empty or null names stop here, and so does any missing model or extra JSON below; in
        // each such case the controller is never reached.
        if (TextUtils.isEmpty(componentName)) {
            return;
        }
        // Looks up the library's stored model by the name passed in; the JSON from its uv() is
        // what the controller receives.
        com.ss.android.s.vf.s.s downloadModel = com.ss.android.downloadlib.addownload.s.x.vf().vf(componentName);
        if (downloadModel == null) {
            return;
        }
        JSONObject jsonObject = downloadModel.uv();
        if (jsonObject == null) {
            return;
        }
        // Called twice, but the second call returns the same cached controller unless the first
        // gave null.
        if (getOrCreateAdManager() != null) {
            getOrCreateAdManager().handleExtra(jsonObject, componentName);
        }
    }
    
    /**
     * 获取下载回调映射表
     * @return 下载回调映射表
     */
    public static Map<Integer, com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback> getCallbacks() {
        // Returns null until addCallback has stored a first callback.
        return callbacks;
    }
    
    /**
     * 处理下载完成事件
     * @param downloadId 下载ID
     */
    public static void onDownloadCompleted(String downloadId) {
        // Receives the name from downloadListener and hands it to dispatchDownloadInfo, which
        // drops empty names and unknown models.
        dispatchDownloadInfo(downloadId);
    }
    
    /**
     * 获取或创建广告下载管理器
     * @return 广告下载管理器
     */
    private static AdDownloadController getOrCreateAdManager() {
        // Creates the controller on first use and caches it in adManager. If create returns null,
        // nothing is cached and the next call tries again.
        if (adManager == null) {
            adManager = DownloadBridgeImpl.create();
        }
        return adManager;
    }
    
    /**
     * 构建配置JSON
     * @return 配置JSON对象
     */
    private static JSONObject buildConfigJson() {
        // Any exception, including one from a null settings object, is swallowed and the method
        // falls back to a new empty JSON object.
        try {
            AdDownloadController downloadAdManager = getOrCreateAdManager();
            if (downloadAdManager != null) {
                JSONObject jsonObject = downloadAdManager.getDownloadSettings();
                // A missing first key counts as 1, so only an explicit 0 there forces the second
                // key to 0. The change is made on the object the controller returned, not on a
                // copy made here.
                if (jsonObject.optInt(NativeStringDecoder.decodeString(new byte[]{}, 100), 1) == 0) {
                    jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 168), 0);
                }
                return jsonObject;
            }
        } catch (Exception e) {
            // 忽略异常
        }
        return new JSONObject();
    }
    
    /**
     * 构建事件JSON
     * @param event 下载事件
     * @return 事件JSON对象
     */
    public static JSONObject toEventJson(com.ss.android.vf.vf.cy.qv event) {
        return buildEventJson(event);
    }

    /**
     * 将事件字段写入JSON
     * @param event 下载事件
     * @return 事件JSON对象
     */
    private static JSONObject buildEventJson(com.ss.android.vf.vf.cy.qv event) {
        // Each event getter is written under its own key; the first JSONException stops the
        // remaining puts, and the partly filled object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 98), event.vf());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 18), event.s());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 207), event.m());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 145), event.qv());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 96), event.cy());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 202), event.x());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 135), event.uv());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 169), event.ei());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 141), event.v());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 124), event.fc());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 147), event.n());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 202), event.b());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 122), event.p());
            jsonObject.put(NativeStringDecoder.decodeString(new byte[]{}, 244), event.g());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 18), event.d());
        } catch (JSONException e) {
            // Only logged, so callers always get an object, never an exception.
            com.bytedance.sdk.component.utils.n.vf(e);
        }
        return jsonObject;
    }
    
    /**
     * 创建下载器
     * @param context 应用上下文
     * @param config 下载配置
     * @return 下载器实例
     */
    private static com.ss.android.socialbase.downloader.downloader.ei createDownloader(Context context, JSONObject config) {
        // The returned builder is given a settings provider and an HTTP factory. The provider
        // calls getConfigJson each time the library asks, so it sees the controller's current
        // settings rather than a snapshot.
        return new com.ss.android.socialbase.downloader.downloader.ei(context)
                .vf(new fb() {
                    @Override
                    public JSONObject vf() {
                        return getConfigJson();
                    }
                })
                .vf(new HttpConnectionFactory());
    }
    
    /**
     * 检查是否有下载任务
     * @param context 应用上下文
     * @param url 下载URL
     * @return 是否有下载任务
     */
    public static boolean hasDownloadTask(Context context, String url) {
        // Null context or empty URL gives false without asking the library.
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        // Lists every download the library knows for this context; the match below is an exact,
        // case-sensitive comparison of the URL with each record's b() value, and null records are
        // skipped.
        List<com.ss.android.socialbase.downloader.uv.m> downloadInfos = qv_2.fc().s(context);
        if (!downloadInfos.isEmpty()) {
            for (com.ss.android.socialbase.downloader.uv.m downloadInfo : downloadInfos) {
                if (downloadInfo != null && url.equals(downloadInfo.b())) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * 处理下载操作
     * @param downloadId 下载ID
     * @param action 操作类型
     * @param url 应用包名
     * @param logExtra 日志透传参数
     * @param refer 来源
     * @param trafficSource 流量来源
     * @return 操作结果
     */
    public static Bundle handleAction(int downloadId, int action, String url, String logExtra, String refer, String trafficSource) {
        // Every result, including errors, comes back in this bundle; the method itself does not
        // throw Exception subclasses.
        Bundle result = new Bundle();
        try {
            // Only action 101 does work. Any other value returns a message built from the download
            // id.
            if (action == 101) {
                // Uses appContext, so before init this check runs with whatever the null context
                // yields; any exception lands in the catch below.
                boolean isInstalled = AppEnvUtils.isPackageInstalled(appContext, url);
                String tag = isInstalled ? NativeStringDecoder.decodeString(new byte[]{}, 245) : NativeStringDecoder.decodeString(new byte[]{}, 152);
                if (isInstalled) {
                    // For an installed package, looks up the library's info by package name and
                    // reports its vf() value; a null lookup throws and ends up as the error
                    // message.
                    com.ss.android.downloadlib.addownload.s.uv downloadInfo = com.ss.android.downloadlib.uv.v.vf(url);
                    result.putString(NativeStringDecoder.decodeString(new byte[]{}, 81), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 193)).append(downloadInfo.vf()).toString());
                } else {
                    // For a package not yet installed, asks the app downloader to act on the given
                    // download id and records the boolean outcome in the bundle.
                    boolean actionResult = qv_2.vf(appContext, downloadId);
                    result.putString(StringDecoder.decodeString(new byte[]{}, 235), NativeStringDecoder.decodeString(new byte[]{}, 172).concat(String.valueOf(actionResult)));
                }
                // The reported tag depends on the install check, so an installed package and a
                // missing one are logged as different events.
                CacheController.reportEvent(logExtra, refer, trafficSource, tag, url, StringDecoder.decodeString(new byte[]{}, 142), null, null);
                result.putString(NativeStringDecoder.decodeString(new byte[]{}, 214), StringDecoder.decodeString(new byte[]{}, 81));
            } else {
                // For example, download id 7 with action 5 yields a single string holding the
                // prefix, 7 and the suffix.
                result.putString(StringDecoder.decodeString(new byte[]{}, 110), new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 22)).append(downloadId).append(StringDecoder.decodeString(new byte[]{}, 94)).toString());
            }
        } catch (Exception e) {
            // The exception message, which may be null, is stored under its own key; entries put
            // before the failure stay in the bundle.
            result.putString(StringDecoder.decodeString(new byte[]{}, 172), e.getMessage());
        }
        return result;
    }
    
    /**
     * 设置下载路径
     * @param path 下载路径
     */
    public static void setDownloadPath(String path) {
        // Null or empty paths are ignored, so a valid path can't be erased through this setter.
        if (!TextUtils.isEmpty(path)) {
            downloadPath = path;
        }
    }
    
    /**
     * 设置广告交互监听器
     * @param listener 广告交互监听器
     */
    public static void setInteractionListener(TTAdInteractionListener listener) {
        // Stored without a null check; passing null clears the listener.
        interactionListener = listener;
    }
    
    /**
     * 获取广告交互监听器
     * @return 广告交互监听器
     */
    public static TTAdInteractionListener getInteractionListener() {
        return interactionListener;
    }
    
    /**
     * 初始化下载器
     * @param context 应用上下文
     * @return 是否初始化成功
     */
    private static boolean initDownloader(Context context) {
        // A null context reports failure, and init then leaves initialized false so a later call
        // retries.
        if (context == null) {
            return false;
        }
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        // A null package name becomes empty so the string built later never contains "null".
        String safePackageName = packageName == null ? "" : packageName;
        vf_2 configurator;
        // When the channel matches, the library is configured under a named identifier; any
        // Throwable from that falls back to the default configurator.
        if (isChannelMatched()) {
            try {
                configurator = com.ss.android.downloadlib.b.vf(applicationContext).vf(NativeStringDecoder.decodeString(new byte[]{}, 188));
            } catch (Throwable th) {
                configurator = com.ss.android.downloadlib.b.vf(applicationContext).vf();
            }
        } else {
            configurator = com.ss.android.downloadlib.b.vf(applicationContext).vf();
        }
        // Without a configurator nothing is registered and init will try again on its next call.
        if (configurator == null) {
            return false;
        }
        // The app info carries the SDK app id and version code as a string, alongside two fixed
        // values.
        com.ss.android.vf.vf.cy.vf appInfo = new com.ss.android.vf.vf.cy.vf.vf_2().s(NativeStringDecoder.decodeString(new byte[]{}, 140)).vf(NativeStringDecoder.decodeString(new byte[]{}, 149)).m(SdkVersion.appId).qv(String.valueOf(SdkVersion.versionCode)).vf();
        // Each adapter is registered on the configurator in turn, and the chain ends with a
        // no-argument vf() call.
        configurator.vf(new PermissionRequester()).vf(new DownloadEventListener()).vf(new DialogFactory(applicationContext)).vf(new EventLogBridge())
                .vf(new com.ss.android.socialbase.appdownloader.m.uv() {
                    @Override
                    public Uri vf(int i, String path, String mimeType) {
                        // URIs for downloaded files are built by the plugin bridge from the file
                        // path and MIME type; the int argument is not used.
                        return PluginBridge.getInstance(context).buildUri(path, mimeType);
                    }
                }).vf(new com.ss.android.socialbase.appdownloader.m.m() {
                    @Override
                    public Map<String, Object> vf(Object obj) {
                        // On SDK versions the support check rejects, the library receives null
                        // instead of ad data.
                        if (!com.bytedance.sdk.openadsdk.extension.support.VersionSupport.isSupported(SdkVersion.versionCode)) {
                            return null;
                        }
                        return PluginBridge.getInstance(context).fetchAdData(obj);
                    }
                }).vf(new com.ss.android.vf.vf.s.n() {
                    @Override
                    public JSONObject vf() {
                        return DownloadHelper.getConfigJson();
                    }
                }).vf(new DownloadPermissionChecker()).vf(new com.ss.android.vf.vf.s.s() {
                    @Override
                    public boolean vf() {
                        // Without a controller the feature is reported off.
                        if (getAdManager() != null) {
                            return getAdManager().isFeatureEnabled();
                        }
                        return false;
                    }
                })
                .vf(appInfo)
                .vf(new tt() {
                    @Override
                    public byte[] vf(byte[] data, int i) {
                        return new byte[0];
                    }
                })
                .vf(attachBaseContext.StringDecoder.text.util.BuilderFactory.newBuilder(safePackageName).append(NativeStringDecoder.decodeString(new byte[]{}, 150)).toString())
                .vf(createDownloader(applicationContext, buildConfigJson())).vf();
        // Runs after the configurator chain completes.
        com.ss.android.downloadlib.uv.vf.vf();
        // Only when the channel differs from one specific value are the completion listener and
        // the intent hook registered; on that channel downloadListener is never attached, so
        // onDownloadCompleted gets no library calls.
        if (!SdkVersion.channel.equals(StringDecoder.decodeString(new byte[]{}, 195))) {
            com.ss.android.downloadlib.b.vf(applicationContext).qv().vf(1);
            com.ss.android.downloadlib.b.vf(applicationContext).vf(downloadListener);
            qv_2.fc().vf(new bj() {
                @Override
                public boolean vf(Intent intent) {
                    return false;
                }
            });
        }
        // True means the configurator chain ran; it does not check that any adapter works.
        return true;
    }
    
    /**
     * 初始化下载器
     * @param context 应用上下文
     */
    public static void init(Context context) {
        // A null argument falls back to the SDK-wide context; if that is null too, nothing is
        // initialised.
        if (context == null) {
            context = SdkContext.getContext();
        }
        if (context == null) {
            return;
        }
        // Double-checked locking: the flag is read outside the lock for speed and again inside so
        // two threads can't both run initDownloader.
        if (!initialized.get()) {
            synchronized (DownloadHelper.class) {
                if (!initialized.get()) {
                    // Saved before initDownloader so adapters and getContext use the application
                    // context from here on.
                    appContext = context.getApplicationContext();
                    // The controller's path, requested with the current enabled flag, replaces the
                    // default only when non-empty.
                    if (getOrCreateAdManager() != null) {
                        String tempPath = getOrCreateAdManager().getDownloadPath(enabled);
                        if (!TextUtils.isEmpty(tempPath)) {
                            downloadPath = tempPath;
                        }
                    }
                    // The flag holds the result, so a failed setup leaves it false and the next
                    // init call repeats the whole block.
                    initialized.set(initDownloader(appContext));
                }
            }
        }
        // The flag is claimed by one caller only; when the controller has no event config yet, it
        // is released so a later init can claim it again.
        if (initialized.get() && checkingInProgress.compareAndSet(false, true) && (getOrCreateAdManager() != null ? getOrCreateAdManager().getEventConfig() : null) == null) {
            checkingInProgress.set(false);
        }
    }
    
    /**
     * 获取下载服务实例
     * @return 下载服务实例
     */
    public static com.ss.android.downloadlib.b getDownloadService() {
        // Calls init every time; after a successful first run this costs only a flag read.
        init(getContext());
        return com.ss.android.downloadlib.b.vf(getContext());
    }
    
    /**
     * 同步下载状态
     */
    public static void syncDownloadState() {
        // Runs the library's uv() step, then pushes the current downloadPath to the controller, so
        // the controller sees any path set since init.
        getDownloadService().uv();
        if (getOrCreateAdManager() != null) {
            getOrCreateAdManager().updateDownloadPath(downloadPath);
        }
    }
    
    /**
     * 尝试打开URI
     * @param context 应用上下文
     * @param uri URI
     * @param info 请求信息
     * @param callback 回调
     * @param follow 跟随信息
     * @param adapter 适配器
     * @return 是否成功
     */
    public static boolean openUri(Context context, Uri uri, com.ss.android.vf.vf.m.m info, com.ss.android.vf.vf.m.s callback, com.ss.android.vf.vf.m.vf_2 follow, kk adapter) {
        // Goes through getDownloadService, so the library is initialised before the open call is
        // made.
        return getDownloadService().cy().vf(context, uri, info, callback, follow, adapter);
    }
    
    /**
     * 尝试打开URI
     * @param context 应用上下文
     * @param uri URI
     * @param info 请求信息
     * @param callback 回调
     * @param follow 跟随信息
     * @return 是否成功
     */
    public static boolean openUri(Context context, Uri uri, com.ss.android.vf.vf.m.m info, com.ss.android.vf.vf.m.s callback, com.ss.android.vf.vf.m.vf_2 follow) {
        return getDownloadService().cy().vf(context, uri, info, callback, follow);
    }
    
    /**
     * 判断是否为下载相关的URI
     * @param uri URI
     */
    public static boolean isDownloadUri(Uri uri) {
        // Pure check on the URI; it does not trigger init.
        return com.ss.android.downloadlib.s.b.vf(uri);
    }
    
    /**
     * 移除回调
     * @param tag 标签
     */
    public static void removeCallback(int tag) {
        // No-op when no callback was ever added.
        if (callbacks != null) {
            callbacks.remove(tag);
        }
    }
    
    /**
     * 添加回调
     * @param tag 标签
     * @param callback 回调
     */
    public static void addCallback(int tag, com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback callback) {
        if (callback != null) {
            // The map is created on first add and wrapped so single get, put and remove calls are
            // synchronized; keys are held weakly.
            if (callbacks == null) {
                callbacks = Collections.synchronizedMap(new WeakHashMap<>());
            }
            // A second callback under the same tag replaces the first.
            callbacks.put(tag, callback);
        }
    }
    
    /**
     * 分发回调
     * @param event 事件
     * @param message 消息
     * @param extra 额外信息
     * @param data 数据
     * @return 是否有回调返回false
     */
    public static boolean dispatchToCallbacks(String event, String message, JSONObject extra, Object data) {
        boolean result = false;
        // Empty event, empty message or null extra returns false without calling anyone.
        if (!TextUtils.isEmpty(event) && !TextUtils.isEmpty(message) && extra != null) {
            Map<Integer, com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback> callbacks = getCallbacks();
            if (callbacks != null) {
                for (Map.Entry<Integer, com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback> entry : callbacks.entrySet()) {
                    int tag = entry.getKey();
                    com.bytedance.sdk.openadsdk.core.download.bridge.listener.DownloadCallback callback = entry.getValue();
                    if (callback != null) {
                        // The extra JSON is passed as a string, so each callback gets its own text
                        // rather than the shared object.
                        boolean dispatched = callback.onDownloadEvent(tag, extra.toString(), event, message, data);
                        // Result becomes true once any callback returns false and stays true. For
                        // example, returns true then false give true; all true, or no callbacks,
                        // give false.
                        if (!result && !dispatched) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * 权限请求器
     */
    public static class PermissionRequester implements com.ss.android.vf.vf.s.b {
        /**
         * 请求权限
         * @param activity 活动
         * @param permissions 权限列表
         * @param callback 回调
         */
        @Override
        public void vf(Activity activity, String[] permissions, if_ callback) {
            // With no controller the request is dropped and the callback is never invoked, granted
            // or denied.
            if (getAdManager() != null) {
                getAdManager().requestPermissions(activity, permissions, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        if (callback != null) {
                            callback.vf();
                        }
                    }

                    @Override
                    public void onDenied(String errorMessage) {
                        if (callback != null) {
                            callback.vf(errorMessage);
                        }
                    }
                });
            }
        }
        
        /**
         * 请求权限结果
         * @param activity 活动
         * @param requestCode 请求码
         * @param permissions 权限列表
         * @param grantResults 授予结果
         */
        @Override
        public void vf(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        }
        
        /**
         * 检查权限是否被允许
         * @param context 应用上下文
         * @param permission 权限
         * @return 是否允许
         */
        @Override
        public boolean vf(Context context, String permission) {
            // No controller means every permission is reported as not allowed.
            if (getAdManager() != null) {
                return getAdManager().hasPermission(context, permission);
            }
            return false;
        }
    }
    
    /**
     * 对话框工厂
     */
    public static class DialogFactory implements com.ss.android.vf.vf.s.g {
        // 应用上下文
        private final WeakReference<Context> contextRef;
        
        /**
         * Held weakly so the factory does not keep the context alive; the context may be gone by
         * the time a dialog is shown.
         */
        public DialogFactory(Context context) {
            contextRef = new WeakReference<>(context);
        }
        
        /**
         * 创建有效的DialogOptions
         * @param options 对话框选项
         * @return 有效的DialogOptions
         */
        private DialogBuilder buildDialogOptions(com.ss.android.vf.vf.cy.m options) {
            // Maps each option field onto the builder; the listener forwards cancel, negative and
            // positive clicks to options.ei when it is set.
            return DialogBuilder.builder()
                    .setTitle(options.s)
                    .setMessage(options.m_3)
                    .setNegativeText(options.cy)
                    .setPositiveText(options.qv)
                    .setIcon(options.uv)
                    .setListener(new DialogListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (options.ei != null) {
                                options.ei.m(dialog);
                            }
                        }

                        @Override
                        public void onNegativeClick(DialogInterface dialog) {
                            if (options.ei != null) {
                                // Only the negative click is guarded; an exception there is logged
                                // instead of reaching the dialog.
                                try {
                                    options.ei.s(dialog);
                                } catch (Exception e) {
                                    com.bytedance.sdk.component.utils.n.vf(e);
                                }
                            }
                        }

                        @Override
                        public void onPositiveClick(DialogInterface dialog) {
                            if (options.ei != null) {
                                options.ei.vf(dialog);
                            }
                        }
                    });
        }
        
        @Override
        public void vf(int type, Context context, com.ss.android.vf.vf.m.m info, String message, Drawable icon, int tag) {
            try {
                // Shows a short toast when the message is non-empty; type, info, icon and tag are
                // not used.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return;
            } catch (Exception e) {
                com.bytedance.sdk.component.utils.n.qv(StringDecoder.decodeString(new byte[]{}, 13),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 191))
                                .append(e.getMessage()).toString());
            }
        }
        
        /**
         * Null options or a missing controller give null and no dialog.
         */
        public AlertDialog showAlertDialog(com.ss.android.vf.vf.cy.m options) {
            if (options == null) {
                return null;
            }
            if (getAdManager() != null) {
                boolean isSecond = true;
                // isSecond stays true only when options.b equals 1. An Activity owner gets the
                // controller's Activity dialog and its return value.
                if (options.vf_4 != null && (options.vf_4 instanceof Activity)) {
                    if (options.b != 1) {
                        isSecond = false;
                    }
                    return getAdManager().showActivityDialog((Activity) options.vf_4, isSecond, buildDialogOptions(options));
                }
                if (options.b != 1) {
                    isSecond = false;
                }
                // Without an Activity, the dialog is shown through the weakly held context and
                // this method returns null.
                getAdManager().showContextDialog(contextRef, isSecond, buildDialogOptions(options));
            }
            return null;
        }
        
        @Override
        public Dialog s(com.ss.android.vf.vf.cy.m options) {
            // The library's dialog request comes through here.
            return showAlertDialog(options);
        }
    }
    
    /**
     * 下载检查器，委托给广告下载控制器
     */
    public static class DownloadPermissionChecker implements com.ss.android.vf.vf.s.fc {
        /**
         * Private, so only the enclosing class creates it, as initDownloader does.
         */
        private DownloadPermissionChecker() {
        }

        /**
         * 委托广告下载控制器检查
         * @param info 请求信息
         * @param downloadInfo 下载信息
         * @return 检查结果，无控制器时为false
         */
        @Override
        public boolean vf(com.ss.android.vf.vf.m.m info, com.ss.android.socialbase.downloader.uv.m downloadInfo) {
            // Each check below follows the same rule: delegate to the controller when present,
            // otherwise answer false.
            AdDownloadController downloadAdManager = getAdManager();
            if (downloadAdManager != null) {
                return downloadAdManager.checkDownload(info, downloadInfo);
            }
            return false;
        }

        /**
         * 委托广告下载控制器检查
         * @param info 请求信息
         * @param downloadInfo 下载信息
         * @return 检查结果，无控制器时为false
         */
        @Override
        public boolean s(com.ss.android.vf.vf.m.m info, com.ss.android.socialbase.downloader.uv.m downloadInfo) {
            AdDownloadController downloadAdManager = getAdManager();
            if (downloadAdManager != null) {
                return downloadAdManager.checkInstall(info, downloadInfo);
            }
            return false;
        }

        /**
         * 委托广告下载控制器检查
         * @param info 请求信息
         * @return 检查结果，无控制器时为false
         */
        @Override
        public boolean vf(com.ss.android.vf.vf.m.m info) {
            AdDownloadController downloadAdManager = getAdManager();
            if (downloadAdManager != null) {
                return downloadAdManager.checkModel(info);
            }
            return false;
        }
    }
    
    /**
     * 下载事件监听器
     */
    public static class DownloadEventListener implements com.ss.android.vf.vf.s.uv {
        
        @Override
        public void vf(com.ss.android.vf.vf.cy.qv event) {
            handleEvent(event, true);
        }
        
        /**
         * 处理事件
         * @param event 事件
         * @param isOnEvent 是否在事件发生时调用
         */
        private void handleEvent(com.ss.android.vf.vf.cy.qv event, boolean isOnEvent) {
            // Events are dropped when there is no controller, no event config or no event.
            if (getAdManager() == null) {
                return;
            }
            EventConfig eventConfig = getAdManager().getEventConfig();
            if (eventConfig == null || event == null) {
                return;
            }
            // When filtering is on, the controller decides from the event's toString() whether to
            // drop it.
            if (eventConfig.isFilterEnabled() && getAdManager().isEventFiltered(event.toString())) {
                return;
            }
            if (isOnEvent) {
                toEventJson(event);
            } else {
                toEventJson(event);
            }
        }
        
        @Override
        public void s(com.ss.android.vf.vf.cy.qv event) {
            // The second library callback goes through the same filter and then also reports the
            // event.
            handleEvent(event, false);
            reportEvent(event);
        }
        
        /**
         * 报告事件
         * @param event 事件
         */
        private void reportEvent(com.ss.android.vf.vf.cy.qv event) {
            // Unlike handleEvent, reporting does not consult the filter or event config.
            if (event == null) {
                return;
            }
            JSONObject extraJson = null;
            Object extra = event.n();
            // Only a JSONObject extra is forwarded; any other type leaves the task's extra null.
            if (extra instanceof JSONObject) {
                extraJson = (JSONObject) extra;
            }
            // Builds the task from the event's tag, value and extra; setValue is called twice,
            // with ei() and then m().
            DownloadTask downloadTask = DownloadTask.builder().setTag(event.s()).setValue(event.ei()).setExtra(extraJson)
                    .setValue(event.m());
            // The special flag is true when the tag equals either of two fixed strings; a null tag
            // gives false.
            boolean isSpecialTag = NativeStringDecoder.decodeString(new byte[]{}, 102).equals(event.s()) || 
                                    NativeStringDecoder.decodeString(new byte[]{}, 4).equals(event.s());
            if (getAdManager() != null) {
                getAdManager().reportEvent(downloadTask, isSpecialTag);
            }
        }
    }
    
    /**
     * 网络请求桥接
     */
    public static class EventLogBridge implements com.ss.android.vf.vf.s.v {
        // 构造函数
        private EventLogBridge() {
        }
        
        @Override
        public void vf(String method, String url, Map<String, Object> headers, bz callback) {
            // Maps the method string to an int: the first matched name gives 0, the second gives
            // 1, and anything else gives 0. A null method throws here because hashCode is called
            // on it.
            char c;
            int methodInt = 0;
            // The hash only picks a branch; equals confirms the text, so a string with the same
            // hash but other text falls to the default.
            switch (method.hashCode()) {
                case 70454:
                    if (method.equals(StringDecoder.decodeString(new byte[]{}, 156))) {
                        c = 0;
                        break;
                    }
                    c = 65535;
                    break;
                case 2461856:
                    if (method.equals(StringDecoder.decodeString(new byte[]{}, 255))) {
                        c = 1;
                        break;
                    }
                    c = 65535;
                    break;
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    methodInt = 0;
                    break;
                case 1:
                    methodInt = 1;
                    break;
                default:
                    methodInt = 0;
                    break;
            }
            // Without a controller the request is never sent and the callback never fires.
            if (getAdManager() != null) {
                getAdManager().sendRequest(methodInt, url, headers, new RequestCallback() {
                    @Override
                    public void onResponse(String returnMsg) {
                        if (callback != null) {
                            callback.vf(returnMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.vf(throwable);
                        }
                    }
                });
            }
        }
        
        @Override
        public void vf(String method, byte[] bytes, String extra, int result, bz callback) {
            // Same contract as the string request: the result argument is not used and the
            // callback gets either the response text or the error.
            if (getAdManager() != null) {
                getAdManager().postBytes(method, bytes, extra, new RequestCallback() {
                    @Override
                    public void onResponse(String returnMsg) {
                        if (callback != null) {
                            callback.vf(returnMsg);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (callback != null) {
                            callback.vf(throwable);
                        }
                    }
                });
            }
        }
    }
    
    /**
     * HTTP连接工厂
     */
    public static class HttpConnectionFactory implements com.ss.android.socialbase.downloader.v.b {
        @Override
        public com.ss.android.socialbase.downloader.v.v vf(int downloadId, String url, List<com.ss.android.socialbase.downloader.uv.cy> headers) throws IOException {
            // A null response from the requester yields null here instead of a connection object.
            HttpRequester.HttpResponse httpResponse = HttpRequester.execute(url, headers);
            if (httpResponse != null) {
                return new com.ss.android.socialbase.downloader.v.v() {
                    @Override
                    public InputStream vf() {
                        // Hands out the requester's stream directly, so the caller reads and
                        // closes it.
                        return httpResponse.inputStream;
                    }

                    @Override
                    public int s() {
                        return httpResponse.responseCode;
                    }

                    @Override
                    public String vf(String key) {
                        // Header lookup is an exact map get on the stored key; a response without
                        // headers answers null.
                        Map<String, String> headers = httpResponse.headers;
                        if (headers != null) {
                            return headers.get(key);
                        }
                        return null;
                    }

                    @Override
                    public void m() {
                    }

                    // Disconnect failures are swallowed so closing never throws.
                    @Override
                    public void qv() {
                        try {
                            httpResponse.connection.disconnect();
                        } catch (Exception e) {
                        }
                    }
                };
            }
            return null;
        }
    }
    
    /**
     * 获取配置JSON
     * @return 配置JSON对象
     */
    public static JSONObject getConfigJson() {
        // Public entry used by both settings providers registered in initDownloader.
        return buildConfigJson();
    }
    
    /**
     * 通过下载库展示对话框
     * @param activity 活动
     * @param listener 回调
     * @return 下载库返回的结果
     */
    public static boolean showDownloadDialog(Activity activity, com.bytedance.sdk.openadsdk.extension.support.callback.ActionCallback listener) {
        // Asks the library to show its dialog with false as the flag; listener.onAction runs when
        // the library calls back, and a null listener is ignored.
        return com.ss.android.downloadlib.addownload.vf.vf.vf().vf(activity, false, new com.ss.android.downloadlib.addownload.vf.vf.vf_2() {
            @Override
            public void vf() {
                if (listener != null) {
                    listener.onAction();
                }
            }
        });
    }
    /**
     * Same as the six-argument openUri, including the init done by getDownloadService.
     */
    public static boolean openUriWithCallback(android.content.Context p0, android.net.Uri p1, com.ss.android.vf.vf.m.m p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4, com.ss.android.vf.vf.s.kk p5) {
        return openUri(p0, p1, p2, p3, p4, p5);
    }
}
