// Stand-in for PluginUpdater of the ad SDK (package com.kwad.library.solder.lib.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.core;

import com.kwad.library.solder.lib.Callback;

public interface PluginUpdater {
    com.kwad.library.solder.lib.core.PluginUpdater setCallback(Callback p0);
    boolean update(PluginEvent p0);
}
