// Stand-in for WidgetEvents of the ad SDK (package com.bytedance.sdk.openadsdk.core.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.widget;

public class WidgetEvents {
    public WidgetEvents() {
    }
    public enum Event {
        DOWNLOAD_BUTTON, LANDING_VIDEO_AREA, BACKGROUND
    }
}
