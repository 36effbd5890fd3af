/*
 * Keeps one remote callback list per string key and sends commands to the AdEventCallback stored
 * under a key. registerCallback stores the list, and dispatch routes each command through the
 * synchronized dispatchEvent. dispatchEvent looks the list up, or for one command removes it
 * together with the list stored under the encoded form of the key. It then calls the callback
 * method chosen by comparing the command with decoded constants, and may kill the list afterwards.
 * The map is static, so it is shared across instances, and getInstance hands out one lazily
 * created instance.
 */
package com.bytedance.sdk.openadsdk.core.multipro.aidl.broadcast;

import android.os.Bundle;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.Oo.oo.OOoO.NativeStringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdEventCallback;
import com.bytedance.sdk.openadsdk.core.config.AdConfig3;
import com.bytedance.sdk.openadsdk.core.device2.AppEnvUtils;

import java.util.Map;

import protect.runtime.collections.factory.StringBuilderHelper;
import protect.runtime.strings.codec.impl.StringDecoder;

/**
 * 接收回调部分
 */
public class EventDispatcher extends CallbackStubBase {

    /*
     * 所有的 AdEventCallback
     */
    private static Map<String, RemoteCallbackList<AdEventCallback>> callbackMap = StringBuilderHelper.newMap();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built object.
     */
    private static volatile EventDispatcher instance = null;

    /**
     * Each call builds a fresh list holding only the given callback and stores it under the key,
     * replacing any earlier list, so a key maps to one callback at a time; the replaced list is
     * not killed.
     */
    @Override
    public synchronized void registerCallback(String key, AdEventCallback adEventCallback) throws RemoteException {
        RemoteCallbackList<AdEventCallback> list = new RemoteCallbackList<>();
        list.register(adEventCallback);
        callbackMap.put(key, list);
    }

    @Override
    public void dispatch(String key, String command, Bundle params) throws RemoteException {
        dispatchEvent(key, command, params);
    }

