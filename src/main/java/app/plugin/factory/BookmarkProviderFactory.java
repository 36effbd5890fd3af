/*
 * Implements ActionProvider; create ignores context and hands back a new ProgressFragment under
 * the Object return type.
 */
package app.plugin.factory;

import android.content.Context;

public class BookmarkProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.ui.progress.ProgressFragment();
    }
}
