// Stand-in for the Baidu ad SDK's ExpressResponse: a stand-in express ad; render puts a blank view in its ad view and reports success; shown once attached; a tap closes it (as the dislike choice).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adstandin.BlankAd;

public class ExpressResponse extends BiddingAd {
    private final FrameLayout adView;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;
    private boolean exposed;

    ExpressResponse(Context context) {
        adView = new FrameLayout(context);
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                expose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return adView;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        interactionListener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        dislikeListener = listener;
    }

    /**
     * This puts a blank view in the ad view and never reports onAdRenderFail. A tap on the view
     * counts as a dislike, whereas the Baidu SDK renders the loaded ad.
     */
    public void render() {
        BlankAd.post(() -> {
            if (adView.getChildCount() == 0) {
                BlankAd.into(adView).setOnClickListener(v -> {
                    adView.removeAllViews();
                    if (dislikeListener != null) {
                        dislikeListener.onDislikeItemClick("");
                    }
                });
            }
            if (interactionListener != null) {
                interactionListener.onAdRenderSuccess(adView, adView.getWidth(), adView.getHeight());
            }
            if (adView.isAttachedToWindow()) {
                expose();
            }
        });
    }

    private void expose() {
        if (!exposed && adView.getChildCount() > 0 && interactionListener != null) {
            exposed = true;
            interactionListener.onAdExposed();
        }
    }

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int errorCode);

        void onAdExposed();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }
}
