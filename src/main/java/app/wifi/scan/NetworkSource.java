/*
 * Kotlin suspend-style lookups: checkNetwork yields a scan result for one Network;
 * getAvailableNetworks lists Wi-Fi scan results.
 */
package app.wifi.scan;

import android.net.Network;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.wifi.model.NetworkScanResult;
import app.wifi.model.WifiScanResult;

public interface NetworkSource {
    Object checkNetwork(Network network, Continuation<? super NetworkScanResult> continuation);

    Object getAvailableNetworks(Continuation<? super List<WifiScanResult>> continuation);
}
