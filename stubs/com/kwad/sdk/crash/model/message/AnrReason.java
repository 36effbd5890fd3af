// Stand-in for AnrReason of the ad SDK (package com.kwad.sdk.crash.model.message), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.response.base.JsonParseable;

public class AnrReason extends JsonParseable {
    public String mLongMsg;
    public String mShortMsg;
    public String mTag;
    public AnrReason() {
    }
    public static class MLongMsg {
        public MLongMsg() {
        }
    }
    public static class MShortMsg {
        public MShortMsg() {
        }
    }
    public static class MTag {
        public MTag() {
        }
    }
}
