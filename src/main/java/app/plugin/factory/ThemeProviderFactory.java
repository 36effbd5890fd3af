package app.plugin.factory;

import android.content.Context;

/**
 * Returns SenseWebFragment; callers must cast the Object result themselves.
 */
public class ThemeProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        // Each call builds a separate instance; context plays no part.
        return new app.download.listener.SenseWebFragment();
    }
}
