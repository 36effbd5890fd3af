// Stand-in for ResponseBody of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

import com.bytedance.sdk.component.net.request.MediaType;
import java.io.InputStream;

public class ResponseBody {
    public ResponseBody() {
    }
    public InputStream byteStream() {
        return null;
    }
    public byte[] bytes() {
        return null;
    }
    public void close() {
    }
    public long contentLength() {
        return 0;
    }
    public MediaType contentType() {
        return null;
    }
    public String string() {
        return null;
    }
}
