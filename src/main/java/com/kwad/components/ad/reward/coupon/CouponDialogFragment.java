/*
 * Shows the coupon card as a full-screen, transparent, undimmed dialog over an activity and passes
 * its button action on to the caller. show packs the ad template as JSON, together with a screen
 * location, into the fragment arguments. onCreate reads both back, and createContentView builds a
 * CouponDialogView, binds the template to it and registers this fragment as the view's callback.
 * When the view reports the coupon action, the fragment dismisses itself first and then calls the
 * outer callback; a dismiss request from the view only dismisses.
 */
package com.kwad.components.ad.reward.coupon;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.apkinfo.PresenterContext;
import com.kwad.components.core.proxy.ProxyDialogFragment;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.Oo.oo.OOoO.NativeStringDecoder;

import org.json.JSONObject;

public final class CouponDialogFragment extends ProxyDialogFragment implements CouponDialogView.Callback2 {

    /**
     * 优惠券弹窗
     */
    private CouponDialogView couponView;
    /**
     * 广告对象
     */
    private AdTemplate mAdTemplate;

    /**
     * 事件回调接口
     */
    private Callback2 callback;

    /**
     * The screen point passed to CouponDialogView at construction, which the card moves toward
     * when it exits; it may be null.
     */
    private int[] location;

    /**
     * Does nothing when the activity or the template is null. The template travels as a JSON
     * string because Bundle arguments cannot hold the object itself, while the callback is set
     * directly on the new instance instead of going into the arguments.
     */
    public static void show(Activity activity, AdTemplate adTemplate, Callback2 callback, int[] location) {
        if (adTemplate != null && activity != null) {
            String templateJson = adTemplate.toJson().toString();
            Bundle arguments = new Bundle();
            arguments.putString(NativeStringDecoder.decodeString(new byte[0], 235), templateJson);
            arguments.putIntArray(NativeStringDecoder.decodeString(new byte[0], 29), location);
            CouponDialogFragment fragment = new CouponDialogFragment();
            fragment.setCallback(callback);
            fragment.setArguments(arguments);
            // Uses the platform fragment manager of the activity, not a support-library one.
            fragment.show(activity.getFragmentManager(), NativeStringDecoder.decodeString(new byte[0], 80));
        }
    }

    private void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCouponAction() {
        this.dismiss();
        if (this.callback != null) {
            this.callback.onCouponAction();
        }
    }

    @Override
    public final void onDismissRequested() {
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey(NativeStringDecoder.decodeString(new byte[0], 80))) {
                // A parse failure only logs the stack trace, which leaves mAdTemplate as a new
                // template that may be empty or partly filled.
                try {
                    String templateJson = arguments.getString(NativeStringDecoder.decodeString(new byte[0], 91));
                    this.mAdTemplate = new AdTemplate();
                    this.mAdTemplate.parseJson(new JSONObject(templateJson));
                } catch (Exception e) {
                    Logger2.printStackTraceOnly(e);
                }
            }

            if (arguments.containsKey(NativeStringDecoder.decodeString(new byte[0], 24))) {
                this.location = arguments.getIntArray(NativeStringDecoder.decodeString(new byte[0], 111));
            }

        }
    }

    @Override
    public final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Depends on onCreate having run first, because the view receives location only here, at
        // construction.
        this.couponView = new CouponDialogView(inflater.getContext(), container, this.location);
        this.couponView.setCallback(this);
        Window window = this.getDialog().getWindow();
        if (window != null) {
            // Zero padding together with a MATCH_PARENT (-1, -1) layout makes the window cover the
            // whole screen. A dim amount of 0 and a transparent ColorDrawable(0) keep the ad
            // behind the card visible, and touches outside the card do not cancel the dialog.
            window.getDecorView().setPadding(0, 0, 0, 0);
            this.getDialog().setCanceledOnTouchOutside(false);
            window.setLayout(-1, -1);
            window.setDimAmount(0.0F);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Passes the template to the view wrapped in a PresenterContext.
        this.couponView.bind(PresenterContext.create(this.mAdTemplate));
        this.getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            // Swallow back key presses so the dialog stays open
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returns true only for the back key's ACTION_DOWN (0) event; every other key
                // event is left unhandled.
                return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == 0;
            }
        });
        return this.couponView.getRootView();
    }

    /**
     * Implemented by whoever calls show; it is called when the user taps the coupon action, after
     * this dialog has already been dismissed.
     */
    public interface Callback2 {
        void onCouponAction();
    }

}
