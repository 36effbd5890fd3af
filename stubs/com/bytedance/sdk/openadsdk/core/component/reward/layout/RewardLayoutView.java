// Stand-in for RewardLayoutView of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.reward.layout), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.core.AdSession;
import com.bytedance.sdk.openadsdk.core.clickutil.BaseAdHandler;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.AdModel;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;
import com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawVideoManager;
import com.bytedance.sdk.openadsdk.core.config.AdSlotHolder;
import java.util.List;

public class RewardLayoutView extends RewardVideoLayout {
    private Object size;
    private float[] ratios;
    private boolean contentVisible;
    public RewardLayoutView() {
    }
    public RewardLayoutView(RewardControllerBase.RewardControllerBaseActivity p0, RewardControllerBase.RewardControllerBaseAdModel p1, boolean p2) {
    }
    public RewardLayoutView(RewardControllerBase.RewardControllerBaseActivity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public RewardLayoutView(RewardControllerBase.RewardControllerBaseActivity p0, AdSlotHolder p1, boolean p2) {
    }
    public RewardLayoutView(Activity p0, AdSession.AdSlotHolder p1, boolean p2) {
    }
    public RewardLayoutView(Activity p0, AdSlotHolder p1, boolean p2) {
    }
    public RewardLayoutView(Activity p0, AdModel p1, boolean p2) {
    }
    public RewardLayoutView(Activity p0, BaseAdHandler.BaseAdHandlerAdModel p1, boolean p2) {
    }
    public static RewardLayoutView.RewardLayoutViewAdapter getAdapter() {
        return null;
    }
    public int getCurrentPosition() {
        return 0;
    }
    public static RewardLayoutView.RewardLayoutViewLayoutManager getLayoutManager() {
        return null;
    }
    public static RewardLayoutView.RewardLayoutViewPager getPager() {
        return null;
    }
    public static void hideScrollGuide() {
    }
    public static Object pause() {
        return null;
    }
    public static Object refresh() {
        return null;
    }
    @Override
    public void reset() {
    }
    public static Object resume() {
        return null;
    }
    public void setContentVisible(boolean contentVisible) {
        this.contentVisible = contentVisible;
    }
    public static void setItems(List p0) {
    }
    public static void setPlaying(boolean p0) {
    }
    public void setRatios(float[] ratios) {
        this.ratios = ratios;
    }
    public void setSize(Object size) {
        this.size = size;
    }
    public static void showScrollGuide() {
    }
    public static Object stop() {
        return null;
    }
    public static class RewardLayoutViewAdapter {
        private List items;
        public RewardLayoutViewAdapter() {
        }
        public static void clear() {
        }
        public void setItems(List items) {
            this.items = items;
        }
    }
    public static class RewardLayoutViewLayoutManager {
        private Object onPageListener;
        public RewardLayoutViewLayoutManager() {
        }
        public void setOnPageListener(Object onPageListener) {
            this.onPageListener = onPageListener;
        }
    }
    public static class RewardLayoutViewPager {
        public RewardLayoutViewPager() {
        }
        public DrawVideoManager findItemAt(int p0) {
            return null;
        }
        public static void scrollToPosition(int p0) {
        }
    }
}
