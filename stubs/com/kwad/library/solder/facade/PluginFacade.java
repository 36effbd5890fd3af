// Stand-in for PluginFacade of the ad SDK (package com.kwad.library.solder.facade), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.facade;

import android.content.Context;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.lib.config.PluginConfig;

public class PluginFacade {
    public PluginFacade() {
    }
    public static PluginLoader getPluginLoader(Context p0, String p1) {
        return null;
    }
    public static void load(Context p0, PluginConfig p1, Object p2) {
    }
}
