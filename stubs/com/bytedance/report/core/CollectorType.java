// Stand-in for CollectorType of the ad SDK (package com.bytedance.report.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.report.core;

public class CollectorType {
    public static CollectorType ANR;
    public static CollectorType CONFIG;
    public static CollectorType DEVICE;
    public static CollectorType JAVA;
    public CollectorType() {
    }
    public CharSequence getName() {
        return null;
    }
    public static class CollectorTypeName {
        public CollectorTypeName() {
        }
        public static boolean endsWith(String p0) {
            return false;
        }
        public static boolean startsWith(String p0) {
            return false;
        }
        public CollectorType.CollectorTypeTrim trim() {
            return null;
        }
    }
    public static class CollectorTypeTrim {
        public CollectorTypeTrim() {
        }
        public static int length() {
            return 0;
        }
    }
}
