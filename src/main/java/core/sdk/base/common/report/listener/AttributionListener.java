/*
 * Callback contract with a single completion notification that carries no data.
 */
package core.sdk.base.common.report.listener;

public interface AttributionListener {
    void onFinish();
}
