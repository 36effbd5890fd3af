/*
 * Implements ActionProvider; create ignores context and returns a new ScoreFragment typed as
 * Object each time.
 */
package app.plugin.factory;

import android.content.Context;

public class LoggingProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.score.ui.list.ScoreFragment();
    }
}
