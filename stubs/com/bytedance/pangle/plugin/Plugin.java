// Stand-in for Plugin of the ad SDK (package com.bytedance.pangle.plugin), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.plugin;

import com.bytedance.pangle.service.PluginService;
import java.util.ArrayList;

public class Plugin extends InstallablePlugin {
    public Plugin.PluginMClassLoader mClassLoader;
    public String mPkgName;
    public final java.util.List<String> mSharedHostSos = new java.util.ArrayList<>();
    public String mSignature;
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
    public static class PluginClass {
        public PluginClass() {
        }
        public static PluginService newInstance() {
            return null;
        }
    }
    public static class PluginMClassLoader {
        private ArrayList otherPluginClassLoader;
        public PluginMClassLoader() {
        }
        public Plugin.PluginClass loadClass(String p0) {
            return null;
        }
        public void setOtherPluginClassLoader(ArrayList otherPluginClassLoader) {
            this.otherPluginClassLoader = otherPluginClassLoader;
        }
    }
}
