// Stand-in for InstallState of the ad SDK (package com.kwad.sdk.apk.install.state), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.apk.install.state;

public class InstallState {
    public InstallState() {
    }
    public static int getState() {
        return 0;
    }
}
