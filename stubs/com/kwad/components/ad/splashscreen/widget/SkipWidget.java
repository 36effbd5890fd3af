// Stand-in for SkipWidget of the ad SDK (package com.kwad.components.ad.splashscreen.widget), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.widget.FrameLayout;
import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.response.model.AdInfo;

public class SkipWidget extends FrameLayout {
    private Object onViewListener;
    public SkipWidget(Context context) {
        super(context);
    }
    public void bind(SplashSkipViewModel p0, AdInfo p1) {
    }
    public int dipToPx(int p0) {
        return 0;
    }
    public void pauseCountdown(AdInfo p0) {
    }
    public void release() {
    }
    public void setOnViewListener(Object onViewListener) {
        this.onViewListener = onViewListener;
    }
    public void startCountdown(AdInfo p0) {
    }
}
