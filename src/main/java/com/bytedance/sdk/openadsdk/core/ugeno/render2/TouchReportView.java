/*
 * Renders a template sized to a share of the screen height and reports the first tap on it as an
 * ad event. prepareData registers this view as the tree builder's tracker and writes two entries
 * into the template node, one of them the computed height. bindWidget then looks up a child widget
 * that is hidden on touch. onTouch records the press on ACTION_DOWN and hides that child, then
 * records the release on ACTION_UP and sends one report through AdEventReporter2. After that the
 * clicked flag makes every later touch ignored, and release hides the child too.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.render2;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.Oo.oo.OOoO.O;
import com.bytedance.adsdk.ugeno.base.BaseWidget;
import com.bytedance.adsdk.ugeno.layout.ViewTracker;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdMetaInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.device2.AdCheckUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils2;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.event.AdEventReporter2;
import com.bytedance.sdk.openadsdk.core.multipro.state.ProcessState;

import org.json.JSONObject;

import oooO0oo0.ooO0Oo00.o00oOoOO.o0oooO.o0oooO.o0oooO;

public class TouchReportView extends RenderBase implements ViewTracker {
    private BaseWidget adView;
    /**
     * Set by the first reportClick; once true, onTouch ignores all events, and nothing here clears
     * it.
     */
    private boolean clicked;
    /**
     * Press time and raw screen coordinates from ACTION_DOWN, kept until ACTION_UP for the report.
     */
    private long downTime;
    private float downX, downY;
    private float upX, upY;

    public TouchReportView(Activity activity, ViewGroup rootView, AdEventReporter ad, AdModel note, String eventTag, int type, ProcessState context) {
        super(activity, rootView, ad, note, eventTag, type, context);
    }

    /**
     * Example: a height percent of 40 with a screen height of 2000 gives (int)(40 * 2000 / 100.00)
     * = 800, and the fraction is truncated.
     */
    private int getPercentHeight() {
        int screenHeight = AdCheckUtils.getScreenHeight(adModel);
        return (int) (adModel.getHeightPercent() * screenHeight / 100.00);
    }

    private void hideAdView() {
        // Sets the widget GONE and cancels any animation on its view; a null widget, before
        // bindWidget or after a failed lookup, does nothing.
        if (adView != null) {
            adView.setVisibilityValue(View.GONE);
            View view = adView.getView();
            if (view != null) {
                Animation animation = view.getAnimation();
                if (animation != null) {
                    animation.cancel();
                }
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // The base release runs first, then the child is hidden.
        hideAdView();
    }

    @Override
    public void prepareData(JSONObject node) {
        treeBuilder.setViewTrack(this);
        // Put failures are logged, not thrown; an error on the first put skips the height entry.
        try {
            node.put(o0oooO.o0oooO(new byte[]{}, 217), o0oooO.o0oooO(new byte[]{}, 118));
            node.put(O.o0oooO(new byte[]{}, 0), getPercentHeight());
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * Stores the child found at the tag path; a null result just makes hideAdView a no-op.
     */
    @Override
    public void bindWidget(BaseWidget<View> material) {
        // 查找触摸时要隐藏的子组件
        adView = material.findChildByTagPath(O.o0oooO(new byte[]{}, 203));
    }

    private void reportClick(MotionEvent event) {
        // The report pairs the ACTION_DOWN coordinates and time with the ACTION_UP coordinates and
        // event time, plus tool type, device id, three display density values and a priority of 1
        // or 2 from the settings flag.
        if (!clicked) {
            int densityDpi = ScreenUtils2.getDensityDpi(SdkContext.getContext());
            float density = ScreenUtils2.getCachedDensity(SdkContext.getContext());
            float ratio = ScreenUtils2.getScaledDensity(SdkContext.getContext());
            AdMetaInfo info = new AdMetaInfo.Builder()
                    .setPadding(downX)
                    .setAlpha(downY)
                    .setRotation(upX)
                    .setScaleY(upY)
                    .setEndTime(downTime)
                    .setStartTime(event.getEventTime())
                    .setDuration(event.getToolType(0))
                    .setGroupOrder(event.getDeviceId())
                    .setNote(note)
                    .setPriority(AdSdkManager.getSettings().isEnabled() ? 1 : 2)
                    .setPriority2(densityDpi)
                    .setDensity(density)
                    .setRatio(ratio)
                    .build();
            AdEventReporter2.reportAdEvent(o0oooO.o0oooO(new byte[]{}, 26), adModel, info, eventTag, true, null, -1, false);
        }
        // Set even when the report was skipped, so the latch holds after the first call either
        // way.
        clicked = true;
    }

    @Override
    public void onTouch(BaseWidget material, MotionEvent event) {
        // Only ACTION_DOWN and ACTION_UP are handled, so a gesture that ends in ACTION_CANCEL
        // reports nothing.
        if (event != null && !clicked) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = event.getDownTime();
                    downX = event.getRawX();
                    downY = event.getRawY();
                    // The child is hidden on press, before it is known whether a release follows.
                    hideAdView();
                    break;
                // An UP with no earlier DOWN reports with the press fields still at their default
                // of 0.
                case MotionEvent.ACTION_UP:
                    upX = event.getRawX();
                    upY = event.getRawY();
                    // 上报当前控件点击事件
                    reportClick(event);
                    break;
            }
        }
    }
}
