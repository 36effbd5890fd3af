// Stand-in for InteractInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.interact), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class InteractInfo {
    public InteractInfo() {
    }
}
