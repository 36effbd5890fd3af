/*
 * Contract for asking whether a user is logged in for a numeric type.
 */
package core.sdk.framework.service.registry.status;

public interface StatusService {
    boolean isLoggedIn(int type);
}
