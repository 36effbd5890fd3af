// Stand-in for ExpressRenderer of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import android.app.Activity;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.video.nativevideo.NativeVideoController;

public interface ExpressRenderer {
    View getContentView();
    default com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState getProcessState() {
        return null;
    }
    int getStatus();
    void onActivityStatus(Activity p0);
    void onInteraction(View p0, int p1, NativeVideoController p2);
    void onInteraction(View p0, int p1, NativeVideoController p2, int p3);
    void onRenderResult(RenderResult p0);
    void render(RenderStatusListener p0);
}
