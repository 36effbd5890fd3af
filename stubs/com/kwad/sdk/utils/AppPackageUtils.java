// Stand-in for AppPackageUtils of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class AppPackageUtils {
    public AppPackageUtils() {
    }
    public static void installApk(Object p0, Object p1) {
    }
    public static boolean isAppInstalled(Context p0, String p1) {
        return false;
    }
    public static class InstallCallback {
        public void onSuccess() {
        }
        public void onError(Throwable e) {
        }
        public InstallCallback() {
        }
    }
}
