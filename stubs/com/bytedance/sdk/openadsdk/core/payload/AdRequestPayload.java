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
    public void setByteBody(byte[] byteBody) {
        this.byteBody = byteBody;
    }
    public void setHeaders(HashMap headers) {
        this.headers = headers;
    }
    public void setJsonBody(JSONObject jsonBody) {
        this.jsonBody = jsonBody;
    }
    public void setRawLength(int rawLength) {
        this.rawLength = rawLength;
    }
}
