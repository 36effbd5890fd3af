// Stand-in for CountdownTextView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

import android.content.Context;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class CountdownTextView extends BaseWidget<View> {
    private int restDuration;
    private int currentPosition;
    private int totalDuration;
    public CountdownTextView(Context context) {
        super(context);
    }
    public void setCountdown(int restDuration, int currentPosition, int totalDuration) {
        this.restDuration = restDuration;
        this.currentPosition = currentPosition;
        this.totalDuration = totalDuration;
    }
}
