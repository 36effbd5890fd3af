// Stand-in for AdSdkManager of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import java.util.function.Function;

public class AdSdkManager {
    private boolean vPendingLinks;
    public AdSdkManager() {
    }
    public static SdkContext.SdkContextGet get() {
        return null;
    }
    public AdSdkManager.AdSdkManagerAppConfig getAppConfig() {
        return null;
    }
    public static SdkContext.SdkContextConfig getConfig() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerDelegate getDelegate() {
        return null;
    }
    public static SdkContext.SdkContextInstance getInstance() {
        return null;
    }
    public static boolean getLifecycleTracker() {
        return false;
    }
    public static AdSdkManager.AdSdkManagerManager getManager() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerRuntime getRuntime() {
        return null;
    }
    public static SdkContext.SdkContextSettings getSettings() {
        return null;
    }
    public static AdSdkManager.AdSdkManagerStateHolder getStateHolder() {
        return null;
    }
    public boolean isBltEnabled() {
        return false;
    }
    public boolean isPendingLinks() {
        return vPendingLinks;
    }
    public boolean isSamplingEnabled() {
        return false;
    }
    public static AdSdkManager.AdSdkManagerKk kk() {
        return null;
    }
    public void onBridgeCall() {
    }
    public void setPendingLinks(boolean p0) {
        this.vPendingLinks = p0;
    }
    public static class AdSdkManagerAppConfig {
        public AdSdkManagerAppConfig() {
        }
        public boolean isEnabled() {
            return false;
        }
    }
    public static class AdSdkManagerD {
        public AdSdkManagerD() {
        }
    }
    public static class AdSdkManagerDelegate {
        public AdSdkManagerDelegate() {
        }
        public Function getFunction(int p0) {
            return null;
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
    public static class AdSdkManagerQv {
        public AdSdkManagerQv() {
        }
        public static void qv() {
        }
    }
    public static class AdSdkManagerRuntime {
        public AdSdkManagerRuntime() {
        }
        public Object getSessionInfo() {
            return null;
        }
    }
    public static class AdSdkManagerStateHolder {
        private long vValue;
        public AdSdkManagerStateHolder() {
        }
        public void setValue(long p0) {
            this.vValue = p0;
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
        public static Object s() {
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
