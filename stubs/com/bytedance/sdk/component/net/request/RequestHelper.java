// Stand-in for RequestHelper of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class RequestHelper extends RequestBody3 {
    public RequestHelper() {
    }
}
