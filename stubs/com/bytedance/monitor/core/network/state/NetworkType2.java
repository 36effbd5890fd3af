// Stand-in for NetworkType2 of the ad SDK (package com.bytedance.monitor.core.network.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.monitor.core.network.state;

public class NetworkType2 {
    public static NetworkType2 MOBILE;
    public static NetworkType2 MOBILE_3G;
    public static NetworkType2 MOBILE_4G;
    public static NetworkType2 NONE;
    public static NetworkType2 WIFI;
    public NetworkType2() {
    }
}
