// Stand-in for ReflectValueReporter of the ad SDK (package com.kwad.sdk.activity), which no registry serves: the values
// read by reflection were reported by the SDK's host; here no value source is known, so no value is found.
package com.kwad.sdk.activity;

public class ReflectValueReporter {
    private static final ReflectValueReporter INSTANCE = new ReflectValueReporter();

    public static ReflectValueReporter getInstance() {
        return INSTANCE;
    }

    public String getValue(String valueSource) {
        return null;
    }
}
