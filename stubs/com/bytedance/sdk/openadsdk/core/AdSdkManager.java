// Stand-in for AdSdkManager of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.openadsdk.api.privacy.location.LocationController;
import com.bytedance.sdk.openadsdk.bridge.model.config.PrivacyController;
import com.bytedance.sdk.openadsdk.bridge.model.settings.StorageConfig;
import com.bytedance.sdk.openadsdk.config.network.model.NetworkProfile;
import com.bytedance.sdk.openadsdk.core.device2.ActivityTracker;
import com.bytedance.sdk.openadsdk.core.frequency.FrequencyController;
import com.bytedance.sdk.openadsdk.settings.global.policy.SdkPolicy;
import com.bytedance.sdk.openadsdk.settings.model.policy.CollectionPolicy;
import com.bytedance.sdk.openadsdk.settings.remote.data.IdProvider;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Function;
import org.json.JSONObject;

/**
 * Provides the static entry points of the ad SDK manager, nearly all of which do nothing or return
 * null, false or 0, so checks such as isEnabled or isReady read as off and lookups such as
 * getConfig or getSettings give null. Only three pieces of state exist: an ActivityTracker created
 * on the first getActivityTracker call and reused after that, one AdSdkManagerStateHolder made
 * when the class loads and returned by getStateHolder, and the pendingLinks flag kept by each
 * instance. Because get, getInstance and getManager return null, an instance whose pendingLinks
 * flag is set and read has to come from the public constructor. The nested classes follow the same
 * pattern, and AdSdkManagerStateHolder stores a value through setValue but has no method that
 * reads it back.
 */
