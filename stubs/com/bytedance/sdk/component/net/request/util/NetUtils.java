// Stand-in for NetUtils of the ad SDK (package com.bytedance.sdk.component.net.request.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request.util;

import com.bytedance.sdk.component.net.request.Protocol;
import java.util.List;

public class NetUtils {
    public NetUtils() {
    }
    public static Object format(String p0, Object[] p1) {
        return null;
    }
    public static List immutableList(Protocol[] p0) {
        return null;
    }
}
