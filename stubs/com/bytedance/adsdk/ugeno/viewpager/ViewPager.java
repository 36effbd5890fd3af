// Stand-in for ViewPager of the ad SDK (package com.bytedance.adsdk.ugeno.viewpager), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.viewpager;

import android.view.View;

public class ViewPager {
    public ViewPager() {
    }
    public interface Transformer {
        void transformPage(View p0, float p1);
    }
}
