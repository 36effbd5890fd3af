// Stand-in for DefaultAction of the ad SDK (package com.bytedance.adsdk.ugeno.cy.action), which no registry serves: the action made
// for a name no creator is registered for; it holds its widget, tag and config and runs nothing.
package com.bytedance.adsdk.ugeno.cy.action;

import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.event.ExpressionCallback;

public class DefaultAction extends BaseAction {
    public DefaultAction(BaseWidget p0, String p1, ExpressionCallback.ConfigItem p2) {
        super(p0, p1, p2);
    }

    @Override
    public void execute() {
    }
}
