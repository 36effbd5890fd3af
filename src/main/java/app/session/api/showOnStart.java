/*
 * Declares a single setter that passes an attribution listener to the implementation.
 */
package app.session.api;

import core.sdk.base.common.report.listener.AttributionListener;

public interface showOnStart {

    void setAttributionListener(AttributionListener attributionListener);
}
