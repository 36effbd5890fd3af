/*
 * Implements ActionProvider by ignoring the context and returning a new AppCardModule instance
 * typed as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class AccountProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.feature.ui.main.AppCardModule();
    }
}
