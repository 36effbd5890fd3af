/*
 * Completion handler for LoginWithTypeTask. It flattens the agent's result into a string map and
 * reports it through SocialSdk.onLoginResult with the task's agent type, the same route
 * LoginCallback uses, so the login type is not passed on.
 */
package sdk.base;

import com.game.social.SocialSdk;

import java.util.HashMap;

public class LoginWithTypeCallback implements ResultCallback {
    public final LoginWithTypeTask task;

    public LoginWithTypeCallback(LoginWithTypeTask loginWithTypeTaskCallback) {
        this.task = loginWithTypeTaskCallback;
    }

    @Override
    public void onResult(ResultInfo result) {
        HashMap<String, String> map = new HashMap<>();
        result.fillMap(map);
        SocialSdk.onLoginResult(task.agentType, map);
    }
}
