// Stand-in for StatsCache of the ad SDK (package com.bytedance.sdk.openadsdk.core.device2), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import com.bytedance.sdk.openadsdk.config.network.model.NetworkProfile;
import com.bytedance.sdk.openadsdk.core.config.EventParams;
import com.bytedance.sdk.openadsdk.crash.TypeInfo;
import java.util.function.Function;

public class StatsCache {
    public StatsCache() {
    }
    public static StatsCache.Instance getInstance() {
        return null;
    }
    public static class CacheTracker {
        public CacheTracker() {
        }
    }
    public static class Client {
        public Client() {
        }
    }
    public static class ImageLoader {
        public ImageLoader() {
        }
    }
    public static class Instance {
        public Instance() {
        }
        public static void collect() {
        }
        public static void countActivePages() {
        }
        public static Object dpToPx(Context p0, float p1) {
            return null;
        }
        public static void endPage(String p0) {
        }
        public static Function getBridgeFunction() {
            return null;
        }
        public static Function getBridgeHandler() {
            return null;
        }
        public static StatsCache.CacheTracker getCacheTracker() {
            return null;
        }
        public static StatsCache.Client getClient() {
            return null;
        }
        public static String getConfigJson() {
            return null;
        }
        public static boolean getCustomConfig() {
            return false;
        }
        public static EventParams getDeviceInfo() {
            return null;
        }
        public static StatsCache.ImageLoader getImageLoader() {
            return null;
        }
        public static int getLastCollectTime() {
            return 0;
        }
        public static com.bytedance.sdk.openadsdk.api.privacy.location.LocationController getLocationController() {
            return null;
        }
        public static NetworkProfile getNetworkProfile() {
            return null;
        }
        public static String getPathPrefix() {
            return null;
        }
        public static String getSessionId() {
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
        public static boolean isCollecting() {
            return false;
        }
        public static boolean isConfigEnabled() {
            return false;
        }
        public static boolean isDebugMode() {
            return false;
        }
        public static boolean isEnabled() {
            return false;
        }
        public static boolean isHostOverride() {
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
        public static void onTypeInfo(TypeInfo p0) {
        }
        public static void post(Object p0) {
        }
        public static Object queryBinder(int p0) {
            return null;
        }
        public static void refresh() {
        }
        public static void requestUrl(String p0) {
        }
        public static void setCallback(Callback2 p0) {
        }
        public static void startPage(String p0) {
        }
    }
    public static class LocationController {
        public LocationController() {
        }
    }
}
