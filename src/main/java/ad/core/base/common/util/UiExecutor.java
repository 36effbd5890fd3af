/*
 * Runs a Runnable on the main thread: inline when the caller is already on it, otherwise posted to
 * a main-looper Handler to run later.
 */
package ad.core.base.common.util;

import android.os.Handler;
import android.os.Looper;

public class UiExecutor {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }
}
