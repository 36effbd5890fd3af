// Stand-in for StreamUtils of the ad SDK (package com.bytedance.sdk.openadsdk.webcache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.webcache;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtils {
    public StreamUtils() {
    }
    public static long copyStreamCount(InputStream p0, ByteArrayOutputStream p1) {
        return 0;
    }
}
