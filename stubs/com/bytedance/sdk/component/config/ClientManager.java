// Stand-in for ClientManager of the ad SDK (package com.bytedance.sdk.component.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.config;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class ClientManager {
    public ClientManager() {
    }
    public static AppSettings getInstance() {
        return null;
    }
}
