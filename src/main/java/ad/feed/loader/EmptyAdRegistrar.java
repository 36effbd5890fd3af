/*
 * Implements AdActionType.AdRegistrar with a registerAd that does nothing; ExpressAdRenderer
 * attaches it to each rendered express ad.
 */
package ad.feed.loader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.core.container.AdActionType;

import java.util.List;

public class EmptyAdRegistrar implements AdActionType.AdRegistrar {
    @Override
    public void registerAd(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {

    }
}
