// Stand-in for CallbackRegistryStub of the ad SDK (package com.kwad.sdk.core.identity.ipc), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.identity.ipc;

import android.os.IBinder;
import com.kwad.sdk.core.oaid2.AdvertisingIdClient2;

public class CallbackRegistryStub {
    public CallbackRegistryStub() {
    }
    public CallbackRegistryStub(IBinder p0) {
    }
    public void register(AdvertisingIdClient2.OaidCallback p0) {
    }
    public void unregister(AdvertisingIdClient2.LimitTrackingCallback p0) {
    }
}
