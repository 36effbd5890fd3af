/*
 * Implements ActionProvider so that create returns a fresh FeatureModule, typed as Object, without
 * reading context.
 */
package app.plugin.factory;

import android.content.Context;

public class BillingProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.extension.module.FeatureModule();
    }
}
