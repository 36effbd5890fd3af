/*
 * Routes runtime permission requests through a delegate activity and delivers each result to the
 * callback registered under the same permission id. In single-process mode callbacks live in a
 * static map and are removed when a result arrives, so each fires at most once. In multi-process
 * mode, registration and results go over an AIDL interface obtained lazily from the binder bridge,
 * with each call run on an executor. requestPermissions registers the callback before it launches
 * the activity.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.text.TextUtils;

import com.bytedance.sdk.component.thread.DelayedTask;
import com.bytedance.sdk.component.thread.TaskExecutor;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.AdBridge;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;
import com.bytedance.sdk.openadsdk.core.multipro.MultiProcessHelper;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.AidlBridge;
import com.bytedance.sdk.openadsdk.core.multipro.aidl.listener.PermissionCallbackWrapper;
import com.Oo.oo.OOoO.NativeStringDecoder;

import java.util.Map;

import protect.runtime.protect.decode.StringBuilderHelper;
import protect.runtime.strings.decode.decode.StringDecoder;

public class PermissionRequester {

    /**
     * Cached proxy for the cross-process interface, built on the first getManager call.
     */
    private static AdBridge manager;

    public static AdBridge getManager() {
        return initManager();
    }

    /**
     * One callback per permission id; registering the same id again replaces the earlier callback,
     * which then never fires.
     */
    private static final Map<String, PermissionCallback> pendingCallbacks = StringBuilderHelper.createMap();

    /**
     * Removing instead of reading keeps a callback from firing twice for the same id. An empty id
     * yields null.
     */
    private static PermissionCallback takeCallback(String permissionId) {
        if (TextUtils.isEmpty(permissionId)) {
            return null;
        }
        return pendingCallbacks.remove(permissionId);
    }

    /**
     * Requires a non-empty id and at least one feature id. A null callback still launches the
     * activity, but nothing is registered to receive the result.
     */
    public static void requestPermissions(String permissionId, String[] featureIds, PermissionCallback callback) {
        if (TextUtils.isEmpty(permissionId) || featureIds == null || featureIds.length <= 0) {
            return;
        }
        registerCallback(permissionId, callback);
        TTDelegateActivity.requestPermissions(permissionId, featureIds);
    }

    private static AdBridge initManager() {
        // If asInterface returns null, the cache stays null and the next call tries again.
        if (manager == null) {
            manager = AdBridge.Stub.asInterface(AidlBridge.getInstance(SdkContext.getContext()).getBinder(4));
        }
        return manager;
    }

    public static void notifyGranted(String permissionId) {
        if (TextUtils.isEmpty(permissionId)) {
            return;
        }
        // The cross-process call sends a null feature id to signal a grant, and any failure is
        // swallowed. The local map is not touched on this path.
        if (MultiProcessHelper.isMultiProcessEnabled()) {
            TaskExecutor.getExecutor().execute(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 90), 5) {
                @Override
                public void run() {
                    try {
                        PermissionRequester.getManager().notifyPermissionResult(permissionId, null);
                    } catch (Throwable ignored) {
                    }
                }
            });
            return;
        }
        // The callback is taken out of the map, so a later result for the same id finds nothing.
        PermissionCallback callback = takeCallback(permissionId);
        if (callback == null) {
            return;
        }
        callback.onGranted();
    }

    public static void notifyDenied(String permissionId, String featureId) {
        if (TextUtils.isEmpty(permissionId)) {
            return;
        }
        if (MultiProcessHelper.isMultiProcessEnabled()) {
            TaskExecutor.getExecutor().execute(new DelayedTask(StringDecoder.decodeString(new byte[]{}, 96), 5) {
                @Override
                public void run() {
                    try {
                        // A denial carries the feature id, where a grant sends null.
                        PermissionRequester.getManager().notifyPermissionResult(permissionId, featureId);
                    } catch (Throwable ignored) {
                    }
                }
            });
            return;
        }
        PermissionCallback callback = takeCallback(permissionId);
        if (callback == null) {
            return;
        }
        // onDenied receives the featureId argument unchanged.
        callback.onDenied(featureId);
    }

    private static void registerCallback(String permissionId, final PermissionCallback callback) {
        if (TextUtils.isEmpty(permissionId) || callback == null) {
            return;
        }
        // In multi-process mode the callback is registered through the AIDL bridge.
        if (MultiProcessHelper.isMultiProcessEnabled()) {
            TaskExecutor.executeWithPriority(new DelayedTask(NativeStringDecoder.decodeString(new byte[]{}, 255)) {
                @Override
                public void run() {
                    try {
                        LogUtils.log(StringDecoder.decodeString(new byte[]{}, 93), NativeStringDecoder.decodeString(new byte[]{}, 209));
                        // The callback is wrapped so it can cross the binder. If this throws, the
                        // failure is logged and no listener is registered.
                        PermissionRequester.getManager().registerPermissionListener(permissionId, new PermissionCallbackWrapper(callback));
                    } catch (Throwable e) {
                        LogUtils.logThrowable(e);
                        LogUtils.log(NativeStringDecoder.decodeString(new byte[]{}, 122), e.toString());
                    }
                }
            }, 5);
        } else {
            // Local path: the callback waits here until notifyGranted or notifyDenied takes it
            // out.
            pendingCallbacks.put(permissionId, callback);
        }
    }

    public interface PermissionCallback {
        void onGranted();

        /**
         * Receives the feature id passed to notifyDenied.
         */
        void onDenied(String str);
    }
}
