// Stand-in for PayloadEncoder of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

public class PayloadEncoder {
    public PayloadEncoder() {
    }
    public static PayloadEncoder.PayloadEncoderEncode encode(String p0) {
        return null;
    }
    public static class PayloadEncoderEncode {
        public PayloadEncoderEncode() {
        }
        public String asString() {
            return null;
        }
    }
}
