// Stand-in for ComponentLogger of the ad SDK (package com.bytedance.sdk.component), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component;

import com.bytedance.sdk.openadsdk.core.AppSettings;

public class ComponentLogger {
    public ComponentLogger() {
    }
    public AppSettings getInstance() {
        return null;
    }
    public void logError(String p0, String p1) {
    }
    public void logException(String p0, Throwable p1) {
    }
}
