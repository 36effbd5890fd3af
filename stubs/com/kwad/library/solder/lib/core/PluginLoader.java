// Stand-in for PluginLoader of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

public interface PluginLoader {
    default Object getClassLoader() {
        return null;
    }
    default Object getFastLauncher() {
        return null;
    }
    Plugin getLoadedPlugin(String p0);
    void load(PluginEvent p0);
}
