/*
 * Keeps remote event listeners keyed by string and, when asked to broadcast a named event for a
 * key, calls the matching listener method across the process boundary. The key-to-list map is
 * static and every registration and dispatch locks the one shared instance, so all callers see the
 * same registrations in a single order. Certain event names also remove the key's list from the
 * map before delivery, or kill the list after it, which ends further delivery for that key.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.RemoteEventListener;

import java.util.Map;

import shield.runtime.util.collections.MapFactory;

public class CallbackBroadcaster extends CallbackStubBase {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed instance.
     */
    private static volatile CallbackBroadcaster instance;
    /**
     * Each key maps to a list that holds the single listener from the latest registration under
     * that key.
     */
    private static Map<String, RemoteCallbackList<RemoteEventListener>> callbacks = MapFactory.newMap();

    public static CallbackBroadcaster getInstance() {
        if (instance == null) {
            synchronized (CallbackBroadcaster.class) {
                if (instance == null) {
                    instance = new CallbackBroadcaster();
                }
            }
        }
        return instance;
    }

    // Invokes the named event on every listener registered under the key
    private synchronized void dispatch(String key, String method) {
        try {
            if (callbacks == null) {
                return;
            }
            RemoteCallbackList<RemoteEventListener> rcl = null;
            // For this event name the list is taken out of the map, so it is delivered once and
            // later broadcasts for the key stop at the null check below.
            if (shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{}, 207).equals(method)) {
                rcl = callbacks.remove(key);
            } else {
                rcl = callbacks.get(key);
            }

            if (rcl == null) {
                return;
            }

            // beginBroadcast returns how many registered listeners are still live; it must be
            // paired with finishBroadcast, or the next beginBroadcast on the same list throws.
            int n = rcl.beginBroadcast();
            for (int i = 0; i < n; i++) {
                // Per-listener catch means one failing callback, such as a listener whose process
                // has died, is logged and the loop still reaches the rest.
                try {
                    RemoteEventListener callback = rcl.getBroadcastItem(i);
                    if (callback != null) {
                        // A method name that matches none of these branches reaches no listener
                        // method and is ignored without error.
                        if (NativeStringDecoder.decodeString(new byte[]{}, 202).equals(method)) {
                            callback.onAdShow();
                        } else if (shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{}, 135).equals(method)) {
                            callback.onAdClick();
                        } else if (shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{}, 152).equals(method)) {
                            callback.onAdClose();
                        } else if (shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{119, 97, 47, 43, 109, 80, 109, 51, 49, 82, 116, 102, 90, 84, 55, 68, 55, 115, 115, 61, 10}, 135).equals(method)) {
                            callback.onVideoComplete();
                        } else if (NativeStringDecoder.decodeString(new byte[]{73, 39, 100, 13, 83, 4, 114, -68, -13, -35, -114, 101, 110, 72, 67, -73, 92}, 171).equals(method)) {
                            callback.onVideoError();
                        } else if (shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{106, 79, 109, 73, 47, 74, 102, 70, 115, 107, 115, 79, 69, 81, 61, 61, 10}, 127).equals(method)) {
                            callback.onSkippedVideo();
                        }
                    }
                } catch (Throwable e) {
                    LogUtils.error(shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{}, 8), shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{}, 128) + method + shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{77, 107, 89, 115, 85, 122, 82, 57, 72, 74, 102, 121, 53, 114, 100, 76, 99, 48, 49, 71, 118, 108, 68, 111, 99, 65, 61, 61, 10}, 153), e);
                }
            }
            rcl.finishBroadcast();
            // kill unregisters every listener in the list and makes it refuse later registrations,
            // so it runs only after the broadcast is finished.
            if (NativeStringDecoder.decodeString(new byte[]{}, 171).equals(method)) {
                rcl.kill();
            }
        } catch (Throwable th) {
            LogUtils.error(NativeStringDecoder.decodeString(new byte[]{}, 134), NativeStringDecoder.decodeString(new byte[]{}, 193) + method + shield.runtime.text.codec.impl.StringDecryptor.decrypt(new byte[]{}, 204), th);
        }

    }

    @Override
    public synchronized void registerListener(String key, RemoteEventListener ioCallback) throws RemoteException {
        RemoteCallbackList<RemoteEventListener> callbackList = new RemoteCallbackList<>();
        callbackList.register(ioCallback);
        callbacks.put(key, callbackList);
    }

    @Override
    public void broadcastEvent(String key, String methodName) throws RemoteException {
        dispatch(key, methodName);
    }
}
