/*
 * Keeps downloaded resource bundles as unpacked folders under one cache directory and answers
 * web-view requests from those files. prefetch first deletes folders whose id no longer appears in
 * the given bundle list, then downloads each bundle whose cached folder is missing or has a
 * different hash. getResourcesForUrl picks the bundles whose name occurs in a request path, and
 * interceptRequest maps that path to a file inside a bundle folder and streams it back. The
 * pendingKeys set is shared by the download callbacks so that a URL is fetched at most once at a
 * time, and evictExpired drops entries untouched for seven days.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.CacheFileRequest;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.Md5Utils;
import com.bytedance.sdk.openadsdk.webcache.util.ZipUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginPrefs;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ResourceConfigManager;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;

/**
 * Caches downloaded resource bundles on disk and serves them to intercepted web requests.
 */
public class ResourceCache {

    /**
     * Lazily created singleton; volatile so the double-checked locking in getInstance publishes a
     * fully built object.
     */
    private static volatile ResourceCache instance;
    /**
     * Download URLs with a request in flight; synchronized because the network callbacks remove
     * entries from other threads.
     */
    private final Set<String> pendingKeys = Collections.synchronizedSet(new HashSet<>());
    /**
     * Absolute cache root, filled on first successful getCacheDir call and reused afterwards.
     */
    private String cacheDir;

    /**
     * Per-path hit and miss counters kept in AtomicIntegers so concurrent intercepts can update
     * one instance without locking.
     */
    public static class UrlStats {
        private final String path;
        private final AtomicInteger hits = new AtomicInteger(0);
        private final AtomicInteger misses = new AtomicInteger(0);

        public UrlStats(String path) {
            this.path = path;
        }

        public int getMisses() {
            return misses.get();
        }

        public String getPath2() {
            return path;
        }

        public int getHits() {
            return hits.get();
        }

        public void recordMiss() {
            misses.incrementAndGet();
        }

        public void recordHit() {
            hits.incrementAndGet();
        }
    }

