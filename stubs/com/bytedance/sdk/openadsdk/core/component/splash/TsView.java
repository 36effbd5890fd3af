// Stand-in for TsView of the ad SDK (package com.bytedance.sdk.openadsdk.core.component.splash), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.component.splash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;
import com.bytedance.sdk.openadsdk.core.widget.AdInteraction;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.core.EmptyView;
import com.bytedance.sdk.openadsdk.core.component.splash.view.SplashAdPresenter;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView;

public class TsView extends android.widget.FrameLayout {
    private Object voiceViewListener;
    private Drawable voiceViewImageDrawable;
    private int videoViewVisibility;
    private Object slideUpTouchListener;
    private Object skipListener;
    private int skipIconVisibility;
    private boolean isShowSuccess;
    private AdModel countDownViewPosition;
    private int countDownTime;
    private SplashAdPresenter attachedToWindowListener;
    private int adlogoViewVisibility;
    public TsView(Context context, String p1, AdModel p2) {
        super(context);
    }
    public void addView(EmptyView p0) {
        super.addView(p0);
    }
    public void bindAdModel(AdModel p0) {
    }
    public void bindClickBar(Object p0, AdInteraction p1) {
    }
    public CountdownView getCountDownView() {
        return null;
    }
    public Object getDislikeView() {
        return null;
    }
    /**
     * A call whose argument is statically an SSWebView binds to this overload, and its empty body
     * detaches nothing; Android's ViewGroup.removeView(View) would remove that child from this
     * layout.
     */
    public void removeView(SSWebView p0) {
    }
    public void setAdlogoViewVisibility(int adlogoViewVisibility) {
        this.adlogoViewVisibility = adlogoViewVisibility;
    }
    public void setAttachedToWindowListener(SplashAdPresenter attachedToWindowListener) {
        this.attachedToWindowListener = attachedToWindowListener;
    }
    public void setCountDownTime(int countDownTime) {
        this.countDownTime = countDownTime;
    }
    public void setCountDownViewPosition(AdModel countDownViewPosition) {
        this.countDownViewPosition = countDownViewPosition;
    }
    public void setIsShowSuccess(boolean isShowSuccess) {
        this.isShowSuccess = isShowSuccess;
    }
    public void setSkipIconVisibility(int skipIconVisibility) {
        this.skipIconVisibility = skipIconVisibility;
    }
    public void setSkipListener(Object skipListener) {
        this.skipListener = skipListener;
    }
    public void setSlideUpTouchListener(Object slideUpTouchListener) {
        this.slideUpTouchListener = slideUpTouchListener;
    }
    public void setVideoViewVisibility(int videoViewVisibility) {
        this.videoViewVisibility = videoViewVisibility;
    }
    public void setVoiceViewImageDrawable(Drawable voiceViewImageDrawable) {
        this.voiceViewImageDrawable = voiceViewImageDrawable;
    }
    public void setVoiceViewListener(Object voiceViewListener) {
        this.voiceViewListener = voiceViewListener;
    }
    public interface AttachedToWindowListener {
    }
    public static class TsViewCountDownView {
        public TsViewCountDownView() {
        }
    }
}
