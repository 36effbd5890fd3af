// Stand-in for AppInfo of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.permission.SdkInitParams;

public class AppInfo {
    public AppInfo() {
    }
    public static String getAppId() {
        return null;
    }
    public static String getAppName() {
        return null;
    }
    public static Object getAppName(Context p0) {
        return null;
    }
    public static Object getAppVersion() {
        return null;
    }
    public static String getBrandName(SdkInitParams p0) {
        return null;
    }
    public static Object getBuildId() {
        return null;
    }
    public static Object getBuildVersion() {
        return null;
    }
    public static String getChannel() {
        return null;
    }
    public static String getChannel(SdkInitParams p0) {
        return null;
    }
    public static String getCityCode(SdkInitParams p0) {
        return null;
    }
    public static String getCountryCode() {
        return null;
    }
    public static String getDetailedInfo(SdkInitParams p0) {
        return null;
    }
    public static Object getDeviceBrand() {
        return null;
    }
    public static Object getDeviceId() {
        return null;
    }
    public static Object getDeviceModelName() {
        return null;
    }
    public static String getExtraParam(SdkInitParams p0) {
        return null;
    }
    public static String getFallbackInfo() {
        return null;
    }
    public static Object getHardwareInfo() {
        return null;
    }
    public static Object getInfo() {
        return null;
    }
    public static Object getInstallSource(Context p0) {
        return null;
    }
    public static Object getIp() {
        return null;
    }
    public static String getLocale() {
        return null;
    }
    public static String getMetaData(Context p0) {
        return null;
    }
    public static Object getModel() {
        return null;
    }
    public static Object getNetworkOperator() {
        return null;
    }
    public static String getOaid() {
        return null;
    }
    public static Object getOsInfo() {
        return null;
    }
    public static Object getPackageName() {
        return null;
    }
    public static Object getPluginVersion() {
        return null;
    }
    public static Object getRegion() {
        return null;
    }
    public static String getRomName() {
        return null;
    }
    public static Object getRuntimeInfo() {
        return null;
    }
    public static Object getSdkVersion() {
        return null;
    }
    public static String getSecretHash() {
        return null;
    }
    public static Object getSerialNumber() {
        return null;
    }
    public static Object getUserAgent() {
        return null;
    }
    public static Object getVariant() {
        return null;
    }
    public static Object getVersionCode() {
        return null;
    }
    public static Object getVersionName() {
        return null;
    }
    public static void initAdapters(SdkInitParams p0) {
    }
    public static void initCache(SdkInitParams p0) {
    }
    public static void initDefaults() {
    }
    public static void initLogger(SdkInitParams p0) {
    }
    public static void initNetwork(SdkInitParams p0) {
    }
    public static void initParams(SdkInitParams p0) {
    }
    public static void initSession() {
    }
    public static class AppInfoInfo {
        public AppInfoInfo() {
        }
        public String getName() {
            return null;
        }
    }
}
