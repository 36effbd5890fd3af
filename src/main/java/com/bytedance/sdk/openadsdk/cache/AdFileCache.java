/*
 * Keeps a table of pre-cache entries keyed by file name, stored as a JSON array in app settings,
 * and downloads each entry's file into the media cache directory ahead of use. scheduleSync pulls
 * the inner entry arrays out of an ad response and, 20 seconds later on the main-thread handler,
 * hands them to syncEntries. Under the lock, syncEntries merges them into the table, drops expired
 * or excess entries, starts downloads for files not yet on disk, saves the table and deletes the
 * dropped files. After the lock is released it clears unknown files from the directory once it
 * holds too many. pendingFiles blocks a second fetch of the same name, and each download callback
 * clears its name under the same lock.
 */
package com.bytedance.sdk.openadsdk.cache;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.openvk.component.video.api.model.VideoMaterial;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.request.CacheResponse;
import com.bytedance.sdk.component.cache.disk.BaseRequest;
import com.bytedance.sdk.component.cache.disk.CacheFileRequest;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.openadsdk.core.AppSettings;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.network.ClientProvider;
import com.bytedance.sdk.openadsdk.playback.MediaCacheDir;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import obfuscation.strings.runtime.decoder.impl.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 视频预缓存类
 */
public class AdFileCache {

    /**
     * Held while syncEntries changes the table and the pending set and while removePending clears
     * a name, so those changes never interleave.
     */
    private ReentrantLock lock;

    /**
     * 缓存条目表
     * key 文件名
     * value 文件缓存信息
     */
    private Map<String, CacheEntry> entries;

    /**
     * 正在预加载下载的文件名的集合
     */
    private Set<String> pendingFiles;

