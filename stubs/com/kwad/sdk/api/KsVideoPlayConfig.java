// Stand-in for the Kuaishou ad SDK's KsVideoPlayConfig: how a full-screen ad plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private final boolean videoSoundEnable;
    private final boolean showLandscape;

    private KsVideoPlayConfig(Builder builder) {
        videoSoundEnable = builder.videoSoundEnable;
        showLandscape = builder.showLandscape;
    }

    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }

    public boolean isShowLandscape() {
        return showLandscape;
    }

    public static class Builder {
        private boolean videoSoundEnable = true;
        private boolean showLandscape;

        public Builder videoSoundEnable(boolean enable) {
            videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
