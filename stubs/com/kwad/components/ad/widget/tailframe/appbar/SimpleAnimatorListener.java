// Stand-in for SimpleAnimatorListener of the ad SDK (package com.kwad.components.ad.widget.tailframe.appbar), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.ad.widget.tailframe.appbar;

import android.animation.AnimatorListenerAdapter;

public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
