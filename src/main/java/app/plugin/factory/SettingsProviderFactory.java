/*
 * Implements ActionProvider; create ignores context and returns a newly constructed HostFragment
 * as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class SettingsProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.pag.animation.HostFragment();
    }
}
