/*
 * Implements ActionProvider; create returns a newly constructed WifiInfoFragment as Object and
 * ignores context.
 */
package app.plugin.factory;

import android.content.Context;

public class MediaProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.pag.guide.WifiInfoFragment();
    }
}
