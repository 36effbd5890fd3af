// Stand-in for RewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayout {
    private int vTopVisibility;
    private int vTopAreaVisibility;
    private int vPlayerVisibility;
    private boolean vPlayableMode;
    private boolean vFullScreen;
    private int vCoverVisibility;
    private boolean vContentVisible;
    private int vCardVisibility;
    private int vBottomVisibility;
    private int vBottomAreaVisibility;
    public RewardLayout() {
    }
    public void destroy() {
    }
    public void reset() {
    }
    public void setBottomAreaVisibility(int p0) {
        this.vBottomAreaVisibility = p0;
    }
    public void setBottomVisibility(int p0) {
        this.vBottomVisibility = p0;
    }
    public void setCardVisibility(int p0) {
        this.vCardVisibility = p0;
    }
    public void setContentVisible(boolean p0) {
        this.vContentVisible = p0;
    }
    public void setCoverVisibility(int p0) {
        this.vCoverVisibility = p0;
    }
    public void setFullScreen(boolean p0) {
        this.vFullScreen = p0;
    }
    public void setPlayableMode(boolean p0) {
        this.vPlayableMode = p0;
    }
    public void setPlayerVisibility(int p0) {
        this.vPlayerVisibility = p0;
    }
    public void setTopAreaVisibility(int p0) {
        this.vTopAreaVisibility = p0;
    }
    public void setTopVisibility(int p0) {
        this.vTopVisibility = p0;
    }
}
