// Stand-in for EnterMethod of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

public class EnterMethod {
    public static EnterMethod.LIVE_CARD LIVE_CARD;
    public static EnterMethod.LIVE_CELL LIVE_CELL;
    public static EnterMethod.NO_VALUE NO_VALUE;
    public EnterMethod() {
    }
    public static class LIVE_CARD {
        public LIVE_CARD() {
        }
        public String lowerName() {
            return null;
        }
    }
    public static class LIVE_CELL {
        public LIVE_CELL() {
        }
        public String lowerName() {
            return null;
        }
    }
    public static class NO_VALUE {
        public NO_VALUE() {
        }
        public String lowerName() {
            return null;
        }
    }
}
