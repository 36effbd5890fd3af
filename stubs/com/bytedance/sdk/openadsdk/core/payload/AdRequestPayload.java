// Stand-in for AdRequestPayload of the ad SDK (package com.bytedance.sdk.openadsdk.core.payload), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.payload;

import java.util.HashMap;
import org.json.JSONObject;

public class AdRequestPayload {
    private int rawLength;
    private JSONObject jsonBody;
    private HashMap headers;
    private byte[] byteBody;
    public AdRequestPayload() {
    }
    public void setByteBody(byte[] p0) {
        this.byteBody = p0;
    }
    public void setHeaders(HashMap p0) {
        this.headers = p0;
    }
    public void setJsonBody(JSONObject p0) {
        this.jsonBody = p0;
    }
    public void setRawLength(int p0) {
        this.rawLength = p0;
    }
}
