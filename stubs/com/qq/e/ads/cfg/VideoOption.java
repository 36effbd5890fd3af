// Stand-in for the GDT ad SDK's VideoOption: the video settings an ad is given.
package com.qq.e.ads.cfg;

public class VideoOption {
    public final boolean autoPlayMuted;
    public final boolean detailPageMuted;
    public final int autoPlayPolicy;
    public final boolean enableDetailPage;
    public final boolean needCoverImage;
    public final boolean needProgressBar;

    private VideoOption(Builder builder) {
        autoPlayMuted = builder.autoPlayMuted;
        detailPageMuted = builder.detailPageMuted;
        autoPlayPolicy = builder.autoPlayPolicy;
        enableDetailPage = builder.enableDetailPage;
        needCoverImage = builder.needCoverImage;
        needProgressBar = builder.needProgressBar;
    }

    /**
     * Only ALWAYS is defined in this stub, whereas the SDK's AutoPlayPolicy also defines WIFI and
     * NEVER.
     */
    public static final class AutoPlayPolicy {
        public static final int ALWAYS = 1;
    }

    public static final class Builder {
        private boolean autoPlayMuted = true;
        private boolean detailPageMuted;
        private int autoPlayPolicy;
        private boolean enableDetailPage = true;
        private boolean needCoverImage = true;
        private boolean needProgressBar = true;

        public Builder setAutoPlayMuted(boolean value) {
            autoPlayMuted = value;
            return this;
        }

        public Builder setDetailPageMuted(boolean value) {
            detailPageMuted = value;
            return this;
        }

        public Builder setAutoPlayPolicy(int value) {
            autoPlayPolicy = value;
            return this;
        }

        public Builder setEnableDetailPage(boolean value) {
            enableDetailPage = value;
            return this;
        }

        public Builder setNeedCoverImage(boolean value) {
            needCoverImage = value;
            return this;
        }

        public Builder setNeedProgressBar(boolean value) {
            needProgressBar = value;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
