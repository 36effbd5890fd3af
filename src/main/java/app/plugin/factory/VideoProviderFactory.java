/*
 * Implements ActionProvider; create ignores context and constructs a new instance per call,
 * returned under the Object type.
 */
package app.plugin.factory;

import android.content.Context;

/**
 * Supplies PageFragment.
 */
public class VideoProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.tab.page.PageFragment();
    }
}
