/*
 * Implements ActionProvider; create ignores its context and returns a new PagGuideFragment typed
 * as Object.
 */
package app.plugin.factory;

import android.content.Context;

public class FeedbackProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.pag.guide.PagGuideFragment();
    }
}
