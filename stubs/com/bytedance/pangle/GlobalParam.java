// Stand-in for GlobalParam of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import java.io.File;

public class GlobalParam {
    public GlobalParam() {
    }
    public static long getDexOptDelayTime() {
        return 0L;
    }
    public static File getDownloadDir() {
        return null;
    }
    public static GlobalParam getInstance() {
        return null;
    }
    public static GlobalParam.GlobalParamReporter getReporter() {
        return null;
    }
    public static boolean isCloseBgDex2oat() {
        return false;
    }
    public static class GlobalParamReporter {
        public GlobalParamReporter() {
        }
        public static void saveRecord(String p0, String p1) {
        }
    }
}
