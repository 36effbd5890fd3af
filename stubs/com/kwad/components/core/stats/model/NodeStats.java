// Stand-in for NodeStats of the ad SDK (package com.kwad.components.core.stats.model), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.stats.model;

import com.kwad.sdk.core.response.base.JsonParseable;

public class NodeStats extends JsonParseable {
    public long beginTime;
    public long duration;
    public long endTime;
    public String extra;
    public String name;
    public NodeStats() {
    }
    public static class Extra {
        public Extra() {
        }
    }
    public static class Name {
        public Name() {
        }
    }
}
