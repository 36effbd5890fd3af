// Stand-in for SimplePluginListener of the ad SDK (package com.kwad.library.solder.lib.ext.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext.listener;

import com.kwad.library.solder.lib.core.PluginEvent;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.LoadedPlugin;

public class SimplePluginListener {
    public SimplePluginListener() {
    }
    public void onFailure(PluginEvent p0, PluginError p1) {
    }
    public void onPending(PluginEvent p0) {
    }
    public void onPostUpdate(PluginEvent p0) {
    }
    public void onPreUpdate(PluginEvent p0) {
    }
    public void onSuccess(PluginEvent p0, LoadedPlugin p1) {
    }
}
