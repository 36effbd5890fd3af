// Stand-in for OaidServiceProxy of the ad SDK (package com.kwad.sdk.core.identity.ipc), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;

public class OaidServiceProxy {
    public OaidServiceProxy() {
    }
    public OaidServiceProxy(IBinder p0) {
    }
    public String getOaid() {
        return null;
    }
}
