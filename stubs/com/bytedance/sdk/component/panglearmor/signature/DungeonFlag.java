// Stand-in for DungeonFlag of the ad SDK (package com.bytedance.sdk.component.panglearmor.signature), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.panglearmor.signature;

public @interface DungeonFlag {
}
