/*
 * Requests a cellular network that can reach the internet and binds the whole process to it while
 * it stays available, notifying the caller the first time it appears. bind gets the
 * ConnectivityManager from the context, creates one NetworkCallback if none exists, and requests
 * the network only while bound is false. The callback binds the process in onAvailable;
 * onUnavailable and onLost clear the binding and call unbind, which unregisters the callback and
 * drops it. bind and unbind lock the instance, but the callback sets bound outside that lock,
 * which is why bound is volatile.
 */
package com.kwad.sdk.mobileid.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.service.ServiceProvider;

import runtime.strings.decode.internal.bytes.StringDecoder;

public final class MobileNetworkBinder {

    /**
     * Replaced on every bind call; unbind and all three callback methods use it.
     */
    private ConnectivityManager connectivityManager;

    /**
     * Set after the first onAvailable and never reset here, so once it is true a later bind
     * releases the callback instead of requesting a network.
     */
    private volatile boolean bound = false;

    /**
     * Non-null from the bind that creates it until unbind clears it; bind reuses an existing one
     * instead of making another.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    /**
     * Returns at once when there is no callback, so calling it again, or after onLost has already
     * run it, does nothing. A failed unregister is reported, but the process binding is still
     * cleared and the callback still dropped, so the next bind builds a fresh one.
     */
    public final void unbind() {
        synchronized (MobileNetworkBinder.this) {
            ConnectivityManager.NetworkCallback callback = networkCallback;
            if (callback == null) {
                return;
            }
            try {
                ConnectivityManager manager = connectivityManager;
                if (manager != null) {
                    manager.unregisterNetworkCallback(callback);
                }
            } catch (Exception e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
            connectivityManager.bindProcessToNetwork(null);
            networkCallback = null;
        }
    }

    /**
     * Called from onAvailable only while bound is still false, so the first availability is the
     * only one reported.
     */
    public interface BindCallback {
        void onBound();
    }

    /**
     * Looks up a system service by a decoded name and casts the result to ConnectivityManager.
     */
    private static ConnectivityManager obtainConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(NativeStringDecoder.decode(new byte[]{}, 4));
    }

    /**
     * Failures while building the request or registering the callback are reported, not thrown.
     */
    @SuppressLint("MissingPermission")
    public final void bind(final Context context, final BindCallback callback) {
        synchronized (MobileNetworkBinder.this) {
            connectivityManager = obtainConnectivityManager(context);
            try {
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) // 蜂窝网络
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) // 可连接互联网
                        .build();

                if (networkCallback == null) {
                    networkCallback = new ConnectivityManager.NetworkCallback() {
                        @Override
                        public void onAvailable(Network network) {
                            // Process-wide binding: sockets the process opens after this go over
                            // the cellular network until the binding is cleared with null.
                            connectivityManager.bindProcessToNetwork(network);
                            // onBound runs before bound is set, so only the first availability
                            // notifies the caller.
                            if (callback != null && !bound) {
                                callback.onBound();
                            }
                            bound = true;
                        }

                        @Override
                        public void onUnavailable() {
                            connectivityManager.bindProcessToNetwork(null);
                            SdkLogger.d(NativeStringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 63));
                            // Unregistering through unbind releases the network request so the
                            // system stops trying to satisfy it.
                            unbind();
                        }

                        @Override
                        public void onLost(Network network) {
                            connectivityManager.bindProcessToNetwork(null);
                            SdkLogger.d(StringDecoder.decode(new byte[]{}, 93), StringDecoder.decode(new byte[]{}, 209));
                            unbind();
                        }
                    };
                }
                if (!bound) {
                    connectivityManager.requestNetwork(networkRequest, networkCallback);
                } else {
                    // Already bound once: release the callback instead of requesting again
                    SdkLogger.d(StringDecoder.decode(new byte[]{}, 198), StringDecoder.decode(new byte[]{}, 224));
                    unbind();
                }
            } catch (Exception e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
        }
    }
}
