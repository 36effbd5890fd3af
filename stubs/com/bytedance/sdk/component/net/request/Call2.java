// Stand-in for Call2 of the ad SDK (package com.bytedance.sdk.component.net.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.net.request;

import java.io.IOException;

public class Call2 {
    public Call2() {
    }
    public void onFailure(Call4 p0, IOException p1) {
    }
    public void onResponse(Call4 p0, Response2 p1) throws IOException {
    }
}
