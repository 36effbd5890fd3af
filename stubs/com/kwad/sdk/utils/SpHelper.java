// Stand-in for SpHelper of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.SharedPreferences;

public class SpHelper {
    public SpHelper() {
    }
    public static SharedPreferences getPreferences(String p0) {
        return null;
    }
}
