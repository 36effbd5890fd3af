// Stand-in for ChecksumUtil of the ad SDK (package com.bytedance.pangle.util), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.util;

import java.io.File;

public class ChecksumUtil {
    public ChecksumUtil() {
    }
    public static String getFileChecksum(File p0) {
        return null;
    }
}
