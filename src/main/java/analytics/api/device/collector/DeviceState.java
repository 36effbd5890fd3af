package analytics.api.device.collector;

import com.jalnerex.device.DeviceInfo;

public class DeviceState {
    private static final DeviceState INSTANCE = new DeviceState();

    private int networkType;
    private int batteryLevel;
    private long freeStorage;

    public static DeviceState getInstance() {
        return INSTANCE;
    }

    public synchronized void refresh() {
        networkType = DeviceInfo.getNetworkType();
        batteryLevel = DeviceInfo.getBatteryLevel();
        freeStorage = DeviceInfo.getFreeStorage();
    }

    public int getNetworkType() {
        return networkType;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public long getFreeStorage() {
        return freeStorage;
    }
}
