// Stand-in for ResponseCallback of the ad SDK (package com.bytedance.sdk.component.eventlog.api.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.eventlog.api.net;

import com.bytedance.sdk.component.cache.disk.HttpCall;
import com.bytedance.sdk.component.http.client.HttpResponse;
import java.io.IOException;

public class ResponseCallback {
    public ResponseCallback() {
    }
    public void onFailure(HttpCall p0, IOException p1) {
    }
    public void onResponse(HttpCall p0, HttpResponse p1) {
    }
}
