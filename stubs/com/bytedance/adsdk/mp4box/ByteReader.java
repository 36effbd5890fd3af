// Stand-in for ByteReader of the ad SDK (package com.bytedance.adsdk.mp4box), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.mp4box;

public class ByteReader {
    public ByteReader() {
    }
}
