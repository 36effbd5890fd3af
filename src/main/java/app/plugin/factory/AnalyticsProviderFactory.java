/*
 * Implements ActionProvider: each create call ignores its context and builds a new
 * AnalyticsBinder, returned as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class AnalyticsProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.service.binder.AnalyticsBinder();
    }
}
