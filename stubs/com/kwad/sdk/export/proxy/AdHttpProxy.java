// Stand-in for AdHttpProxy of the ad SDK (package com.kwad.sdk.export.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.export.proxy;

import java.io.OutputStream;

public class AdHttpProxy {
    public AdHttpProxy() {
    }
    public void downloadUrlToStream(String p0, OutputStream p1, long p2, boolean p3, AdHttpResponseListener p4) {
    }
}
