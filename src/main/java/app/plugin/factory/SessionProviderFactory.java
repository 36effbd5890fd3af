/*
 * Implements ActionProvider, answering create with a new AppFragment typed as Object; the context
 * is ignored.
 */
package app.plugin.factory;

import android.content.Context;

public class SessionProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.feature.ui.main.AppFragment();
    }
}
