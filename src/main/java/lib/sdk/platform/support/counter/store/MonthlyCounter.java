/*
 * Keeps a running total in private shared preferences that counts only for the current calendar
 * month. With no context available, reads give 0 and adds are dropped.
 */
package lib.sdk.platform.support.counter.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

import analytics.reporting.AdManager;

public class MonthlyCounter {
    private static final String KEY_MONTH = "month";
    private static final String KEY_TOTAL = "total";

    private SharedPreferences prefs() {
        Context context = AdManager.sharedInstance().getContext();
        return context == null ? null : context.getSharedPreferences("monthly_counter", Context.MODE_PRIVATE);
    }

    private static int thisMonth() {
        Calendar cal = Calendar.getInstance();
        // Turns a month into one number: year 100 with MONTH 11 gives 1211, and the next month,
        // year 101 with MONTH 0, gives 1212.
        return cal.get(Calendar.YEAR) * 12 + cal.get(Calendar.MONTH);
    }

    public synchronized int getTotal() {
        SharedPreferences prefs = prefs();
        // A total stored under another month, or with no month yet (-1), counts as 0, so a stored
        // total of 7 from an old month plus an add of 3 writes 3.
        if (prefs == null || prefs.getInt(KEY_MONTH, -1) != thisMonth()) {
            return 0;
        }
        return prefs.getInt(KEY_TOTAL, 0);
    }

    public synchronized void add(int amount) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(KEY_MONTH, thisMonth()).putInt(KEY_TOTAL, getTotal() + amount).apply();
        }
    }
}
