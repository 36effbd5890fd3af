// Stand-in for SdkContext of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.database.sqlite.SQLiteDatabase;
import com.bytedance.monitor.crash.CrashInterceptor;
import com.bytedance.report.core.AppConfig;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.tracker.api.EventRecord;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.ApiResult;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.settings.RemoteConfig;
import com.bytedance.sdk.openadsdk.settings.remote.data.IdProvider;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import org.json.JSONObject;

public class SdkContext {
    private Object vEventRecord;
    private boolean vEnabled;
    public SdkContext() {
    }
    public static SdkContext.Get get() {
        return null;
    }
    public static AdRequestCallbacks getAdNetwork() {
        return null;
    }
    public static AdRequestCallbacks getAdRequestCallbacks() {
        return null;
    }
    public static SdkContext.AdRequester getAdRequester() {
        return null;
    }
    public static SdkContext.AdSettings getAdSettings() {
        return null;
    }
    public static SdkContext.AppSettings getAppSettings() {
        return null;
    }
    public RetryPolicy getCacheSourcePolicy() {
        return null;
    }
    public boolean getCipher() {
        return false;
    }
    public static SdkContext.CommonParams getCommonParams() {
        return null;
    }
    public static boolean getComponent(int p0) {
        return false;
    }
    public static SdkContext.Config getConfig() {
        return null;
    }
    public static SdkContext.ConfigProvider getConfigProvider() {
        return null;
    }
    public static SdkContext.ConfigStore getConfigStore() {
        return null;
    }
    public static android.content.Context getContext() {
        return null;
    }
    public static SdkContext.CrashConfig getCrashConfig() {
        return null;
    }
    public static SdkContext.CreativeLoader getCreativeLoader() {
        return null;
    }
    public boolean getCustomUploader() {
        return false;
    }
    public SdkContext.DatabaseProvider getDatabaseProvider() {
        return null;
    }
    public RetryPolicy getDefaultPolicy() {
        return null;
    }
    public static SdkContext.DeviceInfo getDeviceInfo() {
        return null;
    }
    public SdkContext.Encoder getEncoder() {
        return null;
    }
    public EventRecord getEventRecord() {
        return null;
    }
    public RetryPolicy getExpiredPolicy() {
        return null;
    }
    public boolean getFilePolicy() {
        return false;
    }
    public static Object getGlobalInfo() {
        return null;
    }
    public String getId() {
        return null;
    }
    public static SdkContext.Instance getInstance() {
        return null;
    }
    public Object getLogTag() {
        return null;
    }
    public Object getName() {
        return null;
    }
    public static SdkContext.ParamsManager getParamsManager() {
        return null;
    }
    public static boolean getParamsProvider() {
        return false;
    }
    public static Object getPlugin(int p0) {
        return null;
    }
    public static Function getPluginFunction(int p0) {
        return null;
    }
    public static SdkContext.Preloader getPreloader() {
        return null;
    }
    public static SdkContext.ReportConfig getReportConfig() {
        return null;
    }
    public static Object getReportExtras() {
        return null;
    }
    public static SdkContext.RequestManager getRequestManager() {
        return null;
    }
    public static SdkContext.SdkInfo getSdkInfo() {
        return null;
    }
    public RetryPolicy getSecondaryPolicy() {
        return null;
    }
    public static SdkContext.Settings getSettings() {
        return null;
    }
    public static SdkContext.SystemParams getSystemParams() {
        return null;
    }
    public Object getTag() {
        return null;
    }
    public static Object getTagKey() {
        return null;
    }
    public static Object getTagValue() {
        return null;
    }
    public static String getUserId() {
        return null;
    }
    public static void init(android.content.Context p0) {
    }
    public boolean isCheckEnabled() {
        return false;
    }
    public boolean isEncryptEnabled() {
        return false;
    }
    public static boolean isFlagged() {
        return false;
    }
    public static SdkContext.S s() {
        return null;
    }
    public void setEnabled(boolean p0) {
        this.vEnabled = p0;
    }
    public void setEventRecord(Object p0) {
        this.vEventRecord = p0;
    }
    public static class AdRequester {
        public AdRequester() {
        }
    }
    public static class AdSettings {
        public AdSettings() {
        }
    }
    public static class AppSettings {
        public AppSettings() {
        }
    }
    public static class Boolean {
        public Boolean() {
        }
    }
    public static class Cipher {
        public Cipher() {
        }
    }
    public static class CommonParams {
        public CommonParams() {
        }
        public static String getAppId() {
            return null;
        }
        public static AppConfig getConfig() {
            return null;
        }
        public static Map getExtraInfo() {
            return null;
        }
    }
    public static class Config {
        public Config() {
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isEnabled(boolean p0) {
            return false;
        }
        public static boolean useAsyncHandler() {
            return false;
        }
    }
    public static class ConfigProvider {
        public ConfigProvider() {
        }
    }
    public static class ConfigStore {
        public ConfigStore() {
        }
        public static SdkContext.Boolean getBoolean(String p0, Boolean p1) {
            return null;
        }
        public static Object getId() {
            return null;
        }
        public static SdkContext.Int getInt(String p0, Integer p1) {
            return null;
        }
        public static SdkContext.Long getLong(String p0, Long p1) {
            return null;
        }
        public static void setId(String p0) {
        }
    }
    public static class Context {
        public Context() {
        }
    }
    public static class CrashConfig {
        public CrashConfig() {
        }
        public static CrashInterceptor getCrashInterceptor() {
            return null;
        }
        public static List getPlugins() {
            return null;
        }
    }
    public static class CreativeLoader {
        public CreativeLoader() {
        }
        public static CreativeInfo loadCreative(AdSlotHolder p0, String p1) {
            return null;
        }
    }
    public static class DatabaseProvider {
        public DatabaseProvider() {
        }
        public static SQLiteDatabase getDatabase(android.content.Context p0) {
            return null;
        }
    }
    public static class DeviceInfo {
        public DeviceInfo() {
        }
        public static Object getBuildNumber() {
            return null;
        }
        public static Object getConnectionStatus(android.content.Context p0, boolean p1) {
            return null;
        }
        public static String getDeviceId() {
            return null;
        }
        public static Object getRomInfo() {
            return null;
        }
    }
    public static class Encoder {
        public Encoder() {
        }
        public static String encode(String p0) {
            return null;
        }
    }
    public static class Get {
        public Get() {
        }
        public static void checkInit() {
        }
        public static void clear() {
        }
        public static ActivityTracker getActivityTracker() {
            return null;
        }
        public static AdModel getAd(String p0, long p1) {
            return null;
        }
        public static Object getAppId() {
            return null;
        }
        public static JSONObject getConfigJson() {
            return null;
        }
        public static Function getScriptInvoker() {
            return null;
        }
        public static int getShowLimit() {
            return 0;
        }
        public static String getString(String p0, String p1) {
            return null;
        }
        public static boolean isBroadcastEnabled() {
            return false;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isReportDisabled() {
            return false;
        }
        public static void load(PreloadRequest p0) {
        }
        public static void putString(String p0, String p1) {
        }
    }
    public static class Instance {
        public Instance() {
        }
    }
    public static class Int {
        public Int() {
        }
        public static int intValue() {
            return 0;
        }
    }
    public static class Long {
        public Long() {
        }
        public Object valueOf(Object p0) {
            return null;
        }
    }
    public static class ParamsManager {
        public ParamsManager() {
        }
        public static List getParamsProviders(CollectorType p0) {
            return null;
        }
        public static Object getReportMetric() {
            return null;
        }
    }
    public static class ParamsProvider {
        public ParamsProvider() {
        }
        public Map getParams() {
            return null;
        }
    }
    public static class Preloader {
        public Preloader() {
        }
        public static void preload(AdModel p0, String p1) {
        }
    }
    public static class ReportConfig {
        public ReportConfig() {
        }
    }
    public static class RequestManager {
        public RequestManager() {
        }
        public static void requestAd(AdSlot2 p0, AdRequestInfo p1, int p2, Object p3) {
        }
    }
    public static class S {
        public S() {
        }
    }
    public static class SdkInfo {
        public SdkInfo() {
        }
    }
    public static class Settings {
        public Settings() {
        }
        public static boolean canUseStoredId() {
            return false;
        }
        public static ApiResult getAdCore() {
            return null;
        }
        public static Object getAppId3() {
            return null;
        }
        public static Set getCacheMimeTypes() {
            return null;
        }
        public static Object getChannelName() {
            return null;
        }
        public static String[] getCheckClassNames() {
            return null;
        }
        public static JSONObject getConfigJson() {
            return null;
        }
        public static int getDailySwitchLimit() {
            return 0;
        }
        public static Object getDeviceId() {
            return null;
        }
        public static ExtraData getExtraData() {
            return null;
        }
        public static JSONObject getFrequencyConfig() {
            return null;
        }
        public static boolean getHandleMode() {
            return false;
        }
        public static IdProvider getIdProvider() {
            return null;
        }
        public static long getLoadInterval(String p0) {
            return 0;
        }
        public static int getLoadTime(int p0) {
            return 0;
        }
        public static int getLogMaxCount() {
            return 0;
        }
        public static long getLogTimeout() {
            return 0;
        }
        public static long getMaxResourceSizeMb() {
            return 0;
        }
        public static int getMaxThreshold() {
            return 0;
        }
        public static long getMaxUploadSizeMb() {
            return 0;
        }
        public static int getMinThreshold() {
            return 0;
        }
        public static String getOriginKey() {
            return null;
        }
        public static String getOxValue() {
            return null;
        }
        public static Object getPluginSettings() {
            return null;
        }
        public static RemoteConfig getRemoteConfig() {
            return null;
        }
        public static JSONObject getSampleRates() {
            return null;
        }
        public static String getSignature() {
            return null;
        }
        public static int getSplashStyle(int p0) {
            return 0;
        }
        public static JSONObject getSwitchConfig() {
            return null;
        }
        public static boolean getSyncLoad() {
            return false;
        }
        public static Object getTimerConfig() {
            return null;
        }
        public static String getUploadHost() {
            return null;
        }
        public static boolean getUploadNetworkMode() {
            return false;
        }
        public static Object getUploadRetryCount() {
            return null;
        }
        public static int getVideoCacheType() {
            return 0;
        }
        public static int getVideoLoadMode(int p0) {
            return 0;
        }
        public static boolean getWebCacheSwitch() {
            return false;
        }
        public static boolean getWifiOnly() {
            return false;
        }
        public static int getZipMode() {
            return 0;
        }
        public static boolean isArchTagEnabled() {
            return false;
        }
        public static boolean isAudioFocusEnabled() {
            return false;
        }
        public static boolean isBlockedPackage(String p0) {
            return false;
        }
        public static boolean isCustomDensity() {
            return false;
        }
        public static boolean isDatabaseCacheEnabled() {
            return false;
        }
        public static boolean isDebugMode() {
            return false;
        }
        public static boolean isDefaultEnabled() {
            return false;
        }
        public static boolean isDeviceInfoEnabled() {
            return false;
        }
        public static boolean isDeviceLevelEnabled() {
            return false;
        }
        public static boolean isDeviceReportEnabled() {
            return false;
        }
        public static boolean isDeviceScoreEnabled() {
            return false;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isEventV3Enabled() {
            return false;
        }
        public static boolean isExtDataEnabled() {
            return false;
        }
        public static boolean isFrequencyEnabled() {
            return false;
        }
        public static int isHighPriority() {
            return 0;
        }
        public static boolean isInitialized() {
            return false;
        }
        public static boolean isLiveEnabled() {
            return false;
        }
        public static boolean isLogEnabled() {
            return false;
        }
        public static boolean isNetTypeEnabled() {
            return false;
        }
        public static boolean isNetworkBlocked() {
            return false;
        }
        public static boolean isNetworkRestricted(int p0) {
            return false;
        }
        public static boolean isPluginEnabled() {
            return false;
        }
        public static boolean isPreloadEnabled() {
            return false;
        }
        public static boolean isRealtimeSlot(String p0) {
            return false;
        }
        public static boolean isStatsEnabled() {
            return false;
        }
        public static boolean isVideoPreloadEnabled() {
            return false;
        }
        public static boolean isWifiOnly(String p0) {
            return false;
        }
        public static boolean shouldDropEvents() {
            return false;
        }
    }
    public static class SystemParams {
        public SystemParams() {
        }
        public static Object getConfig() {
            return null;
        }
        public static Object getDeviceId() {
            return null;
        }
    }
}
