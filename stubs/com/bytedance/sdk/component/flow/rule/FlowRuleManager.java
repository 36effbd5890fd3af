// Stand-in for FlowRuleManager of the ad SDK (package com.bytedance.sdk.component.flow.rule), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.rule;

import org.json.JSONObject;

public class FlowRuleManager {
    public static FlowRuleManager.FlowRuleManagerINSTANCE INSTANCE;
    public FlowRuleManager() {
    }
    public static class FlowRuleManagerINSTANCE {
        public FlowRuleManagerINSTANCE() {
        }
        public void updateRules(JSONObject p0) {
        }
    }
}
