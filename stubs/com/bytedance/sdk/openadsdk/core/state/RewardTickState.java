// Stand-in for RewardTickState of the ad SDK (package com.bytedance.sdk.openadsdk.core.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.state;

public class RewardTickState {
    public static Object value;
    public RewardTickState() {
    }
}
