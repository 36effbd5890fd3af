/*
 * Implements ActionProvider: create constructs a new SecondaryEntryService each time and returns
 * it as Object, context unused.
 */
package app.plugin.factory;

import android.content.Context;

public class CacheProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.databinding.ezx.SecondaryEntryService();
    }
}
