// Stand-in for NativeBackTraceElement of the ad SDK (package com.kwad.sdk.crash.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.response.base.JsonParseable;

public class NativeBackTraceElement extends JsonParseable {
    public String mBuildId;
    public String mPc;
    public NativeBackTraceElement() {
    }
    public static class MBuildId {
        public MBuildId() {
        }
    }
    public static class MPc {
        public MPc() {
        }
    }
}
