/*
 * A base for initializers that load from a PayloadStore and report success or failure through
 * InitCallback. initialized is a public flag that has to be set from outside this class.
 */
package app.base;

import ad.core.container.PayloadStore;

public abstract class InitAgent {

    public interface InitCallback {
        void onSuccess();

        void onFailure();
    }

    public boolean initialized;

    public abstract void loadSource(PayloadStore request, InitCallback callback);
}
