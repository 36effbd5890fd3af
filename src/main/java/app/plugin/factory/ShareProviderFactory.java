/*
 * Implements ActionProvider by returning a new BindingHost from create as Object, ignoring the
 * context.
 */
package app.plugin.factory;

import android.content.Context;

public class ShareProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.pag.animation.BindingHost();
    }
}
