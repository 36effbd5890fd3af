// Stand-in for InterstitialContentView of the ad SDK (package com.kwad.components.ad.interstitial.view), which no
// registry serves: the blank content view of an interstitial.
package com.kwad.components.ad.interstitial.view;

import android.content.Context;
import android.widget.FrameLayout;

public class InterstitialContentView extends FrameLayout {
    public InterstitialContentView(Context context) {
        super(context);
    }
}
