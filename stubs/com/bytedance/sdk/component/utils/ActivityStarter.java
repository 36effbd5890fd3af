// Stand-in for ActivityStarter of the ad SDK (package com.bytedance.sdk.component.utils), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {
    public ActivityStarter() {
    }
    public static boolean start(Context p0, Intent p1, Object p2, boolean p3) {
        return false;
    }
    public static void startActivity(Context context, Intent intent, Object p2, boolean p3) {
        Callback callback = p2 instanceof Callback ? (Callback) p2 : null;
        try {
            context.startActivity(intent);
        } catch (Throwable t) {
            if (callback != null) {
                callback.onFailed(t);
                callback.onFailure(t);
            }
            return;
        }
        if (callback != null) {
            callback.onStarted();
            callback.onSuccess();
        }
    }
    public static void startActivity(Context p0, Intent p1, Object p2) {
    }
    public interface Callback<T, U> {
        default void onError(Throwable p0) {
        }
        default void onFailed(Throwable p0) {
        }
        default void onFailure(Throwable p0) {
        }
        default void onStarted() {
        }
        default void onSuccess() {
        }
    }
}
