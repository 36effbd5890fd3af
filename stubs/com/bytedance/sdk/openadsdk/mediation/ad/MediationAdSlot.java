// Stand-in for the Pangle (CSJ) ad SDK's MediationAdSlot: the mediation settings of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * Holds three mediation flags copied from a Builder, each false unless set; build() takes a
 * snapshot, so later Builder changes leave slots already built unchanged.
 */
public class MediationAdSlot {
    private final boolean useSurfaceView;
    private final boolean muted;
    private final boolean splashShakeButton;

    private MediationAdSlot(Builder builder) {
        useSurfaceView = builder.useSurfaceView;
        muted = builder.muted;
        splashShakeButton = builder.splashShakeButton;
    }

    public boolean isUseSurfaceView() {
        return useSurfaceView;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isSplashShakeButton() {
        return splashShakeButton;
    }

    public static class Builder {
        private boolean useSurfaceView;
        private boolean muted;
        private boolean splashShakeButton;

        public Builder setUseSurfaceView(boolean value) {
            useSurfaceView = value;
            return this;
        }

        public Builder setMuted(boolean value) {
            muted = value;
            return this;
        }

        public Builder setSplashShakeButton(boolean value) {
            splashShakeButton = value;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
