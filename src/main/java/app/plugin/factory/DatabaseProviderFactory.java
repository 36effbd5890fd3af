/*
 * Implements ActionProvider: create returns a newly built LiveDataServiceImpl as Object; the
 * supplied context is not used.
 */
package app.plugin.factory;

import android.content.Context;

public class DatabaseProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.ui.router.LiveDataServiceImpl();
    }
}
