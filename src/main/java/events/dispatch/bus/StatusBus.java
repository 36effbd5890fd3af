/*
 * Singleton that forwards each status object to the greenrobot EventBus default instance, whose
 * registered subscribers receive it.
 */
package events.dispatch.bus;

import org.greenrobot.eventbus.EventBus;

public final class StatusBus {
    private static final StatusBus INSTANCE = new StatusBus();

    private StatusBus() {
    }

    public static StatusBus getInstance() {
        return INSTANCE;
    }

    public void post(Object status) {
        EventBus.getDefault().post(status);
    }
}
