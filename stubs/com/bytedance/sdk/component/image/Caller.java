// Stand-in for Caller of the ad SDK (package com.bytedance.sdk.component.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.image;

import com.bytedance.sdk.component.image.net.NetworkRequest;
import com.bytedance.sdk.component.imageloader.FetchRequest;
import com.bytedance.sdk.component.net.request.NetResponse;
import com.bytedance.sdk.component.net.request.Response2;

public class Caller {
    public Caller() {
    }
    public Response2 call(NetworkRequest p0) {
        return null;
    }
    public NetResponse call(FetchRequest p0) {
        return null;
    }
}
