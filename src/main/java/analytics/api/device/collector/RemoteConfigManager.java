/*
 * Keeps the event rules read from stored JSON: which event names are realtime, which are blocked,
 * and a numeric class for each name. loadConfig replaces all three from the event_config
 * preference, and the synchronized lookups answer from the in-memory copies. recordEvent and
 * uploadDeviceInfo hand event maps to EventCache.
 */
package analytics.api.device.collector;

import android.content.SharedPreferences;

import com.jalnerex.device.DeviceInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.db.EventCache;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private final Set<String> realtimeEvents = new HashSet<>();
    private final Set<String> blockedEvents = new HashSet<>();
    private final Map<String, Integer> eventClasses = new HashMap<>();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized void loadConfig() {
        SharedPreferences prefs = Prefs.get();
        // The collections are cleared before the null check, so a missing context leaves every
        // lookup empty rather than keeping the last config.
        realtimeEvents.clear();
        blockedEvents.clear();
        eventClasses.clear();
        if (prefs == null) {
            return;
        }
        // Malformed JSON throws in the JSONObject constructor and the exception is swallowed
        // below, which leaves all three collections empty.
        try {
            // A missing preference parses as {} and yields no rules. With
            // {"realtime":["a"],"blocked":["b"],"classes":{"c":3}}, isRealtimeEvent("a") and
            // isBlocked("b") are true and classify("c") returns 3.
            JSONObject config = new JSONObject(prefs.getString("event_config", "{}"));
            JSONArray realtime = config.optJSONArray("realtime");
            for (int i = 0; realtime != null && i < realtime.length(); i++) {
                realtimeEvents.add(realtime.optString(i));
            }
            JSONArray blocked = config.optJSONArray("blocked");
            for (int i = 0; blocked != null && i < blocked.length(); i++) {
                blockedEvents.add(blocked.optString(i));
            }
            JSONObject classes = config.optJSONObject("classes");
            if (classes != null) {
                for (java.util.Iterator<String> it = classes.keys(); it.hasNext(); ) {
                    String name = it.next();
                    // A class value that is not a number is stored as -1, the same code that
                    // classify returns for an unknown name.
                    eventClasses.put(name, classes.optInt(name, -1));
                }
            }
        } catch (Exception ignored) {
        }
    }

    public synchronized boolean isRealtimeEvent(String eventName) {
        return realtimeEvents.contains(eventName);
    }

    public synchronized boolean isBlocked(String eventName) {
        return blockedEvents.contains(eventName);
    }

    public synchronized int classify(String eventName) {
        Integer code = eventClasses.get(eventName);
        return code == null ? -1 : code;
    }

    public void recordEvent(int code, String eventName, Map<String, Object> params) {
        // Params are copied, so the caller's map is untouched. A null map becomes empty, and the
        // class code then overwrites any existing class entry.
        HashMap<String, Object> data = new HashMap<>(params == null ? new HashMap<String, Object>() : params);
        data.put("class", code);
        EventCache.getInstance().reportEvent(eventName, data);
    }

    public void uploadDeviceInfo() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("device_id", DeviceInfo.getDeviceId());
        data.put("brand", DeviceInfo.getBrand());
        data.put("version", DeviceInfo.getAppVersionName());
        data.put("network", DeviceInfo.getNetworkType());
        EventCache.getInstance().reportEvent("device_info", data);
    }
}
