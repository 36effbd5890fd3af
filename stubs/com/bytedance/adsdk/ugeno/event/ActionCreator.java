// Stand-in for ActionCreator of the ad SDK (package com.bytedance.adsdk.ugeno.event), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.event;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.cy.action.BaseAction;

public class ActionCreator {
    public ActionCreator() {
    }
    public BaseAction create(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
        return null;
    }
}
