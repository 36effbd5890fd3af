// Stand-in for ClientManager of the ad SDK (package com.bytedance.sdk.component.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.config;

import android.content.Context;

public class ClientManager {
    public ClientManager() {
    }
    public static ClientManager.Instance getInstance() {
        return null;
    }
    public static class Client {
        public Client() {
        }
        public static boolean getDeviceInfo() {
            return false;
        }
        public static boolean getListener() {
            return false;
        }
        public static Object getPreferencesName() {
            return null;
        }
        public static boolean isMessageMergeEnabled() {
            return false;
        }
        public static void refresh() {
        }
    }
    public static class DeviceInfo {
        public DeviceInfo() {
        }
    }
    public static class Instance {
        public Instance() {
        }
        public static ClientManager.Client getClient(int p0) {
            return null;
        }
        public static ReportScheduler getReportScheduler(int p0, Context p1) {
            return null;
        }
        public static ReportScheduler getScheduler(int p0, Context p1) {
            return null;
        }
    }
    public static class Listener {
        public Listener() {
        }
    }
    public static class Scheduler {
        public Scheduler() {
        }
    }
}
