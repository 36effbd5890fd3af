// Stand-in for PluginVersion of the ad SDK (package com.kwad.library.solder.lib.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.model;

public class PluginVersion {
    public String pluginName;
    public String version;
    public PluginVersion() {
    }
}
