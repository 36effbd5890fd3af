// Stand-in for PluginLoadListener of the ad SDK (package com.kwad.library.solder.lib.ext.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext.listener;

import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.LoadedPlugin;

public class PluginLoadListener {
    public PluginLoadListener() {
    }
    public void onPluginLoadFailed(PluginEvent p0, PluginError p1) {
    }
    public void onPluginLoaded(PluginEvent p0, LoadedPlugin p1) {
    }
}
