// Stand-in for AppLauncher of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AppLauncher {
    public AppLauncher() {
    }
    public static boolean tryOpenApp(Context p0, AdTemplate p1) {
        return false;
    }
    public static boolean tryOpenUrl(Context p0, String p1, AdTemplate p2) {
        return false;
    }
}
