// Stand-in for NetCallback of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import java.io.IOException;

public class NetCallback {
    public NetCallback() {
    }
    public void onFailure(NetCall p0, IOException p1) {
    }
    public void onResponse(NetCall p0, NetResponse p1) throws IOException {
    }
}
