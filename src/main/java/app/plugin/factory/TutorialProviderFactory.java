/*
 * Implements ActionProvider; create ignores context and returns a newly built FragmentProvider
 * typed as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class TutorialProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.binding.mapper3.FragmentProvider();
    }
}
