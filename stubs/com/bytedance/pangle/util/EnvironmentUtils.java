// Stand-in for EnvironmentUtils of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

public class EnvironmentUtils {
    public EnvironmentUtils() {
    }
    public static boolean checkEnvironment() {
        return false;
    }
    public static boolean isBinderSupported() {
        return false;
    }
    public static boolean isDexCheckSupported() {
        return false;
    }
    public static boolean isFileMoverSupported() {
        return false;
    }
    public static boolean isLollipopOrLater() {
        return false;
    }
    public static boolean isMarshmallowOrLater() {
        return false;
    }
    public static boolean isSpecialAbi() {
        return false;
    }
    public static boolean supportsDexPathAppend() {
        return false;
    }
    public static boolean useSignatureParser() {
        return false;
    }
}
