// Stand-in for SigningBlockReader of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk;

import java.io.RandomAccessFile;

public class SigningBlockReader {
    public SigningBlockReader() {
    }
    public static ByteSource open(RandomAccessFile p0, long p1, long p2) {
        return null;
    }
}
