// Stand-in for NetworkRequester of the ad SDK (package com.bytedance.sdk.openadsdk.core.feedback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.feedback;

import android.content.Context;
import com.bytedance.sdk.component.image.RequestOptions;

public class NetworkRequester {
    public NetworkRequester() {
    }
    public NetworkRequester(Context p0, RequestOptions p1) {
    }
    public static void send(String p0, Object p1) {
    }
}