public class AdSdkManager {
    private boolean pendingLinks;
    public AdSdkManager() {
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
    public static void checkInit() {
    }
    public static void ensureReady() {
    }
    public static AdSdkManager get() {
        return null;
    }
    private static ActivityTracker activityTracker;
    public static synchronized ActivityTracker getActivityTracker() {
        if (activityTracker == null) {
            activityTracker = new ActivityTracker();
        }
        return activityTracker;
    }
    public static JSONObject getAdConfigs() {
        return null;
    }
    public static Object getAdListener() {
        return null;
    }
    public AdSdkManager.AdSdkManagerAppConfig getAppConfig() {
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
    public static CharSequence getAppName() {
        return null;
    }
    public static Object getAppParam() {
        return null;
    }
    public static Object getAppStatus() {
        return null;
    }
    public static Function getBridgeFunction() {
        return null;
    }
    public static Function getBridgeFunction(int p0) {
        return null;
    }
    public static Function getBridgeHandler() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerCacheTracker getCacheTracker() {
        return null;
    }
    public static Object getChannel() {
        return null;
    }
    public static CollectionPolicy getCollectionPolicy() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerConfig getConfig() {
        return null;
    }
    public static String getConfigJson() {
        return null;
    }
    public static Object getCustomConfig() {
        return null;
    }
    public static String getDefaultSlotId() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerDelegate getDelegate() {
        return null;
    }
    public static String getDeviceId() {
        return null;
    }
    public static Object getDeviceInfo() {
        return null;
    }
    public static Function getDispatcher() {
        return null;
    }
    public static Function getEventFunction() {
        return null;
    }
    public static Object getExtraConfig() {
        return null;
    }
    public static CharSequence getExtraInfo() {
        return null;
    }
    public static FrequencyController getFrequencyController() {
        return null;
    }
    public static String getGaid() {
        return null;
    }
    public static Function getHostFunction() {
        return null;
    }
    public static AdSdkManager getInstance() {
        return null;
    }
    public static Map getKeywordConfig() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerLifecycleTracker getLifecycleTracker() {
        return null;
    }
    public static Object getLoaderConfig() {
        return null;
    }
    public static LocationController getLocationController() {
        return null;
    }
    public static AdSdkManager getManager() {
        return null;
    }
    public static NetworkProfile getNetworkProfile() {
        return null;
    }
    public static String getOpenId() {
        return null;
    }
    public static String getPathPrefix() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerPluginConfig getPluginConfig() {
        return null;
    }
    public static JSONObject getPluginConfigs() {
        return null;
    }
    public static Function getPluginFunction(int p0) {
        return null;
    }
    public static AdSdkManager.AdSdkManagerPluginPolicy getPluginPolicy() {
        return null;
    }
    public static SdkPolicy getPolicy() {
        return null;
    }
    public static PrivacyController getPrivacyController() {
        return null;
    }
    public static java.util.function.Function<android.util.SparseArray<Object>, Object> getRequestFunction() {
        return null;
    }
    public static Function getRequestHandler() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerRuntime getRuntime() {
        return null;
    }
    public static Function getScriptInvoker() {
        return null;
    }
    public static Object getSdkId() {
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
    public static AdSdkManager.AdSdkManagerSettings getSettings() {
        return null;
    }
    public static Object getSetupConfig() {
        return null;
    }
    private static final AdSdkManager.AdSdkManagerStateHolder stateHolder = new AdSdkManager.AdSdkManagerStateHolder();
    public static AdSdkManager.AdSdkManagerStateHolder getStateHolder() {
        return stateHolder;
    }
    public static StorageConfig getStorageConfig() {
        return null;
    }
    public static Object getSwitchState() {
        return null;
    }
    public static Object getTokenValue() {
        return null;
    }
    public static Object getUserTag() {
        return null;
    }
    public static boolean isAvailable(Context p0) {
        return false;
    }
    public boolean isBltEnabled() {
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
    public static boolean isInitializing() {
        return false;
    }
    public static boolean isLimitedMode() {
        return false;
    }
    public static boolean isLocalMode() {
        return false;
    }
    public static boolean isLocationAllowed() {
        return false;
    }
    public boolean isPendingLinks() {
        return pendingLinks;
    }
    public static boolean isPersonalAdsAllowed() {
        return false;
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
    public static boolean isReportDisabled() {
        return false;
    }
    public static boolean isRestricted() {
        return false;
    }
    public boolean isSamplingEnabled() {
        return false;
    }
    public static boolean isSecondaryAvailable(Context p0) {
        return false;
    }
    public static boolean isSetupAvailable(Context p0) {
        return false;
    }
    public static boolean isSwitchOn() {
        return false;
    }
    public static boolean isTemplateEnabled() {
        return false;
    }
    public static AdSdkManager.AdSdkManagerKk kk() {
        return null;
    }
    public void onBridgeCall() {
    }
    public static void prepare() {
    }
    public static void refresh() {
    }
    public static void registerPlugin(String p0, String p1, String p2, Object p3) {
    }
    public static void reset() {
    }
    public static void savePluginName(String p0, String p1) {
    }
    public void setPendingLinks(boolean pendingLinks) {
        this.pendingLinks = pendingLinks;
    }
    public static void setSplashVisible(boolean p0) {
    }
    public static void updateState(String p0) {
    }
    public static class AdSdkManagerActivityTracker {
        public AdSdkManagerActivityTracker() {
        }
        public static void setAppStateListener(Object p0) {
        }
    }
    public static class AdSdkManagerAppConfig {
        public AdSdkManagerAppConfig() {
        }
        public boolean isEnabled() {
            return false;
        }
    }
    public static class AdSdkManagerBridgeFunction {
        public AdSdkManagerBridgeFunction() {
        }
    }
    public static class AdSdkManagerCacheTracker {
        public AdSdkManagerCacheTracker() {
        }
        public static void touch(File p0) {
        }
    }
    public static class AdSdkManagerConfig {
        public AdSdkManagerConfig() {
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isEnabled(boolean p0) {
            return false;
        }
    }
    public static class AdSdkManagerD {
        public AdSdkManagerD() {
        }
        public static AdSdkManager.AdSdkManagerEntrySet entrySet() {
            return null;
        }
        public static boolean isEmpty() {
            return false;
        }
    }
    public static class AdSdkManagerDelegate {
        public AdSdkManagerDelegate() {
        }
        public Function getFunction(int p0) {
            return null;
        }
    }
    public static class AdSdkManagerDeviceId {
        public AdSdkManagerDeviceId() {
        }
    }
    public static class AdSdkManagerEntrySet {
        public AdSdkManagerEntrySet() {
        }
        public static Iterator iterator() {
            return null;
        }
    }
    public static class AdSdkManagerEventFunction {
        public AdSdkManagerEventFunction() {
        }
    }
    public static class AdSdkManagerFrequencyController {
        public AdSdkManagerFrequencyController() {
        }
    }
    public static class AdSdkManagerKk {
        public AdSdkManagerKk() {
        }
        public static boolean ei() {
            return false;
        }
        public static boolean fc() {
            return false;
        }
        public static AdSdkManager.AdSdkManagerQv qv() {
            return null;
        }
        public boolean sw() {
            return false;
        }
        public static Object u() {
            return null;
        }
        public static Object vf() {
            return null;
        }
        public static String x() {
            return null;
        }
        public static AdSdkManager.AdSdkManagerXg xg() {
            return null;
        }
    }
    public static class AdSdkManagerLifecycleTracker {
        public AdSdkManagerLifecycleTracker() {
        }
        public boolean isInBackground() {
            return false;
        }
    }
    public static class AdSdkManagerLocationController {
        public AdSdkManagerLocationController() {
        }
    }
    public static class AdSdkManagerManager {
        public AdSdkManagerManager() {
        }
        public Object getEventFunction() {
            return null;
        }
        public static Object getSdkId() {
            return null;
        }
        public static boolean isPersonalAdsAllowed() {
            return false;
        }
    }
    public static class AdSdkManagerPluginConfig {
        public AdSdkManagerPluginConfig() {
        }
        public static boolean has(String p0) {
            return false;
        }
        public static JSONObject optJSONObject(String p0) {
            return null;
        }
    }
    public static class AdSdkManagerPluginConfigs {
        public AdSdkManagerPluginConfigs() {
        }
    }
    public static class AdSdkManagerPluginPolicy {
        public AdSdkManagerPluginPolicy() {
        }
        public static int getPolicy(String p0) {
            return 0;
        }
    }
    public static class AdSdkManagerQv {
        public AdSdkManagerQv() {
        }
        public static void qv() {
        }
    }
    public static class AdSdkManagerRequestFunction {
        public AdSdkManagerRequestFunction() {
        }
    }
    public static class AdSdkManagerRuntime {
        public AdSdkManagerRuntime() {
        }
        public Object getSessionInfo() {
            return null;
        }
        public static int getState() {
            return 0;
        }
    }
    public static class AdSdkManagerSettings {
        public AdSdkManagerSettings() {
        }
        public static boolean canUseStoredId() {
            return false;
        }
        public static IdProvider getIdProvider() {
            return null;
        }
        public static Object getTimerConfig() {
            return null;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isNetworkRestricted(int p0) {
            return false;
        }
    }
    public static class AdSdkManagerStateHolder {
        private long value;
        public AdSdkManagerStateHolder() {
        }
        public void setValue(long value) {
            this.value = value;
        }
    }
    public static class AdSdkManagerXg {
        public AdSdkManagerXg() {
        }
        public static Object cy() {
            return null;
        }
        public static AdSdkManager.AdSdkManagerD d() {
            return null;
        }
        public static Object m() {
            return null;
        }
        public static Object qv() {
            return null;
        }
        public static com.ss.android.vf.vf.cy.qv.qvS s() {
            return null;
        }
        public static Object uv() {
            return null;
        }
        public static Object vf() {
            return null;
        }
        public static Object x() {
            return null;
        }
    }
}
