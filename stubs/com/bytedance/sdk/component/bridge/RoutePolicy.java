// Stand-in for RoutePolicy of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.bridge;

public class RoutePolicy {
    public static RoutePolicy DEFAULT;
    public static RoutePolicy DIRECT;
    public static RoutePolicy HOST_LISTED;
    public static RoutePolicy TRUSTED;
    public RoutePolicy() {
    }
    public int compareTo(RoutePolicy p0) {
        return 0;
    }
    public static RoutePolicy fromString(String p0) {
        return null;
    }
}
