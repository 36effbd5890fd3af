// Stand-in for ResourceIdRemapper of the ad SDK (package com.bytedance.pangle.res.apkverify), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.res.apkverify;

public class ResourceIdRemapper {
    public ResourceIdRemapper() {
    }
    public int remapId(int p0) {
        return 0;
    }
    public boolean shouldRemap(String p0) {
        return false;
    }
}
