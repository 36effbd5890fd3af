/*
 * Passes the attribution listener it receives straight to SolarChannelAdapter, which then delivers
 * attribution results to it, and the class is annotated so it can be registered as a service
 * implementation.
 */
package app.attribution;

import com.razerdp.annotations.modules.ServiceImpl;
import com.solrivex.attribution.SolarChannelAdapter;

import core.sdk.base.common.report.listener.AttributionListener;
import app.session.api.showOnStart;

@ServiceImpl
public class AttributionServiceImpl implements showOnStart {
    @Override
    public void setAttributionListener(final AttributionListener attributionListener) {
        SolarChannelAdapter.setSolarAttributionResultListener(attributionListener);
    }
}
