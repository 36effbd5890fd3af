// Stand-in for the ad SDK's config model factory (com.kwad.sdk.core), which no registry serves.
package com.kwad.sdk.core;

public interface ConfigParserFactory {
    JsonModel createModel();
}
