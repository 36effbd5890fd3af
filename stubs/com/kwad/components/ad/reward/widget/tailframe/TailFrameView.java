// Stand-in for TailFrameView of the ad SDK (package com.kwad.components.ad.reward.widget.tailframe), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.reward.widget.tailframe;

import android.content.Context;
import android.widget.FrameLayout;
import com.kwad.components.ad.reward.presenter.BasePresenter;

public class TailFrameView extends FrameLayout {
    private Object tailFrameListener;
    private com.kwad.components.ad.reward.RewardPageInfo callerContext;
    public TailFrameView(Context context) {
        super(context);
    }
    public void init(Context p0, boolean p1, boolean p2) {
    }
    public void destroy() {
        removeAllViews();
    }
    public void onRewardVerify() {
    }
    public void setCallerContext(com.kwad.components.ad.reward.RewardPageInfo callerContext) {
        this.callerContext = callerContext;
    }
    public void setTailFrameListener(Object tailFrameListener) {
        this.tailFrameListener = tailFrameListener;
    }
}
