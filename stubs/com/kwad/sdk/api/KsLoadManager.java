// Stand-in for the Kuaishou ad SDK's KsLoadManager: answers each load without network with stand-in ads for the scene's position id (eCPM 0); their views are blank (a splash ends on a tap or after 5 s), full-screen ones cover the activity until a tap closes them.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.List;

import adstandin.BlankAd;

public class KsLoadManager {
    private interface Factory<T> {
        T create(long posId);
    }

    private static <T> void answer(KsScene scene, ErrorListener listener, Factory<T> factory, Loaded<T> loaded) {
        BlankAd.post(() -> {
            if (scene == null || scene.getPosId() <= 0) {
                listener.onError(40003, "no position id");
                return;
            }
            List<T> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(scene.getAdNum(), 1); i++) {
                ads.add(factory.create(scene.getPosId()));
            }
            loaded.onLoaded(ads);
        });
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    private interface PlayErrorListener {
        void onError(int code, int extra);
    }

    private interface Loaded<T> {
        void onLoaded(List<T> ads);
    }

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, listener::onInterstitialAdLoad);
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, ads -> listener.onSplashScreenAdLoad(ads.get(0)));
    }

    public void loadNativeAd(KsScene scene, NativeAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, listener::onNativeAdLoad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, listener::onDrawAdLoad);
    }

    public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, listener::onFeedAdLoad);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, listener::onRewardVideoAdLoad);
    }

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        answer(scene, listener::onError, StandInAd::new, listener::onFullScreenVideoAdLoad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String message);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<KsNativeAd> ads);
    }

    public interface DrawAdListener {
        void onError(int code, String message);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    /** One stand-in ad of every kind; the loads hand it out under the kind asked for. */
    private static final class StandInAd implements KsInterstitialAd, KsSplashScreenAd, KsNativeAd, KsDrawAd, KsFeedAd,
            KsRewardVideoAd, KsFullScreenVideoAd {
        private final long posId;
        private int bidEcpm;
        private boolean shown;
        private KsInterstitialAd.AdInteractionListener interstitialListener;
        private RewardAdInteractionListener rewardListener;
        private FullScreenVideoAdInteractionListener fullScreenListener;

        StandInAd(long posId) {
            this.posId = posId;
        }

        @Override
        public int getECPM() {
            return 0;
        }

        @Override
        public void setBidEcpm(int ecpm) {
            // The bid is only kept on the ad here, unlike the SDK, which reports it as the winning
            // price.
            bidEcpm = ecpm;
        }

        /**
         * Nothing is reported here, unlike the SDK, which sends this exposure failure to its
         * server.
         */
        @Override
        public void reportAdExposureFailed(int reason, AdExposureFailedReason failedReason) {
        }

        @Override
        public boolean isAdEnable() {
            return !shown;
        }

        @Override
        public View getFeedView(Context context) {
            return new FrameLayout(context);
        }

        @Override
        public View getDrawView(Context context) {
            return new FrameLayout(context);
        }

        @Override
        public View getView(Context context, SplashScreenAdInteractionListener listener) {
            final FrameLayout view = new FrameLayout(context);
            final boolean[] closed = new boolean[1];
            view.setOnClickListener(v -> {
                if (!closed[0]) {
                    closed[0] = true;
                    listener.onSkippedAd();
                }
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        listener.onAdShowStart();
                        BlankAd.postDelayed(() -> {
                            if (!closed[0]) {
                                closed[0] = true;
                                listener.onAdShowEnd();
                            }
                        }, 5000);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return view;
        }

        @Override
        public void setAdInteractionListener(KsInterstitialAd.AdInteractionListener listener) {
            interstitialListener = listener;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            rewardListener = listener;
        }

        @Override
        public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
            fullScreenListener = listener;
        }

        private boolean startShow(Activity activity, PlayErrorListener error) {
            if (shown || activity == null) {
                error.onError(40004, 0);
                return false;
            }
            shown = true;
            return true;
        }

        @Override
        public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
            if (interstitialListener != null && startShow(activity, interstitialListener::onVideoPlayError)) {
                BlankAd.fullScreen(activity, interstitialListener::onAdClosed);
                interstitialListener.onAdShow();
            }
        }

        @Override
        public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
            // No reward callback is ever called here, unlike the SDK, which calls onRewardVerify
            // once the user has earned the reward.
            if (rewardListener != null && startShow(activity, rewardListener::onVideoPlayError)) {
                BlankAd.fullScreen(activity, rewardListener::onPageDismiss);
                rewardListener.onVideoPlayStart();
            }
        }

        @Override
        public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
            if (fullScreenListener != null && startShow(activity, fullScreenListener::onVideoPlayError)) {
                BlankAd.fullScreen(activity, fullScreenListener::onPageDismiss);
                fullScreenListener.onVideoPlayStart();
            }
        }
    }
}
