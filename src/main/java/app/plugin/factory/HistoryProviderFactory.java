/*
 * Implements ActionProvider; create returns a freshly constructed DownloadModule as Object on each
 * call, ignoring the context argument.
 */
package app.plugin.factory;

import android.content.Context;

public class HistoryProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.download.plugin.storage.service.DownloadModule();
    }
}
