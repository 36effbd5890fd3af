/*
 * Receives ad event callbacks over binder, which arrive on binder threads, and re-posts each one
 * to the main thread before handing it to the wrapped ad interaction listener. Each posted task
 * reads the listener when it runs, not when it is posted. Once onDestroy clears the listener,
 * tasks still queued find null and do nothing. onDestroy also drops the handler, and getHandler
 * builds a new one on the next call, so events that arrive later are still posted but reach no
 * listener.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkVersion;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;
import com.bytedance.sdk.openadsdk.bridge.proxy.ad.listener.AdInteractionListener;

public class MainThreadListener extends AdEventCallback.Stub {
    /**
     * Bound to the main looper, so every posted callback reaches the listener on the UI thread
     * whatever binder thread delivered it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener = null;

    public MainThreadListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the handler after release has set it to null, so a callback that comes after
     * onDestroy still posts instead of throwing a NullPointerException.
     */
    private Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Clearing the listener is what silences callbacks that are already queued, because each task
     * reads the field only when it runs.
     */
    private void release() {
        listener = null;
        mainHandler = null;
    }

    @Override
    public void onAdVideoBarClick() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // Looked up at run time through the accessor, so a release between posting and
                // running makes this task skip the call.
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }
        });
    }

    @Override
    public void onAdClose() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = MainThreadListener.getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }

    @Override
    public void onRewardVerify(final boolean fResult, final int fReason, final String fRname, final int fRamt, final String fRmsg) throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onRewardVerify(fResult, fReason, fRname, fRamt, fRmsg);
                }
            }
        });
    }

    @Override
    public void onRewardArrived(final boolean fResult, final int fReason, final Bundle bundleExtra) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                // Reward arrival is forwarded only when SdkVersion.versionCode is at least 4400;
                // for example 4399 drops the event without logging, while 4400 delivers it.
                if (listener != null && SdkVersion.versionCode >= 4400) {
                    try {
                        listener.onRewardArrived(fResult, fReason, bundleExtra);
                    } catch (AbstractMethodError e) {
                        // Older listener implementations may not provide this method
                        LogUtils.warn(
                                NativeStringDecoder.decodeString(new byte[]{}, 222),
                                NativeStringDecoder.decodeString(new byte[]{}, 43)
                        );
                    }
                }
            }
        });
    }

    @Override
    public void onVideoComplete() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }
        });
    }

    @Override
    public void onAdShow() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    @Override
    public void onVideoError() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onVideoError();
                }
            }
        });
    }

    @Override
    public void onSkippedVideo() throws RemoteException {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                final AdInteractionListener listener = getListener(MainThreadListener.this);
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }
        });
    }

    @Override
    public void onDestroy() throws RemoteException {
        release();
    }

    /**
     * Returns the field as it is now, which is null after release; a null argument throws a
     * NullPointerException.
     */
    public static AdInteractionListener getListener(MainThreadListener mainThreadListener) {
        return mainThreadListener.listener;
    }
}
