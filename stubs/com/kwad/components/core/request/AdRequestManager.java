// Stand-in for AdRequestManager of the ad SDK (package com.kwad.components.core.request), which no registry serves:
// no request is sent; a load answers through the caller's listener with one stand-in ad for the scene.
package com.kwad.components.core.request;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;

import java.util.Collections;
import java.util.List;

public class AdRequestManager {
    public static void loadAds(SceneImpl scene, LoadListener listener) {
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.mAdScene = scene;
        listener.onRequestResult(1);
        listener.onSuccess(Collections.singletonList(new AdResult(adTemplate)));
    }

    public interface LoadListener {
        void onRequestResult(int resultType);

        void onError(int code, String msg);

        void onSuccess(@Nullable List<AdResult> adTemplateList);
    }
}
