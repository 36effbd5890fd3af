// Stand-in for Response3 of the ad SDK (package com.bytedance.sdk.component.httpcore.client), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.httpcore.client;

public class Response3 {
    public Response3() {
    }
}
