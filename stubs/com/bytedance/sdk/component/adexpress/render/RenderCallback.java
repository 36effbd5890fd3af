// Stand-in for RenderCallback of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import android.view.View;

public class RenderCallback {
    public RenderCallback() {
    }
    public void onFail(int p0, String p1) {
    }
    public void onSuccess(View p0, RenderResult p1) {
    }
}
