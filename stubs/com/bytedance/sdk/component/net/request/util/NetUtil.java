// Stand-in for NetUtil of the ad SDK (package com.bytedance.sdk.component.net.request.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request.util;

import java.nio.charset.Charset;

public class NetUtil {
    public static Charset DEFAULT_CHARSET;
    public NetUtil() {
    }
}
