// Stand-in for ClientRequestHelper of the ad SDK (package com.bytedance.sdk.component.net.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.callback;

import com.bytedance.sdk.component.net.request.HttpClient;
import com.bytedance.sdk.component.net.request.RequestHelper;

public class ClientRequestHelper extends RequestHelper {
    public ClientRequestHelper() {
    }
    public ClientRequestHelper(HttpClient p0) {
    }
}
