/*
 * Callback contract for reporting one event together with a single string value.
 */
package core.sdk.analytics.event.callback;

public interface EventReportHandler {
    void report(String event, String value);
}
