// Stand-in for ei of the ad SDK (package com.bytedance.sdk.openadsdk.d), which no registry serves: the members its callers use;
// values handed in are held and handed back, nothing is fetched or sent.
package com.bytedance.sdk.openadsdk.d;

import android.content.Context;
import com.bykv.vk.openvk.component.video.api.model.VideoTask;
import com.bytedance.sdk.component.net.request.Request2;
import java.util.Map;
import org.json.JSONObject;

/**
 * Every method in this stub has an empty body or returns a fixed value, null except g, which gives
 * a new empty JSONObject, and all arguments are ignored, so nothing is read from or stored into
 * them.
 */
public class ei {
    public ei() {
    }
    public ei(Context p0) {
    }
    public com.bytedance.sdk.openadsdk.d.ei.eiB b() {
        return null;
    }
    public JSONObject b(JSONObject p0) {
        return null;
    }
    public void be() {
    }
    public void bz() {
    }
    public Object cy() {
        return null;
    }
    public void dj() {
    }
    public Object ei() {
        return null;
    }
    public void ei(JSONObject p0) {
    }
    public void f() {
    }
    public void fc(JSONObject p0) {
    }
    public org.json.JSONObject g() {
        return new org.json.JSONObject();
    }
    public Context getContext() {
        return null;
    }
    public void i() {
    }
    public void ia() {
    }
    public void if__3() {
    }
    public com.bytedance.sdk.openadsdk.d.vf kk() {
        return null;
    }
    public Object m() {
        return null;
    }
    public void m(JSONObject p0) {
    }
    public JSONObject n() {
        return null;
    }
    public JSONObject p() {
        return null;
    }
    public void pa() {
    }
    public Object q() {
        return null;
    }
    public Object qv() {
        return null;
    }
    public void qv(JSONObject p0) {
    }
    public static Object qv(Request2.Request2Context p0) {
        return null;
    }
    public JSONObject s() {
        return null;
    }
    public void s(String p0, JSONObject p1) {
    }
    public void s(JSONObject p0) {
    }
    public static com.ss.android.vf.vf.cy.qv.qvS s(Request2.Request2Context p0, int p1) {
        return null;
    }
    public static com.ss.android.vf.vf.cy.qv.qvS s(Request2.Request2Context p0, String p1) {
        return null;
    }
    public JSONObject tt() {
        return null;
    }
    public JSONObject u() {
        return null;
    }
    public Object uv() {
        return null;
    }
    public void uv(JSONObject p0) {
    }
    public JSONObject v() {
        return null;
    }
    public JSONObject v(JSONObject p0) {
        return null;
    }
    public void vf(String p0, JSONObject p1) {
    }
    public Map vf() {
        return null;
    }
    public void vf(JSONObject p0) {
    }
    public void vf(VideoTask.VideoTaskQ p0, JSONObject p1) {
    }
    public Object x() {
        return null;
    }
    public void x(JSONObject p0) {
    }
    public JSONObject xg() {
        return null;
    }
    public void yq() {
    }
    public static class eiB {
        public eiB() {
        }
    }
}
