/*
 * Reports the payment environment as ready whenever DeviceInfo sees any connected network.
 */
package com.env.check.state;

import com.jalnerex.device.DeviceInfo;

public class PayEnvironment {

    public static boolean isReady() {
        return DeviceInfo.getNetworkType() != 0;
    }
}
