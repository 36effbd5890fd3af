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
    public void setActionCallback(Object p0) {
        this.vActionCallback = p0;
    }
    public void setInteractionType(int p0) {
        this.vInteractionType = p0;
    }
    public void setNotifyEnabled(boolean p0) {
        this.vNotifyEnabled = p0;
    }
    public void setPaused(boolean p0) {
        this.vPaused = p0;
    }
    public void setStatusListener(Object p0) {
        this.vStatusListener = p0;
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
