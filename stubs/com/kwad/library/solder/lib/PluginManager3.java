// Stand-in for PluginManager3 of the ad SDK (package com.kwad.library.solder.lib), which no registry serves: one
// instance with its loader settings; no plugin is named blocked.
package com.kwad.library.solder.lib;

public class PluginManager3 {
    private static final PluginManager3 INSTANCE = new PluginManager3();
    private final Config config = new Config();
    private final Settings settings = new Settings();

    public static PluginManager3 getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public Settings getSettings() {
        return settings;
    }

    public static boolean isBlocked(String pluginName) {
        return false;
    }

    public static class Config {
        public int threadPoolCoreSize = Runtime.getRuntime().availableProcessors();

        public int getThreadPoolCoreSize() {
            return threadPoolCoreSize;
        }
    }

    public static class Settings {
        public int versionCode;

        public int getVersionCode() {
            return versionCode;
        }
    }
}
