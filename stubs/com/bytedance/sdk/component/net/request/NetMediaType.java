// Stand-in for NetMediaType of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import java.nio.charset.Charset;

public class NetMediaType {
    public NetMediaType() {
    }
    public Charset charset(Object p0) {
        return null;
    }
    public static Object parse(String p0) {
        return null;
    }
    public static Object parse(CharSequence p0) {
        return null;
    }
}
