// Stand-in for DetailVideoView of the ad SDK (package com.kwad.components.core.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.video;

import android.content.Context;
import android.widget.FrameLayout;

public class DetailVideoView extends FrameLayout {
    public DetailVideoView(Context context) {
        super(context);
    }
    public void updateTextureViewGravity(int p0) {
    }
    public static class LayoutTransition {
        public LayoutTransition() {
        }
    }
}
