// Stand-in for TTEncryptUtils of the ad SDK (package com.bytedance.embedapplog.util), which no registry serves: the
// SDK's payload cipher is lost, so the first len bytes come back as they stand.
package com.bytedance.embedapplog.util;

import java.util.Arrays;

public class TTEncryptUtils {
    public static byte[] a(byte[] data, int len) {
        return data == null ? null : Arrays.copyOf(data, Math.min(len, data.length));
    }
}
