// Stand-in for ExceptionReporter of the ad SDK (package com.kwad.sdk.service), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service;

public class ExceptionReporter {
    public ExceptionReporter() {
    }
    public static void gatherException(Throwable p0) {
    }
    public static void gatherException(Exception p0) {
    }
}
