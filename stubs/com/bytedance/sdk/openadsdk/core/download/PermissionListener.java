// Stand-in for PermissionListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download;

public class PermissionListener extends PermissionCallback {
    public PermissionListener() {
    }
    public void onDenied(String p0) {
    }
    public void onGranted() {
    }
}
