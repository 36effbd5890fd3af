/*
 * Implements ActionProvider by returning a new CleanupFragment from create, typed as Object, with
 * context ignored.
 */
package app.plugin.factory;

import android.content.Context;

public class FavoriteProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.cleanup.result.CleanupFragment();
    }
}
