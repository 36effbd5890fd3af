/*
 * Implements ActionProvider; create disregards context and returns a newly created ModuleBinder
 * typed as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class LocaleProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.service.binder.ModuleBinder();
    }
}
