// Stand-in for KeyedFunction3143097 of the ad SDK (package com.bytedance.adsdk.script), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script;

public class KeyedFunction3143097 {
    public KeyedFunction3143097() {
    }
}
