// Stand-in for DefaultAction of the ad SDK (package com.bytedance.adsdk.ugeno.cy.action), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.cy.action;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;

public class DefaultAction {
    public DefaultAction() {
    }
    public DefaultAction(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
    }
}
