// Stand-in for f of the ad SDK (package com.kwad.sdk.service.a), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.a;

public class f {
    public f() {
    }
    public static Object getApiVersion() {
        return null;
    }
    public static Object getApiVersionCode() {
        return null;
    }
}
