/*
 * Implements ActionProvider; create ignores context and constructs a separate new object each
 * call, the same class NetworkProviderFactory returns.
 */
package app.plugin.factory;

import android.content.Context;

/**
 * Returns the HomeFragment.
 */
public class NotificationProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.binding.layouts2.HomeFragment();
    }
}
