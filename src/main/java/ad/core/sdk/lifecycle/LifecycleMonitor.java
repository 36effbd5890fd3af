/*
 * Remembers the last attached Activity through a WeakReference, so holding it does not keep that
 * Activity alive.
 */
package ad.core.sdk.lifecycle;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class LifecycleMonitor {
    private static final LifecycleMonitor INSTANCE = new LifecycleMonitor();
    private WeakReference<Activity> current;

    public static LifecycleMonitor getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }

    public Activity getActivity() {
        // Returns null if nothing was attached, null was attached, or the Activity has been
        // collected.
        return current == null ? null : current.get();
    }
}
