/*
 * Supplies the activity and optional container an ad view is shown in, and receives the view
 * through onViewEvent when there is no container.
 */
package ad.core.container;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface ActivityHost {
    Activity getActivity();

    ViewGroup getContainer();

    void onViewEvent(View view, String type);
}
