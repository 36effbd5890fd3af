/*
 * Builds a native ad card from a serialized ad list. AdManager2 parses the string, the first entry
 * configures the template view, and every entry gets its own AdInfo2 in adWrapperList.
 */
package ads.nativead.view;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import ad.core.container.AdData;
import ad.core.container.AdInfo2;
import ad.core.container.AdManager2;

public class AdCardView extends AdTemplateView {

    public AdCardView(@NonNull Context context, String adList) {
        this(context, AdManager2.getInstance().parseAdList(adList));
    }

    private AdCardView(@NonNull Context context, List<AdData> list) {
        // An empty parse result fails here with an index error. The first entry ends up wrapped
        // twice: once for the superclass and once in the list.
        super(context, new AdInfo2(context, list.get(0)));
        adDataList = list;
        adWrapperList = new ArrayList<>();
        for (AdData data : list) {
            adWrapperList.add(new AdInfo2(context, data));
        }
    }
}
