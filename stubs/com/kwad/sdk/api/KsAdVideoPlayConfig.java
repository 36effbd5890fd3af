// Stand-in for the Kuaishou ad SDK's KsAdVideoPlayConfig: how a feed ad's video plays.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
}