    /**
     * Runs once, through InstanceHolder, and loads the saved table; nothing saved leaves it empty.
     * A parse failure ends the loop but keeps any entries already added.
     */
    private AdFileCache() {
        this.lock = new ReentrantLock();
        entries = new HashMap<>();
        pendingFiles = new HashSet<>();
        String data = AppSettings.getInstance().getString(NativeStringDecoder.decodeString(new byte[]{}, 81), "");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONArray array = new JSONArray(data);
            for (int i = 0; i < array.length(); i++) {
                addEntry(array.optJSONObject(i));
            }
        } catch (Throwable ignore) {

        }
    }

    /**
     * The instance is built when this class is first initialized, and JVM class initialization
     * makes that happen once.
     */
    public static final class InstanceHolder {
        private static final AdFileCache instance = new AdFileCache();

        public static AdFileCache getInstance() {
            return instance;
        }
    }

    public static AdFileCache getInstance() {
        return AdFileCache.InstanceHolder.getInstance();
    }


    /**
     * Array elements that are not objects arrive as null and are skipped; a later entry with the
     * same file name replaces the earlier one.
     */
    private void addEntry(JSONObject cache) {
        if (cache == null){
            return;
        }

        CacheEntry entry = new CacheEntry(cache);
        this.entries.put(entry.getFileName(), entry);
    }


    /**
     * 延迟 20 秒后更新文件列表，完成预加载
     *
     * @param data 包含待缓存条目的 JSON 数据
     */
    public void scheduleSync(final JSONObject data) {
        // extractEntries returns an empty array rather than null when the response has no ads
        // array, so the length check is what skips the delayed post.
        final JSONArray array = extractEntries(data);
        if (array == null || array.length() == 0) {
            return;
        }

        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                array.length();
                onEntriesReceived(AdFileCache.this, array);
            }
        }, 20 * 1000);
    }


    /**
     * Order matters: collectExpired runs before downloadPending so dropped entries are not
     * fetched, and saveEntries runs after both so the stored table matches the trimmed one.
     */
    private void syncEntries(JSONArray data) {
        int toDownloadCount;
        try {
            lock.lock();

            for (int i = 0, size = data.length(); i < size; i++) {
                addEntry(data.optJSONObject(i));
            }

            Map<String, CacheEntry> deleteEntries = collectExpired();
            toDownloadCount = downloadPending();
            saveEntries();
            delete(deleteEntries);
        } finally {
            lock.unlock();
        }

        // Runs outside the lock and gets the count of files still to arrive, so the directory
        // limit leaves room for them.
        cleanupFiles(toDownloadCount);
    }


    /**
     * Replaces the whole stored value with every non-null entry in the table, so entries removed
     * earlier in this sync disappear from storage too.
     */
    private void saveEntries() {
        JSONArray array = new JSONArray();
        Set<String> keys = this.entries.keySet();
        for (String key : keys) {
            CacheEntry entry = this.entries.get(key);
            if (entry == null){
                continue;
            }

            array.put(entry.toJson());
        }

        String data = array.toString();
        AppSettings.getInstance().putString(NativeStringDecoder.decodeString(new byte[]{}, 190), data);
    }

    /**
     * 查找已经过期或超出数量上限的预缓存条目，并从缓存表中移除
     */
    private Map<String, CacheEntry> collectExpired() {
        // Entries removed from the table are collected here; the caller deletes their files after
        // saving.
        Map<String, CacheEntry> deleteEntries = new HashMap<>();

        List<CacheEntry> cachedEntries = new ArrayList<>();

        Iterator<Map.Entry<String, CacheEntry>> entryIterator = this.entries.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry<String, CacheEntry> entry = entryIterator.next();
            if (entry.getValue().isExpired()) {
                deleteEntries.put(entry.getKey(), entry.getValue());
                entryIterator.remove();
            } else {
                cachedEntries.add(entry.getValue());
            }
        }

        //不能超过这个值
        int maxCount = SdkContext.getInstance().getMaxCacheCount();
        // Counted after the expired pass, so only surviving entries count. Example: 12 entries, 2
        // expired, cap 8 gives 10 - 8 = 2 entries to trim; a cap of 10 or more trims nothing.
        int okCount = this.entries.size() - maxCount;
        if (okCount > 0) {
            //按 lastModified 降序排序，相同时再按文件修改时间升序
            Collections.sort(cachedEntries, new Comparator<CacheEntry>() {
                public int compare(CacheEntry o1, CacheEntry o2) {
                    // Larger lastModified sorts first. On a tie the older file on disk sorts
                    // first, and a missing file reports the current time, so it sorts last.
                    // Long.signum reduces the difference to -1, 0 or 1.
                    long k = o2.getLastModified() - o1.getLastModified();
                    if (k == 0) {
                        String baseDir = MediaCacheDir.getBaseDirPath();
                        k = o1.getFileTime(baseDir) - o2.getFileTime(baseDir);
                    }

                    return Long.signum(k);
                }
            });
            // The first okCount entries in sorted order are removed, which are the ones with the
            // highest lastModified.
            for (int i = 0; i < okCount; i++) {
                CacheEntry entry = cachedEntries.get(i);
                this.entries.remove(entry.getFileName());
                deleteEntries.put(entry.getFileName(), entry);
            }
        }
        return deleteEntries;
    }

    /**
     * 删除预缓存的文件
     *
     * @param entries 需要删除的缓存条目
     */
    private void delete(Map<String, CacheEntry> entries) {
        // deleteFile's result is ignored, so a file that cannot be deleted stays on disk while its
        // entry is already gone from the table.
        Set<String> videos = entries.keySet();
        for (String key : videos) {
            CacheEntry entry = entries.get(key);
            entry.deleteFile(MediaCacheDir.getBaseDirPath());
        }
    }

    /**
     * 提取需要预缓存的条目
     *
     * @param data 包含待缓存条目的 JSON 数据
     * @return 需要预缓存的数据
     */
    private JSONArray extractEntries(JSONObject data) {
        // Flattens the inner array of every ad object into one array. Ads that are not objects, or
        // that lack the inner array, are skipped. Inner elements are copied as they are, and any
        // non-object element is later dropped by addEntry.
        JSONArray ads = data.optJSONArray(StringDecoder.decodeString(new byte[]{}, 113));
        JSONArray newEntries = new JSONArray();
        if (ads == null) {
            return newEntries;
        }

        for (int i = 0, size = ads.length(); i < size; i++) {
            JSONObject ad = ads.optJSONObject(i);
            if (ad == null) {
                continue;
            }

            JSONArray creatives = ad.optJSONArray(StringDecoder.decodeString(new byte[]{}, 27));
            if (creatives == null) {
                continue;
            }

            for (int j = 0; j < creatives.length(); j++) {
                newEntries.put(creatives.opt(j));
            }
        }

        return newEntries;
    }

    /**
     * 执行预缓存
     *
     * @return 本地尚不存在的文件数量
     */
    private int downloadPending() {
        // Counts entries whose file is missing or empty; entries whose path leaves the cache
        // directory are neither counted nor fetched. Example: 5 entries, 3 already on disk, 1
        // pending and 1 new returns 2 but starts only 1 download.
        int toDownload = 0;
        Set<String> keys = this.entries.keySet();
        for (String key : keys) {
            CacheEntry entry = this.entries.get(key);
            VideoTask task = buildDownloadTask(entry);
            if (task == null){
                continue;
            }

            String dir = task.getDir();
            String fileName = task.getFileName();
            String url = task.getUrl();

            if (!isInsideDir(dir, fileName)) {
                continue;
            }

            File videoFile = new File(dir, fileName);
            if (videoFile.exists() && videoFile.length() > 0) {
                continue;
            }

            toDownload++;
            // A name still in pendingFiles is only logged, so a sync that runs during an earlier
            // download does not fetch the file a second time.
            if (pendingFiles.contains(fileName)) {
                String tag = StringDecoder.decodeString(new byte[]{}, 243);
                String msg = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 252))
                        .append(fileName)
                        .append(NativeStringDecoder.decodeString(new byte[]{}, 42))
                        .toString();
                LogUtils.logDebug(tag, msg);
            } else {
                pendingFiles.add(fileName);
                downloadFile(url, dir, fileName);
            }
        }
        return toDownload;
    }

    /**
     * 文件数量超出上限时，删除不在缓存表中的文件
     *
     * @param pending 本地尚不存在的文件数量
     */
    private void cleanupFiles(int pending) {
        // Returns early when the directory cannot be listed or holds at most maxCount - pending
        // files. Example: cap 10 with 3 pending lets cleanup start at 8 files. Once it starts, it
        // deletes every file whose key is not in the table, not just enough files to meet the cap.
        File baseDir = new File(MediaCacheDir.getBaseDirPath());
        File[] files = baseDir.listFiles();

        int maxCount = SdkContext.getInstance().getMaxCacheCount();
        if (files == null || files.length <= maxCount - pending) {
            return;
        }

        for (int i = 0; i < files.length; i++) {
            String fileMd5 = getFileKey(files[i]);
            if (entries.containsKey(fileMd5)) {
                continue;
            }

            if (files[i].exists()) {
                files[i].delete();

                String tag = NativeStringDecoder.decodeString(new byte[]{}, 101);
                String msg = StringDecoder.decodeString(new byte[]{}, 170) + fileMd5;
                LogUtils.logError(tag, msg);
            }
        }
    }

    /**
     * A separator is appended to the base so that a sibling directory whose name only starts with
     * the base, such as cache2 next to cache, does not pass. An IOException counts as outside, and
     * the entry is skipped.
     */
    private boolean isInsideDir(String dir, String fileName) {
        try {
            String base = new File(dir, ".").getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base += File.separator;
            }
            return new File(dir, fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The key is the name up to the last occurrence of a fixed marker, or the whole name when the
     * marker is absent; cleanupFiles matches it against table keys.
     */
    private String getFileKey(File file) {
        String name = file.getName();
        int index = name.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 209));
        return index != -1 ? name.substring(0, index) : name;
    }

    private void downloadFile(String url, String fileDir, final String fileName) {
        final CacheFileRequest request = getEngine().newCallInterceptor();
        request.setUrl(url);
        request.initFiles(fileDir, fileName);

        // Both outcomes call onDownloadDone. Without that, a failed file would stay in
        // pendingFiles and no later sync would retry it.
        request.fetch(new Callback2() {
            @Override
            public void onSuccess(BaseRequest baseRequest, CacheResponse response) {
                onDownloadDone(AdFileCache.this, fileName);
            }

            @Override
            public void onFailure(BaseRequest baseRequest, IOException ioException) {
                String tag = NativeStringDecoder.decodeString(new byte[]{}, 222);
                String msg = new StringBuilder(NativeStringDecoder.decodeString(new byte[]{}, 37))
                        .append(url)
                        .append(NativeStringDecoder.decodeString(new byte[]{}, 54))
                        .append(ioException)
                        .toString();
                LogUtils.logError(tag, msg);
                onDownloadDone(AdFileCache.this, fileName);
            }
        });
    }

    private ApiClient getEngine() {
        return ClientProvider.getInstance().getApiClient();
    }

    /**
     * Takes the lock so a callback cannot change pendingFiles while downloadPending is iterating
     * over it and adding to it.
     */
    private void removePending(String fileName) {
        try {
            this.lock.lock();
            pendingFiles.remove(fileName);
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * The entry's directory field is used as the download URL, and the target directory is always
     * the media cache base. An empty file name is replaced by a hash of that URL, and that name is
     * what pendingFiles tracks.
     */
    private VideoTask buildDownloadTask(CacheEntry entry) {
        if (entry == null){
            return null;
        }
        String fileName = entry.getFileName();
        if (TextUtils.isEmpty(fileName)){
            // 防止文件名为空
            fileName = HashUtils.hash(entry.getDirectory());
        }

        VideoMaterial art = new VideoMaterial();
        art.setUrl(entry.getDirectory());
        art.setFileName(fileName);
        art.setCacheMode(0);

        VideoTask task = new VideoTask(MediaCacheDir.getBaseDirPath(), art, art, 0, 0);
        task.setDir(MediaCacheDir.getBaseDirPath());
        return task;
    }

    /**
     * Static entry points: the delayed runnable calls onEntriesReceived, and the download
     * callbacks call onDownloadDone.
     */
    public static void onEntriesReceived(AdFileCache cache, JSONArray entries) {
        cache.syncEntries(entries);
    }

    public static void onDownloadDone(AdFileCache cache, String fileName) {
        cache.removePending(fileName);
    }
}
