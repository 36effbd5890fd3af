/*
 * Chooses, creates and hands out on-disk video cache directories and the cache objects bound to
 * them. The base directory is resolved lazily from the settings cache type and kept in a static
 * field. The primary and fallback caches are both built lazily and both pointed at that same base
 * directory, so the type given to getCache selects the cache implementation, not the folder. Path
 * helpers build names under the base directory, and getCacheStats reports the layout of both
 * possible directories.
 */
package com.bytedance.sdk.openadsdk.playback;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.core.cache.impl.FallbackVideoCache;
import com.bytedance.sdk.component.video.cache.VideoCacheManager;
import com.bytedance.sdk.component.utils.FileDirUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.io.File;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.builder.BuilderFactory.StringBuilderHelper;

/**
 * 视频缓存目录管理，按类型准备缓存目录并返回对应的缓存实例。
 */
public class MediaCacheDir {

    /**
     * Volatile so the double-checked locking in the getters publishes a fully initialised cache to
     * other threads.
     */
    public static volatile VideoCache primaryCache;
    public static volatile VideoCache fallbackCache;
    /**
     * Defaults to 1 and is overwritten from settings only when getBaseDir first resolves the
     * directory.
     */
    private static int cacheType = 1;
    public static String baseDir;

    /**
     * Memoised in cachedLibDirName on the first call, which may also resolve and create the base
     * directory.
     */
    public static String getCachedTmpName() {
        if (cachedLibDirName == null) {
            cachedLibDirName = buildPath(NativeStringDecoder.decodeString(new byte[]{}, 22));
        }

        return cachedLibDirName;
    }

    private static String cachedLibDirName;

    private static String cachedTmpName;

    /**
     * Type 1 uses the primary cache location and any other value the fallback one; both locations
     * also depend on the process mode.
     */
    private static String prepareDir(int type) {
        Context appContext = SdkContext.getContext();
        File dir;
        if (type == 1) {
            LogUtils.log(StringDecoder.decode(new byte[]{}, 80), NativeStringDecoder.decodeString(new byte[]{}, 216));
            dir = FileDirUtils.getPrimaryCacheDir(appContext, MultiProcessHelper.getProcessMode(), NativeStringDecoder.decodeString(new byte[]{}, 227));
        } else {
            LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 53), NativeStringDecoder.decodeString(new byte[]{}, 166));
            dir = FileDirUtils.getFallbackCacheDir(appContext, MultiProcessHelper.getProcessMode(), NativeStringDecoder.decodeString(new byte[]{}, 127));
        }

        // A plain file sitting at the directory path would stop mkdirs, so it is removed before
        // the directory is created.
        if (dir.isFile()) {
            dir.delete();
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath();
    }

    private static VideoCache getPrimaryCache() {
        // Checked once without the lock, then again under the class lock, so only one thread
        // creates and initialises the cache.
        if (MediaCacheDir.primaryCache == null) {
            synchronized (MediaCacheDir.class) {
                if (MediaCacheDir.primaryCache == null) {
                    MediaCacheDir.primaryCache = new VideoCacheManager();
                    MediaCacheDir.primaryCache.setCacheDir(MediaCacheDir.getBaseDir());
                    MediaCacheDir.primaryCache.init();
                }
            }

        }

        return MediaCacheDir.primaryCache;
    }

    public static long[] getLongArray() {
        return new long[]{};
    }

    private static String getBaseDir() {
        if (!TextUtils.isEmpty(MediaCacheDir.baseDir)) {
            return MediaCacheDir.baseDir;
        }
        // Runs only while baseDir is null or empty; after that the first chosen directory is kept
        // even if the settings change.
        MediaCacheDir.cacheType = SdkContext.getSettings().getVideoCacheType();
        MediaCacheDir.baseDir = prepareDir(MediaCacheDir.cacheType);
        return MediaCacheDir.baseDir;
    }

    public static int getCacheType() {
        return MediaCacheDir.cacheType;
    }

    private static VideoCache getFallbackCache() {
        if (MediaCacheDir.fallbackCache == null) {
            synchronized (MediaCacheDir.class) {
                if (MediaCacheDir.fallbackCache == null) {
                    MediaCacheDir.fallbackCache = new FallbackVideoCache();
                    MediaCacheDir.fallbackCache.setCacheDir(MediaCacheDir.getBaseDir());
                    MediaCacheDir.fallbackCache.init();
                }
            }

        }

        return MediaCacheDir.fallbackCache;
    }

    /**
     * Only 1 selects the primary cache; every other value, including 0, gets the fallback.
     */
    public static VideoCache getCache(int type) {
        if (type == 1) {
            return getPrimaryCache();
        }
        return getFallbackCache();
    }

    public static String getLibDir() {
        if (cachedTmpName == null) {
            cachedTmpName = buildPath(StringDecoder.decode(new byte[]{}, 195));
        }

        return cachedTmpName;
    }

    public static String getBaseDirPath() {
        return StringBuilderHelper.appendDecoded(new byte[]{}, 125, new StringBuilder().append(getBaseDir()).append(File.separator));
    }

    public static String buildPath(String path) {
        return StringBuilderHelper.appendPair(new StringBuilder().append(getBaseDir()), File.separator, path);
    }

    /**
     * Builds fresh managers for both directory types and creates the directories if absent.
     * Returns eight paths: indices 0 to 3 are root, video, temp and index for type 1, and 4 to 7
     * are the same for type 0. Neither manager is initialised, and neither is the shared cache.
     */
    public static String[] getCacheStats() {
        String dir = prepareDir(1);
        VideoCacheManager videoCacheManager = new VideoCacheManager();
        videoCacheManager.setCacheDir(dir);
        dir = prepareDir(0);
        VideoCacheManager fallbackManager = new VideoCacheManager();
        fallbackManager.setCacheDir(dir);
        return new String[]{videoCacheManager.getRootPath(), videoCacheManager.getVideoPath(), videoCacheManager.getTempPath(), videoCacheManager.getIndexPath(), fallbackManager.getRootPath(), fallbackManager.getVideoPath(), fallbackManager.getTempPath(), fallbackManager.getIndexPath()};
    }
    public static com.bytedance.sdk.openadsdk.playback.MediaCacheDir.MediaCacheDirForType forType(int p0) {
        return new MediaCacheDirForType(p0);
    }
    public static Object getCacheInfo() {
        return new org.json.JSONArray(java.util.Arrays.asList(getCacheStats()));
    }
    public static class MediaCacheDirForType {
        private final int type;
        public MediaCacheDirForType(int type) {
            this.type = type;
        }
        /**
         * Each call goes through getCache, so the first use may create and initialise the shared
         * cache.
         */
        public String getDirectory() {
            return getCache(type).getVideoDir();
        }
    }
}
