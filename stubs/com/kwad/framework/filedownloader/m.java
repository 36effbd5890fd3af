// Stand-in for m of the ad SDK (package com.kwad.framework.filedownloader), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.framework.filedownloader;

public class m {
    public void a(a_2 task, Throwable th) {
    }
    public void c(a_2 task) {
    }
    public m() {
    }
}
