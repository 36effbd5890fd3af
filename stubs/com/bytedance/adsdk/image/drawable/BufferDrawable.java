// Stand-in for BufferDrawable of the ad SDK (package com.bytedance.adsdk.image.drawable), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.image.drawable;

import java.nio.ByteBuffer;

public class BufferDrawable {
    public BufferDrawable() {
    }
    public static BufferDrawable fromBuffer(ByteBuffer p0) {
        return null;
    }
}
