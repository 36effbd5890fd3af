/*
 * Static shortcuts onto the EventTracker singleton. They send generic events, report a session
 * value under the key session, and initialize the tracker with the context currently held by
 * AdManager.
 */
package com.valteren;

import java.util.HashMap;
import java.util.Map;

import analytics.api.device.collector.EventTracker;
import analytics.reporting.AdManager;

public final class StatsHelper {

    private StatsHelper() {
    }

    public static void trackEvent(String event, Map<String, ?> params) {
        // Copies params into a new HashMap of String to Object so that a map with any value type
        // fits the tracker; a null map is passed on as null.
        EventTracker.getInstance().track(event, params == null ? null : new HashMap<String, Object>(params));
    }

    public static void reportSession(String session) {
        EventTracker.getInstance().trackKeyValue("session", session);
    }

    public static void checkInitialized() {
        EventTracker.getInstance().init(AdManager.sharedInstance().getContext());
    }
}
