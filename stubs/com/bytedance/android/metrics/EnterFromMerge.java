// Stand-in for EnterFromMerge of the ad SDK (package com.bytedance.android.metrics), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.android.metrics;

public class EnterFromMerge {
    public static EnterFromMerge.AD_UNION_DRAW AD_UNION_DRAW;
    public static EnterFromMerge.AD_UNION_EXCITATION AD_UNION_EXCITATION;
    public static EnterFromMerge.AD_UNION_FEED AD_UNION_FEED;
    public static EnterFromMerge.AD_UNION_INSERT AD_UNION_INSERT;
    public static EnterFromMerge.NO_VALUE NO_VALUE;
    public EnterFromMerge() {
    }
    public static class AD_UNION_DRAW {
        public AD_UNION_DRAW() {
        }
        public String lowerName() {
            return null;
        }
    }
    public static class AD_UNION_EXCITATION {
        public AD_UNION_EXCITATION() {
        }
        public String lowerName() {
            return null;
        }
    }
    public static class AD_UNION_FEED {
        public AD_UNION_FEED() {
        }
        public String lowerName() {
            return null;
        }
    }
    public static class AD_UNION_INSERT {
        public AD_UNION_INSERT() {
        }
        public String lowerName() {
            return null;
        }
    }
    public static class NO_VALUE {
        public NO_VALUE() {
        }
    }
}
