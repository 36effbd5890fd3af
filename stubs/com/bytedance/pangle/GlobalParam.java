// Stand-in for GlobalParam of the ad SDK (package com.bytedance.pangle), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import app.log.alog.AlogLogger;
import com.bytedance.adsdk.ugeno.expression.ExpressionEngine;
import com.bytedance.adsdk.ugeno.layout.gesture.AnimHelper;
import com.bytedance.adsdk.ugeno.m.dispatch.ListenerWrapperFactory;
import com.bytedance.monitor.crash.CrashInterceptor;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.component.adexpress.core.runtime.RuntimeSettings;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.request.callback.Callback2;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.bridge.model.config.PrivacyController;
import com.bytedance.sdk.openadsdk.bridge.model.settings.StorageConfig;
import com.bytedance.sdk.openadsdk.core.SdkDatabase;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.request.LoadListenerWrapper;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.json.JsonCallback;
import com.bytedance.sdk.openadsdk.settings.global.policy.SdkPolicy;
import com.bytedance.sdk.openadsdk.settings.model.policy.CollectionPolicy;
import com.bytedance.vf.s.anr.AnrPoller;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import org.json.JSONObject;

public class GlobalParam {
    public GlobalParam() {
    }
    public static GlobalParam.Instance getInstance() {
        return null;
    }
    public static class ActivityTracker {
        public ActivityTracker() {
        }
        public void runOnActivityReady(Activity p0, Runnable p1) {
        }
    }
    public static class BridgeFunction {
        public BridgeFunction() {
        }
    }
    public static class Client {
        public Client() {
        }
        public static void init(Context p0, boolean p1) {
        }
        public static void setConfig(Callback2 p0) {
        }
        public static void setNeedGson(boolean p0) {
        }
    }
    public static class Config {
        public Config() {
        }
        public static int getDownloadMode() {
            return 0;
        }
        public static Object getJsBaseUrl() {
            return null;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isEnabled(boolean p0) {
            return false;
        }
        public static boolean isLogEnabled() {
            return false;
        }
        public static boolean isStatsEnabled() {
            return false;
        }
        public static boolean isTraceEnabled() {
            return false;
        }
    }
    public static class Container {
        public Container() {
        }
    }
    public static class Database {
        public Database() {
        }
    }
    public static class DeviceId {
        public DeviceId() {
        }
    }
    public static class DisplayProvider {
        public DisplayProvider() {
        }
    }
    public static class Env {
        public Env() {
        }
    }
    public static class FileCache {
        public FileCache() {
        }
    }
    public static class FrequencyController {
        public FrequencyController() {
        }
        public Object getState(String p0) {
            return null;
        }
    }
    public static class HandlerProvider {
        public HandlerProvider() {
        }
    }
    public static class HttpClient {
        public HttpClient() {
        }
    }
    public static class ImageLoader {
        public ImageLoader() {
        }
    }
    public static class Instance {
        public Instance() {
        }
        public static void addPluginListener(TTPluginListener p0) {
        }
        public static boolean allowsDeviceParams() {
            return false;
        }
        public static boolean allowsExtraParams() {
            return false;
        }
        public static boolean allowsIdentifier() {
            return false;
        }
        public static boolean canHandleActivity(Activity p0) {
            return false;
        }
        public static int checkLiveState(AdModel p0, Object p1, String p2) {
            return 0;
        }
        public static boolean contains(String p0) {
            return false;
        }
        public static int dispatch(AdModel p0, Object p1, String p2) {
            return 0;
        }
        public static byte[] encrypt(byte[] p0) {
            return null;
        }
        public static void ensureReady() {
        }
        public static void execute(Object p0) {
        }
        public static void execute(AdClickHandler.ReportTask p0) {
        }
        public static void flush() {
        }
        public static GlobalParam.ActivityTracker getActivityTracker() {
            return null;
        }
        public static String getAdConfig() {
            return null;
        }
        public static JSONObject getAdConfigs() {
            return null;
        }
        public static Object getAdFormatLabel(int p0) {
            return null;
        }
        public static boolean getAdListener() {
            return false;
        }
        public static String getAlias(String p0) {
            return null;
        }
        public static String getAlias(Object p0) {
            return null;
        }
        public static AnimHelper getAnimHelper() {
            return null;
        }
        public static ApiClient getApiClient() {
            return null;
        }
        public static Object getAppContext() {
            return null;
        }
        public static Object getAppData() {
            return null;
        }
        public static String getAppId() {
            return null;
        }
        public static String getAppName() {
            return null;
        }
        public static Object getAppStatus() {
            return null;
        }
        public static Object getAppVersion() {
            return null;
        }
        public static Map getAttachInfo() {
            return null;
        }
        public static int getAutoPlayPolicy(int p0) {
            return 0;
        }
        public static Object getBinder(int p0) {
            return null;
        }
        public static boolean getBoolean(String p0, boolean p1) {
            return false;
        }
        public static Object getBridge(int p0) {
            return null;
        }
        public static Function getBridgeFunction(int p0) {
            return null;
        }
        public static Function getBridgeFunction() {
            return null;
        }
        public static Function getBridgeHandler() {
            return null;
        }
        public static int getCacheLimit() {
            return 0;
        }
        public static List<java.lang.Object> getCallbacks() {
            return null;
        }
        public static GlobalParam.Client getClient(int p0) {
            return null;
        }
        public static GlobalParam.Client getClient() {
            return null;
        }
        public static CollectionPolicy getCollectionPolicy() {
            return null;
        }
        public static String getConfig() {
            return null;
        }
        public static GlobalParam.Config getConfig(int p0) {
            return null;
        }
        public static Map getConfigMap() {
            return null;
        }
        public static Object getConfigValue() {
            return null;
        }
        public static SdkDatabase.Connection getConnection() {
            return null;
        }
        public static boolean getContainer() {
            return false;
        }
        public static Object getCrashFlags() {
            return null;
        }
        public static String getCrashReportConfig() {
            return null;
        }
        public static CreativeInfo getCreativeInfo(AdModel p0, String p1) {
            return null;
        }
        public static String getCurrentType() {
            return null;
        }
        public static GlobalParam.Database getDatabase() {
            return null;
        }
        public static ZeusPluginDecodeCallback getDecodeCallback() {
            return null;
        }
        public static Object getDefaultSlotId() {
            return null;
        }
        public static String getDeviceId() {
            return null;
        }
        public static Object getDeviceInfo() {
            return null;
        }
        public static Object getDexOptDelayTime() {
            return null;
        }
        public static Function getDispatcher() {
            return null;
        }
        public static int getDisplayProvider() {
            return 0;
        }
        public static File getDownloadDir() {
            return null;
        }
        public static GlobalParam.Env getEnv() {
            return null;
        }
        public static ExpressionEngine getExpressionEngine() {
            return null;
        }
        public static Object getExtraConfig() {
            return null;
        }
        public static Object getExtraInfo() {
            return null;
        }
        public static boolean getFileCache() {
            return false;
        }
        public static Object getFlagValue() {
            return null;
        }
        public static com.bytedance.sdk.openadsdk.core.frequency.FrequencyController getFrequencyController() {
            return null;
        }
        public static String getGaid() {
            return null;
        }
        public static boolean getHandlerProvider() {
            return false;
        }
        public static boolean getHost() {
            return false;
        }
        public static Function getHostFunction() {
            return null;
        }
        public static GlobalParam.HttpClient getHttpClient() {
            return null;
        }
        public static GlobalParam.ImageLoader getImageLoader() {
            return null;
        }
        public static Object getInfo() {
            return null;
        }
        public static CrashInterceptor getInterceptor() {
            return null;
        }
        public static Object getJson(int p0) {
            return null;
        }
        public static Object getKeywordConfig() {
            return null;
        }
        public static GlobalParam.LazyLoadConfig getLazyLoadConfig() {
            return null;
        }
        public static ListenerWrapperFactory getListenerWrapperFactory() {
            return null;
        }
        public static int getLiveState() {
            return 0;
        }
        public static boolean getLiveStatus(AdModel p0) {
            return false;
        }
        public static int getLiveSwitch() {
            return 0;
        }
        public static boolean getLiveType() {
            return false;
        }
        public static GlobalParam.Loader getLoader() {
            return null;
        }
        public static Object getLoaderConfig() {
            return null;
        }
        public static AlogLogger getLogger() {
            return null;
        }
        public static long getLong(String p0, long p1) {
            return 0;
        }
        public static Object getLooper() {
            return null;
        }
        public static int getMaxCacheCount() {
            return 0;
        }
        public static GlobalParam.NetApi getNetApi() {
            return null;
        }
        public static GlobalParam.NetClient getNetClient() {
            return null;
        }
        public static GlobalParam.Network getNetwork() {
            return null;
        }
        public static GlobalParam.NetworkManager getNetworkManager() {
            return null;
        }
        public static String getOpenId() {
            return null;
        }
        public static String getPackageName() {
            return null;
        }
        public static Plugin getPlugin(String p0) {
            return null;
        }
        public static GlobalParam.PluginConfig getPluginConfig() {
            return null;
        }
        public static Map getPluginConfigs() {
            return null;
        }
        public static JsonCallback getPluginFunction(int p0) {
            return null;
        }
        public static GlobalParam.PluginPolicy getPluginPolicy() {
            return null;
        }
        public static SdkPolicy getPolicy() {
            return null;
        }
        public static PrivacyController getPrivacyController() {
            return null;
        }
        public static GlobalParam.Provider getProvider() {
            return null;
        }
        public static GlobalParam.Reporter getReporter() {
            return null;
        }
        public static GlobalParam.Reporter getReporter(int p0, Context p1) {
            return null;
        }
        public static boolean getRequestFunction() {
            return false;
        }
        public static Function getRequestHandler() {
            return null;
        }
        public static GlobalParam.Runtime getRuntime() {
            return null;
        }
        public static Set getSchemeUrls() {
            return null;
        }
        public static String getSdkInfo() {
            return null;
        }
        public static Object getSdkValue() {
            return null;
        }
        public static Object getSdkVersion() {
            return null;
        }
        public static Object getSettingValue() {
            return null;
        }
        public static RuntimeSettings getSettings() {
            return null;
        }
        public static Object getSettingsVersion() {
            return null;
        }
        public static Object getSetupConfig() {
            return null;
        }
        public static int getShowTime(AdSlotHolder p0) {
            return 0;
        }
        public static boolean getState(AdModel p0) {
            return false;
        }
        public static int getState() {
            return 0;
        }
        public static GlobalParam.Stats getStats() {
            return null;
        }
        public static StorageConfig getStorageConfig() {
            return null;
        }
        public static String getString(String p0, String p1) {
            return null;
        }
        public static boolean getTargetFlag() {
            return false;
        }
        public static JSONObject getTemplateJson(String p0, String p1) {
            return null;
        }
        public static JSONObject getThreadConfig() {
            return null;
        }
        public static String getValue() {
            return null;
        }
        public static Object getVersion() {
            return null;
        }
        public static void init() {
        }
        public static boolean isAllowed(String p0) {
            return false;
        }
        public static boolean isAutoSkipEnabled() {
            return false;
        }
        public static boolean isAvailable(Context p0) {
            return false;
        }
        public static boolean isBiddingEnabled(Object p0) {
            return false;
        }
        public static boolean isCloseBgDex2oat() {
            return false;
        }
        public static boolean isConfigEnabled() {
            return false;
        }
        public static boolean isConfigRequired() {
            return false;
        }
        public static boolean isCrashCaptureDisabled() {
            return false;
        }
        public static boolean isCrashReportEnabled() {
            return false;
        }
        public static boolean isCustomIdAllowed() {
            return false;
        }
        public static boolean isDebugEnabled() {
            return false;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isExtendedMode() {
            return false;
        }
        public static boolean isFlagEnabled() {
            return false;
        }
        public static boolean isGlobalPolicy() {
            return false;
        }
        public static boolean isIdentifierAllowed() {
            return false;
        }
        public static boolean isIdentifierRestricted() {
            return false;
        }
        public static boolean isImmediateSend() {
            return false;
        }
        public static boolean isInBackground() {
            return false;
        }
        public static boolean isInitialized() {
            return false;
        }
        public static boolean isLiveAd(AdSlotHolder p0) {
            return false;
        }
        public static boolean isLocationAllowed() {
            return false;
        }
        public static Object isMuted(int p0) {
            return null;
        }
        public static boolean isPlayerMode() {
            return false;
        }
        public static boolean isPrimaryAvailable(Context p0) {
            return false;
        }
        public static boolean isReady(Context p0) {
            return false;
        }
        public static boolean isRefreshAvailable(Context p0) {
            return false;
        }
        public static boolean isRestricted() {
            return false;
        }
        public static boolean isSecondaryAvailable(Context p0) {
            return false;
        }
        public static boolean isSetupAvailable(Context p0) {
            return false;
        }
        public static boolean isSlotEnabled(String p0) {
            return false;
        }
        public static boolean isSlotEnabled(Object p0) {
            return false;
        }
        public static boolean isSplashCountdownOn() {
            return false;
        }
        public static boolean isSplashSkippable() {
            return false;
        }
        public static boolean isSupported(String p0) {
            return false;
        }
        public static boolean isTemplateEnabled() {
            return false;
        }
        public static boolean isVersionInstalled(String p0, int p1) {
            return false;
        }
        public static int launch(Context p0, AdModel p1, HashMap p2) {
            return 0;
        }
        public static void loadAd(AdSlot2 p0, String p1, int p2, LoadListenerWrapper p3) {
        }
        public static int lookup(String p0) {
            return 0;
        }
        public static void onAdShown(AdModel p0) {
        }
        public static void postDelayed(long p0, Runnable p1) {
        }
        public static void postDelayed(Object p0, int p1) {
        }
        public static void prepareLaunchParams(View p0, int p1, HashMap p2, Map p3) {
        }
        public static void putBoolean(String p0, boolean p1) {
        }
        public static void putLong(String p0, long p1) {
        }
        public static void putString(String p0, String p1) {
        }
        public static void recordAd(AdModel p0) {
        }
        public static void recordAd(Object p0) {
        }
        public static void refresh() {
        }
        public static void registerPlugin(String p0, String p1, String p2, Object p3) {
        }
        public static void report(Object p0, JSONObject p1, JSONObject p2, JSONObject p3) {
        }
        public static void report(Object p0, String p1) {
        }
        public static void reportAsync(AdSlotHolder p0, String p1, boolean p2) {
        }
        public static void requestAd(JSONObject p0, Object p1) {
        }
        public static void requestRuleSet(JSONObject p0, Object p1) {
        }
        public static void reset() {
        }
        public static Object resolve(Object p0) {
            return null;
        }
        public static void savePluginName(String p0, String p1) {
        }
        public static void scheduleRepeated(long p0, AnrPoller p1, int p2, long p3) {
        }
        public static void setAlias(String p0, String p1) {
        }
        public static void setPreviousAlias(String p0, String p1) {
        }
        public static void setSplashVisible(boolean p0) {
        }
        public static void setVersionInstalled(String p0, int p1, boolean p2) {
        }
        public static boolean startLive(Context p0, AdModel p1, HashMap p2) {
            return false;
        }
        public static int subscribe(Object p0, boolean p1) {
            return 0;
        }
        public static boolean tryLoad(AdSlotHolder p0, AdLoadCallback p1) {
            return false;
        }
        public static boolean tryLoadFromCache(AdModel p0, AdLoadCallback p1) {
            return false;
        }
        public static void updateState(String p0, int p1, boolean p2) {
        }
        public static void updateState(String p0) {
        }
    }
    public static class LazyLoadConfig {
        public LazyLoadConfig() {
        }
    }
    public static class Loader {
        public Loader() {
        }
    }
    public static class NetApi {
        public NetApi() {
        }
    }
    public static class NetClient {
        public NetClient() {
        }
    }
    public static class Network {
        public Network() {
        }
    }
    public static class NetworkManager {
        public NetworkManager() {
        }
    }
    public static class PluginConfig {
        public PluginConfig() {
        }
    }
    public static class PluginConfigs {
        public PluginConfigs() {
        }
    }
    public static class PluginPolicy {
        public PluginPolicy() {
        }
    }
    public static class Provider {
        public Provider() {
        }
    }
    public static class Reporter {
        public Reporter() {
        }
        public static void saveRecord(String p0, String p1) {
        }
    }
    public static class RequestFunction {
        public RequestFunction() {
        }
    }
    public static class Runtime {
        public Runtime() {
        }
    }
    public static class Stats {
        public Stats() {
        }
    }
}
