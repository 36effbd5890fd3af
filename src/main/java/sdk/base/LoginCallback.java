/*
 * Receives an agent's login result, copies it into a string map with fillMap and hands it to
 * SocialSdk.onLoginResult under the task's agent type.
 */
package sdk.base;

import com.game.social.SocialSdk;

import java.util.HashMap;

public class LoginCallback implements ResultCallback {
    public final LoginTask task;

    public LoginCallback(LoginTask task) {
        this.task = task;
    }

    @Override
    public void onResult(ResultInfo ret) {
        HashMap<String, String> map = new HashMap<>();
        ret.fillMap(map);
        SocialSdk.onLoginResult(task.agentType, map);
    }
}
