/*
 * Implements ActionProvider: each create call returns a new AnimationResultFragment as Object,
 * with the context argument unused.
 */
package app.plugin.factory;

import android.content.Context;

public class UploadProviderFactory implements app.plugin.provider.api.ActionProvider {
    @Override
    public Object create(Context context) {
        return new app.databinding.generated.AnimationResultFragment();
    }
}
