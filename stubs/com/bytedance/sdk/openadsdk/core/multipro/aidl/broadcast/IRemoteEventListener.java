// Stand-in for IRemoteEventListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

public class IRemoteEventListener {
    public IRemoteEventListener() {
    }
}
