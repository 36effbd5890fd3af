/*
 * Singleton that listens for app state changes from the SDK's ActivityTracker. Each time the app
 * moves to the background it queues a task that passes AdHelper's download path to
 * AdSdkManager.updateState; moving to the foreground does nothing.
 */
package com.bytedance.sdk.openadsdk.core.imagecache;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

public class CacheManager implements ActivityTracker.AppStateListener {
    public static CacheManager getInstance() {
        return SingletonHolder.getInstance();
    }


    /**
     * Registers only if a tracker exists when the instance is built; otherwise this instance never
     * receives state callbacks.
     */
    private CacheManager() {
        ActivityTracker tracker = AdSdkManager.getInstance().getActivityTracker();
        if (tracker != null) {
            tracker.addAppStateListener(this);
        }
    }


    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {
        DelayedTask task = new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 104)) {
            @Override
            public void run() {
                String path = AdHelper.getDownloadPath();
                AdSdkManager.getInstance().updateState(path);
            }
        };
        NetworkUtils.execute(task);
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, which the JVM does once and
         * thread-safely.
         */
        private static CacheManager INSTANCE = new CacheManager();

        public static CacheManager getInstance() {
            return INSTANCE;
        }
    }
}
