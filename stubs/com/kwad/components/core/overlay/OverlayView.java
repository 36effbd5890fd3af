// Stand-in for OverlayView of the ad SDK (package com.kwad.components.core.overlay), which no registry serves: a blank
// view laid over the page for the ad.
package com.kwad.components.core.overlay;

import android.content.Context;
import android.widget.FrameLayout;

import com.kwad.sdk.core.response.model.AdTemplate;

public class OverlayView extends FrameLayout {
    private final AdTemplate adTemplate;

    public OverlayView(Context context, AdTemplate adTemplate, OverlayAttacher attacher) {
        super(context);
        this.adTemplate = adTemplate;
    }
}
