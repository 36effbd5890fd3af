// Stand-in for AdBaseFrameLayout of the ad SDK (package com.kwad.sdk.core.view), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.view;

import android.content.Context;
import android.widget.FrameLayout;

public class AdBaseFrameLayout extends FrameLayout {
    public AdBaseFrameLayout(Context context) {
        super(context);
    }
}
