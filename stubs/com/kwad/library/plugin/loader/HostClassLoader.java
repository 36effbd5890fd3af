// Stand-in for HostClassLoader of the ad SDK (package com.kwad.library.plugin.loader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.plugin.loader;

import dalvik.system.BaseDexClassLoader;

public class HostClassLoader {
    public HostClassLoader() {
    }
    public HostClassLoader(BaseDexClassLoader p0) {
    }
}
