// Stand-in for Plugin2 of the ad SDK (package com.kwad.library.solder.lib.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.model;

public class Plugin2 {
    public Plugin2() {
    }
}
