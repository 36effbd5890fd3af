// Stand-in for PackageValidator of the ad SDK (package com.kwad.sdk.core.webview.download), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.webview.download;

import android.content.Context;
import com.kwad.sdk.download2.ApkDownloadInfo;

public class PackageValidator {
    public PackageValidator() {
    }
    public static boolean validate(Context p0, ApkDownloadInfo p1) {
        return false;
    }
}
