// Stand-in for Plugin of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

public class Plugin {
    public Object mClassLoader;
    public String mPkgName;
    public Object mSharedHostSos;
    public static Object mSignature;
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
    public String getVersion() {
        return null;
    }
    public boolean isInstalled() {
        return false;
    }
}
