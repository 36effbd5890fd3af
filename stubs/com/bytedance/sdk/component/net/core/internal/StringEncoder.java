// Stand-in for StringEncoder of the ad SDK (package com.bytedance.sdk.component.net.core.internal), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core.internal;

import com.bytedance.sdk.component.utils.PayloadEncoder;

public class StringEncoder {
    public StringEncoder() {
    }
    public static PayloadEncoder.PayloadEncoderEncode encode(String p0) {
        return null;
    }
}
