// Stand-in for the GDT ad SDK's CustomPkgConstants: the names of the SDK's activity and service in this app; the asset plugin has no key.
package com.qq.e.comm.constants;

import com.qq.e.ads.ADActivity;
import com.qq.e.comm.DownloadService;

public class CustomPkgConstants {
    public static String getADActivityName() {
        return ADActivity.class.getName();
    }

    public static String getPortraitADActivityName() {
        return ADActivity.class.getName();
    }

    public static String getLandscapeADActivityName() {
        return ADActivity.class.getName();
    }

    public static String getDownLoadServiceName() {
        return DownloadService.class.getName();
    }

    public static String getAssetPluginXorKey() {
        return "";
    }
}
