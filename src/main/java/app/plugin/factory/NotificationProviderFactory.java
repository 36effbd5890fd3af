package app.plugin.factory;

import android.content.Context;

/**
 * Returns the HomeFragment from app.home.ui, distinct from NetworkProviderFactory's.
 */
public class NotificationProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        // Every call creates a new instance; context goes unused.
        return new app.home.ui.HomeFragment();
    }
}
