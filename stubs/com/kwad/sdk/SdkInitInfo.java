// Stand-in for SdkInitInfo of the ad SDK (package com.kwad.sdk), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk;

public class SdkInitInfo {
    public SdkInitInfo() {
    }
    public static int getInitStartTime() {
        return 0;
    }
    private static final SdkInitInfo INSTANCE = new SdkInitInfo();
    public static SdkInitInfo getInstance() {
        return INSTANCE;
    }
}
