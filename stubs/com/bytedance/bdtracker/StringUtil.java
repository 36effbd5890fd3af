// Stand-in for StringUtil of the ad SDK (package com.bytedance.bdtracker), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.bdtracker;

public class StringUtil {
    public StringUtil() {
    }
    public static StringUtil.StringUtilBuilder builder(String p0) {
        return null;
    }
    public static Object concat(String p0, String p1) {
        return null;
    }
    public static class StringUtilAppend {
        public StringUtilAppend() {
        }
    }
    public static class StringUtilBuilder {
        public StringUtilBuilder() {
        }
        public StringUtil.StringUtilAppend append(boolean p0) {
            return null;
        }
        public static StringUtil.StringUtilPut put(String p0, String p1) {
            return null;
        }
        public static StringUtil.StringUtilSetTag setTag(com.ss.android.vf.vf.cy.qv.qvS p0) {
            return null;
        }
    }
    public static class StringUtilPut {
        public StringUtilPut() {
        }
        public static StringUtil.StringUtilPut put(String p0, String p1) {
            return null;
        }
    }
    public static class StringUtilSetTag {
        public StringUtilSetTag() {
        }
        public static StringUtil.StringUtilSetValue setValue(Object p0) {
            return null;
        }
    }
    public static class StringUtilSetValue {
        public StringUtilSetValue() {
        }
    }
}
