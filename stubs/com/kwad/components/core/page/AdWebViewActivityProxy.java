// Stand-in for AdWebViewActivityProxy of the ad SDK (package com.kwad.components.core.page), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.page;

import android.content.Context;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdWebViewActivityProxy {
    public AdWebViewActivityProxy() {
    }
    public static void launch(Context p0, AdTemplate p1) {
    }
}
