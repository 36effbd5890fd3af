// Stand-in for RenderResult of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView;

public class RenderResult {
    public RenderResult() {
    }
    public int getCode() {
        return 0;
    }
    public float getHeight() {
        return 0;
    }
    public String getMessage() {
        return null;
    }
    public Object getRenderParams() {
        return null;
    }
    public CountdownView.CountdownViewView getView() {
        return null;
    }
    public float getWidth() {
        return 0;
    }
    public boolean isFullScreen() {
        return false;
    }
    public boolean isSuccess() {
        return false;
    }
}
