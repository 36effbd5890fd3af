// Stand-in for the Pangle (CSJ) ad SDK's AdSlot: what an ad request asks for.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final int adCount;
    private final boolean supportDeepLink;
    private final TTAdLoadType adLoadType;
    private final String primeRit;
    private final int adloadSeq;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;
    private final float expressViewAcceptedWidth;
    private final float expressViewAcceptedHeight;
    private final String userID;
    private final String mediaExtra;
    private final int orientation;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        adCount = builder.adCount;
        supportDeepLink = builder.supportDeepLink;
        adLoadType = builder.adLoadType;
        primeRit = builder.primeRit;
        adloadSeq = builder.adloadSeq;
        imgAcceptedWidth = builder.imgAcceptedWidth;
        imgAcceptedHeight = builder.imgAcceptedHeight;
        expressViewAcceptedWidth = builder.expressViewAcceptedWidth;
        expressViewAcceptedHeight = builder.expressViewAcceptedHeight;
        userID = builder.userID;
        mediaExtra = builder.mediaExtra;
        orientation = builder.orientation;
        mediationAdSlot = builder.mediationAdSlot;
    }

    /**
     * Only the code id, ad count and express view size can be read back in this stub. The other
     * builder values, such as user id, media extra and orientation, are stored in fields that have
     * no getter, whereas the real AdSlot exposes them.
     */
    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedWidth() {
        return expressViewAcceptedWidth;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewAcceptedHeight;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private boolean supportDeepLink;
        private TTAdLoadType adLoadType = TTAdLoadType.LOAD;
        private String primeRit;
        private int adloadSeq;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private float expressViewAcceptedWidth;
        private float expressViewAcceptedHeight;
        private String userID;
        private String mediaExtra;
        private int orientation;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            this.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setPrimeRit(String primeRit) {
            this.primeRit = primeRit;
            return this;
        }

        public Builder setAdloadSeq(int adloadSeq) {
            this.adloadSeq = adloadSeq;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            expressViewAcceptedWidth = width;
            expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            this.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
