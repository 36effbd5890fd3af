// Stand-in for PluginConfig of the ad SDK (package com.kwad.library.solder.lib.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.config;

import java.util.HashMap;

public class PluginConfig {
    public HashMap configs;
    public boolean debug;
    public Object downloadUrl;
    public boolean enable;
    public Object extra;
    public boolean extraEnabled;
    public Object fastLauncher;
    public boolean forceUpdate;
    public HashMap headerParams;
    public String host;
    public String id;
    public Object idcUrl;
    public String key;
    public String packageName;
    public Object pluginClassLoader;
    public Object pluginId;
    public String pluginName;
    public String pluginPath;
    public boolean retryable;
    public boolean verify;
    public String version;
    public boolean wifiRequired;
    public PluginConfig() {
    }
    public String getDirName() {
        return null;
    }
    public String getFileName() {
        return null;
    }
    public String getFileSuffix() {
        return null;
    }
    public boolean shouldReinstall() {
        return false;
    }
}
