// Stand-in for StreamUtils of the ad SDK (package com.kwad.sdk.crash.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.utils;

import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils {
    public StreamUtils() {
    }
    public static String readFully(InputStreamReader p0) {
        return null;
    }
    public static String readString(InputStream p0) {
        return null;
    }
    public static String readString(InputStreamReader p0) {
        return null;
    }
}
