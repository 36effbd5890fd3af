// Stand-in for KeyedFunction515198113 of the ad SDK (package com.bytedance.adsdk.script), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script;

public class KeyedFunction515198113 {
    public KeyedFunction515198113() {
    }
}
