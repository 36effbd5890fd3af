/*
 * Keeps, for each ad id, a RemoteCallbackList of listener binders registered by client processes,
 * and sends events to them. registerCallback adds a listener to the list for its id and creates
 * that list the first time the id is seen. broadcastEvent hands off to the synchronized
 * deliverEvent, which either tears down the id's list or calls one listener method on every
 * registered callback. Teardown, from unregisterCallback or from the removal action in
 * deliverEvent, goes through killCallbacks, which calls onRemoved on each callback and then kills
 * the list. The map is static, and getInstance returns one lazily created registry.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.shield.text.codec.TextDecoder;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.core.IRemoteEventListener;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.proxy.RemoteEventListenerProxy;

import java.util.Map;

import guard.runtime.util.collections.BuilderFactory;
import guard.runtime.strings.codec.impl.StringDecoder;

/**
 * 跨进程Binder客户端的回调注册表类
 */
public class CallbackRegistry extends CallbackStubBase {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed registry.
     */
    private static volatile CallbackRegistry instance = null;
    // callbackLists存放的是客户端的ipc对象
    private static Map<String, RemoteCallbackList<IRemoteEventListener>> callbackLists = BuilderFactory.newMap();

    /**
     * Checks without the lock for the fast path, then again under the class lock, so two racing
     * first callers create only one instance.
     */
    public static CallbackRegistry getInstance() {
        if (null == instance) {
            synchronized (CallbackRegistry.class) {
                if (null == instance) {
                    instance = new CallbackRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Each registration for an id joins that id's single list. Putting the list back is required
     * when it was just created and harmless when it already existed. Registering the same binder
     * twice leaves one entry, since RemoteCallbackList keys on the binder.
     */
    @Override
    public void registerCallback(String adId, IRemoteEventListener ipcCallback) throws RemoteException {
        RemoteCallbackList<IRemoteEventListener> callbackList = callbackLists.get(adId);
        if (null == callbackList) {
            callbackList = new RemoteCallbackList<>();
        }
        //将回调注册到对应的RemoteCallbackList
        callbackList.register(ipcCallback);
        //将RemoteCallbackList添加到列表中
        callbackLists.put(adId, callbackList);
        // Logs the id, then the number of ids currently tracked.
        Logger.debug(
                TextDecoder.decode(new byte[]{}, 251),
                TextDecoder.decode(new byte[]{}, 207)
                        + adId
        );
        Logger.debug(
                TextDecoder.decode(new byte[]{}, 54),
                StringDecoder.decode(new byte[]{}, 152)
                        + callbackLists.size());
    }

    /**
     * Removes the whole list for the id, not just the given listener, so every callback under that
     * id gets onRemoved and the list is killed. An id with no list only logs and returns.
     */
    @Override
    public void unregisterCallback(String adId, IRemoteEventListener ipcCallback) throws RemoteException {
        if (null == callbackLists) {
            Logger.debug(TextDecoder.decode(new byte[]{}, 99),
                    StringDecoder.decode(new byte[]{}, 231)
                            + adId);
            return;
        }
        // Taken out of the map before the kill, so later broadcasts for this id find no list.
        RemoteCallbackList<IRemoteEventListener> list = callbackLists.remove(adId);
        if (list == null) {
            Logger.debug(StringDecoder.decode(new byte[]{}, 82),
                    TextDecoder.decode(new byte[]{}, 16)
                            + adId);
            return;
        }
        killCallbacks(list);
        Logger.debug(
                TextDecoder.decode(new byte[]{}, 209),
                StringDecoder.decode(new byte[]{}, 155)
                        + adId
        );
        Logger.debug(
                StringDecoder.decode(new byte[]{}, 217),
                StringDecoder.decode(new byte[]{}, 30)
                        + callbackLists.size()
        );

    }

    /**
     * Runs delivery through deliverEvent under the registry lock, because RemoteCallbackList
     * allows only one beginBroadcast to be open at a time.
     */
    @Override
    public void broadcastEvent(String adId, String action, long currentPosition, long totalDuration, String url, String errorMsg) throws RemoteException {
        deliverEvent(adId, action, currentPosition, totalDuration, url, errorMsg);
    }

    /**
     * Receives a list that is already out of the map and ignores null. Each callback is cast to
     * RemoteEventListenerProxy and told onRemoved. A failure for one item, including a failed
     * cast, is logged and the loop moves on to the next.
     */
    private void killCallbacks(RemoteCallbackList<IRemoteEventListener> callbackList) {
        if (null != callbackList) {
            try {
                // 通知所有callback后kill掉整个列表
                int len = callbackList.beginBroadcast();
                for(int i = 0; i < len; i++) {
                    try {
                        IRemoteEventListener callback = callbackList.getBroadcastItem(i);
                        if (null != callback) {
                            RemoteEventListenerProxy proxy = (RemoteEventListenerProxy) callback;
                            proxy.onRemoved();
                        }
                    } catch (Throwable e) {
                        Logger.error(
                                TextDecoder.decode(new byte[]{}, 72),
                                TextDecoder.decode(new byte[]{}, 140),
                                e
                        );
                    }
                }
                // Closes the broadcast opened by beginBroadcast before kill drops every
                // registration. A killed list rejects later register calls, so a new registration
                // for this id builds a fresh list.
                callbackList.finishBroadcast();
                callbackList.kill();
            } catch (Throwable e) {
                Logger.error(
                        StringDecoder.decode(new byte[]{}, 44),
                        StringDecoder.decode(new byte[]{}, 127),
                        e
                );
            }
        }
    }

    /**
     * Any throwable, including one outside the per-callback loop, is logged together with the
     * action and never reaches the binder caller.
     */
    private synchronized void deliverEvent(String adId, String action, long currentPosition, long totalDuration, String url, String errorMsg) {
        try {
            if (null == callbackLists) {
                return;
            }
            // 移除该id下的列表，并kill掉所有的callback
            if (TextDecoder.decode(new byte[]{}, 40).equals(action)) {
                // The removal action only tears the list down. No listener method is called for
                // it.
                removeCallbacks(adId);
            } else { // 回调到所有callback
                RemoteCallbackList<IRemoteEventListener> callbackList = callbackLists.get(adId);
                if (null != callbackList) {
                    // beginBroadcast snapshots the current callbacks, so a callback registered
                    // during this loop only sees the next event.
                    int len = callbackList.beginBroadcast();
                    for (int i = 0; i < len; i++) {
                        try {
                            IRemoteEventListener callback = callbackList.getBroadcastItem(i);
                            if (null == callback) {
                                continue;
                            }
                            // The action is compared with each constant in turn, and only the
                            // first match fires. An action that matches none is skipped.
                            // onFinished gets no total duration, and onCompleted gets only url and
                            // error.
                            if (TextDecoder.decode(new byte[]{}, 5).equals(action)) {
                                callback.onIdle();
                            } else if (StringDecoder.decode(new byte[]{55, 52, 72, 72, 112, 100, 113, 75, 57, 68, 66, 120, 101, 81, 114, 119, 122, 79, 47, 55, 67, 81, 61, 61, 10}, 148).equals(action)) {
                                callback.onActive(currentPosition, totalDuration, url, errorMsg);
                            } else if (TextDecoder.decode(new byte[]{127, 17, 87, 53, 74, 26, 100, -96, -31, -23, -117, 115, 78, 119, 112, -125}, 98).equals(action)) {
                                callback.onPaused(currentPosition, totalDuration, url, errorMsg);
                            } else if (StringDecoder.decode(new byte[]{55, 52, 72, 72, 112, 100, 113, 75, 57, 68, 66, 120, 101, 81, 51, 49, 49, 80, 76, 49, 66, 103, 61, 61, 10}, 12).equals(action)) {
                                callback.onFailed(currentPosition, totalDuration, url, errorMsg);
                            } else if (StringDecoder.decode(new byte[]{88, 122, 70, 51, 70, 87, 111, 54, 82, 73, 68, 66, 121, 98, 49, 78, 97, 48, 104, 90, 112, 107, 79, 47, 10}, 118).equals(action)) {
                                callback.onFinished(currentPosition, url, errorMsg);
                            } else if (TextDecoder.decode(new byte[]{}, 137).equals(action)) {
                                callback.onCompleted(url, errorMsg);
                            }
                        } catch (Throwable e) {
                            // A failure in one callback is logged with the action, and the
                            // remaining callbacks still receive the event.
                            Logger.error(
                                    TextDecoder.decode(new byte[]{-99, -24, -122, -1, -98, -16, -112, 84, 23, 30, 95, -75}, 74),
                                    TextDecoder.decode(new byte[]{47, 95, 45, 100, 3, 74, 54, -15, -66, -77, -27, 48, 17, 40, 62, -52, 34, -33, 15, 39, -114, -10, 101, -63, -124, 114, 105, 117, -115, 67, -95, -61, -74, -22, -36, 8, -48, 76, -15, 73, 12, -29, -30, -102, 104, -78}, 167) +
                                            action +
                                            TextDecoder.decode(new byte[]{78, 58, 80, 47, 72, 1, 96, -21, -114, -102, -53, 55, 15, 49, 58, -62, 44, -108, 12}, 167),
                                    e
                            );
                        }
                    }
                    // Reached even after per-callback errors, because those are caught inside the
                    // loop, so the next broadcast can begin.
                    callbackList.finishBroadcast();
                }
            }
        } catch (Throwable e) {
            Logger.error(
                    TextDecoder.decode(new byte[]{}, 128),
                    StringDecoder.decode(new byte[]{}, 121)
                            + action
                            + TextDecoder.decode(new byte[]{}, 77),
                    e);
        }
    }

    /**
     * The same teardown as unregisterCallback but without the missing-id log. killCallbacks
     * accepts the null returned for an unknown id.
     */
    private void removeCallbacks(String adId) {
        RemoteCallbackList<IRemoteEventListener> list = callbackLists.remove(adId);
        killCallbacks(list);
        Logger.debug(
                TextDecoder.decode(new byte[]{}, 21),
                TextDecoder.decode(new byte[]{}, 217)
                        + adId
        );
        // Reports the count after removal.
        Logger.debug(
                StringDecoder.decode(new byte[]{}, 11),
                TextDecoder.decode(new byte[]{}, 41)
                        + callbackLists.size()
        );
    }
}
