// Stand-in for ClickUtils of the ad SDK (package com.kwad.sdk.view.click), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.view.click;

import android.widget.TextView;
import com.kwad.components.core.confirm.SecondConfirmContent;

public class ClickUtils {
    public ClickUtils() {
    }
    public static void setOnClickListener(SecondConfirmContent p0, TextView p1, TextView p2) {
    }
}
