// Stand-in for HttpRequest of the ad SDK (package com.bytedance.sdk.component.net.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.callback;

public class HttpRequest {
    public HttpRequest() {
    }
}
