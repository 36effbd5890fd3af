// Stand-in for ReflectValueReporter of the ad SDK (package com.kwad.sdk.activity), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.activity;

public class ReflectValueReporter {
    public ReflectValueReporter() {
    }
    public static com.kwad.sdk.activity.ReflectValueReporter getInstance() {
        return null;
    }
    public static String getValue(boolean p0) {
        return null;
    }
}
