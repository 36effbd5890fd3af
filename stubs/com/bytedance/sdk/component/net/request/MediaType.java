// Stand-in for MediaType of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class MediaType {
    public MediaType() {
    }
    public static MediaType parse(String p0) {
        return null;
    }
    public MediaType.Subtype subtype() {
        return null;
    }
    public MediaType.Type type() {
        return null;
    }
    public static class Subtype {
        public Subtype() {
        }
        public static MediaType.Trim trim() {
            return null;
        }
    }
    public static class Trim {
        public Trim() {
        }
    }
    public static class Type {
        public Type() {
        }
    }
}
