// Stand-in for ConnectionConfigurator of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

public class ConnectionConfigurator {
    public ConnectionConfigurator() {
    }
    public static void configure(HttpURLConnection p0) {
    }
    public static String getExtraRequestHeaderValue() {
        return null;
    }
    public static String getRequestHeaderValue() {
        return null;
    }
    public static String getUserAgent() {
        return null;
    }
}
