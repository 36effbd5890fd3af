// Stand-in for CacheConfig of the ad SDK (package com.bytedance.sdk.component.service.cipher), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.service.cipher;

import java.io.File;

public class CacheConfig {
    public CacheConfig() {
    }
    public CacheConfig(int p0, int p1, long p2, boolean p3, boolean p4, File p5) {
    }
    public String decrypt(String p0) {
        return null;
    }
    public String encrypt(String p0) {
        return null;
    }
    public int getVersion() {
        return 0;
    }
}
