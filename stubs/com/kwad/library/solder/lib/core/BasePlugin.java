// Stand-in for the plugin loader's plugin base (package com.kwad.library.solder.lib.core), which no registry serves:
// the settings and directories its loaders read.
package com.kwad.library.solder.lib.core;

import android.content.Context;

import com.kwad.library.solder.lib.ext.ExecutorConfig;
import com.kwad.library.solder.lib.ext.PluginError;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasePlugin extends com.kwad.library.solder.lib.model.Plugin2 {
    private final String id;
    public Config config;
    public Config pluginConfig;
    public ExecutorConfig executorConfig;
    public File installDir;
    public File nativeLibDir;
    public PluginInfo pluginInfo = new PluginInfo();

    public BasePlugin(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void load(Context context, String filePath) throws PluginError.LoadError {
    }

    public static class Config {
        public Map<String, String> fileHashes = new HashMap<>();
        public ClassLoader classLoader;
        public List<String> parentClassNames = new ArrayList<>();
        public List<String> parentPackageNames = new ArrayList<>();
    }

    public static class PluginInfo {
        public String optimizedDirName = "odex";

        public String getOptimizedDirName() {
            return optimizedDirName;
        }
    }
}
