// Stand-in for Plugin of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

public class Plugin {
    public Object mClassLoader;
    public Object mPkgName;
    public Plugin.MSharedHostSos mSharedHostSos;
    public Plugin() {
    }
    public Object getApiVersionCode() {
        return null;
    }
    public Object getInternalVersionCode() {
        return null;
    }
    public Object getJsonConfig() {
        return null;
    }
    public Object getVersion() {
        return null;
    }
    public boolean isInstalled() {
        return false;
    }
    public static class MClassLoader {
        public MClassLoader() {
        }
    }
    public static class MSharedHostSos {
        public MSharedHostSos() {
        }
        public boolean size() {
            return false;
        }
    }
}
