// Stand-in for SdkExceptionReporter of the ad SDK (package com.kwad.components.core.exception), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.exception;

public class SdkExceptionReporter {
    public SdkExceptionReporter() {
    }
    public static void reportSdkCaughtException(Throwable p0) {
    }
}
