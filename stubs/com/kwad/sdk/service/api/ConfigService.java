// Stand-in for ConfigService of the ad SDK (package com.kwad.sdk.service.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.api;

import android.content.Context;
import java.io.File;
import org.json.JSONObject;

public class ConfigService {
    public ConfigService() {
    }
    public static void download(boolean p0, String p1, String p2, String p3) {
    }
    public static void gatherException(Throwable p0) {
    }
    public static void gatherException(RuntimeException p0) {
    }
    public static String getAdLogConfig() {
        return null;
    }
    public static String getApiVersion() {
        return null;
    }
    public static int getApiVersionCode() {
        return 0;
    }
    public static JSONObject getAppConfigData(Object p0, Object p1) {
        return null;
    }
    public static String getAppId() {
        return null;
    }
    public static String getAppName() {
        return null;
    }
    public static File getCachedFile(String p0) {
        return null;
    }
    public static boolean getConfigFlag() {
        return false;
    }
    public static int getConfigLevel() {
        return 0;
    }
    public static Context getContext() {
        return com.kwad.sdk.service.ServiceProvider.getContext();
    }
    public java.util.List<String> getControlPackageNames() {
        return null;
    }
    public int getIntentFlags(String p0) {
        return 0;
    }
    public int getIpDirectMaxLatency() {
        return 0;
    }
    public static String getReportConfig() {
        return null;
    }
    public static boolean getReportFlag() {
        return false;
    }
    public static String getRuleConfigJson() {
        return null;
    }
    public boolean isAdBrowseBlocked() {
        return false;
    }
    public static boolean isAdTrackingLimited() {
        return false;
    }
    public static boolean isBaseInfoEnabled() {
        return false;
    }
    public static boolean isContextWrapEnabled() {
        return false;
    }
    public static boolean isDebugMode() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
    public boolean isIpDirectEnabled() {
        return false;
    }
    public boolean isOtherIpListEnabled() {
        return false;
    }
    public static boolean isRuleEnabled() {
        return false;
    }
    public static boolean isSignalInfoEnabled() {
        return false;
    }
    public boolean useExternalHttpProxy() {
        return false;
    }
}
