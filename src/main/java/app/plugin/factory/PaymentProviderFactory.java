/*
 * Implements ActionProvider; create returns a new TabService as Object, leaving the context
 * argument unused.
 */
package app.plugin.factory;

import android.content.Context;

public class PaymentProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.tab.ui.TabService();
    }
}
