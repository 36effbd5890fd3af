// Stand-in for ProcessUtils2 of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

import android.content.Context;

public class ProcessUtils2 {
    public ProcessUtils2() {
    }
    public static String getProcessSuffix(Context p0) {
        return null;
    }
}
