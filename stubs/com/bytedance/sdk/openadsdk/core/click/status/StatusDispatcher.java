// Stand-in for StatusDispatcher of the ad SDK (package com.bytedance.sdk.openadsdk.core.click.status), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.click.status;

public class StatusDispatcher extends com.bytedance.sdk.openadsdk.core.AdEventListener {
    public StatusDispatcher() {
    }
    public void addListener(StatusListener p0) {
    }
    public void release() {
    }
}
