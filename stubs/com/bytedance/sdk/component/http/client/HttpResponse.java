// Stand-in for HttpResponse of the ad SDK (package com.bytedance.sdk.component.http.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.http.client;

import java.util.Map;

public class HttpResponse {
    public HttpResponse() {
    }
    public String getBody() {
        return null;
    }
    public int getCode() {
        return 0;
    }
    public Map getHeaders() {
        return null;
    }
    public String getMessage() {
        return null;
    }
    public boolean isSuccess() {
        return false;
    }
    public boolean isSuccessful() {
        return false;
    }
}
