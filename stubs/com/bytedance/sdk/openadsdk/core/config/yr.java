// Stand-in for yr of the ad SDK (package com.bytedance.sdk.openadsdk.core.config), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.core.config;

import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import java.util.List;
import java.util.Map;

/**
 * Every accessor of yr and the nested p and vf(VideoTaskQ) return a fixed zero, false or null.
 */
public class yr {
    public yr() {
    }
    public int bw() {
        return 0;
    }
    public Object c() {
        return null;
    }
    public Object dc() {
        return null;
    }
    public List e() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.ff ew() {
        return null;
    }
    public Object fm() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.kk hr() {
        return null;
    }
    public String hx() {
        return null;
    }
    public String ic() {
        return null;
    }
    public String ij() {
        return null;
    }
    public boolean iw() {
        return false;
    }
    public Object js() {
        return null;
    }
    public boolean ln() {
        return false;
    }
    public com.bytedance.sdk.openadsdk.kk.m.m.s mb() {
        return null;
    }
    public int mz() {
        return 0;
    }
    public Map ox() {
        return null;
    }
    public CharSequence pf() {
        return null;
    }
    public static Object qv(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return null;
    }
    public float rb() {
        return 0;
    }
    public static boolean s(com.bytedance.sdk.openadsdk.core.config.yr p0) {
        return false;
    }
    public com.bytedance.sdk.openadsdk.core.dislike.m.s sx() {
        return null;
    }
    public List ur() {
        return null;
    }
    public com.bytedance.sdk.openadsdk.core.config.og vo() {
        return null;
    }
    public String xw() {
        return null;
    }
    public Object yy() {
        return null;
    }
    public String zt() {
        return null;
    }
    public static class yrQv {
        public yrQv() {
        }
        public static com.bytedance.sdk.component.ei.session.m_2 p() {
            return null;
        }
        /**
         * Base64-decodes the argument, gunzips it and returns the text as UTF-8, giving null on
         * any exception, such as bad Base64 or gzip data.
         */
        public String vf(String p0) {
            try {
                java.util.zip.GZIPInputStream in = new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(java.util.Base64.getDecoder().decode(p0)));
                return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
        public int vf(VideoTask.VideoTaskQ p0) {
            return 0;
        }
    }
}
