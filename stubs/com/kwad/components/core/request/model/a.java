// Stand-in for the ad SDK's short-named ad request model (package com.kwad.components.core.request.model), which no
// registry serves: the impression the request is for.
package com.kwad.components.core.request.model;

public class a {
    public ImpInfo impInfo;
}
