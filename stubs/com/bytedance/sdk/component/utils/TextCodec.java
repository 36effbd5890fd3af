// Stand-in for TextCodec of the ad SDK (package com.bytedance.sdk.component.utils), a string-protection codec no
// registry serves: it encodes and decodes nothing, text comes back as it stands.
package com.bytedance.sdk.component.utils;

public class TextCodec {
    public static String encode(String text) {
        return text;
    }
    public static String decode(String text) {
        return text;
    }
}
