// Stand-in for Md5Util of the ad SDK (package com.kwad.library.solder.lib.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.util;

public class Md5Util {
    public Md5Util() {
    }
    public static String getMD5(String p0) {
        return null;
    }
}
