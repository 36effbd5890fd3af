// Stand-in for IntPairConfig of the ad SDK (package com.kwad.sdk.core.config.item.SingleValueConfigItem), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item.SingleValueConfigItem;

public class IntPairConfig {
    public IntPairConfig() {
    }
}
