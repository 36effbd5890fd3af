// Stand-in for SafeRunnable of the ad SDK (package com.kwad.sdk.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.utils;

public class SafeRunnable {
    public void doTask() {
    }
    public SafeRunnable() {
    }
}
