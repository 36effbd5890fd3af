// Stand-in for BasePlugin of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import android.content.Context;
import com.kwad.library.solder.lib.ext.ExecutorConfig;
import java.io.File;

public class BasePlugin {
    public boolean config;
    public ExecutorConfig executorConfig;
    public Object installDir;
    public File nativeLibDir;
    public com.kwad.library.solder.lib.core.BasePlugin.PluginInfo pluginInfo;
    public BasePlugin() {
    }
    public BasePlugin(String p0) {
    }
    public Object getId() {
        return null;
    }
    public void load(Context p0, String p1) {
    }
    public static class Config {
        public Config() {
        }
    }
    public static class PluginInfo {
        public PluginInfo() {
        }
        public Object getOptimizedDirName() {
            return null;
        }
    }
}
