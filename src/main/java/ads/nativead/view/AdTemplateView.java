/*
 * Passes the context and ad info straight to NativeTemplateView and adds nothing else.
 */
package ads.nativead.view;

import android.content.Context;

import androidx.annotation.NonNull;

import ad.core.container.AdInfo2;

public class AdTemplateView extends NativeTemplateView {
    public AdTemplateView(@NonNull Context context, @NonNull AdInfo2 adConfig) {
        super(context, adConfig);
    }
}
