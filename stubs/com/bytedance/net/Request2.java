// Stand-in for Request2 of the ad SDK (package com.bytedance.net), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.net;

public class Request2 {
    public Request2() {
    }
}
