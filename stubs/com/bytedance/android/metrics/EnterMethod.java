// Stand-in for EnterMethod of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

public class EnterMethod {
    public static EnterMethod LIVE_CARD;
    public static EnterMethod LIVE_CELL;
    public static EnterMethod NO_VALUE;
    public EnterMethod() {
    }
    public String lowerName() {
        return null;
    }
}
