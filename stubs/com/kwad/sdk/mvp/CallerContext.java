// Stand-in for CallerContext of the ad SDK (package com.kwad.sdk.mvp), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.mvp;

public class CallerContext {
    public static boolean mAdTemplate;
    public CallerContext() {
    }
}
