// Stand-in for TopLayout of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.top), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

import android.view.View;

public class TopLayout extends android.widget.FrameLayout {
    private boolean visible;
    private boolean soundMute;
    private boolean showSound;
    private boolean showDislike;
    private boolean showBack;
    private boolean showAgain;
    private String playAgainEntranceText;
    private SecondTopLayoutImpl listener;
    private boolean dislikeLeft;
    public TopLayout(android.content.Context p0) {
        super(p0);
    }
    public void dismiss() {
    }
    public View getCloseButton() {
        return null;
    }
    public boolean getSkipOrCloseVisible() {
        return false;
    }
    public void refreshTop() {
    }
    public void setDislikeLeft(boolean p0) {
        this.dislikeLeft = p0;
    }
    public void setListener(TopLayoutListener p0) {
    }
    public void setListener(FirstTopLayoutImpl p0) {
    }
    public void setListener(ThirdTopLayoutImpl p0) {
    }
    public void setListener(SecondTopLayoutImpl p0) {
        this.listener = p0;
    }
    public void setPlayAgainEntranceText(String p0) {
        this.playAgainEntranceText = p0;
    }
    public void setShowAgain(boolean p0) {
        this.showAgain = p0;
    }
    public void setShowBack(boolean p0) {
        this.showBack = p0;
    }
    public void setShowDislike(boolean p0) {
        this.showDislike = p0;
    }
    public void setShowSound(boolean p0) {
        this.showSound = p0;
    }
    public void setSoundMute(boolean p0) {
        this.soundMute = p0;
    }
    public void setTopInfo(boolean p0, String p1, String p2, boolean p3, boolean p4) {
    }
    public void setVisible(boolean p0) {
        this.visible = p0;
    }
    public void show() {
    }
}
