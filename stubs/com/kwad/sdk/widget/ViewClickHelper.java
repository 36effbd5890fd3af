// Stand-in for ViewClickHelper of the ad SDK (package com.kwad.sdk.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.widget;

import android.view.View;
import android.widget.Button;
import com.kwad.components.ad.reward.apkinfo.ApkInfoCard;

public class ViewClickHelper {
    public ViewClickHelper() {
    }
    public ViewClickHelper(Button p0, ApkInfoCard p1) {
    }
    public ViewClickHelper(View p0, ApkInfoCard p1) {
    }
}
