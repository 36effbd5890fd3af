// Stand-in for AdType of the ad SDK (package com.bytedance.sdk.openadsdk.adtype), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.adtype;

public class AdType {
    public static AdType FIFTH;
    public static AdType FIRST;
    public static AdType FOURTH;
    public static AdType OTHER;
    public static AdType SECOND;
    public static AdType THIRD;
    public AdType() {
    }
}
