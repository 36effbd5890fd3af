// Stand-in for IVideoLoader of the ad SDK (package com.bykv.vk.openvk.component.video.api.loader), which no registry
// serves: a video preloader whose load hands on to preload, and whose callback's outcome forms hand on to its own.
package com.bykv.vk.openvk.component.video.api.loader;

import android.content.Context;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bykv.vk.openvk.component.video.api.preload.Preloader;

public interface IVideoLoader extends Preloader {
    default void load(Context context, VideoTask task, LoadCallback callback) {
        preload(context, task, callback);
    }
    interface LoadCallback extends Preloader.Callback {
        default void onCached(VideoTask task, int code) {
        }
        default void onComplete(VideoTask task, int code) {
        }
        default void onError(VideoTask task, int code, String msg) {
        }
        @Override
        default void onSuccess(VideoTask task, int code) {
            onComplete(task, code);
        }
        @Override
        default void onFailure(VideoTask task, int code, String msg) {
            onError(task, code, msg);
        }
    }
}
