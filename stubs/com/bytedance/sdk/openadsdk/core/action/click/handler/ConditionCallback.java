// Stand-in for ConditionCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.action.click.handler), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.action.click.handler;

import java.util.Map;

public interface ConditionCallback {
    boolean handle(Map<java.lang.String, java.lang.Object> p0);
}
