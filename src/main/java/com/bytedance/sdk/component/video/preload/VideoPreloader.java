/*
 * Hands a video task to the engine's preloader. First it works out how many bytes to fetch, checks
 * the existing cache against that limit and marks the task as cached or not. A listener on the
 * queued item forwards engine callbacks to the caller's callback by code and updates shared static
 * counters. The listener work and the taskCount increment run under one static lock, so tallies
 * from concurrent tasks stay consistent. Here the counters are only written and logged.
 */
package com.bytedance.sdk.component.video.preload;

import android.content.Context;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bykv.vk.component.ttvideo.DataLoaderHelper;
import com.bykv.vk.component.ttvideo.IPreLoaderItemCallBackListener;
import com.bykv.vk.component.ttvideo.PreLoaderItemCallBackInfo;
import com.bykv.vk.component.ttvideo.PreloaderURLItem;
import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.openvk.component.video.api.logging.VideoLogger;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;

import guard.strings.codec.runtime.decode.StringDecoder;

public class VideoPreloader implements com.bykv.vk.openvk.component.video.api.loader.IVideoLoader {

    /**
     * Process-wide tallies shared by all instances. They are volatile for reading, and this class
     * increments them only while holding the shared lock.
     */
    public static volatile int taskCount = 0;
    public static volatile int successCount = 0;
    public static volatile int failCount = 0;
    public static volatile int progressCount = 0;

    /**
     * Exposes the same monitor that guards the counters, so other code can synchronize with these
     * updates.
     */
    public static Object getLock() {
        return lock;
    }

    private static Object lock = new Object();

    @Override
    public void preload(final Context context, final VideoTask task, final Preloader.Callback callback) {
        // Limit rules: start from the preload size, and use Integer.MAX_VALUE (the whole file) if
        // cacheAll is set. A positive cache size overrides both, and becomes MAX_VALUE once it
        // reaches the file size. Example: cache size 1000000 with file size 800000 gives
        // MAX_VALUE. Cache size 200000 gives 200000 even when cacheAll is set.
        long limit;
        limit = task.getPreloadSize();
        if (task.isCacheAll()) {
            limit = Integer.MAX_VALUE;
        }

        int taskCacheSize = task.getCacheSize();
        if (taskCacheSize > 0) {
            limit = taskCacheSize;
            if (limit >= task.getFileSize()) {
                limit = Integer.MAX_VALUE;
            }
        }
        boolean cacheExists = false;
        DataLoaderHelper.DataLoaderCacheInfo videoCacheInfo = TTVideoEngine.getCacheInfoByFilePath(task.getKey(), task.getFilePath());
        VideoLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 232), NativeStringDecoder.decodeString(new byte[]{}, 32), 0, NativeStringDecoder.decodeString(new byte[]{}, 31), limit);
        if (videoCacheInfo != null) {
            boolean cache;
            // Whole-file case: the task counts as cached once the prefix cached from zero reaches
            // either the task's file size or the engine's media size. Example: file size 900,
            // media size 800 and cached 800 counts as cached.
            if (limit == Integer.MAX_VALUE) {
                if (videoCacheInfo.mCacheSizeFromZero < task.getFileSize() && videoCacheInfo.mCacheSizeFromZero < videoCacheInfo.mMediaSize) {
                    cache = false;
                } else {
                    cache = true;
                }
            } else {
                // Partial case: the cached prefix must reach the limit itself.
                cache = videoCacheInfo.mCacheSizeFromZero >= limit;
            }

            VideoLogger.log(StringDecoder.decodeString(new byte[]{}, 214), NativeStringDecoder.decodeString(new byte[]{}, 106)
                    , videoCacheInfo.mCacheSizeFromZero, StringDecoder.decodeString(new byte[]{}, 226), videoCacheInfo.mMediaSize
                    , StringDecoder.decodeString(new byte[]{}, 173), cache ? 1 : 0);
            cacheExists = cache;
        } else {
            cacheExists = false;
        }
        // The flag is set before queuing, and the item is queued below even when the cache already
        // satisfies the limit.
        task.setCached(cacheExists ? 1 : 0);

        // The item carries the task key, the limit, a single URL and the file path. Its second
        // argument is null.
        PreloaderURLItem video = new PreloaderURLItem(task.getKey(),
                null, limit,
                new String[]{task.getUrl() }, task.getFilePath());
        video.setCallBackListener(new IPreLoaderItemCallBackListener() {
             @Override
            public void preloadItemInfo(PreLoaderItemCallBackInfo callBackInfo){
                 // The lock covers the null check, the caller's callback and the counter update.
                 // So callbacks from different tasks run one at a time and do not interleave with
                 // the taskCount increment.
                 synchronized (getLock()) {
                     if (callBackInfo == null) {
                         return;
                     }

                     // The same getKey value both selects the branch and is passed to the
                     // callback. So onSuccess receives 2, onFailure 3 and onProgress 5. Any other
                     // code is only logged and changes no counter.
                     final int callbackCode = callBackInfo.getKey();
                     VideoLogger.log(StringDecoder.decodeString(new byte[]{}, 128), StringDecoder.decodeString(new byte[]{}, 60), callbackCode, NativeStringDecoder.decodeString(new byte[]{}, 21), task.getKey());
                     switch (callbackCode) {
                         case 2:
                             if (callback != null) {
                                 callback.onSuccess(task, callBackInfo.getKey());
                             }
                             successCount++;
                             break;
                         case 3:
                             if (callback != null) {
                                 callback.onFailure(task, callBackInfo.getKey(), NativeStringDecoder.decodeString(new byte[]{}, 177));
                             }
                             failCount++;
                             break;
                         case 5:
                             if (callback != null) {
                                 callback.onProgress(task, callBackInfo.getKey());
                             }
                             progressCount++;

                             break;
                     }
                     VideoLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 28), StringDecoder.decodeString(new byte[]{}, 180), taskCount, StringDecoder.decodeString(new byte[]{}, 203), successCount + failCount + progressCount, StringDecoder.decodeString(new byte[]{}, 222), successCount, StringDecoder.decodeString(new byte[]{}, 240), failCount, NativeStringDecoder.decodeString(new byte[]{}, 66), progressCount);
                 }
             }
        });
        VideoLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 188), StringDecoder.decodeString(new byte[]{}, 105), task.getKey(), StringDecoder.decodeString(new byte[]{}, 88)
                , task.getUrl(), StringDecoder.decodeString(new byte[]{}, 76), task.isPreloadFlag()
                , NativeStringDecoder.decodeString(new byte[]{}, 86), task.getPreloadSize(), StringDecoder.decodeString(new byte[]{}, 26), task.getFilePath());
        // taskCount is raised before addTask, so any callback logging for this item sees the task
        // already counted.
        synchronized (lock) {
            taskCount++;
        }
        TTVideoEngine.addTask(video);
        VideoLogger.log(NativeStringDecoder.decodeString(new byte[]{}, 196), NativeStringDecoder.decodeString(new byte[]{}, 203), task.getKey());
    }

}
