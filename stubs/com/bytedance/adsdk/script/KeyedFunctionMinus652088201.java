// Stand-in for KeyedFunctionMinus652088201 of the ad SDK (package com.bytedance.adsdk.script), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.script;

public class KeyedFunctionMinus652088201 {
    public KeyedFunctionMinus652088201() {
    }
}
