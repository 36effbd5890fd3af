/*
 * Keeps template resources in a disk cache and serves them to WebViews instead of loading them
 * from the network. loadInBackground runs three steps in order on an executor: read the saved
 * TemplateData from an info file into cachedConfig, check that its resources are present, and
 * compare it with the config from SdkContext to adopt and download new resources. The static
 * cachedConfig and the available flag are shared by all these steps. interceptRequest answers from
 * the cache only while available is true and a listed file's hash matches.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.resource;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.adexpress.dynamic.cache.CacheDirectory;
import com.bytedance.sdk.component.adexpress.cache.FileCacheBase;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.adexpress.intercept.ResourceRequest;
import com.bytedance.sdk.component.adexpress.webcache.WebViewPool;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.FileUtils;
import com.bytedance.sdk.openadsdk.api.plugin.util.HashUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.MainHandler;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import stringprotect.core.codec.impl.decode.StringDecoder;

import org.json.JSONObject;

public class ResourceCacheManager extends FileCacheBase {
    /**
     * Double-checked locking relies on volatile so other threads see a fully built instance.
     */
    private static volatile ResourceCacheManager instance = null;

    private static AtomicReference<TemplateData> cachedConfig = new AtomicReference<>(null);
    private static volatile File cacheDir;
    /**
     * Set while refreshResources runs, so an overlapping call returns at once.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Set by checkAvailability from checkResources on the cached config's resources;
     * getResourceFile serves nothing while it is false.
     */
    private AtomicBoolean available = new AtomicBoolean(false);

    /**
     * 获取实例
     */
    public static ResourceCacheManager getInstance() {
        if (instance == null) {
            synchronized (ResourceCacheManager.class) {
                if (instance == null) instance = new ResourceCacheManager();
            }
        }
        return instance;
    }

    /**
     * 加载缓存到内存
     */
    private void loadConfigFromDisk() {
        InputStream is = null;
        try {
            // Disk is read only when nothing is in memory, so a config already adopted in memory
            // is not overwritten.
            if (cachedConfig.get() != null) return;
            File dir = getCacheDir();
            File infoFile = new File(dir, NativeStringDecoder.decodeString(new byte[]{}, 33));
            Long length = infoFile.length();
            // A missing, empty or non-regular info file leaves cachedConfig null.
            if (length <= 0 || !infoFile.exists() || !infoFile.isFile()) return;
            byte[] binaryData = new byte[length.intValue()];
            is = new FileInputStream(infoFile);
            is.read(binaryData);
            // Bytes are decoded with a named charset and parsed as TemplateData; any failure is
            // logged and leaves cachedConfig unchanged.
            String jsonstr = new String(binaryData, StringDecoder.decodeString(new byte[]{}, 74));
            TemplateData for_cache_std = TemplateData.fromJson(new JSONObject(jsonstr));
            cachedConfig.set(for_cache_std);
        } catch (Throwable t) {
            LogUtils.error(StringDecoder.decodeString(new byte[]{}, 12), NativeStringDecoder.decodeString(new byte[]{}, 66), t);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtils.printStackTrace(e);
                }
            }
        }
    }


    public static void loadConfig(ResourceCacheManager _this) {
        _this.loadConfigFromDisk();
    }

    public void clearCache() {
        // The saved config is removed using the in-memory entry first, because that entry is
        // nulled right after.
        removeConfig(getCacheDir(), cachedConfig.get(), NativeStringDecoder.decodeString(new byte[]{}, 10));
        cachedConfig.set(null);
    }


    /**
     * 是否可用
     */
    public boolean isAvailable() {
        return available != null && available.get();
    }


    /**
     * 后台更新本地缓存
     */
    public void loadInBackground() {
        // Order matters: refreshResources compares against the config loadConfig has just read,
        // and checkAvailability first sets the flag from what is already on disk. Errors are
        // swallowed so the task never throws.
        TaskExecutor.execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 244)) {
            @Override
            public void run() {
                try {
                    loadConfig(ResourceCacheManager.this);
                    checkAvailability();
                    refreshResources();
                } catch (Throwable ignored) {
                }
            }
        });
    }


    public void refreshResources() {
        try {
            // Every normal exit below clears loading again.
            if (loading.get()) return;
            loading.set(true);
            TemplateData for_network2 = TemplateData.fromJson(SdkContext.getInstance().getJson(2));
            TemplateData for_cache = cachedConfig.get();
            // An invalid network config stops the refresh here, as does a false result from
            // FileCacheBase.isSameVersion for the cached config and the network version.
            if(!for_network2.isValid()){
                loading.set(false);
                return ;
            }
            if(!FileCacheBase.isSameVersion(for_cache,for_network2.getVersion())){
                loading.set(false);
                return ;
            }
            //清除本地的WebView页面缓存
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    WebViewPool.getInstance().releaseAll();
                }
            });
            // A null list means nothing to download; otherwise the network config is adopted and
            // saved only when checkResources accepts its resource list, and the listed files are
            // downloaded.
            List<AdTemplate2.Resource> download_list = getMissingResources(for_network2, for_cache);
            boolean has_resource_need_download = download_list != null;
            if(!has_resource_need_download) loading.set(false);
            if (has_resource_need_download) {
                if(checkResources(for_network2.getResources())) {
                    cachedConfig.set(for_network2);
                    save(getCacheDir(), cachedConfig.get(), StringDecoder.decodeString(new byte[]{}, 247));
                    downloadResources(download_list);
                }
            }
            // Re-checks against whatever config is cached now, which may have changed above.
            checkAvailability();
            loading.set(false);
        } catch (Throwable ignored) {
        }
    }


    public void checkAvailability() {
        TemplateData for_cache_std = cachedConfig.get();
        // Without a valid cached config the flag keeps its previous value.
        if (for_cache_std == null) return;
        if (!for_cache_std.isValid()) return;
        boolean isAvailable = checkResources(for_cache_std.getResources());
        // A failed check clears the saved and in-memory config through clearCache before the flag
        // is set to false.
        if (!isAvailable) clearCache();
        available.set(isAvailable);
    }



    public void deleteCache() {
        try {
            clearCache();
            File dir = getCacheDir();
            if (dir == null || !dir.exists()) {
                return;
            }
            // Deletes the parent of the cache directory, which contains it, or only the directory
            // itself when it has no parent.
            if (dir.getParentFile() == null) {
                FileUtils.deleteDir(dir);
                return;
            }
            FileUtils.deleteDir(dir.getParentFile());
        } catch (Throwable e) {
            LogUtils.printStackTrace(e);
        }
    }

    public File getCacheDir() {
        // Built once and kept in a static volatile field; if building throws, null is returned and
        // the next call tries again.
        if (cacheDir == null) {
            try {
                File base = CacheDirectory.getBaseDir();
                File parent = new File(base, NativeStringDecoder.decodeString(new byte[]{}, 137));
                File resource_cache = new File(parent, StringDecoder.decodeString(new byte[]{}, 135));
                resource_cache.mkdirs();
                cacheDir = resource_cache;
            } catch (Throwable e) {
                LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 247), StringDecoder.decodeString(new byte[]{}, 44), e);
            }
        }
        return cacheDir;
    }

    private File getResourceFile(String url) {
        // Nothing is served until checkAvailability has set available.
        if (!isAvailable()) return null;
        TemplateData for_cache_std = cachedConfig.get();
        if (for_cache_std == null) return null;

        List<AdTemplate2.Resource> list = for_cache_std.getResources();
        for (AdTemplate2.Resource r : list) {
            if (r.getName() == null) continue;
            if (!r.getName().equals(url)) continue;
            // Files are stored under a hash of the resource name and served only when the file's
            // hash equals the entry's getUrl value.
            String resName = HashUtils.hash(r.getName());
            File resFile = new File(getCacheDir(), resName);
            String md5 = HashUtils.fileHash(resFile);
            if (r.getUrl() != null && r.getUrl().equals(md5)) return resFile;
            // only the first matching entry is checked
            return null;
        }
        return null;
    }


    public WebResourceResponse interceptRequest(WebView view, ResourceRequest.Kind kind, String url) {
        WebResourceResponse ret = null;
        try {
            if (TextUtils.isEmpty(url))
                return null;
            // Requests of Kind.NONE are never served from the cache.
            if (kind == ResourceRequest.Kind.NONE)
                return null;
            File resourceFile = getResourceFile(url);
            if (resourceFile == null) return null;
            // The response streams the cached file with the kind's MIME type to the WebView; any
            // error is logged and null is returned.
            ret = new WebResourceResponse(kind.getType(), NativeStringDecoder.decodeString(new byte[]{}, 17), new FileInputStream(resourceFile));
        } catch (Throwable t) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 133), NativeStringDecoder.decodeString(new byte[]{}, 15), t);
        }
        return ret;
    }


}
