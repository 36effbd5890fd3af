// Stand-in for the Kuaishou ad SDK's reason given when a loaded ad was not shown (the winning price).
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
