// Stand-in for AdSdkManager of the ad SDK (package com.bytedance.sdk.openadsdk.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core;

import java.util.function.Function;

public class AdSdkManager {
    private boolean vPendingLinks;
    public AdSdkManager() {
    }
    public static AdSdkManager.Get get() {
        return null;
    }
    public AdSdkManager.AppConfig getAppConfig() {
        return null;
    }
    public static AdSdkManager.Config getConfig() {
        return null;
    }
    public static AdSdkManager.Delegate getDelegate() {
        return null;
    }
    public static AdSdkManager.Instance getInstance() {
        return null;
    }
    public static boolean getLifecycleTracker() {
        return false;
    }
    public static AdSdkManager.Manager getManager() {
        return null;
    }
    public static AdSdkManager.Runtime getRuntime() {
        return null;
    }
    public static AdSdkManager.Settings getSettings() {
        return null;
    }
    public static AdSdkManager.StateHolder getStateHolder() {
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
    public static AdSdkManager.Kk kk() {
        return null;
    }
    public void onBridgeCall() {
    }
    public void setPendingLinks(boolean p0) {
        this.vPendingLinks = p0;
    }
    public static class AppConfig {
        public AppConfig() {
        }
    }
    public static class Config {
        public Config() {
        }
    }
    public static class Delegate {
        public Delegate() {
        }
        public static Function getFunction(int p0) {
            return null;
        }
    }
    public static class EventFunction {
        public EventFunction() {
        }
    }
    public static class Get {
        public Get() {
        }
    }
    public static class Instance {
        public Instance() {
        }
    }
    public static class Kk {
        public Kk() {
        }
    }
    public static class LifecycleTracker {
        public LifecycleTracker() {
        }
    }
    public static class Manager {
        public Manager() {
        }
        public static boolean getEventFunction() {
            return false;
        }
        public static Object getSdkId() {
            return null;
        }
        public static boolean isPersonalAdsAllowed() {
            return false;
        }
    }
    public static class Runtime {
        public Runtime() {
        }
        public static Object getSessionInfo() {
            return null;
        }
    }
    public static class Settings {
        public Settings() {
        }
    }
    public static class StateHolder {
        public StateHolder() {
        }
        public static void setValue(long p0) {
        }
    }
}
