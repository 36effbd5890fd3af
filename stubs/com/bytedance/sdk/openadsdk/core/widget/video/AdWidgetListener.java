// Stand-in for AdWidgetListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget.video;

public class AdWidgetListener {
    public AdWidgetListener() {
    }
    public void close(Object p0) {
    }
    public void pause(Object p0) {
    }
    public void play(Object p0) {
    }
    public void resume() {
    }
    public void stop(Object p0) {
    }
}
