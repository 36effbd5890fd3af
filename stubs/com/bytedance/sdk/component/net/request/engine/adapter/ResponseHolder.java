// Stand-in for ResponseHolder of the ad SDK (package com.bytedance.sdk.component.net.request.engine.adapter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request.engine.adapter;

public class ResponseHolder {
    public com.bytedance.sdk.component.httpcore.client.Response3 response;
    public ResponseHolder() {
    }
}
