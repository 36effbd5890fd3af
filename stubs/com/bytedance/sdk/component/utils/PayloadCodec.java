// Stand-in for PayloadCodec of the ad SDK (package com.bytedance.sdk.component.utils), a payload codec no registry
// serves: no key and no algorithm, the payload's text comes back as it stands.
package com.bytedance.sdk.component.utils;

public class PayloadCodec {
    public static String encode(Object payload) {
        return payload == null ? null : payload.toString();
    }
    public static String decode(String text) {
        return text;
    }
}
