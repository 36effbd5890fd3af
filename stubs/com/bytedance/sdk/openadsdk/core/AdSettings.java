// Stand-in for AdSettings of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.config.ApiResult;
import com.bytedance.sdk.openadsdk.core.settings.RemoteConfig;
import java.util.List;
import org.json.JSONObject;

public class AdSettings {
    public static int version;
    public AdSettings() {
    }
    public static String getAdConfig() {
        return null;
    }
    public ApiResult getAdCore() {
        return null;
    }
    public static Object getAppId() {
        return null;
    }
    public static Object getAppId3() {
        return null;
    }
    public static String getAppName() {
        return null;
    }
    public static Object getAppVersion() {
        return null;
    }
    public static Object getChannelName() {
        return null;
    }
    public static Object getDeviceId() {
        return null;
    }
    public static AdSettings getInstance() {
        return null;
    }
    public Object getLaunchCount() {
        return null;
    }
    public int getMinFrames() {
        return 0;
    }
    public int getMinSdkVersion() {
        return 0;
    }
    public static String getOxValue() {
        return null;
    }
    public static String getPackageName() {
        return null;
    }
    public List getPendingUrls() {
        return null;
    }
    public JSONObject getRawJson() {
        return null;
    }
    public static RemoteConfig getRemoteConfig() {
        return null;
    }
    public String getSavedAccount() {
        return null;
    }
    public String getSavedToken() {
        return null;
    }
    public static Object getSettingValue() {
        return null;
    }
    public static Object getSettingsVersion() {
        return null;
    }
    public static int getSplashStyle(int p0) {
        return 0;
    }
    public void getStoredCount() {
    }
    public static Object getVersion() {
        return null;
    }
    public static boolean isArchTagEnabled() {
        return false;
    }
    public static boolean isBlockedPackage(String p0) {
        return false;
    }
    public boolean isDefaultEnabled() {
        return false;
    }
    public boolean isDefaultMode() {
        return false;
    }
    public boolean isLiveEnabled() {
        return false;
    }
    public static boolean isNetworkBlocked() {
        return false;
    }
    public boolean isTypeOne() {
        return false;
    }
    public static void refresh() {
    }
    public static void sendEvent(String p0, JSONObject p1) {
    }
}
