// Stand-in for ExceptionService of the ad SDK (package com.kwad.sdk.service.api), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.service.api;

public class ExceptionService {
    public ExceptionService() {
    }
    public static void gatherException(Throwable p0) {
    }
    public static void gatherException(RuntimeException p0) {
    }
}
