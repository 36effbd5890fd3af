/*
 * Builds full paths for the default, media, video and temp subdirectories under a base directory
 * set by the caller, creating each directory the first time its path is asked for. It also checks
 * through the video engine whether a task is cached enough. Each getter keeps its path until
 * setBaseDir switches to a different base, and that switch clears every stored path. isCached
 * records the engine's cached byte count, and getCachedSize returns it. setBaseDir is expected to
 * run before any getter, because a getter reads baseDir when it first builds a path.
 */
package com.bytedance.sdk.component.video.cache;

import android.text.TextUtils;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.openvk.component.video.api.cache.VideoCache;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;

import java.io.File;

import guard.strings.codec.runtime.decode.StringDecoder;

/**
 * 播放器数据缓存管理
 */
public class VideoCacheManager implements VideoCache {



    /**
     * Cached byte count from the most recent isCached call that got engine info. It stays zero
     * until such a call.
     */
    private long  cacheSize ;

    /**
     * Subdirectory names decoded once when the object is built. The getters join them onto
     * baseDir.
     */
    private String defaultDirName = StringDecoder.decodeString(new byte[]{}, 15);
    private String mediaDirName = StringDecoder.decodeString(new byte[]{}, 157) ;
    private String videoDirName = NativeStringDecoder.decodeString(new byte[]{}, 227);
    private String tempDirName = NativeStringDecoder.decodeString(new byte[]{}, 45);

    private String fileDir = null;

    /**
     * Full paths built lazily. Null means the path has not yet been built for the current base.
     */
    private String cachedDir = null;
    private String cachedMediaDir = null;
    private String cachedVideoDir = null;
    private String cachedTempDir = null;
    private String baseDir = null;
    public VideoCacheManager() {

    }

    @Override
    public String getVideoDir() {
        // The path and directory are made only on the first call after construction or a base
        // change. The result of mkdirs is not checked, so the path is returned either way.
        if(cachedVideoDir == null){
            cachedVideoDir = baseDir + File.separator + videoDirName;
            File videoDir = new File(cachedVideoDir) ;
            if(!videoDir.exists()){
                videoDir.mkdirs() ;
            }
        }
        return cachedVideoDir;
    }

    @Override
    public String getTempDir() {
        if(cachedTempDir == null){
            cachedTempDir = baseDir + File.separator + tempDirName;
            File tempDir = new File(cachedTempDir) ;
            if(!tempDir.exists()){
                tempDir.mkdirs();
            }
        }
        return cachedTempDir;
    }

    @Override
    public String getMediaDir() {
        if(cachedMediaDir == null){
            cachedMediaDir = baseDir + File.separator + mediaDirName ;
            File mediaDir = new File(cachedMediaDir) ;
            if(!mediaDir.exists()){
                mediaDir.mkdirs();
            }
        }
        return cachedMediaDir;
    }

    @Override
    public void setBaseDir(String directory) {
        /**
         * 根目录改变时，清除已缓存的各子目录路径。
         */
        if(!TextUtils.isEmpty(this.baseDir) && !this.baseDir.equals(directory)){
            fileDir = null;
            cachedDir = null;
            cachedMediaDir = null;
            cachedVideoDir = null;
            cachedTempDir = null;
        }
        // Setting the same directory again, or setting one while the base is still empty, leaves
        // any stored paths untouched.
        this.baseDir = directory;
    }

    @Override
    public long getCachedSize(VideoTask task) {
        // The task argument is ignored. The value comes from whichever task isCached last looked
        // at.
        return cacheSize ;
    }

    @Override
    public String getDefaultDir() {
        if (cachedDir == null) {
            cachedDir = baseDir + File.separator + defaultDirName;
            File dataDir = new File(cachedDir);
            if (!dataDir.exists()) {
                dataDir.mkdirs();
            }
        }
        return cachedDir;
    }

    @Override
    public boolean isCached(VideoTask task) {
        // A null result from the engine means nothing is cached for this key and path, so the
        // method returns false.
        DataLoaderHelper.DataLoaderCacheInfo videoCacheInfo = TTVideoEngine.getCacheInfoByFilePath(task.getKey(), task.getFilePath());
        if(videoCacheInfo != null){
            boolean cacheAll = task.isCacheAll(); //true 缓存全部，false 缓存指定大小
            cacheSize = videoCacheInfo.mCacheSizeFromZero ;
            // Threshold: if cacheAll is set, the whole file size is used. Otherwise the explicit
            // cache size is used when positive, else the preload size. Example: cache size 0,
            // preload 512000, cached 600000 gives true.
            long checkValue = task.getCacheSize() > 0 ? task.getCacheSize() : task.getPreloadSize() ;
            checkValue = cacheAll ? (int) task.getFileSize() : checkValue;

            if (videoCacheInfo.mCacheSizeFromZero >= checkValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void release() {

    }
    /**
     * These accessors simply delegate to baseDir or the lazy getters, so they share the same
     * create-on-first-use behaviour.
     */
    public String getIndexPath() {
        return getDefaultDir();
    }
    public String getRootPath() {
        return baseDir;
    }
    public String getTempPath() {
        return getTempDir();
    }
    public String getVideoPath() {
        return getVideoDir();
    }
}
