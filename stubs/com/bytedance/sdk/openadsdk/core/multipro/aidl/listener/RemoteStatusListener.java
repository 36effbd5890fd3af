// Stand-in for RemoteStatusListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener;

import com.bytedance.sdk.openadsdk.core.AdEventListener;
import com.bytedance.sdk.openadsdk.core.click.status.StatusListener;

public class RemoteStatusListener extends AdEventListener {
    public RemoteStatusListener() {
    }
    public RemoteStatusListener(StatusListener p0) {
    }
}
