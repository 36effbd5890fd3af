// Stand-in for PluginListener of the ad SDK (package com.kwad.library.solder.lib.ext), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext;

public class PluginListener {
    public PluginListener() {
    }
}
