/*
 * Saves StatsReporter's counters to storage every 60 seconds on the main thread. The report
 * runnable reposts itself after each save, so one start keeps the cycle going until stopReporting
 * cancels it and saves once more.
 */
package analytics.api.device.collector;

import android.os.Handler;
import android.os.Looper;

public class PeriodicReporter {
    private static final long INTERVAL_MS = 60_000L;
    private static final PeriodicReporter INSTANCE = new PeriodicReporter();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            StatsReporter.getInstance().saveToStorage();
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public static PeriodicReporter getInstance() {
        return INSTANCE;
    }

    public void startReporting() {
        // Removing any pending run first stops repeated starts from running parallel chains. The
        // first save comes 60 seconds later, not immediately.
        handler.removeCallbacks(report);
        handler.postDelayed(report, INTERVAL_MS);
    }

    public void stopReporting() {
        handler.removeCallbacks(report);
        StatsReporter.getInstance().saveToStorage();
    }
}
