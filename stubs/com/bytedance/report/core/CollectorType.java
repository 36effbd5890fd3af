// Stand-in for CollectorType of the ad SDK (package com.bytedance.report.core), which no registry serves: the kinds of report a
// collector gathers, each named by its constant.
package com.bytedance.report.core;

public enum CollectorType {
    ANR, CONFIG, DEVICE, JAVA, NORMAL;

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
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
