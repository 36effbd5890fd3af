// Stand-in for the Baidu ad SDK's BDAdConfig: the SDK's settings; init reports success.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import adstandin.BlankAd;

public class BDAdConfig {
    private final Context context;
    private final String appsid;
    private final String wxAppid;
    private final Map<String, String> extras;
    private final BDDialogParams dialogParams;
    private final BDAdInitListener initListener;

    private BDAdConfig(Builder builder, Context context) {
        this.context = context;
        appsid = builder.appsid;
        wxAppid = builder.wxAppid;
        extras = builder.extras;
        dialogParams = builder.dialogParams;
        initListener = builder.initListener;
    }

    /**
     * This only posts success to the main looper, with nothing started and fail never called; the
     * appsid and other settings go unused, whereas the Baidu SDK initializes itself with them.
     */
    public void init() {
        if (initListener != null) {
            BlankAd.post(initListener::success);
        }
    }

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public static class Builder {
        private String appsid;
        private String wxAppid;
        private final Map<String, String> extras = new HashMap<>();
        private BDDialogParams dialogParams;
        private BDAdInitListener initListener;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder putExtraParam(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            initListener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this, context);
        }
    }
}
