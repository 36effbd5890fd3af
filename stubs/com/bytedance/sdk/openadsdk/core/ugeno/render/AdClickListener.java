// Stand-in for AdClickListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.render;

public class AdClickListener {
    public AdClickListener() {
    }
}
