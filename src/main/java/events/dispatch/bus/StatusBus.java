package events.dispatch.bus;

import events.bus.core.AdError2;

public final class StatusBus {
    private static final StatusBus INSTANCE = new StatusBus();

    private StatusBus() {
    }

    public static StatusBus getInstance() {
        return INSTANCE;
    }

    public void post(Object status) {
        AdError2.getInstance().post(status);
    }
}
