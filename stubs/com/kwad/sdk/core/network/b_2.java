// Stand-in for b_2 of the ad SDK (package com.kwad.sdk.core.network), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.kwad.sdk.core.network;

public class b_2 extends ApiRequest {
    public com.kwad.sdk.core.network.b_2.D d;
    public com.kwad.sdk.core.network.b_2.H_2 h_2;
    public static class D {
        public D() {
        }
        public void f(Class p0) {
        }
    }
    public static class H_2 {
        public H_2() {
        }
        public String Ab() {
            return null;
        }
    }
}
