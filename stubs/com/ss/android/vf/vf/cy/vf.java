// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.vf.vf.cy;

public interface vf {
    public static class vf_2 {
        private String vS;
        private String vVf;
        private String vM;
        private String qv;
        public vf_2() {
        }
        public vf_2 s(String p0) {
            this.vS = p0;
            return this;
        }
        public vf_2 vf(String vf) {
            this.vVf = vf;
            return this;
        }
        public vf_2 m(String p0) {
            this.vM = p0;
            return this;
        }
        public vf_2 qv(String qv) {
            this.qv = qv;
            return this;
        }
        public com.ss.android.vf.vf.cy.vf vf() {
            return new com.ss.android.vf.vf.cy.vf() {
            };
        }
    }
}
