// Stand-in for DownloadLandPageActivity of the ad SDK (package com.kwad.components.core.page), which no registry
// serves: the landing page is not part of this build, so nothing is opened.
package com.kwad.components.core.page;

import android.app.Activity;

import com.kwad.sdk.core.response.model.AdTemplate;

public class DownloadLandPageActivity {
    public static void launch(Activity activity, AdTemplate adTemplate, boolean autoDownload) {
    }
}
