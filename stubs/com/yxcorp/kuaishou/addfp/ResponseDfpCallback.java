// Stand-in for the Kuaishou device fingerprint library's ResponseDfpCallback.
package com.yxcorp.kuaishou.addfp;

public interface ResponseDfpCallback {
    void onSuccess(String egid, String deviceId);

    void onFailed(int errorCode, String message);
}
