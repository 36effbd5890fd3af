// Stand-in for the Kuaishou ad SDK's KsScene: what an ad request asks for.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final long posId;
    private final int adNum;
    private final int width;
    private final int screenOrientation;
    private final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
        screenOrientation = builder.screenOrientation;
        rewardCallbackExtraData = builder.rewardCallbackExtraData;
    }

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private int screenOrientation;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            screenOrientation = orientation;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
