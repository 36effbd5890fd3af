/*
 * Counts analytics events that have been registered for monitoring and passes each one to a single
 * listener. uploadList fills the monitored set. reportEvent drops any event not in that set. For a
 * monitored event it bumps an in-memory session count, increments a persisted counter, sets a
 * persisted flag and stores a timestamp in MmkvStore under prefixed keys, then calls the listener.
 * The object's monitor guards the set, map and listener; the three pref getters read MmkvStore
 * without it.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.storage.MmkvStore;

public final class ApiBridge {

    public interface ResultCallback {
        void onResult(String event, HashMap<String, String> properties);
    }

    private static final String COUNT_KEY = "monitor_count_";
    private static final String TRIGGER_KEY = "monitor_trigger_";
    private static final String TIME_KEY = "monitor_time_";

    private static final ApiBridge INSTANCE = new ApiBridge();

    private final Set<String> monitored = new HashSet<>();
    private final HashMap<String, Integer> sessionCounts = new HashMap<>();
    private ResultCallback listener;

    private ApiBridge() {
    }

    public static ApiBridge getInstance() {
        return INSTANCE;
    }

    /**
     * A null list is ignored. Entries are only added, so registrations build up for the life of
     * the process.
     */
    public synchronized void uploadList(ArrayList<String> events) {
        if (events != null) {
            monitored.addAll(events);
        }
    }

    public synchronized void setListener(ResultCallback callback) {
        listener = callback;
    }

    /**
     * The listener is read inside the lock but called outside it, so other threads are not blocked
     * while it runs. Example: a monitored event reported twice makes getIntValue return 2 and adds
     * 2 to the stored counter.
     */
    public void reportEvent(String event, HashMap<String, String> properties) {
        ResultCallback callback;
        synchronized (this) {
            if (!monitored.contains(event)) {
                return;
            }
            Integer count = sessionCounts.get(event);
            sessionCounts.put(event, count == null ? 1 : count + 1);
            // This read-then-write of the stored count is atomic only against other callers of
            // this method, because all of them hold the same lock.
            MmkvStore.putInt(COUNT_KEY + event, MmkvStore.getInt(COUNT_KEY + event, 0) + 1);
            MmkvStore.putBoolean(TRIGGER_KEY + event, true);
            MmkvStore.putLong(TIME_KEY + event, System.currentTimeMillis());
            callback = listener;
        }
        if (callback != null) {
            callback.onResult(event, properties);
        }
    }

    /**
     * The count lives in memory, so it starts over with each process. An event never reported
     * returns 0.
     */
    public synchronized int getIntValue(String event) {
        Integer count = sessionCounts.get(event);
        return count == null ? 0 : count;
    }

    public int getIntPref(String event) {
        return MmkvStore.getInt(COUNT_KEY + event, 0);
    }

    public boolean getBooleanPref(String event) {
        return MmkvStore.getBoolean(TRIGGER_KEY + event, false);
    }

    public long getLongPref(String event) {
        return MmkvStore.getLong(TIME_KEY + event, 0L);
    }
}
