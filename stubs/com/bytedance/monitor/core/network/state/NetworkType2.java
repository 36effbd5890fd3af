// Stand-in for NetworkType2 of the ad SDK (package com.bytedance.monitor.core.network.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.monitor.core.network.state;

public enum NetworkType2 {
    MOBILE, NONE, WIFI, MOBILE_3G, MOBILE_4G;
}
