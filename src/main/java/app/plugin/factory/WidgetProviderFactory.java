/*
 * Implements ActionProvider; create returns a newly constructed LinkFragment as Object and ignores
 * context.
 */
package app.plugin.factory;

import android.content.Context;

public class WidgetProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.ui.cleanup.LinkFragment();
    }
}
