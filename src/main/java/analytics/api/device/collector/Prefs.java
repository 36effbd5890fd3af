/*
 * Opens the private event_collector preferences through AdManager's application context. It
 * returns null when no context can be found, so callers must check for null.
 */
package analytics.api.device.collector;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.reporting.AdManager;

final class Prefs {

    private Prefs() {
    }

    static SharedPreferences get() {
        Context context = AdManager.sharedInstance().getContext();
        return context == null ? null : context.getSharedPreferences("event_collector", Context.MODE_PRIVATE);
    }
}
