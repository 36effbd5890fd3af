/*
 * Implements ActionProvider, whose create builds a new ScoreDetailFragment per call and returns it
 * as Object, ignoring context.
 */
package app.plugin.factory;

import android.content.Context;

public class ContactProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.module.binding.score.list.detail.ScoreDetailFragment();
    }
}
