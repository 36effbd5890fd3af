/*
 * Result handler used when the update carries a non-zero type. It reports the same way as
 * UpdateUserInfoCallback, filling a map and passing it to SocialSdk.onUserInfoResult with the
 * task's agent type.
 */
package sdk.base;

import com.game.social.SocialSdk;

import java.util.HashMap;

public class UpdateUserInfoCallbackWithType implements ResultCallback {
    public final UpdateUserInfoTask task;

    public UpdateUserInfoCallbackWithType(UpdateUserInfoTask task) {
        this.task = task;
    }

    @Override
    public void onResult(ResultInfo resultInfo) {
        HashMap<String, String> map = new HashMap<>();
        resultInfo.fillMap(map);
        SocialSdk.onUserInfoResult(task.agentType, map);
    }
}
