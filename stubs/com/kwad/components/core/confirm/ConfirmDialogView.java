// Stand-in for ConfirmDialogView of the ad SDK (package com.kwad.components.core.confirm), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.confirm;

import android.app.Activity;
import com.kwad.components.core.smallapp.SmallAppConfirmHelper;

public class ConfirmDialogView {
    public ConfirmDialogView() {
    }
    public ConfirmDialogView(Activity p0, SecondConfirmDialog p1, SmallAppConfirmHelper.AdConfirmData p2) {
    }
}
