// Stand-in for DownloadTaskHandler of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.api;

import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.download.handler.DirectDownloadHandler;

public class DownloadTaskHandler extends DirectDownloadHandler {
    private Object statusListener;
    private boolean paused;
    private boolean notifyEnabled;
    private int interactionType;
    private Object actionCallback;
    public DownloadTaskHandler() {
    }
    public void handle(AdSlotHolder p0, boolean p1) {
    }
    public void release() {
    }
    public void resume() {
    }
    public void setActionCallback(Object actionCallback) {
        this.actionCallback = actionCallback;
    }
    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }
    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    public void setStatusListener(Object statusListener) {
        this.statusListener = statusListener;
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
