// Stand-in for h_2 of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class h_2 {
    public h_2() {
    }
    public static String Aa() {
        return null;
    }
}
