/*
 * Eager singleton that stores an action wrapper in AdRegistry under its ad's id; a null wrapper,
 * or one without AdData, is ignored.
 */
package ad.core.container;

public class ActionDispatcher {
    private static final ActionDispatcher INSTANCE = new ActionDispatcher();

    public static ActionDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(AdActionType actionType) {
        AdData adInfo = actionType == null ? null : actionType.getAdInfo();
        if (adInfo != null) {
            AdRegistry.getInstance().put(adInfo.getId(), actionType);
        }
    }
}
