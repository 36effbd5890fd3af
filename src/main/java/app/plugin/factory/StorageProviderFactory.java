/*
 * Implements ActionProvider: create constructs a new PrimaryEntryService on every call and returns
 * it as Object, context unused.
 */
package app.plugin.factory;

import android.content.Context;

public class StorageProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.databinding.ezx.PrimaryEntryService();
    }
}
