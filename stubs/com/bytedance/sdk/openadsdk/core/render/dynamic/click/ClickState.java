// Stand-in for ClickState of the ad SDK (package com.bytedance.sdk.openadsdk.core.render.dynamic.click), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.render.dynamic.click;

public class ClickState {
    public static Object interactiveClick;
    public ClickState() {
    }
}
