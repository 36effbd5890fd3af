/*
 * Implements ActionProvider: create builds a new DeviceInfoReporter on every call and returns it
 * as Object, context unused.
 */
package app.plugin.factory;

import android.content.Context;

public class LocationProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.device.info.data.collect.DeviceInfoReporter();
    }
}
