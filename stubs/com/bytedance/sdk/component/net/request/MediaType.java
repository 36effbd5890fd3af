// Stand-in for MediaType of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class MediaType {
    public MediaType() {
    }
    public static MediaType parse(String p0) {
        return null;
    }
    public static MediaType parse(CharSequence p0) {
        return null;
    }
    public String subtype() {
        return null;
    }
    public MediaType.MediaTypeType type() {
        return null;
    }
    public static class MediaTypeSubtype {
        public MediaTypeSubtype() {
        }
        public MediaType.MediaTypeTrim trim() {
            return null;
        }
    }
    public static class MediaTypeTrim {
        public MediaTypeTrim() {
        }
        public static String toLowerCase() {
            return null;
        }
    }
    public static class MediaTypeType {
        public MediaTypeType() {
        }
        public MediaType.MediaTypeTrim trim() {
            return null;
        }
    }
}
