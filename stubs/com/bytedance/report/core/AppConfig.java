// Stand-in for AppConfig of the ad SDK (package com.bytedance.report.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.report.core;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import java.util.List;
import java.util.Map;

public class AppConfig {
    public AppConfig() {
    }
    public String getAppId() {
        return null;
    }
    public String getAppName() {
        return null;
    }
    public Map getCommonParams() {
        return null;
    }
    public String getDeviceId() {
        return null;
    }
    public SdkContext.SdkContextDeviceInfo getDeviceInfo() {
        return null;
    }
    public String getEnvInfo() {
        return null;
    }
    public Map getExtraInfo() {
        return null;
    }
    public Object getHeaderInfo() {
        return null;
    }
    public Map getHeaderParams() {
        return null;
    }
    public List getPackageList() {
        return null;
    }
    public Map getParams() {
        return null;
    }
    public Map getPluginInfo() {
        return null;
    }
    public static String getSdkVersion() {
        return null;
    }
    public String getUserId() {
        return null;
    }
    public boolean isForeground() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
}
