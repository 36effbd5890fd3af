/*
 * A refresh policy that runs a one-shot load on a background task once the time since the stored
 * fetch time exceeds the state's refresh interval. It records the outcome as the new state and
 * fetch time. It waits for no callback: success is taken from the return value of load, and the
 * loader is released straight after.
 */
package com.bytedance.sdk.openadsdk.core.state.refresh;

import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.utils.ResourceLoader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.state.StateManager;
import com.bytedance.sdk.openadsdk.playback.NetworkUtils;

import encrypted.strings.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

/**
 * 刷新策略：距上次记录时间超过刷新间隔时，在后台创建加载器并记录其结果。
 */
public class CacheRefresher extends RefreshPolicy {

    public void checkRefresh(JSONObject config, int state) {
        int refreshIntervalMs = getRefreshInterval(state);
        long fetchTime = StateManager.getInstance().getFetchTime();
        long elapsed = System.currentTimeMillis() - fetchTime;

        // If getRefreshInterval returned -1 (no config, or a state outside 0–3), any non-negative
        // elapsed time exceeds it, so a refresh always starts. Example: interval 60000, fetch time
        // 1000000 and now 1070000 give elapsed 70000 > 60000, so a refresh starts.
        if (elapsed > refreshIntervalMs) {
            NetworkUtils.execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 1)) {
                @Override
                public void run() {
                    createAndRefresh();
                }
            });
        }
    }

    /**
     * 创建加载器，记录加载结果后立即释放。
     */
    private ResourceLoader createAndRefresh() {
        ResourceLoader loader = new ResourceLoader(
                SdkContext.getContext(),
                1,
                AdSdkManager.getInstance().getLoaderConfig()
        );
        boolean success = loader.load(0);
        // Records state 1 on success or 0 on failure, with the current time as fetch time and 0 as
        // expire time, before the loader is released.
        recordRefresh(success ? 1 : 0, System.currentTimeMillis(), 0L);
        try {
            loader.release(0);
        } catch (Exception e) {
            // 忽略释放时的异常
        }
        // Always returns null; the loader is used only inside this call.
        return null;
    }
}