    /**
     * Returns the absolute path of a named child of the cache root, creating it on demand;
     * interceptRequest and the unzip step both rely on this so the bundle folder exists before
     * use.
     */
    private String resolveSubDir(String subDir) {
        File dir = new File(getCacheDir(), subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Sets the file's modified time to now so evictExpired treats it as fresh. If setLastModified
     * reports failure, a rename onto itself is tried and a debug line is logged when the time is
     * still older than now. Every error is swallowed.
     */
    private void touchFile(File targetFile) {
        try {
            if (!targetFile.exists()) {
                return;
            }
            final long now = System.currentTimeMillis();
            if (targetFile.setLastModified(now)) {
                return;
            }
            targetFile.renameTo(targetFile);
            long check = targetFile.lastModified();
            if (check < now) {
                LogUtils.debug(StringDecoder.decodeString(new byte[]{}, 103),
                        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 126))
                                .append(new Date(targetFile.lastModified()))
                                .append(NativeStringDecoder.decodeString(new byte[]{}, 239))
                                .append(targetFile.getAbsolutePath())
                                .toString()
                );
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Static bridge so the anonymous download callback can reach the private resolveSubDir.
     */
    public static String subDirPath(ResourceCache cache, String subDir) {
        return cache.resolveSubDir(subDir);
    }

    /**
     * Static bridge exposing the live pending set, not a copy, to the download callback.
     */
    public static Set getPendingKeys(ResourceCache cache) {
        return cache.pendingKeys;
    }

    public static ResourceCache getInstance() {
        if (instance == null) {
            synchronized (ResourceCache.class) {
                if (instance == null) {
                    instance = new ResourceCache();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the root under the plugin root dir with a decoded child name. If that throws, the
     * error is logged and the previous value (null on first use) is returned, so callers may
     * receive null.
     */
    private String getCacheDir() {
        if (!TextUtils.isEmpty(cacheDir)) {
            return cacheDir;
        }
        try {
            File cacheDirectory = new File(PluginPrefs.getRootDir(SdkContext.getContext()),
                    StringDecoder.decodeString(new byte[]{}, 41));
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdirs();
            }
            cacheDir = cacheDirectory.getAbsolutePath();
        } catch (Throwable e) {
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 52),
                    NativeStringDecoder.decodeString(new byte[]{}, 206)
                            .concat(String.valueOf(e))
            );
        }
        return cacheDir;
    }

    /**
     * Order matters: stale folders are removed before downloads start, so a bundle that is no
     * longer listed never survives a refresh.
     */
    public void prefetch(List<ResourceConfigManager.ResourceBundle> accordResBeans, ResourceConfigManager.ResourceChangeListener resourceEventListener) {
        removeStaleDirs(accordResBeans, resourceEventListener);
        for (ResourceConfigManager.ResourceBundle resourceBundle : accordResBeans) {
            downloadResource(resourceBundle, resourceEventListener);
        }
    }

    /**
     * The bundle's first group id serves as the download URL and as the de-duplication key; a
     * second call for the same URL returns at once while the first request is pending.
     */
    private void downloadResource(final ResourceConfigManager.ResourceBundle bundle, final ResourceConfigManager.ResourceChangeListener listener) {
        final String downloadUrl = bundle.getFirstGroup().getId();
        if (pendingKeys.contains(downloadUrl)) {
            return;
        }

        // Keep a cached copy of this bundle if its hash still matches, otherwise drop it
        File cacheParentDir = new File(getCacheDir());
        if (cacheParentDir.exists()) {
            File[] subDirs = cacheParentDir.listFiles();
            if (subDirs != null && subDirs.length > 0) {
                for (File subDir : subDirs) {
                    if (subDir.isDirectory()) {
                        String folderName = subDir.getName();
                        // Folder names are split at a decoded delimiter: the text before it is
                        // compared with the bundle id and the text after it with the hash.
                        String id = folderName.substring(0, folderName.indexOf(StringDecoder.decodeString(new byte[]{}, 157)));
                        String md5 = folderName.substring(folderName.indexOf(StringDecoder.decodeString(new byte[]{}, 122)) + 1);
                        if(id.equals(bundle.getId())) {
                            // If the stored hash equals the MD5 of the first group's name, the
                            // cached copy is current and nothing is downloaded; otherwise the
                            // folder is deleted and the listener hears of the removal.
                            if(md5.equals(Md5Utils.md5(bundle.getFirstGroup().getName()))) {
                                return;
                            }
                            FileUtils.deleteRecursively(subDir);
                            if(null != listener) {
                                listener.onBundleRemoved(findResource(bundle.getId()));
                            }
                        }
                    }
                }
            }
        }

        // Marked pending only after the cache check, so an up-to-date bundle never enters the set.
        pendingKeys.add(downloadUrl);
        // The archive is saved directly in the cache root under the MD5 of its URL, separate from
        // the folder it is unpacked into.
        String cacheKey = Md5Utils.md5(downloadUrl);
        File targetDir = new File(getCacheDir(), cacheKey);

        CacheFileRequest request = ClientProvider.getInstance().getClient().newFileRequest();
        request.setUrl(downloadUrl);
        request.initFiles(targetDir.getParent(), targetDir.getName());

        request.enqueue(new Callback2() {
            @Override
            public void onResponse(BaseRequest baseRequest, CacheResponse cacheResponse) {
                // Cleared first in both callbacks, so success or failure alike allows a later
                // retry.
                getPendingKeys(ResourceCache.this).remove(downloadUrl);
                // Unpacking runs only when the response succeeded and the file really exists;
                // otherwise just an error is logged.
                if (cacheResponse.isSuccess() && cacheResponse.getFile() != null && cacheResponse.getFile().exists()) {
                    TaskExecutor.execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 25)) {
                        @Override
                        public void run() {
                            try {
                                String relPath = cacheResponse.getFile().getAbsolutePath();
                                // Extracts into the folder named by bundle.getKey(), created if
                                // absent; the listener is told of the addition only when unzip
                                // does not throw.
                                ZipUtils.unzip(relPath, subDirPath(ResourceCache.this, bundle.getKey()));
                                if(null != listener) {
                                    listener.onBundleAdded(bundle);
                                }
                            } catch (Throwable ve) {
                                LogUtils.logThrowable(NativeStringDecoder.decodeString(new byte[]{}, 145),
                                        new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 29))
                                                .append(subDirPath(ResourceCache.this, bundle.getKey())).toString(),
                                        ve
                                );
                            }
                            // The downloaded archive is deleted whether or not unzipping worked,
                            // so only the unpacked folder remains.
                            try {
                                cacheResponse.getFile().delete();
                            } catch (Throwable th) {
                            }
                        }
                    }, 5);
                    return;
                }
                LogUtils.error(
                        NativeStringDecoder.decodeString(new byte[]{}, 211),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 162))
                                .append(downloadUrl)
                                .toString()
                );
            }

