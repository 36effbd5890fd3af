/*
 * A runnable that finds the agent for its stored type and asks it to refresh user info, choosing
 * the call by updateType; the matching callback reports the outcome to SocialSdk.
 */
package sdk.base;

public class UpdateUserInfoTask implements Runnable {
    public final int agentType;
    public final int updateType;

    public UpdateUserInfoTask(SocialManager manager, int agentType, int type) {
        this.agentType = agentType;
        this.updateType = type;
    }

    @Override
    public void run() {
        BaseSdk sdk = SocialManager.getInstance().getAgent(agentType);
        if (sdk != null) {
            // Zero selects the untyped updateUserInfo; any other value, negative included, goes to
            // updateUserInfoWithType along with that value.
            if (updateType == 0) {
                sdk.updateUserInfo(new UpdateUserInfoCallback(this));
            } else {
                sdk.updateUserInfoWithType(new UpdateUserInfoCallbackWithType(this), updateType);
            }
        }
    }
}
