/*
 * Single-method callback interface whose onSuccess takes no arguments and returns nothing.
 */
package analytics.api.common.util.callback.listener;

public interface AnalyticsInitCallback {
    void onSuccess();
}
