// Stand-in for Call of the ad SDK (package com.bytedance.sdk.component.net.core), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.core;

public interface Call {
    void cancel();
    void enqueue(Callback p0);
    Response execute() throws java.io.IOException;
    boolean isCanceled();
}
