// Stand-in for ZeusPluginStateListener of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

public class ZeusPluginStateListener {
    public ZeusPluginStateListener() {
    }
    public static void postStateChange(String p0, int p1) {
    }
}
