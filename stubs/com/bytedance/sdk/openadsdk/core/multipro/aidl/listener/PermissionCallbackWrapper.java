// Stand-in for PermissionCallbackWrapper of the ad SDK (package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.listener;

import com.bytedance.sdk.openadsdk.core.device2.PermissionRequester;
import com.bytedance.sdk.openadsdk.core.download.PermissionCallback;

public class PermissionCallbackWrapper {
    public PermissionCallbackWrapper() {
    }
    public PermissionCallbackWrapper(PermissionCallback p0) {
    }
    public PermissionCallbackWrapper(PermissionRequester.PermissionCallback p0) {
    }
}
