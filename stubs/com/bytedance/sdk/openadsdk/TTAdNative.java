// Stand-in for the Pangle (CSJ) ad SDK's TTAdNative: answers each load without network with stand-in ads for the slot's code id (no price in their extra info); their views are blank, a splash ends on a tap or after 5 s, full-screen ones cover the activity until a tap closes them.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adstandin.BlankAd;

public class TTAdNative {
    private static final int NO_CODE_ID = -1;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    /**
     * Any load fails, with code -1, only when the context, slot or code id is missing, and every
     * other slot succeeds. The real SDK can also fail, for example when no ad fills the slot.
     */
    private void answer(AdSlot slot, ErrorListener error, Runnable loaded) {
        BlankAd.post(() -> {
            if (context == null || slot == null || TextUtils.isEmpty(slot.getCodeId())) {
                error.onError(NO_CODE_ID, "no context or code id");
                return;
            }
            loaded.run();
        });
    }

    private List<StandInAd> ads(AdSlot slot) {
        List<StandInAd> ads = new ArrayList<>();
        // Exactly max(adCount, 1) ads come back, so an adCount of 0 or -2 gives one ad and 3 gives
        // three. The real SDK may return fewer than asked.
        for (int i = 0; i < Math.max(slot.getAdCount(), 1); i++) {
            ads.add(new StandInAd(context, slot));
        }
        return ads;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        answer(slot, listener::onError, () -> listener.onFeedAdLoad(new ArrayList<TTFeedAd>(ads(slot))));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        answer(slot, listener::onError, () -> listener.onNativeAdLoad(new ArrayList<TTNativeAd>(ads(slot))));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        answer(slot, listener::onError, () -> listener.onNativeExpressAdLoad(new ArrayList<TTNativeExpressAd>(ads(slot))));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            StandInAd ad = new StandInAd(context, slot);
            listener.onRewardVideoAdLoad(ad);
            // Both cached callbacks fire at once after the load, since nothing is downloaded. The
            // real SDK reports caching only once the video is stored.
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        answer(slot, listener::onError, () -> {
            StandInAd ad = new StandInAd(context, slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * timeoutMs is ignored here, so a splash load never fails for lack of time. The real SDK gives
     * up when the timeout runs out.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        answer(slot, (code, message) -> listener.onSplashLoadFail(new CSJAdError(code, message)), () -> {
            StandInAd ad = new StandInAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    /** One stand-in ad of every kind; a load hands it out under the kind asked for. */
    private static final class StandInAd implements TTFeedAd, TTNativeExpressAd, TTRewardVideoAd, TTFullScreenVideoAd, CSJSplashAd {
        private static final long SPLASH_MS = 5000;
        private final Context context;
        private final AdSlot slot;
        private final Map<String, Object> mediaExtraInfo = new HashMap<>();
        private FrameLayout view;
        private boolean shown;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;
        private ExpressAdInteractionListener expressListener;
        private RewardAdInteractionListener rewardListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;
        private SplashAdListener splashListener;

        StandInAd(Context context, AdSlot slot) {
            this.context = context;
            this.slot = slot;
        }

        @Override
        public Map<String, Object> getMediaExtraInfo() {
            return mediaExtraInfo;
        }

        /**
         * win and loss do nothing in this stub, while the real SDK reports these bidding results.
         */
        @Override
        public void win(Double price) {
        }

        @Override
        public void loss(Double price, String reason, String winner) {
        }

        private FrameLayout blankView(Runnable onShow, View.OnClickListener onTap) {
            if (view == null) {
                view = new FrameLayout(context);
                view.setOnClickListener(onTap);
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        if (!shown) {
                            shown = true;
                            BlankAd.post(onShow);
                        }
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
            }
            return view;
        }

        private static void remove(View view) {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }

        // feed and native ads: no texts or images; the feed view is blank

        @Override
        public String getTitle() {
            return "";
        }

        @Override
        public String getDescription() {
            return "";
        }

        @Override
        public String getButtonText() {
            return "";
        }

        @Override
        public TTImage getIcon() {
            return new TTImage(null);
        }

        @Override
        public List<TTImage> getImageList() {
            return Collections.emptyList();
        }

        @Override
        public Bitmap getAdLogo() {
            return null;
        }

        /** 5: the ad brings its own view (getAdView). */
        @Override
        public int getImageMode() {
            return 5;
        }

        @Override
        public View getAdView() {
            return blankView(() -> {
            }, v -> {
            });
        }

        @Override
        public void setVideoAdListener(TTFeedAd.VideoAdListener listener) {
        }

        @Override
        public TTAdDislike getDislikeDialog(Activity activity) {
            return new TTAdDislike() {
                private DislikeInteractionCallback callback;

                @Override
                public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
                    this.callback = callback;
                }

                @Override
                public void showDislikeDialog() {
                    // No dialog appears: onShow and then onSelected with position 0 and an empty
                    // value fire at once, whereas the real dialog waits for the user's choice.
                    if (callback != null) {
                        callback.onShow();
                        callback.onSelected(0, "", false);
                    }
                }
            };
        }

        @Override
        public void setDownloadListener(TTAppDownloadListener listener) {
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, View clickView, TTNativeAd.AdInteractionListener listener) {
            registerViewForInteraction(container, Collections.singletonList(clickView), Collections.<View>emptyList(), listener);
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, TTNativeAd.AdInteractionListener listener) {
            for (View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(clicked -> listener.onAdClicked(clicked, this));
                }
            }
            // onAdShow is posted right after registering, whether or not the container is on
            // screen, and creative views get no listener. The real SDK reports a show only once
            // the ad is visible.
            BlankAd.post(() -> listener.onAdShow(this));
        }

        @Override
        public void destroy() {
            remove(view);
        }

        // express ads: render gives a blank view; a tap closes it as the dislike choice

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            expressListener = listener;
        }

        @Override
        public void setVideoAdListener(ExpressVideoAdListener listener) {
        }

        @Override
        public void setCanInterruptVideoPlay(boolean canInterrupt) {
        }

        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislikeCallback = callback;
        }

        @Override
        public void render() {
            BlankAd.post(() -> {
                View rendered = blankView(() -> {
                    if (expressListener != null) {
                        expressListener.onAdShow(view, 0);
                    }
                }, v -> {
                    remove(view);
                    if (dislikeCallback != null) {
                        dislikeCallback.onSelected(0, "", false);
                    }
                });
                if (expressListener != null) {
                    expressListener.onRenderSuccess(rendered, slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight());
                }
            });
        }

        // reward and full-screen videos: a blank full-screen ad that a tap closes (no video plays, so no reward)

        @Override
        public int getInteractionType() {
            return 0;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            if (rewardListener == null) {
                return;
            }
            if (shown || activity == null) {
                rewardListener.onVideoError();
                return;
            }
            shown = true;
            BlankAd.fullScreen(activity, rewardListener::onAdClose);
            rewardListener.onAdShow();
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        @Override
        public void showFullScreenVideoAd(Activity activity) {
            if (fullScreenListener == null || shown || activity == null) {
                return;
            }
            shown = true;
            BlankAd.fullScreen(activity, fullScreenListener::onAdClose);
            fullScreenListener.onAdShow();
        }

        // splash: a blank view, shown once attached, closed by a tap (1) or after 5 s (2)

        @Override
        public View getSplashView() {
            return blankView(() -> {
                if (splashListener != null) {
                    splashListener.onSplashAdShow(this);
                }
                BlankAd.postDelayed(() -> closeSplash(2), SPLASH_MS);
            }, v -> closeSplash(1));
        }

        private void closeSplash(int closeType) {
            if (view != null && view.getParent() != null) {
                remove(view);
                if (splashListener != null) {
                    splashListener.onSplashAdClose(this, closeType);
                }
            }
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            splashListener = listener;
        }
    }
}