    private synchronized void dispatchEvent(String key, String command, Bundle params) {
        try {
            if (callbackMap == null) {
                return;
            }

            RemoteCallbackList<AdEventCallback> targetList = null;
            // Callbacks registered under the encoded key, removed together with the plain key
            RemoteCallbackList<AdEventCallback> extraList = null;
            // For this one command both lists leave the map, so later dispatches for the key find
            // nothing; every other command only reads the list and keeps it registered.
            if (NativeStringDecoder.decodeString(new byte[]{}, 26).equals(command)) {
                targetList = callbackMap.remove(key);
                extraList = callbackMap.remove(AdConfig3.encodeText(key));
            } else {
                targetList = callbackMap.get(key);
            }
            if (targetList != null) {
                // beginBroadcast returns the number of live callbacks and must be paired with
                // finishBroadcast before the same list can broadcast again; the method lock keeps
                // broadcasts from overlapping.
                int cnt = targetList.beginBroadcast();
                for (int i = 0; i < cnt; i++) {
                    // A per-callback try logs a failure and moves on, so one throwing callback
                    // does not stop the others or skip finishBroadcast.
                    try {
                        AdEventCallback callback = targetList.getBroadcastItem(i);
                        if (callback != null) {
                            // The command is checked against decoded constants in order, and the
                            // first match picks the method; a command matching none calls nothing
                            // on this callback.
                            if (NativeStringDecoder.decodeString(new byte[]{}, 163).equals(command)) {
                                callback.onShow();
                            } else if (NativeStringDecoder.decodeString(new byte[]{}, 229).equals(command)) {
                                callback.onClick();
                            } else if (StringDecoder.decode(new byte[]{}, 247).equals(command)) {
                                callback.onClose();
                            } else if (StringDecoder.decode(new byte[]{}, 82).equals(command)) {
                                callback.onComplete();
                            } else if (NativeStringDecoder.decodeString(new byte[]{}, 234).equals(command)) {
                                callback.onError();
                            } else if (StringDecoder.decode(new byte[]{}, 122).equals(command)) {
                                // A null params throws inside the helper and is caught and logged
                                // by the per-callback catch.
                                dispatchEventData(callback, params);
                            } else if (StringDecoder.decode(new byte[]{}, 220).equals(command)) {
                                dispatchExtraData(callback, params);
                            } else if (NativeStringDecoder.decodeString(new byte[]{}, 18).equals(command)) {
                                callback.onSkip();
                            } else if (NativeStringDecoder.decodeString(new byte[]{}, 33).equals(command)) {
                                callback.onDestroy();
                            }
                        }
                    } catch (Throwable e) {
                        LogUtils.e(NativeStringDecoder.decodeString(new byte[]{125, 8, 102, 31, 126, 16, 112, -76, -9, -2, -65, 85}, 246), StringDecoder.decode(new byte[]{65, 109, 99, 83, 102, 103, 82, 101, 102, 102, 98, 120, 10}, 46) + command + NativeStringDecoder.decodeString(new byte[]{}, 184), e);
                    }
                }
                // Reached even when callbacks threw, since their errors are caught inside the
                // loop.
                targetList.finishBroadcast();

                // kill unregisters every callback and makes the list refuse further registrations;
                // it only happens for this command.
                if (NativeStringDecoder.decodeString(new byte[]{}, 91).equals(command)) {
                    targetList.kill();
                }
            }
            // The list stored under the encoded key only receives onDestroy for a matching
            // command, and its callback errors are dropped without logging.
            if (extraList != null) {
                int cnt = extraList.beginBroadcast();
                for (int i = 0; i < cnt; i++) {
                    try {
                        AdEventCallback callback = extraList.getBroadcastItem(i);
                        if (callback != null) {
                            if (NativeStringDecoder.decodeString(new byte[]{}, 99).equals(command)) {
                                callback.onDestroy();
                            }
                        }
                    } catch (Throwable e) {
                        //ignore
                    }
                }
                extraList.finishBroadcast();

                if (StringDecoder.decode(new byte[]{115, 78, 87, 48, 119, 75, 118, 53, 106, 110, 99, 121, 76, 81, 61, 61, 10}, 161).equals(command)) {
                    extraList.kill();
                }
            }
        } catch (Throwable e) {
            // The outer catch logs any other failure, so dispatch never throws back to its caller.
            LogUtils.e(NativeStringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decode(new byte[]{}, 109) + command + StringDecoder.decode(new byte[]{}, 98), e);
        }
    }

    /**
     * Bundle getters yield false or 0 for absent keys, and null strings become empty so
     * onEventData always receives non-null tag and extJson.
     */
    private void dispatchEventData(AdEventCallback callback, Bundle params) throws RemoteException {
        boolean adEnable = params.getBoolean(StringDecoder.decode(new byte[]{}, 44));
        int event = params.getInt(StringDecoder.decode(new byte[]{}, 46));
        String tag = params.getString(StringDecoder.decode(new byte[]{}, 136));
        if (tag == null) {
            tag = "";
        }
        int isComplete = params.getInt(NativeStringDecoder.decodeString(new byte[]{}, 133));
        String extJson = params.getString(NativeStringDecoder.decodeString(new byte[]{}, 86));
        if (extJson == null) {
            extJson = "";
        }
        callback.onEventData(adEnable, event, tag, isComplete, extJson);
    }

    /**
     * The event value is passed on directly and also given with params to copyBundleFields, whose
     * result becomes the third argument.
     */
    private void dispatchExtraData(AdEventCallback callback, Bundle params) throws RemoteException {
        boolean adEnable = params.getBoolean(StringDecoder.decode(new byte[]{}, 69));
        int event = params.getInt(NativeStringDecoder.decodeString(new byte[]{}, 222));
        callback.onExtraData(adEnable, event, AppEnvUtils.copyBundleFields(event, params));
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists.
     */
    public static EventDispatcher getInstance() {
        if (null == instance) {
            synchronized (EventDispatcher.class) {
                if (null == instance) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }
}
