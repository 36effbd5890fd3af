/*
 * Keeps offline web packages for a WebView: it reads package entries from the SDK config,
 * downloads the ones that qualify in the background, keeps the installed ones in a list saved as a
 * JSON cache file, and answers resource requests from that local content. init must run first; it
 * restores the cache, runs a preload pass and then re-runs preloading when the network becomes
 * Wi-Fi or mobile. intercept returns null until init has run. The three copy-on-write lists are
 * shared across worker threads, and most multi-step reads and updates synchronize on
 * mApkDownloadInfos.
 */
package com.kwad.sdk.core.webview.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.ConfigParserFactory;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.config.SdkConfigs;
import com.kwad.sdk.core.log.KsLogger;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.webview.download.PackageDownloader;
import com.kwad.sdk.core.webview.download.PackageValidator;
import com.kwad.sdk.core.webview.report.LoadReporter;
import com.kwad.sdk.core.webview.report.PackageFiles;
import com.kwad.sdk.utils.IoUtils;
import com.kwad.sdk.crash.utils.StreamUtils;
import com.kwad.sdk.download2.ApkDownloadInfo;
import com.kwad.sdk.download2.PreloadConfig;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ExceptionService;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.NetworkUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.ThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import guard.strings.runtime.decode.impl.StringDecoder;
import guard.util.error.format.internal.impl.ThrowableFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

public class PreloadManager {

    /**
     * Flattens every PreloadConfig's downloadInfoList into one new list. Returns null when the SDK
     * config or h5PreloadConfigs is missing, and an empty list when nothing is valid. Each call
     * builds a fresh list, so syncPackages can remove items from it without touching shared state.
     */
    @Nullable
    private List<ApkDownloadInfo> loadPreloadConfigs(){
        SdkConfigData sdkConfig = SdkConfigManager.getConfig();
        if (sdkConfig == null) {
            return null;
        }
        List<PreloadConfig> preloadConfigs = sdkConfig.h5PreloadConfigs;
        if (preloadConfigs == null) {
            return null;
        }
        List<ApkDownloadInfo> result = new ArrayList<>();
        for (PreloadConfig config : preloadConfigs) {
            if(config == null || config.downloadInfoList == null){
                continue;
            }
            for (ApkDownloadInfo pkgInfo : config.downloadInfoList) {
                // Filling runs before isValid, so the check sees the appId and the file fields
                // taken from the config and URL.
                fillPackageInfo(pkgInfo, config);
                if(pkgInfo.isValid()) {
                    result.add(pkgInfo);
                }
            }
        }
        return result;
    }

    /**
     * Double-checked lazy singleton; the volatile sInstance makes the constructed instance visible
     * to other threads.
     */
    public static PreloadManager getInstance() {
        if(sInstance == null){
            synchronized (PreloadManager.class){
                if(sInstance == null){
                    sInstance = new PreloadManager();
                }
            }
        }
        return sInstance;
    }

