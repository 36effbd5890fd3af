/*
 * Implements ActionProvider; create skips the context and returns a new ModuleEntry typed as
 * Object each call.
 */
package app.plugin.factory;

import android.content.Context;

public class DownloadProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.web.core.ModuleEntry();
    }
}
