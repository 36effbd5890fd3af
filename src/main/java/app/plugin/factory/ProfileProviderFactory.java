/*
 * Implements ActionProvider, whose create ignores context and returns a newly built
 * ItemListFragment as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class ProfileProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.binding.layouts.ItemListFragment();
    }
}
