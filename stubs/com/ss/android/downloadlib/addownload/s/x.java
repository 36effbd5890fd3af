// Stand-in for the download library of the ad SDK, which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.ss.android.downloadlib.addownload.s;

import org.json.JSONObject;

public class x {
    private static final xVf INSTANCE = new xVf();
    public x() {
    }
    public static com.ss.android.downloadlib.addownload.s.x.xVf vf() {
        return INSTANCE;
    }
    public static class xVf {
        private static final com.ss.android.s.vf.s.s BLANK = new com.ss.android.s.vf.s.s() {
            public String m() {
                return null;
            }
            public boolean p() {
                return false;
            }
            public String s() {
                return null;
            }
            public JSONObject uv() {
                return null;
            }
            public int vf() {
                return 0;
            }
        };
        public xVf() {
        }
        public com.ss.android.s.vf.s.s vf(String p0) {
            return null;
        }
        public com.ss.android.s.vf.s.s qv(long p0) {
            return BLANK;
        }
    }
}
