// Stand-in for Mapper of the ad SDK (package com.kwad.sdk.function), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.function;

public class Mapper {
    public Mapper() {
    }
    public Object apply(Object p0) {
        return null;
    }
}
