// Stand-in for ClientInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.client;

public class ClientInfo {
    public ClientInfo() {
    }
    public static Object getClientInfo() {
        return null;
    }
}
