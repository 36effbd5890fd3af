// Stand-in for PluginListenerAdapter of the ad SDK (package com.kwad.library.solder.lib.ext.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext.listener;

public class PluginListenerAdapter {
    public PluginListenerAdapter() {
    }
}
