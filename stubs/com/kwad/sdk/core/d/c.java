// Stand-in for the ad SDK's short-named logger (package com.kwad.sdk.core.d), which no registry serves.
package com.kwad.sdk.core.d;

import android.util.Log;

public class c {
    public static void i(String tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }
}
