/*
 * Handles the result of an untyped user-info update: it fills a string map from the result and
 * sends it to SocialSdk.onUserInfoResult keyed by the task's agent type.
 */
package sdk.base;

import com.game.social.SocialSdk;

import java.util.HashMap;

public class UpdateUserInfoCallback implements ResultCallback {
    public final UpdateUserInfoTask task;

    public UpdateUserInfoCallback(UpdateUserInfoTask task) {
        this.task = task;
    }

    @Override
    public void onResult(ResultInfo ret) {
        HashMap<String, String> map = new HashMap<>();
        ret.fillMap(map);
        SocialSdk.onUserInfoResult(task.agentType, map);
    }
}
