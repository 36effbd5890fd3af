// Stand-in for ResultListener of the ad SDK (package com.bytedance.sdk.component.adexpress.render), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.adexpress.render;

import com.bytedance.sdk.component.adexpress.webcache.BaseWebViewHolder;

public class ResultListener {
    public ResultListener() {
    }
    public void onError(int p0) {
    }
    public void onSuccess(BaseWebViewHolder p0, RenderResult p1) {
    }
}
