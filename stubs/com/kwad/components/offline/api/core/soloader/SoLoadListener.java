// Stand-in for SoLoadListener of the ad SDK (package com.kwad.components.offline.api.core.soloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.offline.api.core.soloader;

import com.kwad.library.solder.lib.ext.PluginError;

public class SoLoadListener {
    public SoLoadListener() {
    }
    public void onFailed(Object p0, PluginError p1) {
    }
    public void onLoaded() {
    }
    public void onPreUpdate() {
    }
}
