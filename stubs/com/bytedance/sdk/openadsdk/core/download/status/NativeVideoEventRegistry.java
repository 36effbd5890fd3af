// Stand-in for NativeVideoEventRegistry of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.status), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.status;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.video.NativeVideoRenderer;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import org.json.JSONObject;

public class NativeVideoEventRegistry extends BaseAdHandler {
    private boolean vVisible;
    private Object vStatusListener;
    private Object vStateSource;
    private int vInteractionType;
    private TTBaseVideoActivity vActivity;
    private boolean vActive;
    public NativeVideoEventRegistry() {
    }
    public void bindActivity(Activity p0) {
    }
    public void bindAdJson(JSONObject p0, boolean p1) {
    }
    public void handleClick() {
    }
    public void handleClick(AdSlotHolder p0, boolean p1) {
    }
    public void onFallback(AdSlotHolder p0, boolean p1) {
    }
    public void onRelease() {
    }
    public void register(Object p0) {
    }
    public void register(NativeVideoRenderer p0) {
    }
    public void release() {
    }
    public void resume() {
    }
    public void setActive(boolean p0) {
        this.vActive = p0;
    }
    public void setActivity(TTBaseVideoActivity p0) {
        this.vActivity = p0;
    }
    public void setDownloadCallback(int p0, Object p1) {
    }
    public void setInteractionType(int p0) {
        this.vInteractionType = p0;
    }
    public void setStateSource(Object p0) {
        this.vStateSource = p0;
    }
    public void setStatusListener(Object p0) {
        this.vStatusListener = p0;
    }
    public void setVisible(boolean p0) {
        this.vVisible = p0;
    }
}
