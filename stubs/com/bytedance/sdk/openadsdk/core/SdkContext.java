// Stand-in for SdkContext of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.os.Looper;
import android.view.View;
import app.log.alog.AlogLogger;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.adsdk.ugeno.expression.ExpressionEngine;
import com.bytedance.adsdk.ugeno.layout.DataSource;
import com.bytedance.adsdk.ugeno.layout.gesture.AnimHelper;
import com.bytedance.adsdk.ugeno.m.dispatch.ListenerWrapperFactory;
import com.bytedance.monitor.crash.CrashInterceptor;
import com.bytedance.pangle.ZeusPluginDecodeCallback;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.report.core.AppConfig;
import com.bytedance.report.core.CollectorType;
import com.bytedance.sdk.component.adexpress.core.runtime.RuntimeSettings;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutResult;
import com.bytedance.sdk.component.adexpress.model.AdTemplate2;
import com.bytedance.sdk.component.adexpress.model.TemplateIndex;
import com.bytedance.sdk.component.adexpress.template.config.AdRuntimeConfig;
import com.bytedance.sdk.component.cache.disk.ByteArrayRequest;
import com.bytedance.sdk.component.cache.disk.CacheFileRequest;
import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.cache.disk.ParamGetRequest;
import com.bytedance.sdk.component.config.ReportScheduler;
import com.bytedance.sdk.component.eventlog.core.model.policy.RetryPolicy;
import com.bytedance.sdk.component.image.Listener;
import com.bytedance.sdk.component.net.core.Request;
import com.bytedance.sdk.component.net.download.CacheFileRequestWrapper;
import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.net.request.RequestConfig;
import com.bytedance.sdk.component.panglearmor.sampling.SampleCollector;
import com.bytedance.sdk.component.request.ApiClient;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.model.slot.AdSlot2;
import com.bytedance.sdk.openadsdk.api.privacy.location.LocationController;
import com.bytedance.sdk.openadsdk.bridge.model.config.PrivacyController;
import com.bytedance.sdk.openadsdk.bridge.model.settings.StorageConfig;
import com.bytedance.sdk.openadsdk.config.network.model.NetworkProfile;
import com.bytedance.sdk.openadsdk.core.clickutil.AdClickHandler;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.component.reward.request.LoadListenerWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.config.AdRequestInfo;
import com.bytedance.sdk.openadsdk.core.config.AdSettings;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import com.bytedance.sdk.openadsdk.core.config.ApiResult;
import com.bytedance.sdk.openadsdk.core.config.CreativeInfo;
import com.bytedance.sdk.openadsdk.core.config.EventParams;
import com.bytedance.sdk.openadsdk.core.config.ExtraData;
import com.bytedance.sdk.openadsdk.core.config.LoadTracker;
import com.bytedance.sdk.openadsdk.core.config.ReportInfo2;
import com.bytedance.sdk.openadsdk.core.deeplink.DeepLinkHandler;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.download.status.NativeVideoEventRegistry;
import com.bytedance.sdk.openadsdk.core.event.EventRecord;
import com.bytedance.sdk.openadsdk.core.frequency.FrequencyController;
import com.bytedance.sdk.openadsdk.core.info.AppInfo;
import com.bytedance.sdk.openadsdk.core.load.AdLoadCallback;
import com.bytedance.sdk.openadsdk.core.settings.ConfigProvider;
import com.bytedance.sdk.openadsdk.core.nativeexpress.cache.CacheItem;
import com.bytedance.sdk.openadsdk.core.prefetch.PreloadRequest;
import com.bytedance.sdk.openadsdk.core.settings.RemoteConfig;
import com.bytedance.sdk.openadsdk.core.web.capture.WebViewCapture;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import com.bytedance.sdk.openadsdk.event.task.AdCacheCallback;
import com.bytedance.sdk.openadsdk.model.AdMaterial;
import com.bytedance.sdk.openadsdk.settings.global.policy.SdkPolicy;
import com.bytedance.sdk.openadsdk.settings.model.policy.CollectionPolicy;
import com.bytedance.sdk.openadsdk.settings.remote.data.IdProvider;
import com.bytedance.vf.core.info.CommonParams;
import com.bytedance.vf.s.anr.AnrPoller;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import org.json.JSONObject;

/**
 * Offers static and instance accessors, grouped into nested holder classes, and apart from a few
 * members each one returns null, zero or false, or does nothing, so callers get empty results and
 * no side effects. requestAction answers a non-null callback at once with onError(-1, null) and
 * ignores a null one. getContext, getConfigProvider and getSettings pass through to
 * TTAppContextHolder.getContext(), ConfigProvider.getInstance() and AdSettings.getInstance(). The
 * record given to setEventRecord is returned by both getEventRecord and getRecord and stays null
 * until it is set, and SdkContextPlugin likewise keeps the handler passed to setDownloadHandler.
 * get() and getInstance() return null, so instance members work only on an object the caller
 * builds with the public constructor.
 */
