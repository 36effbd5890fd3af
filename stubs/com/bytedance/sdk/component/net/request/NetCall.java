// Stand-in for NetCall of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class NetCall {
    public NetCall() {
    }
    public NetResponse execute() throws java.io.IOException {
        return null;
    }
    public void enqueue(NetCallback callback) {
    }
}
