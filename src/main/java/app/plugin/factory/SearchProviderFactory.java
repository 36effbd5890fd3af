/*
 * Implements ActionProvider; create returns a fresh CleanupResultFragment as Object each time and
 * does not read context.
 */
package app.plugin.factory;

import android.content.Context;

public class SearchProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.cleanup.result.CleanupResultFragment();
    }
}
