// Stand-in for AppVisibility of the ad SDK (package com.bytedance.sdk.openadsdk.visibility.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.visibility.state;

public class AppVisibility {
    public AppVisibility() {
    }
    public static void onEnterBackground() {
    }
    public static void onEnterForeground() {
    }
}
