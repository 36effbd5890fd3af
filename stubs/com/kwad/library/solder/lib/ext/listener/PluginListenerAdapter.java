// Stand-in for PluginListenerAdapter of the ad SDK (package com.kwad.library.solder.lib.ext.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext.listener;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.Plugin2;
import com.kwad.library.solder.lib.core.PluginEvent;

public class PluginListenerAdapter {
    public void onError(PluginEvent event, PluginError error) {
    }
    public void onLoaded(PluginEvent event, Plugin2 plugin) {
    }
    public void onPrepared(PluginEvent event) {
    }
    public void onDuration(PluginEvent event) {
    }
    public void onFailed(PluginEvent event) {
    }
    public void onSucceeded(PluginEvent event) {
    }
    public void onStarted(PluginEvent event) {
    }
    public PluginListenerAdapter() {
    }
}
