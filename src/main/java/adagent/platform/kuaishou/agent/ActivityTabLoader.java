/*
 * Holds the Kuaishou full-screen video ads loaded for each ad id, which of them are showing, and
 * one exposure-failure reason that is reused. FullScreenVideoLoadListener and
 * FullScreenVideoInteractionListener fill and clear these maps.
 */
package adagent.platform.kuaishou.agent;

import android.util.SparseArray;
import android.app.Activity;
import android.content.Context;

import ad.core.container.AdManager2;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public class ActivityTabLoader {
    /**
     * Keyed by AdData.getAdId(); an entry is removed when its bid is lost.
     */
    public final SparseArray<KsFullScreenVideoAd> adMap = new SparseArray<>();
    public final AdExposureFailedReason failedReason = new AdExposureFailedReason();
    public final SparseArray<Boolean> shownStates = new SparseArray<>();

    /** The orientation (Configuration.ORIENTATION_*) of the activity, or of the application when there is none. */
    public int getOrientation(Activity activity) {
        Context context = activity != null ? activity : AdManager2.getInstance().getApplication();
        return context.getResources().getConfiguration().orientation;
    }
}
