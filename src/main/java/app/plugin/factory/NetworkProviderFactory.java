/*
 * Implements ActionProvider; create ignores context and builds a new instance on each call, the
 * same class NotificationProviderFactory returns.
 */
package app.plugin.factory;

import android.content.Context;

/**
 * Returns the HomeFragment.
 */
public class NetworkProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.binding.layouts2.HomeFragment();
    }
}
