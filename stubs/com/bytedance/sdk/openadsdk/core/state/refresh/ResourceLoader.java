// Stand-in for ResourceLoader of the ad SDK (package com.bytedance.sdk.openadsdk.core.state.refresh), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.state.refresh;

public class ResourceLoader {
    public ResourceLoader() {
    }
}
