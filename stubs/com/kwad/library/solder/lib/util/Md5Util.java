// Stand-in for the plugin loader's MD5 helper for names (package com.kwad.library.solder.lib.util), which no registry serves.
package com.kwad.library.solder.lib.util;

import com.kwad.sdk.utils.HashUtils;

public final class Md5Util {
    private Md5Util() {
    }

    public static String getMD5(String text) {
        return HashUtils.hash(text);
    }
}
