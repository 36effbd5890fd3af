// Stand-in for LottieAnimationView of the ad SDK (package com.bytedance.adsdk.lottie), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.adsdk.lottie;

import android.content.Context;
import android.util.SparseArray;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    private SparseArray layoutParams;
    public LottieAnimationView(Context context) {
        super(context);
    }
    public void setLayoutParams(SparseArray layoutParams) {
        this.layoutParams = layoutParams;
    }
}
