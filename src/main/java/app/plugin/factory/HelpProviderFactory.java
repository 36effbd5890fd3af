/*
 * Implements ActionProvider: each create call constructs a new StorageDetailFragment and returns
 * it as Object, context unused.
 */
package app.plugin.factory;

import android.content.Context;

public class HelpProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.download.plugin.module.StorageDetailFragment();
    }
}
