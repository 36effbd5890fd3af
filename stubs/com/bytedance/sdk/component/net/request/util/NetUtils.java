// Stand-in for NetUtils of the ad SDK (package com.bytedance.sdk.component.net.request.util), which no registry serves: the members its callers use;
// formats messages and makes read-only lists.
package com.bytedance.sdk.component.net.request.util;

import com.bytedance.sdk.component.net.request.Protocol;
import java.util.List;

public class NetUtils {
    public NetUtils() {
    }
    public static String format(String format, Object[] args) {
        return String.format(java.util.Locale.US, format, args);
    }
    public static <T> List<T> immutableList(T[] items) {
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items.clone()));
    }
}
