// Stand-in for ApkExtractor of the ad SDK (package com.kwad.library.solder.lib.extract), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.library.solder.lib.extract;

import java.io.File;
import java.util.List;

public class ApkExtractor {
    public ApkExtractor() {
    }
    public static File extractEntry(File p0, String p1, File p2) {
        return null;
    }
    public static List<java.lang.String> listEntries(File p0, File p1) {
        return null;
    }
}
