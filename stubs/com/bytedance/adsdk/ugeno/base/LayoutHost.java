// Stand-in for LayoutHost of the ad SDK (package com.bytedance.adsdk.ugeno.base), which no registry serves: a container view
// that lays out its own children's size and visibility.
package com.bytedance.adsdk.ugeno.base;

import android.view.View;

public interface LayoutHost {
    void setChildVisibility(View child, int visibility);

    void setHostHeight(int height);

    void setChildHeight(View child, int height);

    void setHostWidth(int width);

    void setChildWidth(View child, int width);
}