            @Override
            public void onFailure(BaseRequest baseRequest, IOException e) {
                getPendingKeys(ResourceCache.this).remove(downloadUrl);
                LogUtils.error(
                        StringDecoder.decodeString(new byte[]{}, 78),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 62))
                                .append(downloadUrl)
                                .toString()
                );
            }
        });
    }

    /**
     * Only directories are examined; a folder is kept when its id prefix equals the id of any
     * bundle in the list. With an empty list every folder is deleted.
     */
    public void removeStaleDirs(final List<ResourceConfigManager.ResourceBundle> accordResBeans, ResourceConfigManager.ResourceChangeListener listener) {
        File root = new File(getCacheDir());
        if (!root.exists()) {
            return;
        }
        File[] allSubdirs = root.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                return file.isDirectory();
            }
        });
        if (allSubdirs != null) {
            for (File dir : allSubdirs) {
                String dirId = dir.getName().substring(0, dir.getName().indexOf(StringDecoder.decodeString(new byte[]{}, 109)));

                boolean stillNeeded = false;
                for (ResourceConfigManager.ResourceBundle bundle : accordResBeans) {
                    if (bundle.getId().equals(dirId)) {
                        stillNeeded = true;
                        break;
                    }
                }
                if (!stillNeeded) {
                    FileUtils.deleteRecursively(dir);
                    if(null != listener) {
                        listener.onBundleRemoved(findResource(dirId));
                    }
                }
            }
        }
    }

    /**
     * Linear search of the bundles held by ResourceConfigManager; returns null when none match,
     * and that null is what listeners receive for ids that are no longer configured.
     */
    public static ResourceConfigManager.ResourceBundle findResource(String id) {
        if (ResourceConfigManager.getBundles().isEmpty()) {
            return null;
        }
        for(ResourceConfigManager.ResourceBundle b : ResourceConfigManager.getBundles()) {
            if(b.getId().equals(id)) {
                return b;
            }
        }
        return null;
    }

    /**
     * Canonical paths resolve ".." and links before comparing. With base /c/b, the file /c/b/x.js
     * passes, while /c/bx/y.js fails because the prefix checked is "/c/b/" including the
     * separator.
     */
    private static boolean isWithinDir(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(basePath) || filePath.startsWith(basePath + File.separator);
    }

    /**
     * Refreshes the bundle folder's timestamp and reports it to the SDK's cache tracker; a tracker
     * failure is ignored so serving the file goes on.
     */
    private void registerFile(File file) {
        touchFile(file);
        try {
            AdSdkManager.getInstance().getCacheTracker().touch(file);
        } catch (Throwable th) {
        }
    }

    /**
     * Returns null when the feature is off, no bundles exist, the URL has no path or cannot be
     * parsed; otherwise a list, possibly empty, of bundles whose name occurs anywhere in the path.
     */
    public List<ResourceConfigManager.ResourceBundle> getResourcesForUrl(String inputUrl) {
        if (!ResourceConfigManager.enabled) {
            return null;
        }
        if (ResourceConfigManager.getBundles().isEmpty()) {
            return null;
        }
        List<ResourceConfigManager.ResourceBundle> matched = new ArrayList<>();
        try {
            URL parsed = new URL(inputUrl);
            String inputPath = parsed.getPath();
            if (inputPath == null || inputPath.isEmpty()) {
                return null;
            }
            for (ResourceConfigManager.ResourceBundle bundle : ResourceConfigManager.getBundles()) {
                if (inputPath.contains(bundle.getName())) {
                    matched.add(bundle);
                }
            }
        } catch (Exception exc) {
            return null;
        }
        return matched;
    }

    public WebResourceResponse interceptRequest(WebResourceResponse currentResponse, String inputUrl, List<ResourceConfigManager.ResourceBundle> resourceBundleList, Map<String, UrlStats> statsMap) {
        try {
            URL parsed = new URL(inputUrl);
            String inputPath = parsed.getPath();

            // Stats are kept per path in the caller's map; without a map a throwaway counter is
            // used and its counts are lost.
            UrlStats counter;
            if (statsMap != null) {
                counter = statsMap.get(inputPath);
                if (counter == null) {
                    counter = new UrlStats(inputPath);
                    statsMap.put(inputPath, counter);
                }
            } else {
                counter = new UrlStats(inputPath);
            }

            // Default MIME type, replaced below when a bundle entry names the served file.
            String reqMimeType = StringDecoder.decodeString(new byte[]{}, 6);
            for (ResourceConfigManager.ResourceBundle bundle : resourceBundleList) {
                // The path from the bundle name onward, with the name removed, becomes the path
                // inside the bundle folder: for "/s/pkg/js/a.js" and name "pkg" this gives
                // "/js/a.js". If the name is absent, indexOf gives -1, substring throws and the
                // outer catch returns currentResponse.
                int pathIdx = inputPath.indexOf(bundle.getName());
                String inner = inputPath.substring(pathIdx);
                String relativePath = inner.replace(bundle.getName(), "");
                File bundleDir = new File(resolveSubDir(bundle.getKey()));
                File diskFile = new File(bundleDir, relativePath);
                // Skips any relative path that resolves outside the bundle folder, such as one
                // built from "../" segments.
                if (!isWithinDir(bundleDir, diskFile)) {
                    continue;
                }
                if (diskFile.exists()) {
                    FileInputStream dataStream = new FileInputStream(diskFile);
                    WebResourceResponse outputResponse;
                    if (currentResponse == null) {
                        // Entries are matched on bare file name only, and the first match's
                        // getMd5() value is used as the MIME type.
                        for (ResourceConfigManager.ResourceItem ri : bundle.getFirstGroup().getEntries()) {
                            if (TextUtils.equals(ri.getFilePath(), diskFile.getName())) {
                                reqMimeType = ri.getMd5();
                                break;
                            }
                        }
                        outputResponse = new WebResourceResponse(reqMimeType,
                                StringDecoder.decodeString(new byte[]{}, 69), dataStream
                        );
                        try {
                            // A hit is counted only when a new response is built; reusing the
                            // caller's response below swaps in the file data without touching the
                            // counters.
                            counter.recordHit();
                            outputResponse.setData(dataStream);
                            registerFile(new File(resolveSubDir(bundle.getKey())));
                        } catch (Exception ignored) {
                        }
                        return outputResponse;
                    } else {
                        // An existing response keeps its own headers and type, only its body
                        // stream is replaced.
                        outputResponse = currentResponse;
                        try {
                            outputResponse.setData(dataStream);
                            registerFile(new File(resolveSubDir(bundle.getKey())));
                        } catch (Exception ignored) {
                        }
                        return outputResponse;
                    }
                }
            }
            // Reached when no listed bundle has the file on disk; the caller's response is
            // returned unchanged.
            counter.recordMiss();
            return currentResponse;
        } catch (Exception exc) {
            return currentResponse;
        }
    }

    /**
     * Deletes any top-level cache entry, folder or file, whose modified time is at least seven
     * days old, 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, which still fits in an int.
     */
    public void evictExpired(ResourceConfigManager.ResourceChangeListener listener) {
        try {
            // A null listing, for example when the root is missing, throws inside the outer try
            // and ends the sweep quietly.
            for (File file : new File(getCacheDir()).listFiles()) {
                if (System.currentTimeMillis() - file.lastModified() >= 7 * 24 * 60 * 60 * 1000) {
                    try {
                        FileUtils.deleteRecursively(file);
                        // The id is taken after deletion; a name without the delimiter throws,
                        // which the inner catch absorbs, so the listener is not called for that
                        // entry.
                        String bid = file.getName().substring(0, file.getName().indexOf(NativeStringDecoder.decodeString(new byte[]{}, 251)));
                        if(null != listener) {
                            listener.onBundleRemoved(findResource(bid));
                        }
                    } catch (Throwable th) {}
                }
            }
        } catch (Throwable th) {
        }
    }
}
