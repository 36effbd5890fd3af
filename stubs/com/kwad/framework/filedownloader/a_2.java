// Stand-in for a_2 of the ad SDK (package com.kwad.framework.filedownloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.framework.filedownloader;

public class a_2 {
    public a_2() {
    }
    public Object getTag() {
        return null;
    }
    public int vW() {
        return 0;
    }
}
