/*
 * Implements ActionProvider by having create return a new MapperModule as Object without reading
 * context.
 */
package app.plugin.factory;

import android.content.Context;

public class MapProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.feature.ui.mapper.detail.MapperModule();
    }
}
