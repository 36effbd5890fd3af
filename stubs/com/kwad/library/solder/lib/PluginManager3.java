// Stand-in for PluginManager3 of the ad SDK (package com.kwad.library.solder.lib), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib;

public class PluginManager3 {
    public PluginManager3() {
    }
    public static com.kwad.library.solder.lib.PluginManager3.Config getConfig() {
        return null;
    }
    public static com.kwad.library.solder.lib.PluginManager3 getInstance() {
        return null;
    }
    public static com.kwad.library.solder.lib.PluginManager3.Settings getSettings() {
        return null;
    }
    public static boolean isBlocked(String p0) {
        return false;
    }
    public static class Config {
        public Config() {
        }
    }
    public static class Settings {
        public Settings() {
        }
    }
}
