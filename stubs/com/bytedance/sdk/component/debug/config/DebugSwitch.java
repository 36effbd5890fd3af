// Stand-in for DebugSwitch of the ad SDK (package com.bytedance.sdk.component.debug.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.debug.config;

public class DebugSwitch {
    public DebugSwitch() {
    }
    public static void setEnabled(boolean p0) {
    }
}
