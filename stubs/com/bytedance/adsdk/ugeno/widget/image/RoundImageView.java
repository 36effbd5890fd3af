// Stand-in for RoundImageView of the ad SDK (package com.bytedance.adsdk.ugeno.widget.image), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.ugeno.widget.image;

import android.content.Context;
import android.widget.ImageView;

public class RoundImageView extends ImageView {
    public RoundImageView(Context context) {
        super(context);
    }
}
