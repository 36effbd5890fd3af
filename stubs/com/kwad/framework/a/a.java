// Stand-in for the ad SDK's short-named build flags (package com.kwad.framework.a), which no registry serves: a
// release build, so the debug flag is off.
package com.kwad.framework.a;

public class a {
    public static boolean mi = false;
}
