// Stand-in for ZipFieldReader of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk.signing.scheme.zip), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk.signing.scheme.zip;

import android.util.Pair;
import com.bytedance.sdk.component.panglearmor.apk.ByteSource;
import java.nio.ByteBuffer;

public class ZipFieldReader {
    public ZipFieldReader() {
    }
    public static Pair findCentralDirectory(ByteSource p0) {
        return null;
    }
    public static long readCentralDirOffset(ByteBuffer p0) {
        return 0;
    }
    public static long readCentralDirSize(ByteBuffer p0) {
        return 0;
    }
    public static int readCommentLength(ByteBuffer p0) {
        return 0;
    }
}
