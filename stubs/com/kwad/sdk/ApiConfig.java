// Stand-in for ApiConfig of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class ApiConfig {
    public ApiConfig() {
    }
    public static String getHostUrl() {
        return null;
    }
    public static String getMobileIdUrl() {
        return null;
    }
}
