// Stand-in for SkipTextView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.skip), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

public class SkipTextView {
    public SkipTextView() {
    }
}
