// Stand-in for LaunchAction of the ad SDK (package com.bytedance.sdk.openadsdk.core.click.handler.launch), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.click.handler.launch;

import java.util.Map;

public interface LaunchAction {
    default boolean open(Map<java.lang.String, java.lang.Object> p0) {
        return false;
    }
}
