/*
 * Implements ActionProvider; create disregards context and returns a new InfoFragment typed as
 * Object.
 */
package app.plugin.factory;

import android.content.Context;

public class SyncProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.ui.cleanup.InfoFragment();
    }
}
