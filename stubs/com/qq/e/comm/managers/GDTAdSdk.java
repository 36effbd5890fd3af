// Stand-in for the GDT ad SDK's GDTAdSdk: init stores the app id, start reports success.
package com.qq.e.comm.managers;

import android.content.Context;

import adstandin.BlankAd;

public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
        SdkManager.getInstance().init(context, appId);
    }

    public static void start(final OnStartListener listener) {
        BlankAd.post(() -> {
            if (listener != null) {
                listener.onStartSuccess();
            }
        });
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
