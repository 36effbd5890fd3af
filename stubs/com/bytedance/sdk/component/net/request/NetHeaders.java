// Stand-in for NetHeaders of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

public class NetHeaders {
    public NetHeaders() {
    }
    public String name(int p0) {
        return null;
    }
    public int size() {
        return 0;
    }
    public String value(int p0) {
        return null;
    }
}
