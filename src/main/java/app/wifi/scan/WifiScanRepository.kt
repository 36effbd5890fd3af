/*
 * Implements NetworkSource on top of the shared WifiScanner instance. checkNetwork passes the
 * network straight to collectWifiInfo. getAvailableNetworks runs a scan, sorts the results
 * strongest first, keeps only the first result for each non-empty SSID, and copies each kept
 * result into a WifiScanResult.
 */
package app.wifi.scan

import android.net.Network
import android.net.wifi.ScanResult
import app.wifi.model.NetworkScanResult
import app.wifi.model.WifiScanResult

class WifiScanRepository() : NetworkSource {
    override suspend fun checkNetwork(
        network: Network?
    ): NetworkScanResult {
        return WifiScanner.instance.collectWifiInfo(network)
    }

    override suspend fun getAvailableNetworks(): List<WifiScanResult>? {
        val scanner: WifiScanner = WifiScanner.instance

        // A null from scanWifi returns null at once, while a scan with no entries gives an empty
        // list.
        val networks: List<ScanResult> = scanner.scanWifi() ?: return null

        val resultSSIDs: MutableList<WifiScanResult> = mutableListOf()

        val results = processScanResult(networks)

        for (result in results) {
            resultSSIDs.add(
                WifiScanResult(
                    result.SSID,
                    result.BSSID,
                    result.level,
                    capabilities = result.capabilities,
                    frequency = result.frequency
                )
            )
        }

        return resultSSIDs
    }

    // Keeps the strongest result for each non-empty SSID.
    private fun processScanResult(client: List<ScanResult>): MutableList<ScanResult> {
        val resultSSIDs: MutableList<ScanResult> = mutableListOf()
        val seenSSIDs: MutableSet<String> = mutableSetOf()

        // Sorting before deduplicating makes the first entry seen for an SSID its strongest one;
        // with levels -70 and -50 for the same SSID, the -50 entry is kept.
        val results = client.sortedWith(WifiScanRepository.LevelComparator())

        for (result in results) {
            var isSafe = false

            if (!result.SSID.isNullOrEmpty() && !seenSSIDs.contains(result.SSID)) {
                isSafe = true
            }

            seenSSIDs.add(result.SSID)

            if (isSafe) {
                resultSSIDs.add(result)
            }
        }

        return resultSSIDs
    }
    private class LevelComparator : Comparator<ScanResult> {
        override fun compare(a: ScanResult, b: ScanResult): Int {
            // Sorts by signal level, strongest first.
            return b.level.compareTo(a.level)
        }
    }

}
