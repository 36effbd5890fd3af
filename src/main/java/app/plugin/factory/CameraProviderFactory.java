/*
 * Implements ActionProvider; every create call yields a new StorageScanFragment as Object and
 * leaves the context argument untouched.
 */
package app.plugin.factory;

import android.content.Context;

public class CameraProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.download.plugin.module.StorageScanFragment();
    }
}
