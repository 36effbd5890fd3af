/*
 * StatusService implementation that answers login checks by asking the SocialManager singleton
 * about the given type.
 */
package core.sdk.social;

import core.sdk.framework.service.registry.status.StatusService;
import sdk.base.SocialManager;

public class SocialStatusService implements StatusService {

    @Override
    public boolean isLoggedIn(int type) {
        return SocialManager.getInstance().isLogined(type);
    }
}
