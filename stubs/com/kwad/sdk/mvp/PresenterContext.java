// Stand-in for PresenterContext of the ad SDK (package com.kwad.sdk.mvp), which no registry serves.
package com.kwad.sdk.mvp;

public class PresenterContext extends CallerContext {
}
