/*
 * Callback contract receiving a pending PermissionRequest, plus a nested completion hook.
 */
package app.navigation.action;

import androidx.annotation.NonNull;

public interface ActionCallback {
    interface Done {
        void onComplete();
    }

    void onAction(@NonNull PermissionRequest pending);
}
