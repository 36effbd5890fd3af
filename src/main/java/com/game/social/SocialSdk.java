/*
 * Static bridge between callers and the SocialManager singleton. The Java methods forward their
 * arguments unchanged to SocialManager.getInstance() and return its result where there is one.
 * Results coming back arrive through onLoginResult, onUserInfoResult and onPermissionResult, which
 * pass their maps on to native methods. Per the existing comments, the int type argument names the
 * platform for each per-platform call.
 */
package com.game.social;

import java.util.HashMap;

import sdk.base.SocialManager;

public final class SocialSdk {

    /**
     * Sends an invite through the social SDK.
     */
    public static void invite(HashMap<String, String> params) {
        SocialManager.getInstance().invite(params);
    }

    /**
     * Implemented natively; onUserInfoResult calls it with the platform type and the user info
     * map.
     */
    public static native void FTFVDgwerSpFGxp(int param1, HashMap<String, String> param2);

    /**
     * Launches a mini program.
     */
    public static void launchMiniProgram2(int type, String userName, String miniAppPath) {
        SocialManager.getInstance().launchMiniProgram(type, userName, miniAppPath);
    }



    public static native void VFHxVDuc(int type, HashMap<String, String> extra);



    /**
     * Launches a page.
     */
    public static void launchPage2(int type, String userName, String miniAppPath) {
        SocialManager.getInstance().launchPage(type, userName, miniAppPath);
    }



    public static void doNothing() {
    }

    public static native void zjgNFfe(int param1, HashMap<String, String> param2);

    public static boolean isSocialAgentSupported(int type) {
        return SocialManager.getInstance().isSupportSocialAgent(type);
    }

    /**
     * Implemented natively; receives the map handed to onPermissionResult.
     */
    public static native void PUfLTXaai(HashMap<String, String> params);

    /**
     * Logins.
     */
    public static void login2(int type) {
        SocialManager.getInstance().login(type);
    }



    /**
     * Implemented natively; receives the login result from onLoginResult, with the type as its id
     * argument.
     */
    public static native void XyzrgJ(int id, HashMap<String, String> params);

    /**
     * Uses SocialManager's two-argument login overload; login2 uses the one-argument form.
     */
    public static void loginWithType(int type,  int loginType) {
        SocialManager.getInstance().login(type, loginType);
    }


    public static native void oMspkZUhjXKbr(HashMap<String, String> params);



    /**
     * Gets the login result for specified platform.
     */
    public static HashMap<String, String> getLoginResult2(int type) {
        // Returns SocialManager's map as it comes, without a copy or check here.
        return SocialManager.getInstance().getLoginResult(type);
    }


    public static native void hsycodI(HashMap<String, String> result);
    public static native void VSIlTUxV(int param1, int param2);

    /**
     * Retrieves the user information for specified platform.
     */
    public static HashMap<String, String> getUserInfo2(int type) {
        return SocialManager.getInstance().getUserInfo(type);
    }


    /**
     * Logouts.
     */
    public static void logout2(int type) {
        SocialManager.getInstance().logout(type);
    }



    /**
     * Opens the application of specified platform.
     */
    public static void openApplication2(int type) {
        SocialManager.getInstance().openApplication(type);
    }


    ////================  update user info ================
    public static void updateUserInfo2(int type, int userInfoFlags) {
        SocialManager.getInstance().updateUserInfo(type, userInfoFlags);
    }



    /**
     * Passes the login result straight to native XyzrgJ on the calling thread.
     */
    public static void onLoginResult(int type, HashMap<String, String> result) {
        XyzrgJ(type, result);
    }

    /**
     * Forwards to native FTFVDgwerSpFGxp, with type as its first argument.
     */
    public static void onUserInfoResult(int type, HashMap<String, String> result) {
        FTFVDgwerSpFGxp(type, result);
    }

    public static void onPermissionResult(HashMap<String, String> result) {
        PUfLTXaai(result);
    }

    /**
     * Checks if has been logined for specified platform.
     */
    public static boolean isLogined2(int type) {
        return SocialManager.getInstance().isLogined(type);
    }

    public static void askPeople(int type, String needToAsk[], String status, String callback,
                                 int enable) {
        // All five arguments go to askPeopleForSomething unchanged, including the needToAsk array.
        SocialManager.getInstance().askPeopleForSomething(type, needToAsk, status, callback, enable);
    }

    /**
     * check if invite feature is enabled
     */
    public static boolean isInviteEnabled(HashMap<String, String> params) {
        return SocialManager.getInstance().inviteEnable(params);
    }

    /**
     * Checks if the SDK is initialized for specified platform.
     */
    public static boolean isInited2(int type) {
        return SocialManager.getInstance().isInited(type);
    }

    /**
     * Shares to social platform.
     */
    public static void share2(HashMap<String, String> params) {
        SocialManager.getInstance().share(params);
    }


    public static void setUserInfo2(int type, HashMap<String, String> params) {
        SocialManager.getInstance().setUserInfo(type, params);
    }
}
