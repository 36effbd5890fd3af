// Stand-in for ClickCompletionListener of the ad SDK (package com.bytedance.sdk.openadsdk.core.download.handler.callback), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.download.handler.callback;

public class ClickCompletionListener extends com.bytedance.sdk.openadsdk.core.download.confirm.callback.ConfirmListener {
    public ClickCompletionListener() {
    }
    public void onComplete() {
    }
    @Override
    public void onConfirm() {
        onComplete();
    }
}
