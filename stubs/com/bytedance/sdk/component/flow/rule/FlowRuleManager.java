// Stand-in for FlowRuleManager of the ad SDK (package com.bytedance.sdk.component.flow.rule), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.flow.rule;

public class FlowRuleManager {
    public static Object INSTANCE;
    public FlowRuleManager() {
    }
}
