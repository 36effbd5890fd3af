// Stand-in for CountdownView of the ad SDK (package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class CountdownView {
    private boolean vPaused;
    private Object vCountdownListener;
    public CountdownView() {
    }
    public static CountdownView.CountdownViewView getView() {
        return null;
    }
    public void setCountdownListener(Object p0) {
        this.vCountdownListener = p0;
    }
    public void setPaused(boolean p0) {
        this.vPaused = p0;
    }
    public void start() {
    }
    public static class CountdownViewView {
        private int vVisibility;
        public CountdownViewView() {
        }
        public void setVisibility(int p0) {
            this.vVisibility = p0;
        }
    }
}
