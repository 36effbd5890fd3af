// Stand-in for DialogImageRes of the ad SDK (package com.bytedance.sdk.openadsdk.res), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.res;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.component.reward.bar.RewardControllerBase;

/**
 * Each view factory returns null for both its Activity and its
 * RewardControllerBase.RewardControllerBaseActivity overload, and build and the image getters
 * return null too, so callers get no view, array or image from this stub.
 */
public class DialogImageRes {
    public DialogImageRes() {
    }
    public static SparseArray build(Object p0) {
        return null;
    }
    public static View createEndCardView(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createEndCardView(Activity p0) {
        return null;
    }
    public static View createHorizontalView(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createHorizontalView(Activity p0) {
        return null;
    }
    public static View createLandscapeDefaultView(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createLandscapeDefaultView(Activity p0) {
        return null;
    }
    public static View createLandscapeMode33View(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createLandscapeMode33View(Activity p0) {
        return null;
    }
    public static View createLandscapeMode3View(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createLandscapeMode3View(Activity p0) {
        return null;
    }
    public static View createPortraitDefaultView(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createPortraitDefaultView(Activity p0) {
        return null;
    }
    public static View createPortraitMode33View(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createPortraitMode33View(Activity p0) {
        return null;
    }
    public static View createPortraitMode3View(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createPortraitMode3View(Activity p0) {
        return null;
    }
    public static View createVerticalView(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createVerticalView(Activity p0) {
        return null;
    }
    public static View createView(RewardControllerBase.RewardControllerBaseActivity p0) {
        return null;
    }
    public static View createView(Activity p0) {
        return null;
    }
    public static Object getAlternateImage(Object p0) {
        return null;
    }
    public static Object getCloseImage(Object p0) {
        return null;
    }
    public static Object getDefaultImage(Object p0) {
        return null;
    }
}
