/*
 * Counts how often each event name occurs and adds up online time, and persists both to the
 * event_collector preferences. loadFromStorage restores them, saveToStorage writes them back, and
 * buildEventParams reads them into a parameter map; every method shares one lock.
 */
package analytics.api.device.collector;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    private long onlineMillis;
    private final HashMap<String, Integer> eventCounts = new HashMap<>();

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public synchronized void loadFromStorage() {
        SharedPreferences prefs = Prefs.get();
        // Without a context nothing is loaded, and the in-memory values stay as they were.
        if (prefs == null) {
            return;
        }
        onlineMillis = prefs.getLong("online_millis", 0L);
        eventCounts.clear();
        // Counts are cleared first, so malformed stored JSON leaves them empty while onlineMillis
        // is still restored.
        try {
            JSONObject counts = new JSONObject(prefs.getString("event_counts", "{}"));
            Iterator<String> keys = counts.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                eventCounts.put(key, counts.optInt(key));
            }
        } catch (Exception ignored) {
        }
    }

    public synchronized void saveToStorage() {
        SharedPreferences prefs = Prefs.get();
        if (prefs != null) {
            // apply() writes asynchronously, and the counts map is stored as one JSON object
            // string.
            prefs.edit().putLong("online_millis", onlineMillis)
                    .putString("event_counts", new JSONObject(eventCounts).toString()).apply();
        }
    }

    public synchronized void reportCount(int millis) {
        // Each call saves at once, unlike onDataReceived, whose counts reach storage only on the
        // next save.
        onlineMillis += millis;
        saveToStorage();
    }

    public synchronized void onDataReceived(String eventName, Map<String, Object> params) {
        Integer count = eventCounts.get(eventName);
        // The params are not used; two calls for x give a count of 2.
        eventCounts.put(eventName, count == null ? 1 : count + 1);
    }

    public synchronized HashMap<String, Object> buildEventParams(int index, String eventName, String key) {
        HashMap<String, Object> params = new HashMap<>();
        Integer count = eventCounts.get(eventName);
        params.put("index", index);
        params.put("event", eventName);
        params.put("key", key);
        // A name that has never been seen reports a count of 0.
        params.put("count", count == null ? 0 : count);
        params.put("online", onlineMillis);
        return params;
    }
}
