// Stand-in for Callback of the ad SDK (package com.kwad.library.solder.lib), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib;

import com.kwad.library.solder.lib.core.PluginEvent;
import java.io.File;

public class Callback {
    public Callback() {
    }
    public void install(PluginEvent p0, File p1) {
    }
}
