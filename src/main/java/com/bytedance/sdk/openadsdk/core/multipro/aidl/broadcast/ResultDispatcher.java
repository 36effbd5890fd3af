/*
 * Keeps one BundleCallback list per key and, on request, asks the callback under a key for a
 * result Bundle that goes back to the caller. callWithResult routes through the synchronized
 * dispatchForResult, which fetches the list, or removes it for one command. It queries callbacks
 * only for a matching command and kills the list for another. The static map is shared across
 * instances, and getInstance returns one lazily created instance.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.openadsdk.core.BundleCallback;

import java.util.Map;

import protect.runtime.collections.factory.StringBuilderHelper;
import protect.runtime.strings.codec.impl.StringDecoder;

/**
 * 1.注册， 2 监听事件触发返回监听结果
 */
public class ResultDispatcher extends CallbackStubBase {

    /**
     * 所有的 BundleCallback
     */
    private static final Map<String, RemoteCallbackList<BundleCallback>> callbackMap = StringBuilderHelper.newMap();
    private static volatile ResultDispatcher instance = null;

    /**
     * Replaces any list under the key with a new one holding only this callback; unlike dispatch
     * it is not synchronized.
     */
    @Override
    public void registerCallback(String key, BundleCallback adEventCallback) throws RemoteException {
        RemoteCallbackList<BundleCallback> list = new RemoteCallbackList<>();
        list.register(adEventCallback);
        callbackMap.put(key, list);
    }

    @Override
    public Bundle callWithResult(String key, String command, Bundle params) throws RemoteException {
        return dispatchForResult(key, command, params);
    }

    private synchronized Bundle dispatchForResult(String key, String command, Bundle params) {
        // Starting from an empty Bundle means the caller always gets a non-null result, even with
        // no list, no match or a failure.
        Bundle bundle = new Bundle();
        try {
            if (callbackMap == null) {
                return bundle;
            }

            RemoteCallbackList<BundleCallback> targetList = null;
            if (NativeStringDecoder.decodeString(new byte[]{}, 186).equals(command)) {
                targetList = callbackMap.remove(key);
            } else {
                targetList = callbackMap.get(key);
            }
            if (targetList != null) {
                // Each queried callback overwrites bundle, so the last successful result wins; if
                // the registered callback's process died, the count is 0 and the empty Bundle is
                // returned.
                int cnt = targetList.beginBroadcast();
                for (int i = 0; i < cnt; i++) {
                    try {
                        BundleCallback callback = targetList.getBroadcastItem(i);
                        if (callback != null) {
                            if (NativeStringDecoder.decodeString(new byte[]{}, 209).equals(command)) {
                                // An absent key gives 0, which is then passed to getResult.
                                int oplen = params.getInt(StringDecoder.decode(new byte[]{}, 55));
                                bundle = callback.getResult(oplen);
                            }
                        }
                    } catch (Throwable e) {
                        //ignore
                    }
                }
                // Pairs with beginBroadcast so the list can broadcast again on the next call.
                targetList.finishBroadcast();


                // Killing unregisters every callback and blocks new registrations on this list.
                if (StringDecoder.decode(new byte[]{}, 40).equals(command)) {
                    targetList.kill();
                }
            }
        } catch (Throwable e) {
            //ignore
        }
        return bundle;
    }

    /**
     * Double-checked locking over the volatile field yields one shared instance.
     */
    public static ResultDispatcher getInstance() {
        if (null == instance) {
            synchronized (ResultDispatcher.class) {
                if (null == instance) {
                    instance = new ResultDispatcher();
                }
            }
        }
        return instance;
    }
}
