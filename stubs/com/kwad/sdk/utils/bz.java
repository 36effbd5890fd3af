// Stand-in for bz of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.view.View;

public class bz {
    public bz() {
    }
    public static boolean o(View p0, int p1) {
        return false;
    }
}
