// Stand-in for DeviceIdProviderProxy of the ad SDK (package com.kwad.sdk.core.identity.ipc), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;

public class DeviceIdProviderProxy {
    public DeviceIdProviderProxy() {
    }
    public DeviceIdProviderProxy(IBinder p0) {
    }
    public String getID() {
        return null;
    }
}
