// Stand-in for AdRequestListener of the ad SDK (package com.kwad.components.core.request), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.request;

import com.kwad.sdk.core.response.model.AdResultData;

public class AdRequestListener {
    public AdRequestListener() {
    }
    public void onError(int p0, String p1) {
    }
    public void onSuccess(AdResultData p0) {
    }
}
