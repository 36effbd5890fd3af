// Stand-in for SboxTables of the ad SDK (package com.kwad.components.core.idcodec), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.components.core.idcodec;

public class SboxTables {
    public static int[] SBOX;
    public SboxTables() {
    }
}
