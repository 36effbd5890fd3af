// Stand-in for KeyedFunction2056988195 of the ad SDK (package com.bytedance.adsdk.script), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script;

public class KeyedFunction2056988195 {
    public KeyedFunction2056988195() {
    }
}
