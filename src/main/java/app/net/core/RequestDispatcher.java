package app.net.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.service.api.pay.ad.data.AdData;

/**
 * Eager singleton keeping a list of AdData listeners; addListener ignores null and any listener
 * already present.
 */
public class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    /**
     * CopyOnWriteArrayList lets the list be iterated while other threads add listeners.
     */
    private final List<AdData> listeners = new CopyOnWriteArrayList<>();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void addListener(AdData listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
