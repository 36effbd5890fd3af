/*
 * Declares one no-argument call for showing an approval dialog; DeviceServiceImpl implements it.
 */
package app.session.api;

public interface SecurityServiceApi {
    void showApproveDialog();
}
