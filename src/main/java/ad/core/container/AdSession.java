/*
 * Singleton facade: discards go to the AdManager3 singleton, and the Activity comes from
 * LifecycleMonitor, which may return null.
 */
package ad.core.container;

import android.app.Activity;

import ad.core.sdk.lifecycle.LifecycleMonitor;

public class AdSession {
    private static final AdSession INSTANCE = new AdSession();

    public static AdSession getInstance() {
        return INSTANCE;
    }

    public void onDiscard(AdData adData) {
        AdManager3.getInstance().onDiscard(adData);
    }

    public Activity getActivity() {
        return LifecycleMonitor.getInstance().getActivity();
    }
}
