// Stand-in for ConnectionInputStream of the ad SDK (package com.bytedance.sdk.component.s.vf.vf.impl), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.s.vf.vf.impl;

import java.io.InputStream;
import java.net.HttpURLConnection;

public class ConnectionInputStream {
    public ConnectionInputStream() {
    }
    public ConnectionInputStream(InputStream p0, HttpURLConnection p1) {
    }
}
