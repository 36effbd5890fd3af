// Stand-in for RoutePolicy of the ad SDK (package com.bytedance.sdk.component.bridge), which no registry serves: the members its callers use;
// the levels a page's call may be granted, lowest first (a route table keeps the highest that matches).
package com.bytedance.sdk.component.bridge;

public enum RoutePolicy {
    DEFAULT, DIRECT, HOST_LISTED, TRUSTED;

    public static RoutePolicy fromString(String p0) {
        for (RoutePolicy policy : values()) {
            if (policy.name().equalsIgnoreCase(p0)) {
                return policy;
            }
        }
        return DEFAULT;
    }
}
