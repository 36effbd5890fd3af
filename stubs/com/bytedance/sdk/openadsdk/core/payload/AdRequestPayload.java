// Stand-in for AdRequestPayload of the ad SDK (package com.bytedance.sdk.openadsdk.core.payload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.payload;

import java.util.HashMap;
import org.json.JSONObject;

public class AdRequestPayload {
    private int vRawLength;
    private JSONObject vJsonBody;
    private HashMap vHeaders;
    private byte[] vByteBody;
    public AdRequestPayload() {
    }
    public void setByteBody(byte[] p0) {
        this.vByteBody = p0;
    }
    public void setHeaders(HashMap p0) {
        this.vHeaders = p0;
    }
    public void setJsonBody(JSONObject p0) {
        this.vJsonBody = p0;
    }
    public void setRawLength(int p0) {
        this.vRawLength = p0;
    }
}