    public final synchronized void init(Context context) {
        // mHasInit is set before the async task runs, so later calls return at once even if the
        // preload switch later turns out to be off.
        if (mHasInit || context == null) {
            return;
        }
        // mContext comes from ServiceProvider, not from the argument; the argument is used only
        // for the first cache load below.
        mContext = ServiceProvider.getContext();
        mHasInit = true;
        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public void doTask() {
                try {
                    // With the switch off, nothing is loaded and no listener is registered, but
                    // intercept still runs its lookups against the empty lists.
                    if(!SdkConfigManager.isIntConfigPositive(SdkConfigs.h5PreloadSwitch)){
                        return;
                    }
                    // Set only when the switch is on, so getInitTime returns 0 otherwise.
                    initTime = System.currentTimeMillis();
                    loadFromFile(context);
                    triggerPreload();
                    NetworkMonitor.getInstance().registerListener(getContext(), mNetworkListener);
                } catch (Throwable e) {
                    // Failures go to ExceptionService instead of escaping the worker thread.
                    ServiceProvider.get(ExceptionService.class).gatherException(e);
                }
            }
        });
    }

    @SuppressLint("StaticFieldLeak")
    private static volatile PreloadManager sInstance;
    private volatile boolean mHasInit = false;
    /**
     * Packages already on disk; this list mirrors the JSON cache file and is the lock for
     * multi-step updates.
     */
    private final List<ApkDownloadInfo> mApkDownloadInfos = new CopyOnWriteArrayList<>();
    /**
     * Ids tried by matchAnyResource. saveToFile and loadFromFile rebuild it from each entry's
     * resumable flag, and loadWebResource appends every requested id.
     */
    private final List<String> mResumableIds = new CopyOnWriteArrayList<>();
    /**
     * Ids with a download in flight; preloadPackage uses it to skip repeat requests.
     */
    private final List<String> mDownloadingIds = new CopyOnWriteArrayList<>();
    private long initTime;

    private Context mContext;

    /**
     * Used on a cache miss so the request thread does not wait for the download.
     */
    private void preloadInBackground(@NonNull final ApkDownloadInfo info) {
        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public void doTask() {
                if(info != null) {
                    preloadPackage(info);
                }
            }
        });
    }

    /**
     * Does nothing when preload is disabled. Otherwise, on a worker it first reconciles the cache
     * with the config, which drops packages already on disk from the list, so the loop only
     * downloads missing ones.
     */
    public final void triggerPreload(){
        if (!SdkConfigManager.isPreloadEnabled()) {
            return;
        }
        ThreadUtils.execute(new AsyncTask2() {
            @Override
            public void doTask() {
                try {
                    List<ApkDownloadInfo> configs = loadPreloadConfigs();
                    if (configs == null || configs.isEmpty()) {
                        return;
                    }
                    syncPackages(configs);
                    for (ApkDownloadInfo config : configs) {
                        // Example: packageType 1 with loadType 1 downloads on any network;
                        // loadType 2 downloads only on Wi-Fi; any other combination is skipped
                        // here but can still be fetched on demand through loadResource.
                        if (config.packageType == 1 && (config.loadType == 1
                                || (config.loadType == 2
                                && NetworkUtils.isWifiConnected(getContext())))) {
                            preloadPackage(config);
                        }
                    }
                } catch (Throwable e) {
                    ServiceProvider.get(ExceptionService.class).gatherException(e);
                }
            }
        });
    }

    private final NetworkMonitor.NetworkListener mNetworkListener = new NetworkMonitor.NetworkListener() {
        @Override
        public void onNetworkChanged(NetworkMonitor.NetworkState state) {
            // Only Wi-Fi and mobile states start a pass; any other state is ignored.
            if (state == NetworkMonitor.NetworkState.NETWORK_WIFI || state == NetworkMonitor.NetworkState.NETWORK_MOBILE) {
                triggerPreload();
            }
        }
    };

    public final long getInitTime() {
        return initTime;
    }

    @Nullable
    public final WebResourceResponse intercept(String remoteUrl, String pageUrl) {
        if(!mHasInit) {
            return null;
        }
        // The query parameter taken from the URL is used as the package id; when it is present,
        // load start and cost are reported around the lookup.
        String localPath = PackageFiles.parseQueryParam(remoteUrl);
        if (!TextUtils.isEmpty(localPath)) {
            LoadReporter.recordResourceLoad(pageUrl, localPath, remoteUrl);
            WebResourceResponse response = loadWebResource(localPath, remoteUrl);
            LoadReporter.recordResourceCost(pageUrl, localPath, remoteUrl);
            return response;
        }
        // With no id in the URL, every resumable package is tried.
        return matchAnyResource(remoteUrl);
    }

    /**
     * Times the lookup and reports status 1 on a hit or 2 on a miss, with payload.msg as the
     * reason. An exception is also reported as 2 and yields null.
     */
    private WebResourceResponse loadWebResource(String appId, String url) {
        long start = System.currentTimeMillis();
        try {
            LoadReporter.Payload payload = new LoadReporter.Payload();
            // Adding the id here lets later requests without an id be matched against this package
            // too.
            mResumableIds.add(appId);
            WebResourceResponse response = loadResource(appId, url, payload, false);
            long cost = System.currentTimeMillis() - start;
            if (response != null) {
                KsLogger.d(NativeStringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 221) + cost + NativeStringDecoder.decode(new byte[]{}, 171) + url);
                LoadReporter.reportHybridLoad(url, appId, 1, "", cost);
            } else {
                KsLogger.d(NativeStringDecoder.decode(new byte[]{}, 214), StringDecoder.decode(new byte[]{}, 22) + payload.msg + NativeStringDecoder.decode(new byte[]{}, 156) + url);
                LoadReporter.reportHybridLoad(url, appId, 2, payload.msg, cost);
            }
            return response;
        } catch (Throwable e) {
            KsLogger.printStackTraceOnly(e);
            long cost = System.currentTimeMillis() - start;
            LoadReporter.reportHybridLoad(url, appId, 2, NativeStringDecoder.decode(new byte[]{}, 1) + ThrowableFormatter.format(e), cost);
            return null;
        }
    }

    /**
     * Returns the first non-null response in mResumableIds order; exceptions are printed and give
     * null.
     */
    private WebResourceResponse matchAnyResource(String url) {
        try {
            LoadReporter.Payload payload = new LoadReporter.Payload();
            synchronized (mApkDownloadInfos) {
                for (String i : mResumableIds) {
                    WebResourceResponse response = loadResource(i, url, payload, true);
                    if (response != null) {
                        return response;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the SDK config again on every call and returns the first entry whose appId matches.
     */
    private ApkDownloadInfo findPreloadInfo(String appId) {
        List<ApkDownloadInfo> configs = loadPreloadConfigs();
        if (configs == null || configs.isEmpty()) {
            return null;
        }
        for (ApkDownloadInfo info : configs) {
            if (StringUtils.isEquals(appId, info.appId)) {
                return info;
            }
        }
        return null;
    }

    private ApkDownloadInfo findDownloadInfo(String appId) {
        synchronized (mApkDownloadInfos) {
            // An empty id or an empty installed list returns null without searching.
            if (TextUtils.isEmpty(appId) || mApkDownloadInfos.size() <= 0) {
                return null;
            }
            for (ApkDownloadInfo element : mApkDownloadInfos) {
                if (TextUtils.equals(appId, element.appId)) {
                    return element;
                }
            }
        }
        return null;
    }

    private void preloadPackage(@NonNull final ApkDownloadInfo info) {
        // Skips packages already downloading and entries without a packageUrl.
        if (mDownloadingIds.contains(info.appId) || TextUtils.isEmpty(info.packageUrl)) {
            return;
        }
        PackageDownloader.download(info, new PackageDownloader.Callback() {
            @Override
            public void onPrepare(ApkDownloadInfo info) {
                // The id is marked on prepare and cleared on finish or skip, so a new request can
                // only start after the previous one ends.
                mDownloadingIds.add(info.appId);
                KsLogger.d(StringDecoder.decode(new byte[]{}, 71), StringDecoder.decode(new byte[]{}, 166) + info.toString());
            }

            @Override
            public void onFinish(ApkDownloadInfo info) {
                KsLogger.d(NativeStringDecoder.decode(new byte[]{}, 71), NativeStringDecoder.decode(new byte[]{}, 154) + info.toString());
                mDownloadingIds.remove(info.appId);
            }

            @Override
            public void onSkip(ApkDownloadInfo info) {
                KsLogger.d(NativeStringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 61) + info.toString());
                // Only this skip path records a package as installed, and only after
                // PackageValidator accepts it.
                if (PackageValidator.validate(getContext(), info)) {
                    KsLogger.d(NativeStringDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 208) + info.toString());
                    mApkDownloadInfos.add(info);
                    // Saving also rebuilds mResumableIds, so a resumable package becomes eligible
                    // for matchAnyResource at once.
                    saveToFile(getContext());
                    // State 4 is reported only for packages that pass validation.
                    LoadReporter.reportHybridState(info, 4);
                }
                mDownloadingIds.remove(info.appId);
            }
        });
    }

    /**
     * An installed package is served through OfflineResourceLoader.intercept. Otherwise
     * payload.msg records why there was a miss: either the id is unknown, or it is configured but
     * not yet downloaded. In the second case a background download starts so that later requests
     * can hit. Both misses return null.
     */
    private WebResourceResponse loadResource(@NonNull String appId, String url, LoadReporter.Payload payload, boolean matchAny) {
        WebResourceResponse response = null;
        ApkDownloadInfo downloadInfo = findDownloadInfo(appId);
        if (downloadInfo == null) {
            ApkDownloadInfo config = findPreloadInfo(appId);
            if (config == null) {
                payload.msg = StringDecoder.decode(new byte[]{}, 251);
            } else {
                payload.msg = StringDecoder.decode(new byte[]{}, 106) + config.loadType;
                preloadInBackground(config);
            }
        } else {
            response = OfflineResourceLoader.intercept(mContext, url, downloadInfo, payload, matchAny);
        }
        return response;
    }

    private Context getContext() {
        return mContext;
    }

    private void syncPackages(List<ApkDownloadInfo> input) {
        synchronized (mApkDownloadInfos) {
            // Reloads the cache first so the comparison uses the saved state, not a stale
            // in-memory list.
            loadFromFile(mContext);
            // Example: cache {A, B}, config {A, C}, and A's directory exists. Then input becomes
            // {C}, and B's file is deleted and its entry removed. If A's directory were missing, A
            // would stay in input and be downloaded again. Matching uses ApkDownloadInfo.equals.
            for (ApkDownloadInfo element : mApkDownloadInfos) {
                if (input.contains(element)) {
                    if (FileUtils.pathExists(PackageFiles.getNestedPath(mContext, element.appName))) {
                        input.remove(element);
                    }
                } else {
                    // appMd5 holds the file path set by fillPackageInfo, so this deletes the
                    // package file itself.
                    FileUtils.deleteFile(new File(element.appMd5));
                    // Removing during the loop is allowed because a CopyOnWriteArrayList iterator
                    // walks a snapshot.
                    mApkDownloadInfos.remove(element);
                }
            }
            saveToFile(mContext);
        }
    }

    private void fillPackageInfo(ApkDownloadInfo info, PreloadConfig config) {
        // appId always comes from sceneId. appName and appMd5 are set only when a URL and a file
        // name can be derived; otherwise they keep their previous values.
        info.appId = config.sceneId;
        if (TextUtils.isEmpty(info.packageUrl)) {
            return;
        }
        String fileName = PackageFiles.parseFileNameFromUrl(info.packageUrl);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        info.appName = fileName;
        info.appMd5 = PackageFiles.getChildFilePath(mContext, fileName);
    }

    private void saveToFile(Context context) {
        synchronized (mApkDownloadInfos) {
            FileOutputStream outputStream = null;
            try {
                // Overwrites the cache with the whole list as a JSON array. The text is encoded
                // with the platform default charset, and loadFromFile decodes it the same way.
                File cache = PackageFiles.createCacheFile(context);
                String str = JsonUtils.toJsonArray(mApkDownloadInfos).toString();
                outputStream = new FileOutputStream(cache);
                outputStream.write(str.getBytes());
            } catch (Exception e) {
                // A write failure is only logged, and the resumable ids below are rebuilt either
                // way.
                KsLogger.e(StringDecoder.decode(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 69));
            } finally {
                IoUtils.closeQuietly(outputStream);
            }
            mResumableIds.clear();
            for (ApkDownloadInfo info : mApkDownloadInfos) {
                if (info.resumable) {
                    mResumableIds.add(info.appId);
                }
            }
        }
    }

    /**
     * Fills the installed list from the cache file. A missing file leaves the in-memory list
     * unchanged. An empty or unreadable file gives an empty list, which clears it.
     */
    private void loadFromFile(Context context) {
        synchronized (mApkDownloadInfos) {
            FileInputStream inputStream = null;
            List<ApkDownloadInfo> pkgInfos = null;
            try {
                File cache = PackageFiles.createCacheFile(context);
                if(FileUtils.fileExists(cache)){
                    inputStream = new FileInputStream(cache);
                    String buffer = StreamUtils.readString(new InputStreamReader(inputStream));
                    pkgInfos = parseApkDownloadInfos(buffer, new ConfigParserFactory<ApkDownloadInfo>() {
                        @Override
                        public ApkDownloadInfo create() {
                            return new ApkDownloadInfo();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(inputStream);
            }
            if (pkgInfos != null) {
                mApkDownloadInfos.clear();
                mApkDownloadInfos.addAll(pkgInfos);
            }
            mResumableIds.clear();
            for (ApkDownloadInfo info : mApkDownloadInfos) {
                // Entries whose extracted directory is gone are dropped, so only packages present
                // on disk can be served.
                if (!FileUtils.pathExists(PackageFiles.getNestedPath(mContext, info.appName))) {
                     mApkDownloadInfos.remove(info);
                }
                if (info.resumable) {
                    mResumableIds.add(info.appId);
                }
            }
        }
    }

    /**
     * Parses each array element into an object from the factory. An empty string gives an empty
     * list. A parse error stops the loop but keeps the elements read before it.
     */
    @Deprecated
    private static List<ApkDownloadInfo> parseApkDownloadInfos(String jsonString, @NonNull ConfigParserFactory<ApkDownloadInfo> factory) {
        List<ApkDownloadInfo> result = new ArrayList<>();
        if (TextUtils.isEmpty(jsonString)) {
            return result;
        }
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ApkDownloadInfo item = factory.create();
                item.parseJson(jsonObject);
                result.add(item);
            }
        } catch (Throwable ignored) {
        }
        return result;
    }
}
