// Stand-in for DownloadTaskHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.api;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.download.handler.DirectDownloadHandler;

public class DownloadTaskHandler extends DirectDownloadHandler {
    private Object vStatusListener;
    private boolean vPaused;
    private boolean vNotifyEnabled;
    private int vInteractionType;
    private Object vActionCallback;
    public DownloadTaskHandler() {
    }
    public void handle(AdSlotHolder p0, boolean p1) {
    }
    public void release() {
    }
    public void resume() {
    }
    public void setActionCallback(Object actionCallback) {
        this.vActionCallback = actionCallback;
    }
    public void setInteractionType(int interactionType) {
        this.vInteractionType = interactionType;
    }
    public void setNotifyEnabled(boolean notifyEnabled) {
        this.vNotifyEnabled = notifyEnabled;
    }
    public void setPaused(boolean paused) {
        this.vPaused = paused;
    }
    public void setStatusListener(Object statusListener) {
        this.vStatusListener = statusListener;
    }
    public void start() {
    }
    public static class ActionCallback extends com.bytedance.sdk.openadsdk.extension.support.callback.ActionCallback {
        public ActionCallback() {
        }
        public void onAction() {
        }
    }
}
