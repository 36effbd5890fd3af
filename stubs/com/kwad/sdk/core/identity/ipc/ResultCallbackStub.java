// Stand-in for ResultCallbackStub of the ad SDK (package com.kwad.sdk.core.identity.ipc), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.identity.ipc;

import android.os.Bundle;

public class ResultCallbackStub {
    public ResultCallbackStub() {
    }
    public void onResult(int p0, Bundle p1) {
    }
}
