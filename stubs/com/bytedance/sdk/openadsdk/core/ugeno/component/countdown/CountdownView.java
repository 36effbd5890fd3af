// Stand-in for CountdownView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

import android.content.Context;
import android.view.View;
import com.bytedance.adsdk.ugeno.base.BaseWidget;

public class CountdownView extends BaseWidget<View> {
    private boolean paused;
    private Object countdownListener;
    private int restDuration;
    private int currentPosition;
    private int totalDuration;
    public CountdownView(Context context) {
        super(context);
    }
    public void setCountdownListener(Object countdownListener) {
        this.countdownListener = countdownListener;
    }
    public void setPaused(boolean paused) {
        this.paused = paused;
    }
    public void start() {
    }
    public void setCountdown(int restDuration, int currentPosition, int totalDuration) {
        this.restDuration = restDuration;
        this.currentPosition = currentPosition;
        this.totalDuration = totalDuration;
    }
    public static class CountdownViewView {
        private int visibility;
        public CountdownViewView() {
        }
        public void setVisibility(int visibility) {
            this.visibility = visibility;
        }
    }
}
