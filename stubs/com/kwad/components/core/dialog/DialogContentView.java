// Stand-in for DialogContentView of the ad SDK (package com.kwad.components.core.dialog), which no registry serves: the
// ad dialog's blank content, with the callback its close reports to.
package com.kwad.components.core.dialog;

import android.content.Context;
import android.widget.FrameLayout;

public class DialogContentView extends FrameLayout {
    private final AdDialog dialog;
    private final AdDialog.Params params;
    private DismissCallback changeListener;

    public DialogContentView(Context context, AdDialog dialog, AdDialog.Params params) {
        super(context);
        this.dialog = dialog;
        this.params = params;
    }

    public void setChangeListener(DismissCallback listener) {
        this.changeListener = listener;
    }

    public static class DismissCallback {
        public void ok() {
        }
    }
}
