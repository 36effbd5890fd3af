// Stand-in for DetailVideoView of the ad SDK (package com.kwad.components.core.video), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.video;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class DetailVideoView {
    private Object vLayoutParams;
    private Drawable vBackground;
    public DetailVideoView() {
    }
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }
    public boolean getLayoutTransition() {
        return false;
    }
    public void setBackground(Drawable p0) {
        this.vBackground = p0;
    }
    public void setLayoutParams(Object p0) {
        this.vLayoutParams = p0;
    }
    public void updateTextureViewGravity(int p0) {
    }
    public static class LayoutTransition {
        public LayoutTransition() {
        }
    }
}
