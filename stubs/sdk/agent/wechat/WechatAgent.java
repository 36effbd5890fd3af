// Stand-in for the WeChat side of the social login (the WeChat app and its open SDK are outside the project). It would
// be loaded by SocialManager like any other agent; WeChat counts as not installed, nobody is ever signed in, and every
// login, share or user-info request is answered with "not signed in".
package sdk.agent.wechat;

import sdk.base.BaseSdk;
import sdk.base.ResultCallback;
import sdk.base.ResultInfo;

public class WechatAgent extends BaseSdk {
    public static final int TYPE = 1;

    private static ResultInfo notSignedIn() {
        return new ResultInfo(ResultInfo.NOT_LOGGED_IN, "not signed in");
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public boolean isInstalled() {
        return false;
    }

    @Override
    public boolean isLoggedIn() {
        return false;
    }

    @Override
    public ResultInfo getLoginInfo() {
        return null;
    }

    @Override
    public void login(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(notSignedIn());
        }
    }

    @Override
    protected void unsupported(ResultCallback callback) {
        if (callback != null) {
            callback.onResult(notSignedIn());
        }
    }
}
