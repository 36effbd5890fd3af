/*
 * Contract for holding a current UserInfo, with read, write and a UserInfoCallback registration.
 */
package app.session.api;

import app.session.model.user.UserInfo;
import app.session.model.user.UserInfoCallback;

public interface UserInfoProvider {

    void setUserInfoCallback(UserInfoCallback callback);

    UserInfo getUserInfo();

    void setUserInfo(UserInfo userInfo);
}
