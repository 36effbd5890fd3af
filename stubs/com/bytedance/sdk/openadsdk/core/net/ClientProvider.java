// Stand-in for ClientProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.net;

public class ClientProvider {
    public ClientProvider() {
    }
    public static ClientProvider getInstance() {
        return null;
    }
}
