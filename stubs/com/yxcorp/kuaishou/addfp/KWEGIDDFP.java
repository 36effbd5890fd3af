// Stand-in for the Kuaishou device fingerprint library's KWEGIDDFP: there is no fingerprint service, so an id request fails and nothing is signed.
package com.yxcorp.kuaishou.addfp;

import android.content.Context;

import org.json.JSONObject;

public class KWEGIDDFP {
    private static final KWEGIDDFP INSTANCE = new KWEGIDDFP();
    private volatile JSONObject policy;
    private volatile String egid;

    public static KWEGIDDFP instance() {
        return INSTANCE;
    }

    public static void handlePolicy(JSONObject policy) {
        INSTANCE.policy = policy;
    }

    public static String doSign(Context context, String data) {
        return "";
    }

    public void getEGidByCallback(Context context, boolean refresh, ResponseDfpCallback callback) {
        if (callback != null) {
            callback.onFailed(-1, "no fingerprint service");
        }
    }

    public void setEgid(Context context, String egid) {
        this.egid = egid;
    }
}
