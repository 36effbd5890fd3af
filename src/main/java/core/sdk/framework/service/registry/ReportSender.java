/*
 * Holds a public Reporter that starts as one forwarding each event and its parameters to
 * EventTracker; callers may assign another implementation to overrides at any time.
 */
package core.sdk.framework.service.registry;

import java.util.HashMap;

import analytics.api.device.collector.EventTracker;

public final class ReportSender {

    public interface Reporter {
        void report(String event, HashMap<String, Object> params);
    }

    public static Reporter overrides = new Reporter() {
        @Override
        public void report(String event, HashMap<String, Object> params) {
            EventTracker.getInstance().track(event, params);
        }
    };

    private ReportSender() {
    }
}
