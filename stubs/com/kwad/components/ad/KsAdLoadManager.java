// Stand-in for KsAdLoadManager of the ad SDK (package com.kwad.components.ad), which no registry serves: no request is
// sent; a load answers through the request's listener with one stand-in ad for its scene. Loaded ads are kept.
package com.kwad.components.ad;

import com.kwad.components.core.request.model.builder.AdRequestBuilder;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KsAdLoadManager {
    private static final KsAdLoadManager INSTANCE = new KsAdLoadManager();
    private final List<Object> loadedAds = new ArrayList<>();

    public static KsAdLoadManager getInstance() {
        return INSTANCE;
    }

    public void loadAd(AdRequestBuilder request) {
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.mAdScene = request.impInfo == null ? null : request.impInfo.adScene;
        AdResultData result = new AdResultData();
        result.setAdTemplateList(new ArrayList<>(Collections.singletonList(adTemplate)));
        if (request.listener != null) {
            request.listener.onSuccess(result);
        }
    }

    public void addLoadedAds(List<?> ads) {
        if (ads != null) {
            loadedAds.addAll(ads);
        }
    }
}
