// Stand-in for PluginComponent of the ad SDK (package com.kwad.components.core.plugin.api.component), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.plugin.api.component;

public class PluginComponent {
    public PluginComponent() {
    }
}
