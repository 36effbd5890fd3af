/*
 * Runnable that, when run, registers the AdManager's lifecycleObserver on the PermissionRequest's
 * observable. Both references are fixed at construction, and a null manager throws
 * NullPointerException only at run time.
 */
package app.navigation.action;

import java.util.Objects;

public final class ObserverAttachTask implements Runnable {
    public final AdManager observer;
    public final PermissionRequest owner;

    public ObserverAttachTask(AdManager observer, PermissionRequest owner) {
        this.observer = observer;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdManager manager = this.observer;
        PermissionRequest request = owner;
        Objects.requireNonNull(manager);
        request.observable.addObserver(manager.lifecycleObserver);
    }
}
