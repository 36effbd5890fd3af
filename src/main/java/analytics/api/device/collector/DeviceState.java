/*
 * Process-wide singleton that, on each refresh, takes a snapshot of network type, battery level
 * and free storage from DeviceInfo. The refresh is synchronized, so all three values are replaced
 * together under one lock.
 */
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
}
