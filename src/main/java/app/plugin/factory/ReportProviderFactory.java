/*
 * Implements ActionProvider; create disregards context and returns a new TabFragment typed as
 * Object.
 */
package app.plugin.factory;

import android.content.Context;

public class ReportProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.tab.ui.TabFragment();
    }
}
