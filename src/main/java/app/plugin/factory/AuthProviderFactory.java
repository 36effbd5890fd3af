/*
 * Implements ActionProvider, answering every create call with a new MapperItem typed as Object;
 * the context argument is unused.
 */
package app.plugin.factory;

import android.content.Context;

public class AuthProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.feature.ui.mapper.MapperItem();
    }
}
