// Stand-in for ProgressView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

import android.content.Context;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class ProgressView extends BaseWidget<View> {
    private int duration;
    private int currentPosition;
    private int restDuration;
    private boolean canSkip;
    public ProgressView(Context context) {
        super(context);
    }
    public void updateProgress(int duration, int currentPosition, int restDuration, boolean canSkip) {
        this.duration = duration;
        this.currentPosition = currentPosition;
        this.restDuration = restDuration;
        this.canSkip = canSkip;
    }
}
