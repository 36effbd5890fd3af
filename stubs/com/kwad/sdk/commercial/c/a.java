// Stand-in for the ad SDK's short-named commercial-log event base (package com.kwad.sdk.commercial.c), which no
// registry serves: the commercial event model.
package com.kwad.sdk.commercial.c;

import com.kwad.sdk.commercial.event2.CommercialEvent;

public class a extends CommercialEvent {
}
