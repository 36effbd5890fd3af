/*
 * Implements ActionProvider: create constructs a new RootBinder per call and returns it as Object,
 * with context unused.
 */
package app.plugin.factory;

import android.content.Context;

public class ReminderProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.binding.layouts.root.RootBinder();
    }
}
