// Stand-in for the GDT ad SDK's SDKStatus: the versions of the stand-in SDK and of its (absent) built-in plugin.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "0";
    }

    public static int getBuildInPluginVersion() {
        return 0;
    }
}
