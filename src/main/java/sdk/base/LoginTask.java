/*
 * A runnable posted to the main thread that, when run, finds the agent for its stored type and
 * starts login with a LoginCallback; it does nothing if no agent matches.
 */
package sdk.base;

public class LoginTask implements Runnable {
    public final int agentType;

    public LoginTask(SocialManager manager, int itemId) {
        this.agentType = itemId;
    }

    @Override
    public void run() {
        BaseSdk sdk = SocialManager.getInstance().getAgent(agentType);
        if (sdk != null) {
            sdk.login(new LoginCallback(this));
        }
    }
}
