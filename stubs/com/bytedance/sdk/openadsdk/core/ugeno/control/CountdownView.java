// Stand-in for CountdownView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.control), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.control;

public class CountdownView {
    public CountdownView() {
    }
}
