// Stand-in for the ad SDK's short-named interstitial ad implementation (package com.kwad.components.ad.interstitial),
// which no registry serves: the interstitial ad type that shows its own dialog.
package com.kwad.components.ad.interstitial;

import android.app.Dialog;

import com.kwad.sdk.api.KsInterstitialAd;

public abstract class b_2 implements KsInterstitialAd {
    protected Dialog dialog;
}
