// Stand-in for ErrorListenerAdapter of the ad SDK (package com.bytedance.sdk.component.net.request.engine.adapter), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request.engine.adapter;

import com.bytedance.sdk.component.net.callback.NetworkErrorListener;

public class ErrorListenerAdapter {
    public ErrorListenerAdapter() {
    }
    public ErrorListenerAdapter(NetworkErrorListener p0) {
    }
}
