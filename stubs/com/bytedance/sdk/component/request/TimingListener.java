// Stand-in for TimingListener of the ad SDK (package com.bytedance.sdk.component.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.request;

public class TimingListener {
    public TimingListener() {
    }
}
