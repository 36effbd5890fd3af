// Stand-in for AdHttpResponseHelper of the ad SDK (package com.kwad.sdk.export.proxy), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseHelper {
    public AdHttpResponseHelper() {
    }
    public static void notifyResponseEnd(AdHttpResponseListener p0) {
    }
    public static boolean notifyResponseProgress(AdHttpResponseListener p0, long p1, long p2) {
        return false;
    }
    public static void notifyResponseStart(AdHttpResponseListener p0) {
    }
}
