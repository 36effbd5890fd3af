// Stand-in for CacheDirectory of the ad SDK (package com.bytedance.sdk.component.adexpress.dynamic.cache), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.dynamic.cache;

import java.io.File;

public class CacheDirectory {
    public CacheDirectory() {
    }
    public static File getBaseDir() {
        return null;
    }
}
