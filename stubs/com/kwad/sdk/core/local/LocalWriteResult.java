// Stand-in for LocalWriteResult of the ad SDK (package com.kwad.sdk.core.local), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.local;

public class LocalWriteResult {
    public static com.kwad.sdk.core.local.LocalWriteResult.FAIL FAIL;
    public static com.kwad.sdk.core.local.LocalWriteResult.SUCCESS SUCCESS;
    public LocalWriteResult() {
    }
    public static class FAIL {
        public FAIL() {
        }
    }
    public static class SUCCESS {
        public SUCCESS() {
        }
    }
}
