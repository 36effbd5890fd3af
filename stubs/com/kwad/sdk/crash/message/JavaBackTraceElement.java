// Stand-in for JavaBackTraceElement of the ad SDK (package com.kwad.sdk.crash.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.message;

import com.kwad.sdk.core.response.base.JsonParseable;

public class JavaBackTraceElement extends JsonParseable {
    public String mDeclaringClass;
    public boolean mIsCausedBy;
    public boolean mIsNative;
    public boolean mIsTitle;
    public JavaBackTraceElement() {
    }
    public static class MDeclaringClass {
        public MDeclaringClass() {
        }
    }
}
