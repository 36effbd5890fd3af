// Stand-in for AppDetail of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.report.core.CollectorType;

public class AppDetail {
    public AppDetail() {
    }
    public Object getDeveloper() {
        return null;
    }
    public CollectorType.CollectorTypeName getName() {
        return null;
    }
    public Object getPackageName() {
        return null;
    }
    public Object getPermissionUrl() {
        return null;
    }
    public Object getPrivacyUrl() {
        return null;
    }
    public Object getScore() {
        return null;
    }
    public Object getVersion() {
        return null;
    }
}
