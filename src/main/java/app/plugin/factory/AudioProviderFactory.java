/*
 * Implements ActionProvider; create disregards the given context and returns a newly constructed
 * DeviceInfoCollector as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class AudioProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.device.collect.DeviceInfoCollector();
    }
}
