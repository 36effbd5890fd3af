// Stand-in for OverlayView of the ad SDK (package com.kwad.components.core.overlay), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.overlay;

import android.content.Context;
import com.kwad.sdk.core.response.model.AdTemplate;

public class OverlayView {
    public OverlayView() {
    }
    public OverlayView(Context p0, AdTemplate p1, OverlayAttacher p2) {
    }
}
