// Stand-in for NetUtil of the ad SDK (package com.bytedance.sdk.component.net.request.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request.util;

public class NetUtil {
    public static Object DEFAULT_CHARSET;
    public NetUtil() {
    }
}
