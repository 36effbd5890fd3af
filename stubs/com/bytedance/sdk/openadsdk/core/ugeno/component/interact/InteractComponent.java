// Stand-in for InteractComponent of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import com.bytedance.sdk.openadsdk.core.config.RectBounds;
import org.json.JSONObject;

public class InteractComponent {
    private RectBounds easyPlayInteractionAreaInfo;
    public InteractComponent() {
    }
    public JSONObject getEstimatedInteractionAreaInfo() {
        return null;
    }
    public void hide() {
    }
    public void reset() {
    }
    public void setEasyPlayInteractionAreaInfo(RectBounds easyPlayInteractionAreaInfo) {
        this.easyPlayInteractionAreaInfo = easyPlayInteractionAreaInfo;
    }
    public void setEstimatedArea(RectBounds p0, double p1) {
    }
    public void setEstimatedArea(Object p0, double p1) {
    }
    public void showInteraction() {
    }
}