public class SdkContext {
    private com.bytedance.sdk.component.cache.sqlite.EventRecord eventRecord;
    private boolean vEnabled;
    public SdkContext() {
    }
    public void requestAction(org.json.JSONObject p0, AdRequestCallbacks.Callback p1) {
        if (p1 != null) {
            p1.onError(-1, null);
        }
    }
    public static boolean contains(String p0) {
        return false;
    }
    public static SdkContext get() {
        return null;
    }
    public static Object getAdFormatLabel(int p0) {
        return null;
    }
    public static AdRequestCallbacks getAdNetwork() {
        return null;
    }
    public static AdRequestCallbacks getAdRequestCallbacks() {
        return null;
    }
    public static AdRequestCallbacks getAdRequester() {
        return null;
    }
    public static AdSettings getAdSettings() {
        return null;
    }
    public static SdkContext.SdkContextAppSettings getAppSettings() {
        return null;
    }
    public static int getAutoPlayPolicy(int p0) {
        return 0;
    }
    public static int getCacheLimit() {
        return 0;
    }
    public RetryPolicy getCacheSourcePolicy() {
        return null;
    }
    public static List<java.lang.Object> getCallbacks() {
        return null;
    }
    public com.bytedance.sdk.component.eventlog.api.Cipher2 getCipher() {
        return null;
    }
    public static CommonParams getCommonParams() {
        return null;
    }
    public static Object getComponent(int p0) {
        return null;
    }
    public com.bytedance.sdk.component.eventlog.api.Cipher2 getConfig() {
        return null;
    }
    public static JSONObject getConfigJson() {
        return null;
    }
    public static ConfigProvider getConfigProvider() {
        return ConfigProvider.getInstance();
    }
    public static SdkContext.SdkContextConfigStore getConfigStore() {
        return null;
    }
    public static CharSequence getConfigValue() {
        return null;
    }
    public static Context getContext() {
        return com.bytedance.sdk.openadsdk.TTAppContextHolder.getContext();
    }
    public static SdkContext.SdkContextCrashConfig getCrashConfig() {
        return null;
    }
    public static int getCrashFlags() {
        return 0;
    }
    public static String getCrashReportConfig() {
        return null;
    }
    public static CreativeInfo getCreativeInfo(AdSlotHolder p0, String p1) {
        return null;
    }
    public static SdkContext.SdkContextCreativeLoader getCreativeLoader() {
        return null;
    }
    public Object getCustomUploader() {
        return null;
    }
    public SdkContext.SdkContextDatabaseProvider getDatabaseProvider() {
        return null;
    }
    public RetryPolicy getDefaultPolicy() {
        return null;
    }
    public static SdkContext.SdkContextDeviceInfo getDeviceInfo() {
        return null;
    }
    public SdkContext.SdkContextEncoder getEncoder() {
        return null;
    }
    public com.bytedance.sdk.component.cache.sqlite.EventRecord getEventRecord() {
        return eventRecord;
    }
    public RetryPolicy getExpiredPolicy() {
        return null;
    }
    public RetryPolicy getFilePolicy() {
        return null;
    }
    public static Object getFlagValue() {
        return null;
    }
    public static Object getGlobalInfo() {
        return null;
    }
    public String getId() {
        return null;
    }
    public static Object getInfo() {
        return null;
    }
    public static SdkContext getInstance() {
        return null;
    }
    public static CrashInterceptor getInterceptor() {
        return null;
    }
    public static JSONObject getJson(int p0) {
        return null;
    }
    public static SdkContext.SdkContextLazyLoadConfig getLazyLoadConfig() {
        return null;
    }
    public String getLogTag() {
        return null;
    }
    public static int getMaxCacheCount() {
        return 0;
    }
    public String getName() {
        return null;
    }
    public static SdkContext.SdkContextParamsManager getParamsManager() {
        return null;
    }
    public static SdkContext.ParamsProvider getParamsProvider() {
        return null;
    }
    public static Object getPlugin(int p0) {
        return null;
    }
    public static Function getPluginFunction(int p0) {
        return null;
    }
    public static SdkContext.SdkContextPreloader getPreloader() {
        return null;
    }
    public com.bytedance.sdk.component.cache.sqlite.EventRecord getRecord() {
        return eventRecord;
    }
    public static SdkContext.SdkContextReportConfig getReportConfig() {
        return null;
    }
    public static Object getReportExtras() {
        return null;
    }
    public static SdkContext.SdkContextRequestManager getRequestManager() {
        return null;
    }
    public static Set getSchemeUrls() {
        return null;
    }
    public static SdkContext.SdkContextSdkInfo getSdkInfo() {
        return null;
    }
    public RetryPolicy getSecondaryPolicy() {
        return null;
    }
    public static AdSettings getSettings() {
        return AdSettings.getInstance();
    }
    public static int getShowLimit() {
        return 0;
    }
    public static Object getSlotValue(String p0, int p1) {
        return null;
    }
    public static SdkContext.SdkContextSystemParams getSystemParams() {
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
    public static int getTargetFlag() {
        return 0;
    }
    public static JSONObject getThreadConfig() {
        return null;
    }
    public static String getUserId() {
        return null;
    }
    public static WebViewCapture getWebViewCapture() {
        return null;
    }
    public static void init(Context p0) {
    }
    public static void init() {
    }
    public static boolean isAutoSkipEnabled() {
        return false;
    }
    public static boolean isBiddingEnabled(Object p0) {
        return false;
    }
    public boolean isBlocked() {
        return false;
    }
    public static boolean isBroadcastEnabled() {
        return false;
    }
    public boolean isCheckEnabled() {
        return false;
    }
    public static boolean isConfigEnabled() {
        return false;
    }
    public static boolean isCrashReportEnabled() {
        return false;
    }
    public static boolean isEnabled() {
        return false;
    }
    public boolean isEncryptEnabled() {
        return false;
    }
    public static boolean isFlagEnabled() {
        return false;
    }
    public static boolean isFlagged() {
        return false;
    }
    public static boolean isInitialized() {
        return false;
    }
    public static Object isMuted(int p0) {
        return null;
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
    public static void requestAd(JSONObject p0, Object p1) {
    }
    public static void requestLink(ReportInfo2 p0, String p1, String p2, DeepLinkHandler.DeepLinkResponseCallback p3, int p4, long p5) {
    }
    public static void requestRuleSet(JSONObject p0, Object p1) {
    }
    public static void requestUrl(String p0) {
    }
    public static Object resolve(Object p0) {
        return null;
    }
    public static SdkContext.SdkContextS s() {
        return null;
    }
    public void setEnabled(boolean enabled) {
        this.vEnabled = enabled;
    }
    public void setEventRecord(com.bytedance.sdk.component.cache.sqlite.EventRecord eventRecord) {
        this.eventRecord = eventRecord;
    }
    public static class ParamsProvider {
        public ParamsProvider() {
        }
        public Map getParams() {
            return null;
        }
    }
    public static class SdkContextActivityTracker {
        public SdkContextActivityTracker() {
        }
        public static void setAppStateListener(Object p0) {
        }
    }
    public static class SdkContextAdRequester {
        public SdkContextAdRequester() {
        }
        public static void checkFrequency(Object p0, Object p1, Object p2) {
        }
    }
    public static class SdkContextAdSettings {
        public SdkContextAdSettings() {
        }
        public boolean isArmorBlocked() {
            return false;
        }
        public static boolean isLogEnabled() {
            return false;
        }
    }
    public static class SdkContextAppSettings {
        public SdkContextAppSettings() {
        }
        public boolean isEnabled() {
            return false;
        }
    }
    public static class SdkContextBoolean {
        public SdkContextBoolean() {
        }
        public static boolean booleanValue() {
            return false;
        }
    }
    public static class SdkContextBridgeFunction {
        public SdkContextBridgeFunction() {
        }
    }
    public static class SdkContextCacheTracker {
        public SdkContextCacheTracker() {
        }
        public static void touch(File p0) {
        }
    }
    public static class SdkContextCipher {
        public SdkContextCipher() {
        }
        public static Looper getLooper() {
            return null;
        }
        public static boolean isEnabled(Context p0) {
            return false;
        }
    }
    public static class SdkContextClient {
        public SdkContextClient() {
        }
        public static SdkContext.SdkContextDeviceInfo getDeviceInfo() {
            return null;
        }
        public static SdkContext.SdkContextListener getListener() {
            return null;
        }
        public static Object getPreferencesName() {
            return null;
        }
        public static void init(Context p0, boolean p1) {
        }
        public static boolean isMessageMergeEnabled() {
            return false;
        }
        public static HttpCall newCall() {
            return null;
        }
        public static CacheFileRequestWrapper newDownloadRequest() {
            return null;
        }
        public static CacheFileRequest newFileRequest() {
            return null;
        }
        public static ParamGetRequest newGetRequest() {
            return null;
        }
        public static ParamGetRequest newParamGetRequest() {
            return null;
        }
        public static ParamGetRequest newRequest() {
            return null;
        }
        public static void refresh() {
        }
        public static void setConfig(com.bytedance.sdk.component.request.callback.Callback2 p0) {
        }
        public static void setNeedGson(boolean p0) {
        }
    }
    public static class SdkContextCommonParams {
        public SdkContextCommonParams() {
        }
        public static String getAppId() {
            return null;
        }
        public AppConfig getConfig() {
            return null;
        }
        public static Map getExtraInfo() {
            return null;
        }
    }
    public static class SdkContextConfig {
        public SdkContextConfig() {
        }
        public static void enqueue(Object p0, String p1, boolean p2) {
        }
        public static void enqueue(AdCacheCallback p0, String p1, boolean p2) {
        }
        public static void enqueue(Object p0, Object p1) {
        }
        public static int getDownloadMode() {
            return 0;
        }
        public static String getJsBaseUrl() {
            return null;
        }
        public static SdkContext.SdkContextStorage getStorage() {
            return null;
        }
        public boolean isEnabled() {
            return false;
        }
        public boolean isEnabled(boolean p0) {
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
        public static boolean useAsyncHandler() {
            return false;
        }
    }
    public static class SdkContextConfigProvider {
        public SdkContextConfigProvider() {
        }
        public static JSONObject getLocation() {
            return null;
        }
        public long getRevisionInterval() {
            return 0;
        }
        public static void onRequestFailed() {
        }
    }
    public static class SdkContextConfigStore {
        public SdkContextConfigStore() {
        }
        public static SdkContext.SdkContextBoolean getBoolean(String p0, Boolean p1) {
            return null;
        }
        public long getId() {
            return 0;
        }
        public static SdkContext.SdkContextInt getInt(String p0, Integer p1) {
            return null;
        }
        public static SdkContext.SdkContextLong getLong(String p0, Long p1) {
            return null;
        }
        public static void setId(String p0) {
        }
    }
    public static class SdkContextContainer {
        public SdkContextContainer() {
        }
        public static Context getContext() {
            return null;
        }
        public static SdkContext.SdkContextHandler getHandler() {
            return null;
        }
        public static AdTemplate2 getTemplate() {
            return null;
        }
    }
    public static class SdkContextContext {
        public SdkContextContext() {
        }
    }
    public static class SdkContextCrashConfig {
        public SdkContextCrashConfig() {
        }
        public CrashInterceptor getCrashInterceptor() {
            return null;
        }
        public static List getPlugins() {
            return null;
        }
    }
    public static class SdkContextCreativeLoader {
        public SdkContextCreativeLoader() {
        }
        public CreativeInfo loadCreative(AdSlotHolder p0, String p1) {
            return null;
        }
    }
    public static class SdkContextDatabase {
        public SdkContextDatabase() {
        }
        public static void beginTransaction() {
        }
        public static int delete(String p0, String p1, String[] p2) {
            return 0;
        }
        public static void endTransaction() {
        }
        public static void execute(String p0) {
        }
        public static void insert(String p0, Object p1, ContentValues p2) {
        }
        public static void insert(String p0, ContentValues p1) {
        }
        public static Cursor query(String p0, String[] p1, String p2, String[] p3, Object p4, Object p5, String p6) {
            return null;
        }
        public static Cursor query(String p0, Object p1, String p2, String[] p3, Object p4, Object p5, Object p6) {
            return null;
        }
        public static Cursor query(String p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
            return null;
        }
        public static void setTransactionSuccessful() {
        }
        public static int update(String p0, ContentValues p1, String p2, String[] p3) {
            return 0;
        }
    }
    public static class SdkContextDatabaseProvider {
        public SdkContextDatabaseProvider() {
        }
        public SQLiteDatabase getDatabase(Context p0) {
            return null;
        }
    }
    public static class SdkContextDeviceId {
        public SdkContextDeviceId() {
        }
    }
    public static class SdkContextDeviceInfo {
        public SdkContextDeviceInfo() {
        }
        public static Address getAddress(Context p0) {
            return null;
        }
        public String getDeviceId() {
            return null;
        }
        public static String getDeviceModel() {
            return null;
        }
        public static String getNetworkName() {
            return null;
        }
        public static String getNetworkType() {
            return null;
        }
        public static String getSdkVersion() {
            return null;
        }
        public static String[] getUrls() {
            return null;
        }
        public static String getVersionCode() {
            return null;
        }
    }
    public static class SdkContextDisplayProvider {
        public SdkContextDisplayProvider() {
        }
    }
    public static class SdkContextEncoder {
        public SdkContextEncoder() {
        }
        public String encode(String p0) {
            return null;
        }
    }
    public static class SdkContextEnv {
        public SdkContextEnv() {
        }
        public static Context getContext() {
            return null;
        }
    }
    public static class SdkContextFileCache {
        public SdkContextFileCache() {
        }
        public static void delete(String p0, Object p1) {
        }
        public static void delete(String p0, String p1) {
        }
        public static void update(Object p0, TemplateIndex p1) {
        }
    }
    public static class SdkContextFrequencyController {
        public SdkContextFrequencyController() {
        }
    }
    public static class SdkContextGet {
        public SdkContextGet() {
        }
        public void add(LayoutResult p0) {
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
        public static WebViewCapture getWebViewCapture() {
            return null;
        }
        public boolean isBroadcastEnabled() {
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
    public static class SdkContextHandler {
        public SdkContextHandler() {
        }
        public static void post(Object p0) {
        }
    }
    public static class SdkContextHandlerProvider {
        public SdkContextHandlerProvider() {
        }
        public static SdkContext.SdkContextMainHandler getMainHandler() {
            return null;
        }
    }
    public static class SdkContextHttpClient {
        public SdkContextHttpClient() {
        }
        public static ParamGetRequest newGetRequest() {
            return null;
        }
    }
    public static class SdkContextImageLoader {
        public SdkContextImageLoader() {
        }
        public static void loadBitmap(DataSource p0, String p1, Object p2) {
        }
        public static void loadImageWithOptions(AdMaterial p0, Object p1, int p2, int p3, String p4, int p5, Listener p6, boolean p7) {
        }
    }
    public static class SdkContextInstance {
        public SdkContextInstance() {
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
        public static int checkLiveState(BaseAdHandler.AdModel p0, Object p1, String p2) {
            return 0;
        }
        public static int checkLiveState(AdSlotHolder p0, Object p1, String p2) {
            return 0;
        }
        public static void collect() {
        }
        public static boolean contains(String p0) {
            return false;
        }
        public static void countActivePages() {
        }
        public static int dispatch(AdSlotHolder p0, Object p1, String p2) {
            return 0;
        }
        public static float dpToPx(Context p0, float p1) {
            return 0;
        }
        public static float dpToPx(TTBaseVideoActivity p0, float p1) {
            return 0;
        }
        public static byte[] encrypt(byte[] p0) {
            return null;
        }
        public static void endPage(String p0) {
        }
        public static void enqueueCallback(Object p0, String p1) {
        }
        public static void ensureReady() {
        }
        public static void execute(Object p0) {
        }
        public static void execute(AdClickHandler.ReportTask p0) {
        }
        public static void executeDelayed(Object p0, long p1) {
        }
        public static void flush() {
        }
        public static String get(String p0, String p1) {
            return null;
        }
        public static Boolean get(String p0) {
            return null;
        }
        public static SdkContext.SdkContextActivityTracker getActivityTracker() {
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
        public static Object getAdListener() {
            return null;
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
        public static Object getAppParam() {
            return null;
        }
        public static Object getAppStatus() {
            return null;
        }
        public static CharSequence getAppVersion() {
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
        public static SdkContext.SdkContextCacheTracker getCacheTracker() {
            return null;
        }
        public static List<java.lang.Object> getCallbacks() {
            return null;
        }
        public static Object getChannel() {
            return null;
        }
        public static SdkContext.SdkContextClient getClient() {
            return null;
        }
        public static SdkContext.SdkContextClient getClient(int p0) {
            return null;
        }
        public static CollectionPolicy getCollectionPolicy() {
            return null;
        }
        public static AdRuntimeConfig getConfig() {
            return null;
        }
        public static SdkContext.SdkContextConfig getConfig(int p0) {
            return null;
        }
        public static String getConfigJson() {
            return null;
        }
        public static Map getConfigMap() {
            return null;
        }
        public static CharSequence getConfigValue() {
            return null;
        }
        public static SdkDatabase.Connection getConnection() {
            return null;
        }
        public static SdkContext.SdkContextContainer getContainer() {
            return null;
        }
        public static Object getCrashFlags() {
            return null;
        }
        public static String getCrashReportConfig() {
            return null;
        }
        public static CreativeInfo getCreativeInfo(AdSlotHolder p0, String p1) {
            return null;
        }
        public static String getCurrentType() {
            return null;
        }
        public static Object getCustomConfig() {
            return null;
        }
        public static SdkContext.SdkContextDatabase getDatabase() {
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
        public static EventParams getDeviceInfo() {
            return null;
        }
        public static long getDexOptDelayTime() {
            return 0;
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
        public static SdkContext.SdkContextEnv getEnv() {
            return null;
        }
        public static ExpressionEngine getExpressionEngine() {
            return null;
        }
        public static Object getExtraConfig() {
            return null;
        }
        public static CharSequence getExtraInfo() {
            return null;
        }
        public static SdkContext.SdkContextFileCache getFileCache() {
            return null;
        }
        public static Object getFlagValue() {
            return null;
        }
        public static FrequencyController getFrequencyController() {
            return null;
        }
        public static String getGaid() {
            return null;
        }
        public static SdkContext.SdkContextHandlerProvider getHandlerProvider() {
            return null;
        }
        public static Map getHost() {
            return null;
        }
        public static Function getHostFunction() {
            return null;
        }
        public static SdkContext.SdkContextHttpClient getHttpClient() {
            return null;
        }
        public static SdkContext.SdkContextImageLoader getImageLoader() {
            return null;
        }
        public static Object getInfo() {
            return null;
        }
        public static CrashInterceptor getInterceptor() {
            return null;
        }
        public static JSONObject getJson(int p0) {
            return null;
        }
        public static Map getKeywordConfig() {
            return null;
        }
        public static int getLastCollectTime() {
            return 0;
        }
        public static SdkContext.SdkContextLazyLoadConfig getLazyLoadConfig() {
            return null;
        }
        public static ListenerWrapperFactory getListenerWrapperFactory() {
            return null;
        }
        public static int getLiveState() {
            return 0;
        }
        public static int getLiveStatus(AdSlotHolder p0) {
            return 0;
        }
        public static int getLiveSwitch() {
            return 0;
        }
        public static int getLiveType() {
            return 0;
        }
        public static SdkContext.SdkContextLoader getLoader() {
            return null;
        }
        public static Object getLoaderConfig() {
            return null;
        }
        public static LocationController getLocationController() {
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
        public static SdkContext.SdkContextNetApi getNetApi() {
            return null;
        }
        public static SdkContext.SdkContextNetClient getNetClient() {
            return null;
        }
        public static SdkContext.SdkContextNetwork getNetwork() {
            return null;
        }
        public static SdkContext.SdkContextNetworkManager getNetworkManager() {
            return null;
        }
        public static NetworkProfile getNetworkProfile() {
            return null;
        }
        public static String getOpenId() {
            return null;
        }
        public static String getPackageName() {
            return null;
        }
        public static String getPathPrefix() {
            return null;
        }
        public static Plugin getPlugin(String p0) {
            return null;
        }
        public static SdkContext.SdkContextPluginConfig getPluginConfig() {
            return null;
        }
        public static Map getPluginConfigs() {
            return null;
        }
        public static Function getPluginFunction(int p0) {
            return null;
        }
        public static SdkContext.SdkContextPluginPolicy getPluginPolicy() {
            return null;
        }
        public static SdkPolicy getPolicy() {
            return null;
        }
        public static PrivacyController getPrivacyController() {
            return null;
        }
        public static SdkContext.SdkContextProvider getProvider() {
            return null;
        }
        public static ReportScheduler getReportScheduler(int p0, Context p1) {
            return null;
        }
        public static SdkContext.SdkContextReporter getReporter() {
            return null;
        }
        public static SdkContext.SdkContextReporter getReporter(int p0, Context p1) {
            return null;
        }
        public static SdkContext.SdkContextRequestFunction getRequestFunction() {
            return null;
        }
        public static Function getRequestHandler() {
            return null;
        }
        public static SdkContext.SdkContextRuntime getRuntime() {
            return null;
        }
        public static ReportScheduler getScheduler(int p0, Context p1) {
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
        public static String getSdkVersion() {
            return null;
        }
        public static String getSessionId() {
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
        public static int getState() {
            return 0;
        }
        public static int getState(AdSlotHolder p0) {
            return 0;
        }
        public static SdkContext.SdkContextStats getStats() {
            return null;
        }
        public static StorageConfig getStorageConfig() {
            return null;
        }
        public static String getString(String p0, String p1) {
            return null;
        }
        public static Object getSwitchState() {
            return null;
        }
        public static String getTag() {
            return null;
        }
        public static int getTargetFlag() {
            return 0;
        }
        public static JSONObject getTemplateJson(String p0, String p1) {
            return null;
        }
        public static JSONObject getThreadConfig() {
            return null;
        }
        public static Object getTokenValue() {
            return null;
        }
        public static Object getUserTag() {
            return null;
        }
        public static String getValue() {
            return null;
        }
        public static String getVersion() {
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
        public static boolean isCollecting() {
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
        public static boolean isDebugMode() {
            return false;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isExtFlagEnabled() {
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
        public static boolean isHostOverride() {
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
        public static boolean isInitializing() {
            return false;
        }
        public static boolean isInstalled(Function p0, boolean p1) {
            return false;
        }
        public static boolean isLimitedMode() {
            return false;
        }
        public static boolean isLiveAd(AdSlotHolder p0) {
            return false;
        }
        public static boolean isLocalMode() {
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
        public static boolean isSpecialSlot(RewardControllerBase.RewardControllerBaseAdModel p0) {
            return false;
        }
        public static boolean isSpecialSlot(AdSession.AdSlotHolder p0) {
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
        public static boolean isSwitchOn() {
            return false;
        }
        public static boolean isTemplateEnabled() {
            return false;
        }
        public static boolean isVersionInstalled(String p0, int p1) {
            return false;
        }
        public static int launch(Context p0, AdSlotHolder p1, HashMap p2) {
            return 0;
        }
        public static void loadAd(AdSlot2 p0, String p1, int p2, LoadListenerWrapper p3) {
        }
        public static void log(String p0, String p1, String p2) {
        }
        public static int lookup(String p0) {
            return 0;
        }
        public static void onAdShown(AdSlotHolder p0) {
        }
        public static void onTypeInfo(TypeInfo p0) {
        }
        public static void post(Object p0) {
        }
        public static void postDelayed(long p0, Runnable p1) {
        }
        public static void postDelayed(Object p0, int p1) {
        }
        public static void prepare() {
        }
        public static void prepare(RewardControllerBase.RewardControllerBaseAdModel p0) {
        }
        public static void prepare(AdSession.AdSlotHolder p0) {
        }
        public static void prepare(BaseAdHandler.BaseAdHandlerAdModel p0) {
        }
        public static void prepare(AdSlotHolder p0) {
        }
        public static void prepareLaunchParams(View p0, int p1, HashMap p2, Map p3) {
        }
        public static void put(String p0, String p1, String p2) {
        }
        public static void put(String p0, JSONObject p1, String p2) {
        }
        public static void put(CacheItem.CacheItemKey p0, String p1, String p2) {
        }
        public static void put(CacheItem.CacheItemKey p0, JSONObject p1, String p2) {
        }
        public static void put(VideoTask.VideoTaskKey p0, String p1, String p2) {
        }
        public static void put(VideoTask.VideoTaskKey p0, JSONObject p1, String p2) {
        }
        public static void put(CollectorType.CollectorTypeName p0, String p1, String p2) {
        }
        public static void put(CollectorType.CollectorTypeName p0, JSONObject p1, String p2) {
        }
        public static void put(CharSequence p0, String p1, String p2) {
        }
        public static void put(CharSequence p0, JSONObject p1, String p2) {
        }
        public static void putBoolean(String p0, boolean p1) {
        }
        public static void putLong(String p0, long p1) {
        }
        public static void putString(String p0, String p1) {
        }
        public static Object queryBinder(int p0) {
            return null;
        }
        public static void recordAd(Object p0) {
        }
        public static void recordAd(AdSlotHolder p0) {
        }
        public static void refresh() {
        }
        public static void register(RewardControllerBase.RewardControllerBaseAdModel p0) {
        }
        public static void register(AdSession.AdSlotHolder p0) {
        }
        public static void register(BaseAdHandler.BaseAdHandlerAdModel p0) {
        }
        public static void register(AdSlotHolder p0) {
        }
        public static void registerPlugin(String p0, String p1, String p2, Object p3) {
        }
        public void report(Object p0, JSONObject p1, JSONObject p2, JSONObject p3) {
        }
        public void report(Object p0, String p1) {
        }
        public static void reportAsync(AdSlotHolder p0, String p1, boolean p2) {
        }
        public static void requestAd(JSONObject p0, Object p1) {
        }
        public static void requestLink(ReportInfo2 p0, String p1, String p2, DeepLinkHandler.DeepLinkResponseCallback p3, int p4, long p5) {
        }
        public static void requestRuleSet(JSONObject p0, Object p1) {
        }
        public static void requestUrl(String p0) {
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
        public static void setCallback(com.bytedance.sdk.openadsdk.core.device2.Callback2 p0) {
        }
        public static void setCallback(SampleCollector.Callback2 p0) {
        }
        public static void setPreviousAlias(String p0, String p1) {
        }
        public static void setSplashVisible(boolean p0) {
        }
        public static void setVersionInstalled(String p0, int p1, boolean p2) {
        }
        public static int startLive(Context p0, AdSlotHolder p1, HashMap p2) {
            return 0;
        }
        public static void startPage(String p0) {
        }
        public static int subscribe(Object p0, boolean p1) {
            return 0;
        }
        public static boolean tryLoad(AdSlotHolder p0, AdLoadCallback p1) {
            return false;
        }
        public static boolean tryLoadFromCache(AdSlotHolder p0, AdLoadCallback p1) {
            return false;
        }
        public static void unregister(RewardControllerBase.RewardControllerBaseAdModel p0) {
        }
        public static void unregister(AdSession.AdSlotHolder p0) {
        }
        public static void unregister(BaseAdHandler.BaseAdHandlerAdModel p0) {
        }
        public static void unregister(AdSlotHolder p0) {
        }
        public static void updateState(String p0, int p1, boolean p2) {
        }
        public static void updateState(String p0) {
        }
    }
    public static class SdkContextInt {
        public SdkContextInt() {
        }
        public static int intValue() {
            return 0;
        }
    }
    public static class SdkContextLazyLoadConfig {
        public static boolean enabled;
        public SdkContextLazyLoadConfig() {
        }
    }
    public static class SdkContextListener {
        public SdkContextListener() {
        }
        public static void onRefresh() {
        }
        public static void onSettingsLoaded(JSONObject p0) {
        }
        public static void onStart() {
        }
    }
    public static class SdkContextLoader {
        public SdkContextLoader() {
        }
        public static void loadBitmap(Object p0, String p1, Object p2) {
        }
    }
    public static class SdkContextLocationController {
        public SdkContextLocationController() {
        }
    }
    public static class SdkContextLong {
        public SdkContextLong() {
        }
        public static long longValue() {
            return 0;
        }
    }
    public static class SdkContextM {
        public SdkContextM() {
        }
        public static SdkContext.SdkContextM m(int p0) {
            return null;
        }
        public static SdkContext.SdkContextVf vf(Object p0) {
            return null;
        }
    }
    public static class SdkContextMainHandler {
        public SdkContextMainHandler() {
        }
        public static void post(Object p0) {
        }
    }
    public static class SdkContextNetApi {
        public SdkContextNetApi() {
        }
        public static RequestConfig getClient() {
            return null;
        }
    }
    public static class SdkContextNetClient {
        public SdkContextNetClient() {
        }
        public static Request.RequestConfig getHttpClient() {
            return null;
        }
        public static ByteArrayRequest newByteArrayRequest() {
            return null;
        }
    }
    public static class SdkContextNetwork {
        public SdkContextNetwork() {
        }
        public static Request.RequestConfig getClient() {
            return null;
        }
        public static HttpClient getImageClient() {
            return null;
        }
    }
    public static class SdkContextNetworkManager {
        public SdkContextNetworkManager() {
        }
        public static RequestConfig getClient() {
            return null;
        }
    }
    public static class SdkContextParamsManager {
        public SdkContextParamsManager() {
        }
        public List getParamsProviders(CollectorType p0) {
            return null;
        }
        public static Object getReportMetric() {
            return null;
        }
    }
    public static class SdkContextPlugin {
        private NativeVideoEventRegistry downloadHandler;
        public SdkContextPlugin() {
        }
        public static void addExtras(Map p0) {
        }
        public void setDownloadHandler(NativeVideoEventRegistry downloadHandler) {
            this.downloadHandler = downloadHandler;
        }
        public static void setListener(Object p0) {
        }
        public static void setPresenter(SplashAdPresenter p0) {
        }
    }
    public static class SdkContextPluginConfig {
        public SdkContextPluginConfig() {
        }
        public static boolean has(String p0) {
            return false;
        }
        public static JSONObject optJSONObject(String p0) {
            return null;
        }
    }
    public static class SdkContextPluginConfigs {
        public SdkContextPluginConfigs() {
        }
    }
    public static class SdkContextPluginPolicy {
        public SdkContextPluginPolicy() {
        }
        public static int getPolicy(String p0) {
            return 0;
        }
    }
    public static class SdkContextPreloader {
        public SdkContextPreloader() {
        }
        public void preload(AdSlotHolder p0, String p1) {
        }
    }
    public static class SdkContextProvider {
        public SdkContextProvider() {
        }
        public static Request.RequestConfig getClient() {
            return null;
        }
    }
    public static class SdkContextQv {
        public SdkContextQv() {
        }
        public static SdkContext.SdkContextVf vf(SSWebView p0) {
            return null;
        }
    }
    public static class SdkContextReportConfig {
        public SdkContextReportConfig() {
        }
        public Map getHost() {
            return null;
        }
    }
    public static class SdkContextReporter {
        public SdkContextReporter() {
        }
        public static void load() {
        }
        public static void saveRecord(String p0, String p1) {
        }
        public static void start() {
        }
    }
    public static class SdkContextRequestFunction {
        public SdkContextRequestFunction() {
        }
    }
    public static class SdkContextRequestManager {
        public SdkContextRequestManager() {
        }
        public void requestAd(AdSlot2 p0, AdRequestInfo p1, int p2, Object p3) {
        }
    }
    public static class SdkContextRuntime {
        public SdkContextRuntime() {
        }
        public static int getState() {
            return 0;
        }
    }
    public static class SdkContextS {
        public SdkContextS() {
        }
        public static String cy() {
            return null;
        }
        public static boolean db() {
            return false;
        }
        public Object jl() {
            return null;
        }
        public static SdkContext.SdkContextM m(Object p0) {
            return null;
        }
        public static void post(Object p0) {
        }
        public static String qv() {
            return null;
        }
        public static int v(String p0) {
            return 0;
        }
        public static SdkContext.SdkContextVf vf(com.bytedance.sdk.openadsdk.core.config.yr p0) {
            return null;
        }
        public static int wf() {
            return 0;
        }
    }
    public static class SdkContextScheduler {
        public SdkContextScheduler() {
        }
    }
    public static class SdkContextSdkInfo {
        public SdkContextSdkInfo() {
        }
        public AppInfo.AppInfoInfo getInfo() {
            return null;
        }
    }
    public static class SdkContextSettings {
        public SdkContextSettings() {
        }
        public static boolean canUseStoredId() {
            return false;
        }
        public static ApiResult getAdCore() {
            return null;
        }
        public static String getAppId3() {
            return null;
        }
        public static Set getCacheMimeTypes() {
            return null;
        }
        public static String getChannelName() {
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
        public static String getDeviceId() {
            return null;
        }
        public static ExtraData getExtraData() {
            return null;
        }
        public static JSONObject getFrequencyConfig() {
            return null;
        }
        public static int getHandleMode() {
            return 0;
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
        public static boolean getPluginSettings() {
            return false;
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
        public static int getSyncLoad() {
            return 0;
        }
        public static Object getTimerConfig() {
            return null;
        }
        public static String getUploadHost() {
            return null;
        }
        public static int getUploadNetworkMode() {
            return 0;
        }
        public static int getUploadRetryCount() {
            return 0;
        }
        public static int getVideoCacheType() {
            return 0;
        }
        public static int getVideoLoadMode(int p0) {
            return 0;
        }
        public static int getWebCacheSwitch() {
            return 0;
        }
        public static int getWifiOnly() {
            return 0;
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
        public static boolean isHighPriority() {
            return false;
        }
        public static boolean isInitialized() {
            return false;
        }
        public static boolean isLiveEnabled() {
            return false;
        }
        public boolean isLogEnabled() {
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
        public static boolean isPreloadAllowed(Object p0) {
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
        public static boolean isVideoPreloadSlot(String p0) {
            return false;
        }
        public static boolean isWifiOnly(String p0) {
            return false;
        }
        public static boolean shouldDropEvents() {
            return false;
        }
    }
    public static class SdkContextStats {
        public SdkContextStats() {
        }
        public static LoadTracker getLoadTracker() {
            return null;
        }
    }
    public static class SdkContextStorage {
        public SdkContextStorage() {
        }
        public static Object getString(Context p0, String p1, String p2) {
            return null;
        }
        public static void save(Context p0, Map p1) {
        }
    }
    public static class SdkContextSystemParams {
        public SdkContextSystemParams() {
        }
        public SdkContext.SdkContextConfig getConfig() {
            return null;
        }
        public static String getDeviceId() {
            return null;
        }
    }
    public static class SdkContextVf {
        public SdkContextVf() {
        }
        public static SdkContext.SdkContextQv qv(VideoTask.VideoTaskQ p0) {
            return null;
        }
        public static SdkContext.SdkContextQv qv(CharSequence p0) {
            return null;
        }
        public static SdkContext.SdkContextS s(Object p0) {
            return null;
        }
    }
}
