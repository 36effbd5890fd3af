// Stand-in for KeyedFunction1508134777 of the ad SDK (package com.bytedance.adsdk.script), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script;

public class KeyedFunction1508134777 {
    public KeyedFunction1508134777() {
    }
}
