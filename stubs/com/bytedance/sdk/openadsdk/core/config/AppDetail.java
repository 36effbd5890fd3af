// Stand-in for AppDetail of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

public class AppDetail {
    public AppDetail() {
    }
    public Object getDeveloper() {
        return null;
    }
    public CharSequence getName() {
        return null;
    }
    public String getPackageName() {
        return null;
    }
    public Object getPermissionUrl() {
        return null;
    }
    public CharSequence getPrivacyUrl() {
        return null;
    }
    public double getScore() {
        return 0;
    }
    public String getVersion() {
        return null;
    }
}
