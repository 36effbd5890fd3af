// Stand-in for ExtendedTouchDelegate of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.graphics.Rect;
import android.view.View;

public class ExtendedTouchDelegate extends android.view.TouchDelegate {
    public ExtendedTouchDelegate() {
        super(new Rect(), null);
    }
    public ExtendedTouchDelegate(Rect p0, View view) {
        super(p0, view);
    }
}
