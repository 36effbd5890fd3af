// Stand-in for ClientManager of the ad SDK (package com.bytedance.sdk.component.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.location.Address;
import com.bytedance.sdk.component.request.callback.Callback2;
import java.util.Map;
import org.json.JSONObject;

public class ClientManager {
    public ClientManager() {
    }
    public static ClientManager.ClientManagerClient getClient(int p0) {
        return null;
    }
    public static ClientManager.ClientManagerConfig getConfig(int p0) {
        return null;
    }
    public static ClientManager getInstance() {
        return null;
    }
    private static final Map<Integer, ReportScheduler> schedulers = new java.util.HashMap<>();
    public static ReportScheduler getReportScheduler(int p0, Context context) {
        return getScheduler(p0, context);
    }
    public static ClientManager.ClientManagerReporter getReporter(int p0, Context p1) {
        return null;
    }
    public static synchronized ReportScheduler getScheduler(int p0, Context context) {
        ReportScheduler scheduler = schedulers.get(p0);
        if (scheduler == null && context != null) {
            scheduler = new ReportScheduler(context, p0);
            schedulers.put(p0, scheduler);
        }
        return scheduler;
    }
    public static class ClientManagerClient {
        public ClientManagerClient() {
        }
        public static ClientManager.ClientManagerDeviceInfo getDeviceInfo() {
            return null;
        }
        public static ClientManager.ClientManagerListener getListener() {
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
        public static void refresh() {
        }
        public static void setConfig(Callback2 p0) {
        }
        public static void setNeedGson(boolean p0) {
        }
    }
    public static class ClientManagerConfig {
        public ClientManagerConfig() {
        }
        public static ClientManager.ClientManagerStorage getStorage() {
            return null;
        }
    }
    public static class ClientManagerDeviceInfo {
        public ClientManagerDeviceInfo() {
        }
        public static Address getAddress(Context p0) {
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
    public static class ClientManagerListener {
        public ClientManagerListener() {
        }
        public static void onRefresh() {
        }
        public static void onSettingsLoaded(JSONObject p0) {
        }
        public static void onStart() {
        }
    }
    public static class ClientManagerReporter {
        public ClientManagerReporter() {
        }
        public static void load() {
        }
        public static void start() {
        }
    }
    public static class ClientManagerScheduler {
        public ClientManagerScheduler() {
        }
    }
    public static class ClientManagerStorage {
        public ClientManagerStorage() {
        }
        public static Object getString(Context p0, String p1, String p2) {
            return null;
        }
        public static void save(Context p0, Map p1) {
        }
    }
}
