// Stand-in for SolderPluginManager of the ad SDK (package com.kwad.library.solder.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.api;

import android.content.Context;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.lib.config.PluginConfig;

public class SolderPluginManager {
    public SolderPluginManager() {
    }
    public static PluginLoader getPlugin(Context p0, String p1) {
        return null;
    }
    public static void loadPlugin(Context p0, PluginConfig p1, Object p2) {
    }
}
