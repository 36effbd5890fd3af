package app.plugin.factory;

import android.content.Context;

/**
 * Supplies PageFragment, from the same package as Media and Feedback factories.
 */
public class VideoProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        // Fresh instance per call, independent of the passed context.
        return new app.pag.guide.PageFragment();
    }
}
