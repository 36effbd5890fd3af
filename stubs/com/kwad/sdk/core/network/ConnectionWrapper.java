// Stand-in for ConnectionWrapper of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public class ConnectionWrapper {
    public ConnectionWrapper() {
    }
    public static void wrapHttpURLConnection(HttpURLConnection p0) {
    }
}
