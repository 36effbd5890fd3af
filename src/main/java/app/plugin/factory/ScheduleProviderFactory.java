/*
 * Implements ActionProvider: each create call builds a new StorageSummaryFragment and returns it
 * as Object, ignoring context.
 */
package app.plugin.factory;

import android.content.Context;

public class ScheduleProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.download.plugin.module.StorageSummaryFragment();
    }
}
