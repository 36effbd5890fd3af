// Stand-in for EntryRewriter of the ad SDK (package com.bytedance.pangle.res.apkverify), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.res.apkverify;

import org.json.JSONObject;

public class EntryRewriter {
    public EntryRewriter() {
    }
    public static void rewrite(String p0, byte[] p1, ResourceIdRemapper p2) {
    }
}
