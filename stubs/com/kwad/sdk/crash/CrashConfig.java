// Stand-in for CrashConfig of the ad SDK (package com.kwad.sdk.crash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.crash;

import java.util.List;

public class CrashConfig {
    public CrashConfig() {
    }
    public static List<java.lang.String> getExcludedPackages() {
        return null;
    }
    private static final CrashConfig INSTANCE = new CrashConfig();
    public static CrashConfig getInstance() {
        return INSTANCE;
    }
    public static String[] getSdkPackages() {
        return null;
    }
}
