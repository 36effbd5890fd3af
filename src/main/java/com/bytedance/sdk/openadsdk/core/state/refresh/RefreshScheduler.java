/*
 * A refresh policy that loads synchronously in checkRefresh, then uses a main-looper handler to
 * attach a completion callback and set a timeout. Primary states measure expiry from the stored
 * fetch time, and secondary states from the stored expire time. The loader field is shared between
 * the load step and the handler. Message 1 sets the callback and posts message 2 after the
 * configured delay. Completion records state 1 and cancels pending messages. Message 2 releases
 * the loader and records state 3 with an expire time.
 */
package com.bytedance.sdk.openadsdk.core.state.refresh;

import android.os.Message;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.MainThreadHandler;
import com.bytedance.sdk.component.thread4.ThreadHandler;
import com.bytedance.sdk.component.utils.ResourceLoader;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.state.StateManager;

import encrypted.strings.runtime.decoder.core.StringDecoder;

import org.json.JSONObject;

/**
 * 资源刷新调度器。
 * 负责根据配置决定是否创建加载器，并通过 Handler 等待其回调，超时后释放并记录。
 */
public class RefreshScheduler extends RefreshPolicy implements ThreadHandler.HandlerCallback {

    /**
     * handleMessage runs on the main thread's looper, so callback setup and timeout handling
     * happen there whichever thread called checkRefresh.
     */
    private final ThreadHandler handler = new ThreadHandler(
            MainThreadHandler.getInstance().getLooper(),
            this
    );
    /**
     * Set by refreshIfExpired before message 1 is sent. It is null when the last load failed,
     * which makes message 1 do nothing.
     */
    private ResourceLoader loader;

    public void checkRefresh(JSONObject config, int state) {
        int refreshIntervalMs = getRefreshInterval(state);

        // States outside 0–3 match neither branch, so nothing is loaded.
        if (isPrimaryType(state)) {
            refreshIfExpired(config, StateManager.getInstance().getFetchTime(), refreshIntervalMs);
        } else if (isSecondaryType(state)) {
            refreshIfExpired(config, StateManager.getInstance().getExpireTime(), refreshIntervalMs);
        }
    }

    /**
     * 根据过期时间判断是否需要刷新。
     */
    private void refreshIfExpired(JSONObject config, long timestamp, long intervalMs) {
        if (System.currentTimeMillis() - timestamp > intervalMs) {
            // createLoader runs the load synchronously on the calling thread before any message is
            // sent.
            loader = createLoader();
            // Pending message 1 or a timeout from an earlier cycle is cleared first, so an old
            // timeout cannot release the new loader.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * 创建加载器；加载失败时记录状态、释放并返回 null。
     */
    private ResourceLoader createLoader() {
        ResourceLoader loader = new ResourceLoader(
                SdkContext.getContext(),
                1,
                AdSdkManager.getInstance().getLoaderConfig()
        );

        boolean ready = loader.load(0);
        LogUtils.d(StringDecoder.decodeString(new byte[]{}, 151), NativeStringDecoder.decodeString(new byte[]{}, 154) + ready);

        // A failed load records state 0 and is released here, so the handler never sees this
        // loader.
        if (!ready) {
            recordRefresh(0, System.currentTimeMillis(), 0L);
            loader.release(0);
            return null;
        }

        return loader;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // 设置回调，并在配置的延迟后发送超时消息
                if (loader == null) {
                    return;
                }
                loader.setCallback(new ResourceLoader.Callback() {
                    @Override
                    public void onComplete() {
                        recordRefresh(1, System.currentTimeMillis(), 0L);
                        if (handler != null) {
                            handler.removeCallbacksAndMessages(null);
                        }
                        if (loader != null) {
                            loader.release(0);
                        }
                    }
                });

                JSONObject config = SdkContext.getSettings().getConfigJson();
                // The timeout defaults to 200 ms when the setting is absent. If onComplete runs
                // first, it removes this pending message.
                handler.sendEmptyMessageDelayed(2, getDelayFromConfig(config));
                break;

            case 2:
                // 超时：释放加载器并记录
                if (loader != null) {
                    loader.release(0);
                }
                // State 3 is secondary, so a later checkRefresh with that state measures from this
                // expire time. The fetch time is reset to 0.
                recordRefresh(3, 0L, System.currentTimeMillis());
                break;

            default:
                break;
        }
    }
    public void schedule(org.json.JSONObject p0, int p1) {
        // Public entry point with the same effect as checkRefresh.
        checkRefresh(p0, p1);
    }
}
