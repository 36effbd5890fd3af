// Stand-in for SingleValueConfigItem of the ad SDK (package com.kwad.sdk.core.config.item), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.JsonParseable;

public class SingleValueConfigItem {
    public SingleValueConfigItem() {
    }
    public SingleValueConfigItem(String p0) {
    }
    public static class IntPairConfig extends JsonParseable {
        public int firstValue;
        public int secondValue;
        public IntPairConfig() {
        }
    }
}
