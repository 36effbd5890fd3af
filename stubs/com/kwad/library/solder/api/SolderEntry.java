// Stand-in for SolderEntry of the ad SDK (package com.kwad.library.solder.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.api;

import android.content.Context;
import com.kwad.library.solder.lib.config.PluginConfig;

public class SolderEntry {
    public SolderEntry() {
    }
    public static void disable(Context p0, String p1) {
    }
    public static void load(Context p0, PluginConfig p1, Object p2) {
    }
}
