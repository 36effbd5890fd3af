/*
 * Declares two context-bound calls, each taking an event name and a map of string parameters.
 */
package app.session.api;

import android.content.Context;

import java.util.Map;

public interface AnalyticsService {

    void trackEvent(Context context, String event, Map<String, String> params);

    void report(Context context, String event, Map<String, String> params);
}
