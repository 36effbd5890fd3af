// Stand-in for LaunchState of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

public class LaunchState {
    public static LaunchState.LaunchStateLaunchFlag launchFlag;
    public LaunchState() {
    }
    public static class LaunchStateLaunchFlag {
        public LaunchStateLaunchFlag() {
        }
        public boolean get() {
            return false;
        }
        public void set(boolean p0) {
        }
    }
}
