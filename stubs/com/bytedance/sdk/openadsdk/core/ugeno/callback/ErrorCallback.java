// Stand-in for ErrorCallback of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.callback;

import android.view.View;

public class ErrorCallback {
    public ErrorCallback() {
    }
    public void onError(int p0) {
    }
    public void onRenderFail(int p0) {
    }
    public void onRenderFailed(int p0) {
        onRenderFail(p0);
    }
    public void onRenderSuccess(View p0) {
    }
    public void onSuccess(View p0) {
    }
}
