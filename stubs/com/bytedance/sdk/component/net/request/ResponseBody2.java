// Stand-in for ResponseBody2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import java.io.InputStream;

public class ResponseBody2 {
    public ResponseBody2() {
    }
    public InputStream byteStream() {
        return null;
    }
    public long contentLength() {
        return 0;
    }
    public byte[] bytes() {
        return null;
    }
    public String string() {
        return null;
    }
}
