/*
 * Abstract base for platform SDK integrations: subclasses must supply type, install and login
 * state, login and login info, while every other feature defaults to a no-op or to failure.
 * Feature calls that have no override report a FAILED ResultInfo through the callback, and the
 * variant methods with a type or dialog flag fall through to their plain forms. The activity
 * lifecycle hooks do nothing here and exist for subclasses to override.
 */
package sdk.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class BaseSdk {

    public abstract int getType();

    public abstract boolean isInstalled();

    public abstract boolean isLoggedIn();

    public abstract void login(ResultCallback callback);

    public abstract ResultInfo getLoginInfo();

    /**
     * A null callback is skipped, so callers of unsupported features may pass none.
     */
    protected void unsupported(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(new ResultInfo(ResultInfo.FAILED, "unsupported"));
        }
    }

    /**
     * Runs inline when already on the main thread; otherwise posts to the main looper, so the
     * runnable runs later and this call returns first.
     */
    public void runOnUiThread(Context context, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public boolean isReady() {
        return true;
    }

    /**
     * Boxed Boolean rather than boolean, so an override may return null.
     */
    public Boolean isDebug() {
        return false;
    }

    public ResultInfo getShareInfo() {
        return null;
    }

    /**
     * Delegates to login, so a subclass that implements only login still handles this call.
     */
    public void loginWithType(int type, ResultCallback callback) {
        login(callback);
    }

    public void logout3() {
    }

    public void release() {
    }

    /**
     * Without an override, the callback gets FAILED with message "unsupported".
     */
    public void updateUserInfo(ResultCallback callback) {
        unsupported(callback);
    }

    /**
     * Falls back to updateUserInfo, which fails through unsupported unless overridden.
     */
    public void updateUserInfoWithType(ResultCallback callback, int type) {
        updateUserInfo(callback);
    }

    public void setUserInfo(HashMap<String, String> params) {
    }

    public void setParam(String appId, String param) {
    }

    public void share(HashMap<String, String> params, ResultCallback callback) {
        unsupported(callback);
    }

    /**
     * Routes to share, so overriding share alone covers both entry points.
     */
    public void shareWithDialog(HashMap<String, String> params, ResultCallback callback) {
        share(params, callback);
    }

    /**
     * Reports failure through the callback unless a subclass overrides it.
     */
    public void invite(HashMap<String, String> params, ResultCallback callback) {
        unsupported(callback);
    }

    public void openCustomerService(String corpId, String url, ResultCallback callback) {
        unsupported(callback);
    }

    /**
     * Default reports failure; no permission request is made here.
     */
    public void requestPermissions(int requestCode, String[] permissions, String title, String content,
                                   ResultCallback callback) {
        unsupported(callback);
    }

    /**
     * Lifecycle hooks from here down do nothing unless overridden.
     */
    public void onActivityCreate(Activity activity, Bundle state) {
    }

    public void onActivityStart(Activity activity) {
    }

    public void onActivityRestart(Activity activity) {
    }

    public void onActivityResume(Activity activity) {
    }

    public void onActivityPause(Activity activity) {
    }

    public void onActivityBack(Activity activity) {
    }

    public void onActivityStop(Activity activity) {
    }

    public void onActivityDestroy(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    public void onConfigChanged(Activity activity, Configuration config) {
    }
}
