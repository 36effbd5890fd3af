// Stand-in for AdInteractionListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

public class AdInteractionListener {
    public AdInteractionListener() {
    }
}
