// Stand-in for ClassLoaderInjector of the ad SDK (package com.kwad.library.solder.lib.ext), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.ext;

public class ClassLoaderInjector {
    public ClassLoaderInjector() {
    }
    public static void inject(ClassLoader p0, Object p1) {
    }
}
