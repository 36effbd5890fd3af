/*
 * Single-method handler taking a PermissionRequest and a FragmentRequestBuilder; ActivityLauncher
 * calls it when run.
 */
package app.navigation.action;

public interface AdInfo2 {
    void handle(PermissionRequest request, FragmentRequestBuilder result);
}
