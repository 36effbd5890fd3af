/*
 * Opens the coupon dialog anchored to the reward page's order coupon list and turns the dialog's
 * action into an ad click. onBind stores the ad template from the caller context, and showDialog
 * must come after it. showDialog takes the first child of the coupon list, or the list itself when
 * it has no children, as the anchor. When coupons are enabled and present, it posts a task that
 * opens CouponDialogFragment at the anchor's location and marks the presenter as shown. The
 * fragment calls onCouponAction back, and that method reports a click through the caller context.
 */
package com.kwad.components.ad.reward.coupon;

import android.view.View;
import android.view.ViewGroup;

import com.kwad.components.ad.reward.config.RewardConfigHelper;
import com.kwad.components.ad.reward.presenter.BasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.mvp.CallerContext;
import com.kwad.sdk.ui.util.ViewUtils;
import com.kwad.sdk.utils.AsyncTask2;
import com.Oo.oo.OOoO.NativeStringDecoder;

import attachBaseContext.StringDecoder.StringDecryptor.StringCrypt.StringDecoder.StringDecoder;
import attachBaseContext.StringDecoder.logging.helper.StringBuilderHelper;

public final class CouponPresenter extends BasePresenter implements CouponDialogFragment.Callback2 {

    /**
     * Set to true inside the posted task that opens the dialog, not at the moment showDialog
     * returns.
     */
    private boolean isShown;
    private AdTemplate mAdTemplate;

    public CouponPresenter() {
        this.isShown = false;
    }

    /**
     * Lets the anonymous task in showDialog read the private template.
     */
    public static AdTemplate getTemplate(CouponPresenter presenter) {
        return presenter.mAdTemplate;
    }

    /**
     * Needs all three conditions: RewardConfigHelper enables coupons for this ad, product info
     * exists, and its coupon list is not empty.
     */
    private static boolean hasCoupon(AdInfo adInfo) {
        AdProductInfo productInfo = AdInfoHelper.getAdProductInfo(adInfo);
        return RewardConfigHelper.isCouponEnabled(adInfo) && productInfo != null && !productInfo.isCouponListEmpty();
    }

    @Override
    public final void onBind() {
        super.onBind();
        this.mAdTemplate = ((CallerContext) this.callerContext).mAdTemplate;
    }

    @Override
    public final void onCouponAction() {
        // Runs after the fragment has already dismissed itself and passes fixed arguments to the
        // caller context's click handling.
        this.callerContext.performAdClick(1, this.getContext(), 29, 1);
    }

    public final void showDialog() {
        String tag = StringDecoder.decode(new byte[0], 184);
        StringBuilder builder = new StringBuilder(NativeStringDecoder.decodeString(new byte[0], 255));
        // Logs the current isShown value before deciding whether to show the dialog.
        StringBuilderHelper.appendBooleanAndLog(builder, this.isShown, tag);
        if (!this.isShown) {
            AdInfo adInfo = AdTemplateHelper.getAdInfo(this.mAdTemplate);
            ViewGroup couponList = (ViewGroup)this.callerContext.mRootContainer.findViewById(R.id.ksad_reward_order_coupon_list);
            View anchorView = couponList;
            // Without the coupon list in the root container, nothing is shown and isShown stays
            // false, so a later call can try again.
            if (couponList == null) {
                return;
            }

            if (couponList.getChildCount() > 0) {
                anchorView = couponList.getChildAt(0);
            }

            // A null location also skips the dialog and leaves the flag unset.
            final int[] location = ViewUtils.getLocation(anchorView);
            if (hasCoupon(adInfo) && location != null) {
                // Posting to the anchor defers the show until the anchor's message queue runs it;
                // location is final because the task captures it.
                anchorView.post(new AsyncTask2() {
                    @Override
                    public final void doTask() {
                        String tag = StringDecoder.decode(new byte[0], 197);
                        StringBuilder builder = (new StringBuilder(NativeStringDecoder.decodeString(new byte[0], 119))).append(location[0]).append(NativeStringDecoder.decodeString(new byte[0], 204));
                        StringBuilderHelper.appendIntAndLog(builder, location[1], tag);
                        // The presenter passes itself as the fragment's callback, so the dialog's
                        // action ends up in onCouponAction.
                        CouponDialogFragment.show(CouponPresenter.this.getActivity(), CouponPresenter.getTemplate(CouponPresenter.this), CouponPresenter.this, location);
                        CouponPresenter.setShown(CouponPresenter.this, true);
                    }
                });
            }

        }
    }

    // Always marks the dialog as shown, whatever value is passed
    public static boolean setShown(CouponPresenter presenter, boolean shown) {
        presenter.isShown = true;
        return true;
    }
}
