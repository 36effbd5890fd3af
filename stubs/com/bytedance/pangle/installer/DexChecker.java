// Stand-in for DexChecker of the ad SDK (package com.bytedance.pangle.installer), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.pangle.installer;

public class DexChecker {
    public DexChecker() {
    }
}
