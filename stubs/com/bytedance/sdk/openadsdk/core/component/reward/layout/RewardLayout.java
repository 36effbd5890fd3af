// Stand-in for RewardLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayout {
    private int topVisibility;
    private int topAreaVisibility;
    private int playerVisibility;
    private boolean playableMode;
    private boolean fullScreen;
    private int coverVisibility;
    private boolean contentVisible;
    private int cardVisibility;
    private int bottomVisibility;
    private int bottomAreaVisibility;
    public RewardLayout() {
    }
    public void destroy() {
    }
    public void reset() {
    }
    public void setBottomAreaVisibility(int p0) {
        this.bottomAreaVisibility = p0;
    }
    public void setBottomVisibility(int p0) {
        this.bottomVisibility = p0;
    }
    public void setCardVisibility(int p0) {
        this.cardVisibility = p0;
    }
    public void setContentVisible(boolean p0) {
        this.contentVisible = p0;
    }
    public void setCoverVisibility(int p0) {
        this.coverVisibility = p0;
    }
    public void setFullScreen(boolean p0) {
        this.fullScreen = p0;
    }
    public void setPlayableMode(boolean p0) {
        this.playableMode = p0;
    }
    public void setPlayerVisibility(int p0) {
        this.playerVisibility = p0;
    }
    public void setTopAreaVisibility(int p0) {
        this.topAreaVisibility = p0;
    }
    public void setTopVisibility(int p0) {
        this.topVisibility = p0;
    }
}
