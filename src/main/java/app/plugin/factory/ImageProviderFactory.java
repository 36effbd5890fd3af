/*
 * Implements ActionProvider, returning a new AdEvent from create as Object while ignoring the
 * context argument.
 */
package app.plugin.factory;

import android.content.Context;

public class ImageProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.databinding.list.AdEvent();
    }
}
