// Stand-in for ByteSource of the ad SDK (package com.bytedance.sdk.component.panglearmor.apk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.apk;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class ByteSource {
    public ByteSource() {
    }
    public HashMap get(String p0) {
        return null;
    }
    public ByteBuffer read(long p0, int p1) {
        return null;
    }
    public ByteSource slice(long p0, long p1) {
        return this;
    }
}
