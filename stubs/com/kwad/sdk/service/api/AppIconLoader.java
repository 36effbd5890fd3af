// Stand-in for AppIconLoader of the ad SDK (package com.kwad.sdk.service.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.api;

import java.io.File;

public class AppIconLoader {
    public AppIconLoader() {
    }
    public static void download(boolean p0, String p1, String p2, String p3) {
    }
    public static File getCachedFile(String p0) {
        return null;
    }
}
