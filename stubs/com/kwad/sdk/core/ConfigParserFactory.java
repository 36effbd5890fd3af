// Stand-in for the ad SDK's config model factory (com.kwad.sdk.core), which no registry serves.
package com.kwad.sdk.core;
import com.kwad.sdk.download2.ApkDownloadInfo;

public interface ConfigParserFactory {
    default ApkDownloadInfo create() {
        return null;
    }
    JsonModel createModel();
}
