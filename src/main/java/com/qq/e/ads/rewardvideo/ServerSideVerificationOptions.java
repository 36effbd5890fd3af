/*
 * Carries a custom-data string and a user id, set through a chained Builder whose build() passes
 * them to the private constructor; a JSON object starts empty alongside them.
 */
package com.qq.e.ads.rewardvideo;

import com.Oo.oo.OOoO.NativeStringDecoder;

import obfuscator.runtime.strings.decoder.core.StringDecoder;

import org.json.JSONObject;

public class ServerSideVerificationOptions {
    public static final String TRANS_ID = NativeStringDecoder.decodeString(new byte[]{}, 73);
    public static final String ACTION = StringDecoder.decodeString(new byte[]{}, 254);
    /**
     * getOptions returns this same instance, so changes callers make to it persist here.
     */
    public final JSONObject options = new JSONObject();
    public String customData;
    public String userId;

    /**
     * Copies the builder's values once, so later setter calls leave built instances unchanged.
     */
    private ServerSideVerificationOptions(Builder builder) {
        this.customData = builder.customData;
        this.userId = builder.userId;
    }

    public String getCustomData() {
        return this.customData;
    }

    public JSONObject getOptions() {
        return this.options;
    }

    public String getUserId() {
        return this.userId;
    }

    public static class Builder {
        public String customData;
        public String userId;

        /**
         * Unset fields stay null; each call yields a new instance.
         */
        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(this);
        }

        public Builder setCustomData(String customData) {
            this.customData = customData;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
