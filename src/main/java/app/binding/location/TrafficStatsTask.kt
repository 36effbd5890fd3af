/*
 * A timer task that, on each run, turns the device-wide TrafficStats byte counters into KB deltas
 * since the last run. It stores the new totals in the shared AppConfig and posts the deltas to its
 * speed fields.
 */
package app.binding.location

import android.net.TrafficStats
import app.base.library.core.util.log.Logger2
import app.common.security.strings.decoder.StringDecoder
import java.util.TimerTask

class TrafficStatsTask(
    private val appConfig: AppConfig,
    speeds: ArrayList<Double>
) : TimerTask() {

    /**
     * Must hold at least two entries; the same list is overwritten and posted every run.
     */
    private val speeds: ArrayList<Double>

    init {
        this.speeds = speeds
    }
    override fun run() {

        val downloadBytes = TrafficStats.getTotalRxBytes() / 1024.0 //字节转换成KB
        // Example: stored 5,000 KB, counter now 5,120 KB gives a 120 KB delta, and the next line
        // stores 5,120.
        val downloadTotal = downloadBytes -  appConfig.totalRxKb
        appConfig.totalRxKb = downloadTotal +  appConfig.totalRxKb
        appConfig.downloadSpeed.postValue(downloadTotal)
        Logger2.log(StringDecoder.decode(byteArrayOf(), 208), StringDecoder.decode(byteArrayOf(), 134) + downloadTotal)
        val uploadBytes = TrafficStats.getTotalTxBytes() / 1024.0
        val uploadTotal = uploadBytes -  appConfig.totalTxKb
        appConfig.totalTxKb = uploadTotal +  appConfig.totalTxKb
        appConfig.uploadSpeed.postValue(uploadTotal)
        speeds[0] = downloadTotal
        speeds[1] = uploadTotal
         appConfig.trafficSpeeds.postValue(speeds)
        Logger2.log(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 145) + uploadTotal)
    }
}
