// Stand-in for ClientProvider of the ad SDK (package com.bytedance.sdk.openadsdk.core.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.net;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class ClientProvider {
    public ClientProvider() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
