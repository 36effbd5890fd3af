/*
 * A runnable that, when run, finds the agent by its stored type and calls loginWithType with the
 * stored login type and a LoginWithTypeCallback; an unknown agent type makes it do nothing.
 */
package sdk.base;

public class LoginWithTypeTask implements Runnable {
    public final int agentType;
    public final int loginType;

    public LoginWithTypeTask(SocialManager manager, int itemId, int type) {
        this.agentType = itemId;
        this.loginType = type;
    }

    @Override
    public void run() {
        BaseSdk sdk = SocialManager.getInstance().getAgent(agentType);
        if (sdk != null) {
            sdk.loginWithType(loginType, new LoginWithTypeCallback(this));
        }
    }
}
