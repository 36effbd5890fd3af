/*
 * Process-wide registry that fans analytics events out to handlers registered per event name and
 * notifies payload listeners once initialization happens. Shared lists are copied under the
 * instance lock and the callbacks run after the lock is released. That way callbacks run outside
 * the lock, and a callback that registers more does not change the list being iterated.
 */
package app.analytics;

import android.app.Activity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.callback.ErrorCallback;
import core.sdk.analytics.event.callback.EventReportHandler;

public final class AnalyticsManager2 {

    private static final AnalyticsManager2 INSTANCE = new AnalyticsManager2();

    private final List<ErrorCallback> payloadListeners = new ArrayList<>();
    private final Map<String, List<EventReportHandler>> handlers = new HashMap<>();
    private boolean initialized;
    private boolean resumed;
    private int setting;
    private String lastPage = "";

    private AnalyticsManager2() {
    }

    public static AnalyticsManager2 sharedInstance() {
        return INSTANCE;
    }

    /**
     * Only the first call notifies anyone; later calls return at once.
     */
    public void init() {
        List<ErrorCallback> listeners;
        synchronized (this) {
            if (initialized) {
                return;
            }
            initialized = true;
            listeners = new ArrayList<>(payloadListeners);
        }
        for (ErrorCallback listener : listeners) {
            listener.onFailure("");
        }
    }

    /**
     * A listener added after init is notified at once on the calling thread; one added before
     * waits for init. Either way, each registration is notified exactly once.
     */
    public void addEventPayloadListener(ErrorCallback callback) {
        boolean ready;
        synchronized (this) {
            payloadListeners.add(callback);
            ready = initialized;
        }
        if (ready) {
            callback.onFailure("");
        }
    }

    /**
     * Handlers accumulate in registration order, and the same handler added twice is called twice.
     */
    public synchronized void addEventHandler(String event, EventReportHandler handler) {
        List<EventReportHandler> list = handlers.get(event);
        if (list == null) {
            list = new ArrayList<>();
            handlers.put(event, list);
        }
        list.add(handler);
    }

    /**
     * Events with no handler are dropped before the data is serialized. A null map is sent as an
     * empty string and any other map as a JSON object string, for example {"k":"v"}.
     */
    public void event(String event, HashMap<String, String> data) {
        List<EventReportHandler> list;
        synchronized (this) {
            List<EventReportHandler> registered = handlers.get(event);
            if (registered == null) {
                return;
            }
            list = new ArrayList<>(registered);
        }
        String value = data == null ? "" : new JSONObject(data).toString();
        for (EventReportHandler handler : list) {
            handler.report(event, value);
        }
    }

    public synchronized void resumeAll() {
        resumed = true;
    }

    public synchronized void pauseAll() {
        resumed = false;
    }

    public synchronized void destroyAll() {
        resumed = false;
    }

    public synchronized void onPageShown(Activity activity) {
        lastPage = activity.getClass().getName();
    }

    public synchronized void setSetting(int flag) {
        setting = flag;
    }
}
