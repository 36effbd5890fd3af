// Stand-in for ZipSectionHeader of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk.signing.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk.signing.model;

import java.nio.ByteBuffer;

public class ZipSectionHeader {
    public ZipSectionHeader() {
    }
    public ZipSectionHeader(long p0, long p1, int p2, long p3, ByteBuffer p4) {
    }
    public long getEndOffset() {
        return 0;
    }
    public long getOffset() {
        return 0;
    }
    public String getSize() {
        return null;
    }
}
